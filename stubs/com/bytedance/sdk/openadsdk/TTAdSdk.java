/*
 * Stand-in for GroMore/CSJ's com.bytedance.sdk.openadsdk.TTAdSdk (the CSJ SDK is not served here): there is no
 * ad network to start, so start answers success for a config with an app id (fail without one) and logs it.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            callback.fail(4000, "init with an app id first");
            return;
        }
        Log.d("TTAdSdk", "GroMore stand-in started for app " + config.getAppId() + ", channel " + config.getChannel());
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}
