package com.noah.api;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): global settings.
 */
public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
