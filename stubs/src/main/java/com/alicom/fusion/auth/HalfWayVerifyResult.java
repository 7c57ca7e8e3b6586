// Stand-in for the Alicom fusion-auth SDK (com.alicom.fusion.auth, vendor AAR not served): holds the app's answer to a half-way verification.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
    private Boolean result;

    public void verifyResult(boolean passed) {
        result = passed;
    }

    public Boolean getResult() {
        return result;
    }
}
