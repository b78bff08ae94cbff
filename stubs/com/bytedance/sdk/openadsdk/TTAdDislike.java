/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTAdDislike (the CSJ SDK is not served here): the
 * stand-in's ads offer no dislike dialog, so nothing implements it.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
        void onShow();
    }
}
