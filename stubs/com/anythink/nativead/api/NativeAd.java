/*
 * Stand-in for TopOn's com.anythink.nativead.api.NativeAd (the AnyThink SDK is not served here):
 * renderAdContainer puts a plain ad view (adstub.PlainAdView) in the container, where a tap is a click and the
 * 关闭 button the close button; prepare reports the impression once the container is on screen.
 */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import adstub.PlainAdView;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(String placementId) {
        info = new ATAdInfo(placementId, "Native");
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        PlainAdView.show(view, info.getTopOnPlacementId(),
                () -> eventListener.onAdClicked(view, info), () -> dislikeListener.onAdCloseButtonClick(view, info));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        PlainAdView.whenShown(view, () -> eventListener.onAdImpressed(view, info));
    }

    /** The stand-in holds nothing to free. */
    public void destory() {
    }
}
