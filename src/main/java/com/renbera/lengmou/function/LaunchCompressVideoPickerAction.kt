/*
 * When invoked, asks FilePickerUtils to open a video picker from the fragment's activity, with the
 * fragment's videoPicker taking the selection for the compress flow.
 */
package com.renbera.lengmou.function

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Class for launching compress video picker
 */
class LaunchCompressVideoPickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.VIDEO,
            filePicker = fragment.videoPicker
        )
    }
}
