/*
 * Holds mutable profile and schedule fields with defaults. Date parts start at -1, which no real
 * day, month or year has. Hours default to 9:00 start and 18:00 end.
 */
package com.raldador.qqsg.bean

data class InfoBean(
    var sex: String? = null,
    var dayMonthYear: String? = null,
    var birthDay: Int = -1,
    var birthMonth: Int = -1,
    var birthYear: Int = -1,
    var startHour: Int = 9,
    var startMinute: Int = 0,
    var endHour: Int = 18,
    var endMinute: Int = 0,
    var money: Float = 0.0f,
    var payDay: Int = 1,
    var workDayList: ArrayList<Int>? = null,
    var startDay: Int = -1,
    var startMonth: Int = -1,
    var startYear: Int = -1
)
