/*
 * Holds a time of day, a millisecond value and a float amount.
 */
package com.raldador.qqsg.bean

data class OverBean(
    var timeHour: Int = 0,
    var timeMinute: Int = 0,
    var dayTimeMilli: Long = 0L,
    var overMoney: Float = 0.0f,
)
