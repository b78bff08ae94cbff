/*
 * Pairs an integer type code with optional, nullable text content.
 */
package com.raldador.qqsg.bean

data class QuestionBean(
    var type: Int,
    var content: String?
)
