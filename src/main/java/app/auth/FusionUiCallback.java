/*
 * Hooks that AuthCallback and FusionAuthHelper use to ask the caller and report outcomes.
 */
package app.auth;

public interface FusionUiCallback {
    boolean shouldContinue();

    boolean onCancel();

    void onSuccess(String token);

    void onVerify(String id);

    void onError(String result);
}
