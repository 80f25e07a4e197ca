/*
 * No-argument callable that forwards each invocation to the fragment's startBreathing.
 */
package com.renbera.lengmou.function

class ToolStartBreathing(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startBreathing()
    }
}
