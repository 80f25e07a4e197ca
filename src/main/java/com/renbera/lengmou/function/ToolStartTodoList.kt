/*
 * No-argument callable that forwards each invocation to the fragment's startTodoList.
 */
package com.renbera.lengmou.function

class ToolStartTodoList(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTodoList()
    }
}
