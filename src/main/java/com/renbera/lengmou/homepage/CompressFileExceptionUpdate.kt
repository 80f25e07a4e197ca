/*
 * Replaces an in-progress record with a FAILED copy whose fileSize text carries the exception
 * message, then passes it to the adapter.
 */
package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.CompressionRecord

internal class CompressFileExceptionUpdate(
    private val e: Exception,
    private val inProgressRecord: CompressionRecord,
    private val fragment: HomePageFragment
) {
    fun run() {
        // A null message shows as "压缩失败: null".
        val failedRecord = inProgressRecord.copy(
            fileSize = "压缩失败: ${e.message}",
            status = CompressionRecord.CompressionStatus.FAILED
        )
        fragment.compressionAdapter.updateRecord(failedRecord)
    }
}
