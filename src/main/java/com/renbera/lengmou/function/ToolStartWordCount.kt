/*
 * No-argument callable that forwards each invocation to the fragment's startWordCount.
 */
package com.renbera.lengmou.function

class ToolStartWordCount(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startWordCount()
    }
}
