/*
 * When invoked, asks FilePickerUtils to open an audio picker from the fragment's activity, with
 * the fragment's audioPicker taking the selection for the compress flow.
 */
package com.renbera.lengmou.function

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Class for launching compress audio picker
 */
class LaunchCompressAudioPickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.AUDIO,
            filePicker = fragment.audioPicker
        )
    }
}
