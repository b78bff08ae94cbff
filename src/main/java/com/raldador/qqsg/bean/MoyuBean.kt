/*
 * Pairs a required Int type with a nullable image, title and content. None have defaults, so all
 * four must be passed.
 */
package com.raldador.qqsg.bean

data class MoyuBean(var type: Int, var image: Int?, var title: String?, var content: String?)
