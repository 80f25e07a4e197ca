/*
 * Opens the host activity's file picker for image files, with the fragment's convertImagePicker
 * receiving the choice; requireActivity throws if the fragment is detached.
 */
package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * 启动转换图片选择器
 */
class ConvertImagePickerAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.IMAGE,
            filePicker = fragment.convertImagePicker
        )
    }
}
