/*
 * No-argument callable that forwards each invocation to the fragment's startSoftwareManagement.
 */
package com.renbera.lengmou.function

class ToolStartSoftwareManagement(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.startSoftwareManagement()
    }
}
