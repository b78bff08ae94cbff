/*
 * Stand-in for TopOn's com.anythink.core.api.ATAdInfo (the AnyThink SDK is not served here): the info of one
 * stand-in impression. Its eCPM is the system property stub.ad.ecpm (default 0, see adstub.PlainAdView); what
 * only a real ad network could tell (ad source, bidding, country ...) is empty.
 */
package com.anythink.core.api;

import adstub.PlainAdView;

public class ATAdInfo {
    private final String placementId;
    private final String format;
    private final double ecpm = Double.parseDouble(PlainAdView.ecpm());

    public ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public double getEcpm() { return ecpm; }
    public String getTopOnPlacementId() { return placementId; }
    public String getTopOnAdFormat() { return format; }
    /** Revenue of this one impression: eCPM over a thousand. */
    public double getPublisherRevenue() { return ecpm / 1000d; }
    public int getNetworkFirmId() { return 0; }
    public String getAdsourceId() { return ""; }
    public int getAdsourceIndex() { return 0; }
    public int isHeaderBiddingAdsource() { return 0; }
    public String getShowId() { return ""; }
    public String getCurrency() { return ""; }
    public String getCountry() { return ""; }
    public String getEcpmPrecision() { return ""; }
    public String getAdNetworkType() { return ""; }
    public String getNetworkPlacementId() { return ""; }
    public int getEcpmLevel() { return 0; }
    public int getSegmentId() { return 0; }
    public String getScenarioId() { return ""; }
    public String getScenarioRewardName() { return ""; }
    public int getScenarioRewardNumber() { return 0; }
    public String getSubChannel() { return ""; }
    public String getChannel() { return ""; }
    public String getCustomRule() { return ""; }
    public String getRewardUserCustomData() { return ""; }
    public String getTpBidId() { return ""; }
    public int getDismissType() { return 0; }
}
