/*
 * Stand-in for GroMore's com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener (the GroMore
 * SDK is not served here).
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);
    void onRenderFail(View view, String message, int code);
    void onAdClick();
    void onAdShow();
}
