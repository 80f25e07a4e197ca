/*
 * No-argument callable that forwards each invocation to the fragment's startTurntable.
 */
package com.renbera.lengmou.function

class ToolStartTurntable(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTurntable()
    }
}
