/*
 * Stand-in for TopOn's com.anythink.nativead.api.ATNative (the AnyThink SDK is not served here): makeAdRequest
 * answers loaded with a NativeAd, or fails when the placement id is blank.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(nativeAd != null);
    }

    /** The stand-in has no ad network to hand local extras to. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        if (TextUtils.isEmpty(placementId)) {
            listener.onNativeAdLoadFail(new AdError("20001", "placement id is empty"));
            return;
        }
        nativeAd = new NativeAd(placementId);
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
