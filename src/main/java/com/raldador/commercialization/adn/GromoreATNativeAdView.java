/*
 * Self-rendered GroMore native ad view: the layout is inflated and filled from the feed ad, the ad counts taps
 * on the view (the button as its creative) and its show for the interaction listener, and the close button
 * takes the view away and tells the ad listener.
 */
package com.raldador.commercialization.adn;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.raldador.commercialization.R;

import java.util.Collections;

public class GromoreATNativeAdView {

    public static View createLayout(Activity activity, int layoutId, TTFeedAd feedAd, FuseAdManager.AdListener adListener,
                                    TTNativeAd.AdInteractionListener interactionListener) {
        ViewGroup adView = (ViewGroup) LayoutInflater.from(activity).inflate(layoutId, null, false);
        ((TextView) adView.findViewById(R.id.tv_native_ad_title)).setText(feedAd.getTitle());
        ((TextView) adView.findViewById(R.id.tv_native_ad_desc)).setText(feedAd.getDescription());
        TextView creative = adView.findViewById(R.id.btn_native_ad_creative);
        creative.setText(feedAd.getButtonText());
        adView.findViewById(R.id.btn_native_ad_close).setOnClickListener(v -> {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (adListener != null) {
                adListener.onAdClose();
            }
        });
        feedAd.registerViewForInteraction(adView, Collections.singletonList(adView),
                Collections.singletonList(creative), interactionListener);
        return adView;
    }
}
