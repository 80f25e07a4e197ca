/*
 * When invoked, asks FilePickerUtils to open a document picker from the fragment's activity, with
 * the fragment's documentPicker taking the selection for the compress flow.
 */
package com.renbera.lengmou.function

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Class for launching compress document picker
 */
class LaunchCompressDocumentPickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.DOCUMENT,
            filePicker = fragment.documentPicker
        )
    }
}
