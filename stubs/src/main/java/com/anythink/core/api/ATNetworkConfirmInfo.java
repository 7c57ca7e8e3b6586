package com.anythink.core.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served on Maven Central): download confirm info.
 */
public class ATNetworkConfirmInfo {
}
