/*
 * Packs a single content Uri into a one-entry ZIP archive in a folder under the public Downloads
 * directory. compressToZip runs on the IO dispatcher: it prepares the folder, builds a timestamped
 * name, streams the source through addFileToZip, then checks that the archive exists and is
 * non-empty before building a CompressionRecord. Any exception on that path becomes an onError
 * message. The remaining helpers format byte counts, locate the same output folder, and delete or
 * verify a finished archive by path.
 */
package com.renbera.lengmou.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.renbera.lengmou.model.CompressionRecord
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CompressionUtils {
    
    /**
     * Both callbacks run on the IO dispatcher thread, so callers must switch threads before
     * touching UI. onProgress is accepted but is not called in this body.
     */
    suspend fun compressToZip(
        context: Context,
        sourceUri: Uri,
        fileName: String,
        onProgress: (Int) -> Unit = {},
        onComplete: (CompressionRecord) -> Unit,
        onError: (String) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            Log.d("CompressionUtils", "开始压缩文件: $fileName")
            
            // The id and timestamp are taken before any I/O, so createTime marks when compression
            // started, not when it finished.
            val recordId = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()
            
            // 使用公共下载目录
            val outputDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "RenberaLengmou/CompressedFiles"
            )
            if (!outputDir.exists()) {
                // The mkdirs result is only logged; a failed creation is caught by the canWrite
                // check that follows.
                val created = outputDir.mkdirs()
                Log.d("CompressionUtils", "创建输出目录: ${outputDir.absolutePath}, 创建结果: $created")
            }
            
            // 检查目录是否可写
            if (!outputDir.canWrite()) {
                Log.e("CompressionUtils", "输出目录不可写: ${outputDir.absolutePath}")
                throw Exception("输出目录不可写，请检查存储权限")
            }
            
            // 生成压缩文件名
            val baseFileName = fileName.substringBeforeLast(".")
            val timeString = getCurrentTimeString()
            // For example, "report.pdf" becomes "report_<yyyyMMdd_HHmmss>.zip". A name with no dot
            // is kept whole, and "a.tar.gz" keeps "a.tar". A second run on the same name within
            // one second reuses the path and overwrites the earlier file.
            val zipFileName = "${baseFileName}_$timeString.zip"
            val outputFile = File(outputDir, zipFileName)
            
            Log.d("CompressionUtils", "输出文件路径: ${outputFile.absolutePath}")
            
            // 创建ZIP输出流
            FileOutputStream(outputFile).use { fos ->
                ZipOutputStream(BufferedOutputStream(fos)).use { zos ->
                    Log.d("CompressionUtils", "开始添加文件到ZIP")
                    
                    // 添加文件到ZIP
                    addFileToZip(context, sourceUri, zos, fileName)
                    
                    // Leaving both use blocks closes the ZipOutputStream first, which writes the
                    // central directory before the file stream closes. The checks below therefore
                    // see the finished archive.
                    Log.d("CompressionUtils", "文件添加完成")
                }
            }
            
            // 验证压缩文件是否创建成功
            if (!outputFile.exists()) {
                Log.e("CompressionUtils", "压缩文件未创建: ${outputFile.absolutePath}")
                throw Exception("压缩文件创建失败")
            }
            
            if (outputFile.length() == 0L) {
                Log.e("CompressionUtils", "压缩文件为空: ${outputFile.absolutePath}")
                throw Exception("压缩文件为空，压缩失败")
            }
            
            // The record stores only this human-readable size string, not the raw byte count.
            val compressedSize = formatFileSize(outputFile.length())
            Log.d("CompressionUtils", "压缩完成，文件大小: $compressedSize, 文件路径: ${outputFile.absolutePath}")
            
            val record = CompressionRecord(
                id = recordId,
                fileName = zipFileName,
                fileSize = compressedSize,
                status = CompressionRecord.CompressionStatus.COMPLETED,
                createTime = timestamp,
                filePath = outputFile.absolutePath
            )
            
            Log.d("CompressionUtils", "调用onComplete回调")
            // onComplete sits inside the try, so an exception thrown by the callback is also
            // reported through onError.
            onComplete(record)
            
        } catch (e: Exception) {
            Log.e("CompressionUtils", "压缩失败", e)
            e.printStackTrace()
            onError("压缩失败: ${e.message}")
        }
    }
    
    /**
     * Writes exactly one entry named fileName. Any failure is rethrown, so the only place it
     * becomes a message is compressToZip's catch.
     */
    private fun addFileToZip(
        context: Context,
        sourceUri: Uri,
        zos: ZipOutputStream,
        fileName: String
    ) {
        try {
            Log.d("CompressionUtils", "尝试打开文件流: $sourceUri")
            // openInputStream returning null falls through to the elvis branch below, which turns
            // it into an exception.
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                Log.d("CompressionUtils", "文件流打开成功，开始读取文件")
                
                val entry = ZipEntry(fileName)
                zos.putNextEntry(entry)
                
                val buffer = ByteArray(8192)
                var length: Int
                var totalBytes = 0L
                
                // The loop ends when read returns -1 at end of stream, and totalBytes counts what
                // was copied.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    zos.write(buffer, 0, length)
                    totalBytes += length
                }
                
                Log.d("CompressionUtils", "文件读取完成，总字节数: $totalBytes")
                zos.closeEntry()
                
                // This check runs after closeEntry, so the empty entry has already been written.
                // The thrown exception then skips compressToZip's size checks and goes straight to
                // onError.
                if (totalBytes == 0L) {
                    Log.e("CompressionUtils", "源文件为空或无法读取")
                    throw Exception("源文件为空或无法读取")
                }
            } ?: run {
                Log.e("CompressionUtils", "无法打开文件流")
                throw Exception("无法打开文件流，文件可能不存在或无法访问")
            }
        } catch (e: Exception) {
            Log.e("CompressionUtils", "添加文件到ZIP失败", e)
            e.printStackTrace()
            throw e
        }
    }
    
    private fun getCurrentTimeString(): String {
        // Uses the default locale and time zone, and a new formatter is built on every call.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        return dateFormat.format(Date())
    }
    
    /**
     * Picks the largest unit that is at least 1. For example, 1023 gives "1023 B", 1536 gives "1.5
     * KB" and 1048576 gives "1.0 MB". String.format uses the default locale, so the decimal
     * separator may be a comma.
     */
    fun formatFileSize(bytes: Long): String {
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        
        return when {
            gb >= 1 -> String.format("%.1f GB", gb)
            mb >= 1 -> String.format("%.1f MB", mb)
            kb >= 1 -> String.format("%.1f KB", kb)
            else -> "$bytes B"
        }
    }
    
    /**
     * Returns the same folder that compressToZip writes to, without creating it.
     */
    fun getCompressionRecordsDir(context: Context): File {
        // 使用公共下载目录
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "RenberaLengmou/CompressedFiles"
        )
    }
    
    /**
     * Returns false when the file is missing, when delete fails, or when an exception is thrown.
     */
    fun deleteCompressedFile(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    /**
     * Returns true only if the file exists, is readable and has a length above zero. Any exception
     * yields false.
     */
    fun verifyCompressedFile(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            val exists = file.exists()
            val readable = file.canRead()
            val size = file.length()
            
            Log.d("CompressionUtils", "验证文件: $filePath, 存在: $exists, 可读: $readable, 大小: $size")
            
            exists && readable && size > 0
        } catch (e: Exception) {
            Log.e("CompressionUtils", "验证文件失败", e)
            false
        }
    }
}
