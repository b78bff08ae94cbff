/*
 * Stand-in for TopOn's com.anythink.nativead.api.ATNativePrepareInfo (the AnyThink SDK is not served here): the
 * stand-in's native ad renders its own view, so nothing is named in it.
 */
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
