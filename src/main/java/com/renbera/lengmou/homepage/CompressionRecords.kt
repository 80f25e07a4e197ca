package com.renbera.lengmou.homepage

import android.content.Context
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.utils.CompressionUtils

/**
 * The compression records are the zips in the compression directory, newest first; each ID is the
 * file name without ".zip". A missing directory gives an empty list. HomePageFragment shows the
 * first three, HistoryActivity all of them.
 */
internal fun loadCompressionRecords(context: Context): List<CompressionRecord> {
    val zipFiles = CompressionUtils.getCompressionRecordsDir(context).listFiles { _, name ->
        name.endsWith(".zip", ignoreCase = true)
    }?.sortedWith(ModifiedTimeDescending()) ?: emptyList()

    return zipFiles.map { file ->
        CompressionRecord(
            id = file.nameWithoutExtension, // 使用文件名作为ID
            fileName = file.name,
            fileSize = CompressionUtils.formatFileSize(file.length()),
            status = CompressionRecord.CompressionStatus.COMPLETED,
            createTime = file.lastModified(),
            filePath = file.absolutePath
        )
    }
}
