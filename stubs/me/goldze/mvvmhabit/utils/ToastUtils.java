/*
 * Stand-in for me.goldze.mvvmhabit.utils.ToastUtils (MVVMHabit, not served here): only the style
 * setters are called here (no toast is shown through it), so it just keeps the style.
 */
package me.goldze.mvvmhabit.utils;

public class ToastUtils {
    private static int backgroundColor;
    private static int messageColor;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    public static void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public static void setMessageColor(int color) {
        messageColor = color;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }
}
