/*
 * Stand-in for Baidu's com.baidu.mobads.sdk.api.StyleParams (the Baidu ad SDK is not served here): the default
 * options that FuseAdManager hands to GroMore's mediation extras.
 */
package com.baidu.mobads.sdk.api;

public class StyleParams {
    public static class Builder {
        public StyleParams build() {
            return new StyleParams();
        }
    }
}
