/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTNativeAd (the CSJ SDK is not served here).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
