/*
 * Copies the bytes behind a content Uri into a timestamped file in a public Downloads subfolder
 * and reports the outcome as a ConversionRecord through callbacks. convertFile runs on the IO
 * dispatcher: it builds the output name, hands copying to simulateConversion, then reads the
 * written file's size into the record. The bytes are copied unchanged, so only the file extension
 * reflects the target format. Failures are caught and passed to onError instead of being thrown,
 * and verifyConvertedFile is a separate check on a finished path.
 */
package com.renbera.lengmou.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.renbera.lengmou.model.ConversionRecord
import com.renbera.lengmou.model.FormatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * 格式转换工具类
 */
object FormatConversionUtils {
    private const val TAG = "FormatConversionUtils"

    /**
     * 获取格式转换输出目录
     */
    fun getConversionRecordsDir(context: Context): File {
        // Nested folders are created on each call when absent.
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return File(downloadsDir, "RenberaLengmou/ConvertedFiles").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 转换文件格式
     */
    suspend fun convertFile(
        context: Context,
        sourceUri: Uri,
        sourceFileName: String,
        targetFormat: FormatType,
        onProgress: (Int) -> Unit = {},
        onComplete: (ConversionRecord) -> Unit,
        onError: (String) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "开始转换文件: $sourceFileName 到 ${targetFormat.displayName}")

            val recordId = UUID.randomUUID().toString()
            val startTime = System.currentTimeMillis()

            // 创建输出目录
            val outputDir = getConversionRecordsDir(context)
            // getConversionRecordsDir has already tried to create the folder, so this branch runs
            // only if that attempt left it missing, and it logs the retry result.
            if (!outputDir.exists()) {
                val created = outputDir.mkdirs()
                Log.d(TAG, "创建输出目录: ${outputDir.absolutePath}, 创建结果: $created")
            }

            // For "report.final.docx" this gives "docx" and base name "report.final"; a name with
            // no dot gives an empty extension and keeps the whole name as the base.
            val sourceFormat = sourceFileName.substringAfterLast(".", "").lowercase()
            // If fromExtension returns null, the raw extension uppercased is used, so "xyz"
            // becomes "XYZ".
            val sourceFormatName = FormatType.fromExtension(sourceFormat)?.displayName ?: sourceFormat.uppercase()
            val baseFileName = sourceFileName.substringBeforeLast(".")
            // An empty extensions list makes first() throw, which the catch below turns into an
            // onError call.
            val newExtension = targetFormat.extensions.first()
            // Produces names such as "photo_converted_yyyyMMdd_HHmmss.jpg", with the time taken to
            // the second.
            val outputFileName = "${baseFileName}_converted_${getCurrentTimeString()}.$newExtension"
            val outputFile = File(outputDir, outputFileName)

            Log.d(TAG, "输出文件路径: ${outputFile.absolutePath}")

            // 模拟转换逻辑
            simulateConversion(sourceUri, outputFile, context, onProgress)

            // createTime records when conversion started, not when it finished.
            val record = ConversionRecord(
                id = recordId,
                fileName = outputFileName,
                filePath = outputFile.absolutePath,
                originalFormat = sourceFormatName,
                targetFormat = targetFormat.displayName,
                fileSize = formatFileSize(outputFile.length()),
                status = ConversionRecord.ConversionStatus.COMPLETED,
                createTime = startTime
            )

            Log.d(TAG, "转换完成: ${record.fileName}")
            // Both onComplete and onProgress are invoked on the IO dispatcher, not on the caller's
            // thread.
            onComplete(record)

        } catch (e: Exception) {
            Log.e(TAG, "转换失败", e)
            // The exception's message is passed on, or a fixed fallback text when it has none.
            onError(e.message ?: "转换失败")
        }
    }

    /**
     * 模拟格式转换
     */
    private suspend fun simulateConversion(
        sourceUri: Uri,
        outputFile: File,
        context: Context,
        onProgress: (Int) -> Unit
    ) {
        // A source the resolver cannot open fails the conversion before any output file exists.
        val inputStream = context.contentResolver.openInputStream(sourceUri)
            ?: throw Exception("无法打开文件流，文件可能不存在或无法访问")
        // Opening the stream creates or truncates the output file before any byte is copied; if it
        // cannot be opened, the input stream is closed before the error goes on.
        val outputStream = try {
            FileOutputStream(outputFile)
        } catch (e: Exception) {
            inputStream.close()
            throw e
        }

        try {
            inputStream.use { input ->
                outputStream.use { output ->
                    val buffer = ByteArray(8192)
                    var totalBytes = 0L
                    var bytesRead: Int
                    // Sampled once before copying, so each percentage is totalBytes * 100 /
                    // availableBytes; 16384 of 65536 bytes gives 25.
                    val availableBytes = input.available().toLong()

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytes += bytesRead

                        // available() may report 0 for some streams
                        if (availableBytes > 0) {
                            val progress = (totalBytes * 100 / availableBytes).toInt()
                            onProgress(progress)
                        }

                        // 模拟处理延迟
                        delay(50)
                    }
                }
            }
        } finally {
            inputStream.close()
            outputStream.close()
        }
    }

    /**
     * 验证转换后的文件
     */
    fun verifyConvertedFile(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            // A zero-byte file counts as unverified, just like a missing one.
            file.exists() && file.length() > 0
        } catch (e: Exception) {
            Log.e(TAG, "验证文件失败", e)
            false
        }
    }

    private fun formatFileSize(bytes: Long): String {
        return when {
            // Thresholds are powers of 1024, so 1536 bytes gives "1.5 KB". The number is formatted
            // in the default locale, so the decimal separator may be a comma.
            bytes >= 1024 * 1024 * 1024 -> "%.1f GB".format(bytes / (1024.0 * 1024.0 * 1024.0))
            bytes >= 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
            bytes >= 1024 -> "%.1f KB".format(bytes / 1024.0)
            else -> "$bytes B"
        }
    }

    private fun getCurrentTimeString(): String {
        // Uses device-local time.
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
    }
}
