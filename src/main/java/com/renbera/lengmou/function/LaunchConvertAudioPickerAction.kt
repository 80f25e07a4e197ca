/*
 * When invoked, asks FilePickerUtils to open an audio picker from the fragment's activity,
 * delivering the selection to convertAudioPicker rather than the compress flow's audioPicker.
 */
package com.renbera.lengmou.function

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Class for launching convert audio picker
 */
class LaunchConvertAudioPickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.AUDIO,
            filePicker = fragment.convertAudioPicker
        )
    }
}
