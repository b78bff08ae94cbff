/*
 * Stand-in for TopOn's com.anythink.splashad.api.ATSplashAdExtraInfo (the AnyThink SDK is not served here):
 * a stand-in splash has no extra dismiss info.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
