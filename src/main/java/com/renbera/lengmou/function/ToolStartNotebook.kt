/*
 * No-argument callable that forwards each invocation to the fragment's startNotebook.
 */
package com.renbera.lengmou.function

class ToolStartNotebook(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startNotebook()
    }
}
