package com.renbera.lengmou.homepage

import android.util.Log
import android.widget.Toast
import com.renbera.lengmou.model.CompressionRecord
import java.io.File

internal class CompressFileRecordUpdate(
    private val record: CompressionRecord,
    private val fileExists: Boolean,
    private val fragment: HomePageFragment
) {
    fun run() {
        Log.d("HomePageFragment", "在主线程更新UI")
        var updatedRecord = record
        val filePath = record.filePath

        // The file is checked again here. The record is marked COMPLETED with its real size and
        // time only if the file still exists; otherwise the record goes to the adapter unchanged
        // and no success message is shown.
        if (fileExists && filePath != null) {
            val zipFile = File(filePath)
            if (zipFile.exists()) {
                val actualFileSize = zipFile.length()
                updatedRecord = record.copy(
                    fileSize = fragment.formatFileSize(actualFileSize),
                    status = CompressionRecord.CompressionStatus.COMPLETED,
                    createTime = zipFile.lastModified()
                )
                Log.d("HomePageFragment", "使用实际文件信息更新记录")
                fragment.compressionAdapter.updateRecord(updatedRecord)
            } else {
                Log.w("HomePageFragment", "ZIP文件不存在，使用原始记录")
                fragment.compressionAdapter.updateRecord(updatedRecord)
            }
        } else {
            Log.w("HomePageFragment", "文件验证失败，使用原始记录")
            fragment.compressionAdapter.updateRecord(updatedRecord)
        }

        // 确保UI完全刷新
        Log.d("HomePageFragment", "刷新整个列表以显示最新压缩文件")
        // Runs after updateRecord, so the full reload comes after the single-row update.
        fragment.loadRecentCompressionRecords()

        // 显示成功消息; a fragment that has left its activity has no context for it.
        if (updatedRecord === record) return
        val context = fragment.context ?: return
        val successMessage = "压缩完成: ${updatedRecord.fileName}\n文件已保存到: Downloads/RenberaLengmou/CompressedFiles/"
        Toast.makeText(
            context,
            successMessage,
            Toast.LENGTH_LONG
        ).show()
    }
}
