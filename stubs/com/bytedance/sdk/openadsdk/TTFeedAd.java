/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTFeedAd (the CSJ SDK is not served here): a
 * self-rendered feed ad (isExpress is false, so no template is rendered and no dislike dialog is offered).
 * registerViewForInteraction reports taps on the click and creative views and the show once the container is
 * on screen.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

import adstub.PlainAdView;

public class TTFeedAd implements TTNativeAd {
    private final String codeId;
    private MediationExpressRenderListener renderListener;

    public TTFeedAd(String codeId) {
        this.codeId = codeId;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }

    public String getTitle() { return "广告 " + codeId; }
    public String getDescription() { return "占位广告，没有真实的广告内容"; }
    public String getButtonText() { return "查看详情"; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        for (View view : creativeViews) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        PlainAdView.whenShown(container, () -> listener.onAdShow(this));
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        renderListener.onRenderFail(null, "the stand-in renders no express template", 20002);
    }

    public View getAdView() { return null; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public TTAdDislike getDislikeDialog(Activity activity) { return null; }
}
