/*
 * Starts TopOn (the AnyThink SDK) for FuseAdManager and holds the ad routines asked for before that:
 * registerConfigCallback runs a routine at once once TopOn is initialised, and otherwise keeps it until init
 * has run.
 */
package com.raldador.commercialization.adn;

import android.content.Context;

import com.anythink.core.api.ATSDK;

import java.util.ArrayList;
import java.util.List;

public class ToponAdManagerHolder {

    private static boolean initialized;
    private static final List<Runnable> callbacks = new ArrayList<>();

    /**
     * adId and token are taken as initAdSDK passes them; TopOn's init needs only the app id and key.
     */
    public static void init(Context context, String appId, String appKey, String adId, String token) {
        ATSDK.init(context, appId, appKey);
        initialized = true;
        //执行初始化前登记的广告请求
        for (Runnable callback : callbacks) {
            callback.run();
        }
        callbacks.clear();
    }

    public static void registerConfigCallback(Runnable callback) {
        if (initialized) {
            callback.run();
        } else {
            callbacks.add(callback);
        }
    }
}
