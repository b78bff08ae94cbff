/*
 * Holds two boolean flags and a millisecond timestamp, defaulting to false and zero.
 */
package com.raldador.qqsg.bean

data class BaseBean(var isGetOff: Boolean = false, var isClickStart: Boolean = false, var dayTimeMilli: Long = 0L)
