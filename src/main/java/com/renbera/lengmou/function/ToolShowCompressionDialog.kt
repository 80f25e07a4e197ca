/*
 * No-argument callable that makes the fragment show its compression file-type dialog.
 */
package com.renbera.lengmou.function

class ToolShowCompressionDialog(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.showFileTypeDialogForCompression()
    }
}
