/*
 * Opens the host activity's file picker for video files, with the fragment's videoPicker receiving
 * the choice; requireActivity throws if the fragment is detached.
 */
package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * 启动压缩视频选择器
 */
class CompressVideoPickerAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.VIDEO,
            filePicker = fragment.videoPicker
        )
    }
}
