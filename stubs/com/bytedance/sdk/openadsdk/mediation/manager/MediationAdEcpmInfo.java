/*
 * Stand-in for GroMore's com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo (the GroMore SDK is
 * not served here): the eCPM of a stand-in show is the system property stub.ad.ecpm (default 0, see
 * adstub.PlainAdView), as a string; bidding and request are unknown without a network.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import adstub.PlainAdView;

public class MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm = PlainAdView.ecpm();

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getEcpm() { return ecpm; }
    public String getSlotId() { return slotId; }
    public int getReqBiddingType() { return 0; }
    public String getRequestId() { return ""; }
}
