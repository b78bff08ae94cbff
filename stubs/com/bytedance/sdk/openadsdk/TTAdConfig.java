/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTAdConfig (the CSJ SDK is not served here): the app
 * id and channel that TTAdSdk is started with.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    private String channel;

    public String getAppId() { return appId; }
    public String getChannel() { return channel; }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
