package com.renbera.lengmou.homepage

import android.widget.Toast
import com.renbera.lengmou.model.ConversionRecord

internal class ConvertFileSuccessUpdate(
    private val fragment: HomePageFragment,
    private val fileName: String,
    private val record: ConversionRecord
) {
    fun run() {
        // If loadingDialog is null, only the toast appears. The dialog gets fileName, and the
        // toast gets record.fileName. A fragment that has left its activity has no context for it.
        fragment.loadingDialog?.showSuccess(fileName)
        val context = fragment.context ?: return
        Toast.makeText(
            context,
            "转换完成: ${record.fileName}\n文件已保存到: Downloads/RenberaLengmou/ConvertedFiles/",
            Toast.LENGTH_LONG
        ).show()
    }
}
