// Stand-in for com.drake:statusbar (status bar extensions), which no registry here serves.
@file:Suppress("DEPRECATION")

package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager

/** Lays the content out under a transparent status bar; [darkMode] as in [darkMode]. */
fun Activity.immersive(darkMode: Boolean? = null) {
    statusBarColor(Color.TRANSPARENT)
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (darkMode != null) darkMode(darkMode)
}

fun Activity.statusBarColor(color: Int) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** true: dark status bar text and icons (for a light status bar); false: light ones. */
fun Activity.darkMode(darkMode: Boolean = true) {
    val decor = window.decorView
    decor.systemUiVisibility = if (darkMode) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.setSystemBarsAppearance(
            if (darkMode) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }
}
