/*
 * Stand-in for TopOn's com.anythink.core.api.ATAdStatusInfo (the AnyThink SDK is not served here): whether a
 * loader holds a loaded ad.
 */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() { return ready; }
}
