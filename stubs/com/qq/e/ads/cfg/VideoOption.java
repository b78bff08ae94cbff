/*
 * Stand-in for GDT's com.qq.e.ads.cfg.VideoOption (the GDT ad SDK is not served here): the default video options
 * that FuseAdManager hands to GroMore's mediation extras.
 */
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
