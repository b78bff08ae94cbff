/*
 * Stand-in for Baidu's com.baidu.mobads.sdk.api.RequestParameters (the Baidu ad SDK is not served here): the default
 * options that FuseAdManager hands to GroMore's mediation extras.
 */
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
