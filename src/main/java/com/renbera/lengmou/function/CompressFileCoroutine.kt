/*
 * Runs a zip compression of the picked URI, giving the progress dialog to the success and error
 * callbacks so whichever one fires closes it.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog
import android.net.Uri

import com.drake.tooltip.toast
import com.renbera.lengmou.utils.CompressionUtils

suspend fun compressFileCoroutine(
    fragment: ClassFragment,
    uri: Uri,
    fileName: String,
    progressDialog: ProgressDialog
) {
    try {
        val context = fragment.requireContext()

        // 执行压缩操作
        CompressionUtils.compressToZip(
            context,
            uri,
            fileName,
            CompressProgressListener(),
            CompressSuccessHandler(progressDialog),
            CompressErrorHandler(progressDialog),
        )
    } catch (e: Exception) {
        // An exception here skips both callbacks, so the dialog has to be closed on this path as
        // well.
        progressDialog.dismiss()
        toast("压缩过程中发生错误：${e.message}")
    }
}
