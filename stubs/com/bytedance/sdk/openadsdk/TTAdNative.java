/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTAdNative (the CSJ SDK is not served here): each load
 * answers at once with one ad for the slot's code id, or with an error when that id is blank.
 */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Each load calls its listener at once, on the caller's thread. The CSJ SDK instead fetches ads
 * over the network and answers later. The two video loads never call their Cached callbacks, which
 * the SDK calls once the video is downloaded.
 */
public class TTAdNative {
    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "code id is empty";

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(NO_AD, NO_AD_MSG);
            return;
        }
        listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot.getCodeId())));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(NO_AD, NO_AD_MSG);
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(slot.getCodeId()));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(NO_AD, NO_AD_MSG);
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.getCodeId()));
    }

    /** Loads and renders at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(slot.getCodeId());
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
