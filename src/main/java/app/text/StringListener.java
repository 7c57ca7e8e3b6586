/*
 * Two-method callback in which each method receives one String; no call order between them is
 * enforced here.
 */
package app.text;

public interface StringListener {

    void onStarted(String load);

    void onFinished(String c);
}
