/*
 * Runs a file format conversion for a ClassFragment by calling FormatConversionUtils.convertFile
 * with the source Uri, file name and target format, plus new progress, success and error listener
 * objects; the success and error listeners both receive the given progress dialog.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog
import android.net.Uri
import com.drake.tooltip.toast
import com.renbera.lengmou.model.FormatType
import com.renbera.lengmou.utils.FormatConversionUtils

/**
 * Internal suspend function to perform format conversion, reporting failures via a toast
 */
internal suspend fun ClassFragment.runFormatConversion(
    uri: Uri,
    fileName: String,
    targetFormat: FormatType,
    progressDialog: ProgressDialog
) {
    try {
        FormatConversionUtils.convertFile(
            context = requireContext(),
            sourceUri = uri,
            sourceFileName = fileName,
            targetFormat = targetFormat,
            onProgress = ConversionProgressListener(),
            onComplete = ConversionSuccessHandler(progressDialog),
            onError = ConversionErrorHandler(progressDialog)
        )
    } catch (e: Exception) {
        // For exceptions thrown out of convertFile, the dialog is closed here before a toast shows
        // the exception message.
        progressDialog.dismiss()
        toast("转换过程中发生错误：${e.message}")
    }
}
