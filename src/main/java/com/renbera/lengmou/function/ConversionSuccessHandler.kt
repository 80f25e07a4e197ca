/*
 * After a successful conversion, closes the progress dialog and toasts the output path taken from
 * the conversion record.
 */
package com.renbera.lengmou.function

import android.app.ProgressDialog

import com.drake.tooltip.toast
import com.renbera.lengmou.model.ConversionRecord

class ConversionSuccessHandler(private val progressDialog: ProgressDialog) : (ConversionRecord) -> Unit {
    override fun invoke(record: ConversionRecord) {
        // 隐藏进度对话框
        progressDialog.dismiss()

        // 显示成功消息
        toast("文件转换成功！保存路径：${record.filePath}")
    }
}
