/*
 * Log helpers of the ad module: each line is tagged with the simple class name of the object that writes it.
 */
package com.raldador.commercialization.util;

import android.util.Log;

public class Util {

    public static void e(Object caller, String msg) {
        Log.e(caller.getClass().getSimpleName(), msg);
    }

    public static void d(Object caller, String msg) {
        Log.d(caller.getClass().getSimpleName(), msg);
    }
}
