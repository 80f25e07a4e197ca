/*
 * Stitches the fragment's selectedImages into one image file through
 * ImageStitchUtils.stitchImages, using the given mode and file name. StitchProgressCallback
 * discards progress, while StitchResultHandler and StitchErrorHandler both close the shared
 * progress dialog and toast the outcome.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog
import com.drake.tooltip.toast
import com.renbera.lengmou.utils.ImageStitchUtils

/**
 * Internal suspend function to stitch the selected images, reporting failures via a toast
 */
internal suspend fun ClassFragment.runImageStitching(
    mode: ImageStitchUtils.StitchMode,
    fileName: String,
    progressDialog: ProgressDialog
) {
    try {
        ImageStitchUtils.stitchImages(
            context = requireContext(),
            imageUris = selectedImages,
            mode = mode,
            fileName = fileName,
            onProgress = StitchProgressCallback,
            onComplete = StitchResultHandler(progressDialog, this),
            onError = StitchErrorHandler(progressDialog)
        )
    } catch (e: Exception) {
        // For exceptions thrown from stitchImages, the dialog is closed here, then a toast shows
        // the exception message.
        progressDialog.dismiss()
        toast("拼接过程中发生错误：${e.message}")
    }
}
