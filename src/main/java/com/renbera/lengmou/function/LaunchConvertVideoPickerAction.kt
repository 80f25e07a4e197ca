/*
 * When invoked, asks FilePickerUtils to open a video picker from the fragment's activity,
 * delivering the selection to convertVideoPicker rather than the compress flow's videoPicker.
 */
package com.renbera.lengmou.function

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Class for launching convert video picker
 */
class LaunchConvertVideoPickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.VIDEO,
            filePicker = fragment.convertVideoPicker
        )
    }
}
