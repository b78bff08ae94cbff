/*
 * Stand-in for me.goldze.mvvmhabit.utils.KLog (MVVMHabit, not served here): only the switch that
 * turns the library's logging on or off is called here.
 */
package me.goldze.mvvmhabit.utils;

public class KLog {
    private static boolean showLog = true;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }
}
