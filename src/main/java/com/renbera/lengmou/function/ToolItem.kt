package com.renbera.lengmou.function

/**
 * 工具项数据类
 * @param name 工具名称
 * @param iconRes 工具图标资源ID
 * @param type 工具类型（实用工具或娱乐配件）
 */
data class ToolItem(
    val name: String,
    val iconRes: Int,
    val type: ToolType
)
