/*
 * Stand-in for TopOn's com.anythink.interstitial.api.ATInterstitial (the AnyThink SDK is not served here): a
 * load answers loaded, or fails when the placement id is blank; show covers the activity's content with a
 * plain ad view (adstub.PlainAdView) and reports the impression; its 关闭 button reports the close.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adstub.PlainAdView;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) listener.onInterstitialAdLoadFail(new AdError("20001", "placement id is empty"));
            return;
        }
        ready = true;
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATInterstitialListener l = listener;
        ATAdInfo info = new ATAdInfo(placementId, "Interstitial");
        PlainAdView.show(activity.findViewById(android.R.id.content), placementId,
                () -> l.onInterstitialAdClicked(info), () -> l.onInterstitialAdClose(info));
        l.onInterstitialAdShow(info);
    }
}
