/*
 * Choices for which to-do items a list shows: all of them, only the unfinished ones, or only the
 * finished ones.
 */
package com.renbera.lengmou.function

/**
 * 待办事项筛选模式
 */
enum class FilterMode {
    ALL,
    UNCOMPLETED,
    COMPLETED
}
