/*
 * Stand-in for GDT's com.qq.e.ads.cfg.DownAPPConfirmPolicy (the GDT ad SDK is not served here).
 */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
