/*
 * Stand-in for GroMore's com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (the GroMore SDK is not served
 * here): extras, mute and volume have no ad network to go to.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setExtraObject(String key, Object value) { return this; }
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
