/*
 * Opens the host activity's file picker for audio files, with the fragment's audioPicker receiving
 * the choice; requireActivity throws if the fragment is detached.
 */
package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * 启动压缩音频选择器
 */
class CompressAudioPickerAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.AUDIO,
            filePicker = fragment.audioPicker
        )
    }
}
