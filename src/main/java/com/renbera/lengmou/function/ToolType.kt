package com.renbera.lengmou.function

/**
 * 工具类型枚举
 */
enum class ToolType {
    /**
     * 实用工具
     */
    PRACTICAL,
    
    /**
     * 娱乐配件
     */
    ENTERTAINMENT
}
