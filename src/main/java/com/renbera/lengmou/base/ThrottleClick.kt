package com.renbera.lengmou.base

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] on a click, dropping any further click that comes within [interval] ms of the last
 * one that ran.
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block(it)
        }
    }
}
