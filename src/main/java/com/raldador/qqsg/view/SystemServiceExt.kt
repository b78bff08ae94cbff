/*
 * View extensions. clickNoRepeat sets a click listener that ignores a click coming within
 * interval milliseconds of the last one it passed on.
 */
package com.raldador.qqsg.view

import android.view.View

fun View.clickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(it)
        }
    }
}
