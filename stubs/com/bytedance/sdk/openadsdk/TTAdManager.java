/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTAdManager (the CSJ SDK is not served here).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
