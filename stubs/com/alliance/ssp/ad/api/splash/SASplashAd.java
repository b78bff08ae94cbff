/*
 * Stand-in for the Alliance SSP (lemon) com.alliance.ssp.ad.api.splash.SASplashAd (that SDK is not served here): only the
 * type of an unused FuseAdManager field.
 */
package com.alliance.ssp.ad.api.splash;

public class SASplashAd {
}
