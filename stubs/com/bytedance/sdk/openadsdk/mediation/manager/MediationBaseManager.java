/*
 * Stand-in for GroMore's com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager (the GroMore SDK is
 * not served here), the mediation manager of each stand-in ad: the stand-in hands over only loaded,
 * self-rendered ads.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final String slotId;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    public boolean isReady() { return true; }
    public boolean isExpress() { return false; }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(slotId);
    }
}
