/*
 * No-argument callable that forwards each invocation to the fragment's startWoodenFish.
 */
package com.renbera.lengmou.function

class ToolStartWoodenFish(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startWoodenFish()
    }
}
