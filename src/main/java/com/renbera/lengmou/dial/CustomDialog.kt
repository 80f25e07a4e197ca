package com.renbera.lengmou.dial

import android.app.Activity
import android.app.Dialog

/**
 * Dialog in the given theme whose content is the given layout, so callers can find its views as
 * soon as it is built.
 */
class CustomDialog(activity: Activity, themeRes: Int, layoutRes: Int) : Dialog(activity, themeRes) {
    init {
        setContentView(layoutRes)
    }
}
