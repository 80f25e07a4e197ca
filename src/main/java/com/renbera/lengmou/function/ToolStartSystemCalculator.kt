/*
 * No-argument callable that forwards each invocation to the fragment's startSystemCalculator.
 */
package com.renbera.lengmou.function

class ToolStartSystemCalculator(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startSystemCalculator()
    }
}
