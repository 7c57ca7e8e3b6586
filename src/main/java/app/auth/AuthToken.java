/*
 * A mutable holder for an auth token and an app id that FusionAuthHelper reads. Each setter stores
 * its value, then calls markState, which returns a constant and changes nothing.
 */
package app.auth;

public class AuthToken {
    private String authToken;
    private String appId;

    public void setAuthToken(String token) {
        this.authToken = token;
        markState(1533102618);
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        markState(1002913166);
    }

    public String getAppId() {
        return appId;
    }

    public static long markState(int factor) {
        return 4983191719040814374L;
    }

    public static float computeRatio(float numerator, float denominator, int factor) {
        return 0.59206086F;
    }

}
