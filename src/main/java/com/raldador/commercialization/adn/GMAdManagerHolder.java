/*
 * Starts GroMore (the CSJ SDK with mediation) for FuseAdManager and holds the ad routines asked for before it
 * has started: registerConfigCallback runs a routine at once once GroMore is started, and otherwise keeps it
 * until the start succeeds.
 */
package com.raldador.commercialization.adn;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

public class GMAdManagerHolder {

    private static boolean initialized;
    private static final List<Runnable> callbacks = new ArrayList<>();

    /**
     * The package name comes in as channelName; adId and token are taken as initAdSDK passes them, GroMore's
     * start needs neither.
     */
    public static void init(Context context, String appId, String channelName, String adId, String token) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).channel(channelName).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initialized = true;
                //执行初始化前登记的广告请求
                for (Runnable callback : callbacks) {
                    callback.run();
                }
                callbacks.clear();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("GMAdManagerHolder", "GroMore init fail: " + code + " " + msg);
            }
        });
    }

    public static void registerConfigCallback(Runnable callback) {
        if (initialized) {
            callback.run();
        } else {
            callbacks.add(callback);
        }
    }
}
