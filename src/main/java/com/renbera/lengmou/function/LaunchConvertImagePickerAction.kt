/*
 * When invoked, asks FilePickerUtils to open an image picker from the fragment's activity,
 * delivering the selection to the fragment's convertImagePicker for format conversion.
 */
package com.renbera.lengmou.function

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Class for launching convert image picker
 */
class LaunchConvertImagePickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.IMAGE,
            filePicker = fragment.convertImagePicker
        )
    }
}
