/*
 * When compression succeeds, closes the progress dialog and toasts the saved path read from the
 * returned compression record.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog

import com.drake.tooltip.toast
import com.renbera.lengmou.model.CompressionRecord

class CompressSuccessHandler(private val progressDialog: ProgressDialog) : (CompressionRecord) -> Unit {
    override fun invoke(record: CompressionRecord) {
        // 隐藏进度对话框
        progressDialog.dismiss()

        // 显示成功消息
        toast("文件压缩成功！保存路径：${record.filePath}")
    }
}
