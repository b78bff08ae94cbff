/*
 * The application: sets up MMKV, which every screen reads and writes, before any screen starts.
 */
package com.raldador.qqsg.app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
