/*
 * Membership state checked before ads are shown. Membership is a purchase and nothing here buys it, so the user
 * is never VIP.
 */
package com.raldador.commercialization.bean

object VipStateUtils {

    private var vip = false

    fun isVip(): Boolean = vip
}
