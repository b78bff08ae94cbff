/*
 * Stand-in for Kwai's com.kwai.monitor.log.TurboAgent (the Kwai attribution SDK is not served here): there is no
 * attribution server, so each event is written to the log.
 */
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {
    private static final String TAG = "TurboAgent";

    public static void init(TurboConfig config) {
        Log.d(TAG, "init appId=" + config.appId + " appName=" + config.appName + " debug=" + config.enableDebug);
    }

    public static void onWatchAppAd() {
        Log.d(TAG, "onWatchAppAd");
    }

    public static void onGameWatchRewardVideo() {
        Log.d(TAG, "onGameWatchRewardVideo");
    }
}
