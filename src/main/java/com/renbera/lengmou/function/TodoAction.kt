/*
 * Actions a to-do row reports back through the adapter's callback.
 */
package com.renbera.lengmou.function

/**
 * 待办事项操作按钮
 */
enum class TodoAction {
    TOGGLE_COMPLETE,
    DELETE
}
