/*
 * No-argument callable that forwards each invocation to the fragment's startImageStitching.
 */
package com.renbera.lengmou.function

class ToolStartImageStitching(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startImageStitching()
    }
}
