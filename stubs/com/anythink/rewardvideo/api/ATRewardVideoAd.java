/*
 * Stand-in for TopOn's com.anythink.rewardvideo.api.ATRewardVideoAd (the AnyThink SDK is not served here): a
 * load answers loaded, or fails when the placement id is blank; show covers the activity's content with a
 * plain ad view (adstub.PlainAdView) and reports the play start; its 关闭 button reports the reward, then the
 * close.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstub.PlainAdView;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** The stand-in has no ad network to hand local extras to. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) listener.onRewardedVideoAdFailed(new AdError("20001", "placement id is empty"));
            return;
        }
        ready = true;
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATRewardVideoListener l = listener;
        ATAdInfo info = new ATAdInfo(placementId, "RewardedVideo");
        PlainAdView.show(activity.findViewById(android.R.id.content), placementId,
                () -> l.onRewardedVideoAdPlayClicked(info), () -> {
                    l.onReward(info);
                    l.onRewardedVideoAdClosed(info);
                });
        l.onRewardedVideoAdPlayStart(info);
    }
}
