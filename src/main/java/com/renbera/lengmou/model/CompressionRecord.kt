/*
 * Describes one compression entry and turns its status and creation time into display values. The
 * status picks a Chinese label and a hex color string. getFormattedTime compares createTime with
 * the current clock, then formats the time of day or a month-day string through two private
 * helpers.
 */
package com.renbera.lengmou.model

/**
 * 文件压缩记录数据模型
 */
data class CompressionRecord(
    val id: String,
    val fileName: String,
    val fileSize: String,
    val status: CompressionStatus,
    val createTime: Long,
    val filePath: String? = null
) {
    /**
     * 压缩状态枚举
     */
    enum class CompressionStatus {
        COMPLETED,      // 已完成
        IN_PROGRESS,    // 进行中
        FAILED         // 失败
    }
    
    /**
     * 获取状态显示文本
     */
    fun getStatusText(): String {
        return when (status) {
            CompressionStatus.COMPLETED -> "已完成"
            CompressionStatus.IN_PROGRESS -> "进行中"
            CompressionStatus.FAILED -> "失败"
        }
    }
    
    /**
     * 获取状态颜色
     */
    fun getStatusColor(): String {
        return when (status) {
            CompressionStatus.COMPLETED -> "#10B981"
            CompressionStatus.IN_PROGRESS -> "#F59E0B"
            CompressionStatus.FAILED -> "#EF4444"
        }
    }
    
    /**
     * 获取格式化的时间显示
     */
    fun getFormattedTime(): String {
        val now = System.currentTimeMillis()
        val diff = now - createTime
        
        // The buckets count elapsed milliseconds, not calendar days. For example, a record made at
        // 23:00 and viewed at 08:00 the next morning is 9 hours old, so it shows "今天". A
        // createTime in the future gives a negative diff, which also lands in the first branch.
        return when {
            // 24*60*60*1000 = 86,400,000, and even three times that fits in an Int, so the Int
            // product is widened to Long for the comparison without overflow.
            diff < 24 * 60 * 60 * 1000 -> "今天 " + getTimeString(createTime)
            diff < 2 * 24 * 60 * 60 * 1000 -> "昨天 " + getTimeString(createTime)
            diff < 3 * 24 * 60 * 60 * 1000 -> "前天 " + getTimeString(createTime)
            else -> getDateString(createTime)
        }
    }
    
    private fun getTimeString(timestamp: Long): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers. It uses the default locale and time zone.
        val sdf = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
        return sdf.format(java.util.Date(timestamp))
    }
    
    private fun getDateString(timestamp: Long): String {
        // The month-day pattern has no year, so records from different years with the same date
        // and time look the same.
        val sdf = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.getDefault())
        return sdf.format(java.util.Date(timestamp))
    }
}
