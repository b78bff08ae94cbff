/*
 * Stand-in for the Alliance SSP (lemon) com.alliance.ssp.ad.api.reward.SARewardVideoAd (that SDK is not served here): only the
 * type of an unused FuseAdManager field.
 */
package com.alliance.ssp.ad.api.reward;

public class SARewardVideoAd {
}
