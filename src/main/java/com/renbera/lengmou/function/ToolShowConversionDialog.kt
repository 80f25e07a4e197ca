/*
 * No-argument callable that opens the fragment's file-type dialog for conversion.
 */
package com.renbera.lengmou.function

class ToolShowConversionDialog(private val fragment: ClassFragment) : () -> Unit {
    override fun invoke() {
        fragment.showFileTypeDialogForConversion()
    }
}
