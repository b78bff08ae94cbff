/*
 * Stand-in for the Alliance SSP (lemon) com.alliance.ssp.ad.api.n.SABaseAd (that SDK is not served here): an
 * ad that tells its eCPM. FuseAdManager's lemon routes are empty, so nothing here makes one.
 */
package com.alliance.ssp.ad.api.n;

public interface SABaseAd {
    String getEcpm();
}
