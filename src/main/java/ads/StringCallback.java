/*
 * Single-method callback delivering one String, so a lambda can implement it.
 */
package ads;

public interface StringCallback {
    void onString(String value);
}
