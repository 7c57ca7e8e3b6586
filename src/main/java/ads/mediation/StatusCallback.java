/*
 * Outcome callback taken by AdSdk.init and unregisterCallback: onReady, or onFailure with a code
 * and a message.
 */
package ads.mediation;

public interface StatusCallback {
    void onReady();

    void onFailure(int code, String message);
}
