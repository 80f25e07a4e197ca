/*
 * Closes the shared progress dialog and toasts the received failure text when compression reports
 * an error.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog

import com.drake.tooltip.toast

class CompressErrorHandler(private val progressDialog: ProgressDialog) : (String) -> Unit {
    override fun invoke(error: String) {
        // 隐藏进度对话框
        progressDialog.dismiss()

        // 显示错误信息
        toast("压缩失败：$error")
    }
}
