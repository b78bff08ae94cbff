/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTRewardVideoAd (the CSJ SDK is not served here):
 * showRewardVideoAd covers the activity's content with a plain ad view (adstub.PlainAdView) and reports the
 * show; its 关闭 button reports the reward, then the close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.PlainAdView;

public class TTRewardVideoAd {
    private final String codeId;
    private RewardAdInteractionListener listener;

    public TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        PlainAdView.show(activity.findViewById(android.R.id.content), codeId, l::onAdVideoBarClick, () -> {
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
        l.onAdShow();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }
}
