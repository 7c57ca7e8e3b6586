// Stand-in for the Alicom fusion-auth SDK (com.alicom.fusion.auth, vendor AAR not served): the UI customisation callback, passed through unchanged.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
