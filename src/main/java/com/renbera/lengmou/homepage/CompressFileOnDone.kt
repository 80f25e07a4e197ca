/*
 * Success callback for compression: checks the output file named by the record, then hands the
 * record and the check result to CompressFileRecordUpdate on the main thread.
 */
package com.renbera.lengmou.homepage

import android.util.Log
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.utils.CompressionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CompressFileOnDone(private val fragment: HomePageFragment) : (CompressionRecord) -> Unit {
    override fun invoke(record: CompressionRecord) {
        Log.d("HomePageFragment", "压缩完成，更新记录")

        // A null path is checked as an empty string.
        val fileExists = CompressionUtils.verifyCompressedFile(record.filePath ?: "")
        Log.d("HomePageFragment", "文件验证结果: $fileExists")

        CoroutineScope(Dispatchers.Main).launch {
            CompressFileRecordUpdate(record, fileExists, fragment).run()
        }
    }
}
