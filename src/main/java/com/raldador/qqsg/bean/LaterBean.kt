/*
 * Holds a flag, a millisecond timestamp and a deduction amount, all defaulting to false or zero.
 */
package com.raldador.qqsg.bean

data class LaterBean(
    var isLater: Boolean = false,
    var dayTimeMilli: Long = 0L,
    var deductMoney: Float = 0f
)
