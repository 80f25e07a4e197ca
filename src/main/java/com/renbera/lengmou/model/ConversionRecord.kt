/*
 * Describes one format conversion, with a Chinese status label and a description built from the
 * original and target format strings.
 */
package com.renbera.lengmou.model

/**
 * 格式转换记录数据模型
 */
data class ConversionRecord(
    val id: String,
    val fileName: String,
    val filePath: String?,
    val originalFormat: String,  // 原始格式，如 "JPEG"
    val targetFormat: String,    // 目标格式，如 "PNG"
    val fileSize: String,
    val status: ConversionStatus,
    val createTime: Long,
    val errorMessage: String? = null
) {
    /**
     * 转换状态枚举
     */
    enum class ConversionStatus {
        IN_PROGRESS,    // 转换中
        COMPLETED,      // 转换完成
        FAILED         // 转换失败
    }
    
    /**
     * 获取状态显示文本
     */
    fun getStatusText(): String {
        return when (status) {
            ConversionStatus.IN_PROGRESS -> "转换中..."
            ConversionStatus.COMPLETED -> "转换完成"
            ConversionStatus.FAILED -> "转换失败"
        }
    }
    
    /**
     * 获取格式显示文本
     */
    fun getConversionDescription(): String {
        // The two format strings are inserted unchanged, so "JPEG" and "PNG" give "JPEG → PNG".
        // Their case and spelling come from whoever builds the record.
        return "$originalFormat → $targetFormat"
    }
}
