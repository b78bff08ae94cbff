/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd (the CSJ SDK is not served here):
 * showFullScreenVideoAd covers the activity's content with a plain ad view (adstub.PlainAdView) and reports the
 * show; its 关闭 button reports the close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.PlainAdView;

public class TTFullScreenVideoAd {
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    public TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        PlainAdView.show(activity.findViewById(android.R.id.content), codeId, l::onAdVideoBarClick, l::onAdClose);
        l.onAdShow();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }
}
