/*
 * Immutable data record carrying one integer reward with generated value equality.
 */
package com.raldador.youzi.bean

data class ServiceRewardArrived(
    val reward: Int
)
