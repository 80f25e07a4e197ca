/*
 * Completion callback for stitching that closes the progress dialog first in every case, then
 * branches on result.success to toast either the saved file path or the error text.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog
import com.drake.tooltip.toast
import com.renbera.lengmou.utils.ImageStitchUtils

/**
 * Handles stitching completion result
 */
class StitchResultHandler(
    private val progressDialog: ProgressDialog,
    private val fragment: ClassFragment
) : (ImageStitchUtils.StitchResult) -> Unit {

    override fun invoke(result: ImageStitchUtils.StitchResult) {
        progressDialog.dismiss()
        if (result.success) {
            toast("图片拼接成功！保存路径：${result.filePath}")
            // The fragment's state is reset only on success, clearing the chosen images and stitch
            // mode; a failure leaves both as they were.
            fragment.selectedImages.clear()
            fragment.currentStitchMode = null
        } else {
            toast("拼接失败：${result.error}")
        }
    }
}
