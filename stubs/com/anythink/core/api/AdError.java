/*
 * Stand-in for TopOn's com.anythink.core.api.AdError (the AnyThink SDK is not served here): a failed load of a
 * stand-in ad, with no platform behind it.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() { return code; }
    public String getDesc() { return desc; }
    public String getFullErrorInfo() { return "code:" + code + ", desc:" + desc; }
    public String getPlatformCode() { return ""; }
    public String getPlatformMSG() { return ""; }
}
