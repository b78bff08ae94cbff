/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.CSJSplashAd (the CSJ SDK is not served here):
 * showSplashView puts a plain ad view (adstub.PlainAdView) in the container and reports the show; its 关闭
 * button reports the close.
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.PlainAdView;

public class CSJSplashAd {
    private final String codeId;
    private SplashAdListener listener;

    public CSJSplashAd(String codeId) {
        this.codeId = codeId;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        SplashAdListener l = listener;
        // closeType 1: closed by the user
        PlainAdView.show(container, codeId, () -> l.onSplashAdClick(this), () -> l.onSplashAdClose(this, 1));
        l.onSplashAdShow(this);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
