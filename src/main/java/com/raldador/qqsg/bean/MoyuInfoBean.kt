/*
 * Wraps a MoyuBean with a time and amount. Since copy() is shallow, copies share the nested bean.
 */
package com.raldador.qqsg.bean

data class MoyuInfoBean(var bean: MoyuBean, var time: Long, var money: Float)
