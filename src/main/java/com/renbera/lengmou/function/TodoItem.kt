package com.renbera.lengmou.function

/**
 * 待办事项数据类
 */
data class TodoItem(
    val content: String,
    var isCompleted: Boolean
)
