/*
 * Replaces an in-progress record with a FAILED copy whose fileSize text holds the error string
 * from the compressor's onError callback, then passes it to the adapter.
 */
package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.CompressionRecord

internal class CompressFileFailedUpdate(
    private val error: String,
    private val inProgressRecord: CompressionRecord,
    private val fragment: HomePageFragment
) {
    fun run() {
        val failedRecord = inProgressRecord.copy(
            fileSize = "压缩失败: $error",
            status = CompressionRecord.CompressionStatus.FAILED
        )
        fragment.compressionAdapter.updateRecord(failedRecord)
    }
}
