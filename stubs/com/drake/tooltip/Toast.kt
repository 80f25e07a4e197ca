// Stand-in for com.drake:tooltip (toast), which no registry here serves.
package com.drake.tooltip

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows [msg] in a short Toast; callable from any class and any thread (it is shown on the main thread). */
fun toast(msg: CharSequence?) {
    val context = currentApplication() ?: return
    val show = Runnable { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

private fun currentApplication(): Application? = Class.forName("android.app.ActivityThread")
    .getMethod("currentApplication").invoke(null) as Application?
