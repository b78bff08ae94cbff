/*
 * Stand-in for TopOn's com.anythink.core.api.ATSDK (the AnyThink SDK is not served here): there is no ad
 * network to start, so init logs the app it was started for.
 */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
        Log.d("ATSDK", "TopOn stand-in started for app " + appId);
    }
}
