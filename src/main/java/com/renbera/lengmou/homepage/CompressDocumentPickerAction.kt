/*
 * Opens the host activity's file picker for document files, with the fragment's documentPicker
 * receiving the choice; requireActivity throws if the fragment is detached.
 */
package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * 启动压缩文档选择器
 */
class CompressDocumentPickerAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        FilePickerUtils.launchFilePicker(
            activity = fragment.requireActivity(),
            fileType = FileType.DOCUMENT,
            filePicker = fragment.documentPicker
        )
    }
}
