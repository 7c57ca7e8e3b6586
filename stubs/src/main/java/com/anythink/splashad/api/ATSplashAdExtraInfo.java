package com.anythink.splashad.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served on Maven Central): dismiss info.
 */
public class ATSplashAdExtraInfo {
}
