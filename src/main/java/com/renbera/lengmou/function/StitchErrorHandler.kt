/*
 * Error callback for stitching that closes the progress dialog, then toasts the error text after a
 * failure label.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog
import com.drake.tooltip.toast

/**
 * Handles stitching error
 */
class StitchErrorHandler(
    private val progressDialog: ProgressDialog
) : (String) -> Unit {

    override fun invoke(error: String) {
        progressDialog.dismiss()
        toast("拼接失败：$error")
    }
}
