// Stand-in for the Alibaba device-risk SDK (net.security.device.api.SecurityToken, not served):
// the device token the SDK hands out, carried as its one field.
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken() {
    }

    public SecurityToken(String token) {
        this.token = token;
    }
}
