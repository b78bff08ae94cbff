/*
 * Stand-in for TopOn's com.anythink.splashad.api.ATSplashAd (the AnyThink SDK is not served here): loadAd
 * answers loaded at once (so never after the timeout), or fails when the placement id is blank; show puts a
 * plain ad view (adstub.PlainAdView) in the container and reports the impression; its 关闭 button reports the
 * dismissal.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adstub.PlainAdView;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            listener.onNoAdError(new AdError("20001", "placement id is empty"));
            return;
        }
        listener.onAdLoaded(false);
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId, "Splash");
        PlainAdView.show(container, placementId,
                () -> listener.onAdClick(info), () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
        listener.onAdShow(info);
    }
}
