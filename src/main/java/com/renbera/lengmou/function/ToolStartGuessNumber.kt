/*
 * No-argument callable that forwards each invocation to the fragment's startGuessNumber.
 */
package com.renbera.lengmou.function

class ToolStartGuessNumber(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startGuessNumber()
    }
}
