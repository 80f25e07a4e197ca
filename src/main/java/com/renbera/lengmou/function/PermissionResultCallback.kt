/*
 * Serves as the permission request's result callback for the fragment and reads the fragment's
 * pickerType only at grant time, so the fragment must set pickerType before it requests
 * permission. Codes 0 to 3 go to the plain pickers for images, video, audio and documents, and
 * codes 4 to 7 go to the convert pickers for the same four kinds. Any other code matches no
 * branch, and nothing opens.
 */
package com.renbera.lengmou.function

import android.content.Intent

import com.hjq.permissions.OnPermissionCallback
import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.utils.FilePickerUtils

/**
 * Once permission is granted, this opens the picker selected by the fragment's pickerType. A denial
 * leaves everything unchanged.
 */
class PermissionResultCallback(private val fragment: ClassFragment) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // 权限已授予，根据pickerType打开相应的文件选择器
        when (fragment.pickerType) {
            // Images use a direct ACTION_GET_CONTENT intent with an image MIME filter rather than
            // the shared picker helper.
            0 -> {
                val intent =
                    Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
                fragment.imagePicker.launch(intent)
            }

            1 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.VIDEO, fragment.videoPicker
                )
            }

            2 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.AUDIO, fragment.audioPicker
                )
            }

            3 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.DOCUMENT, fragment.documentPicker
                )
            }

            // From here on, the same file types go to the convert launchers, so their results
            // reach launchers separate from codes 0 to 3.
            4 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.IMAGE, fragment.convertImagePicker
                )
            }

            5 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.VIDEO, fragment.convertVideoPicker
                )
            }

            6 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.AUDIO, fragment.convertAudioPicker
                )
            }

            7 -> {
                FilePickerUtils.launchFilePicker(
                    fragment.requireActivity(), FileType.DOCUMENT, fragment.convertDocumentPicker
                )
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // 权限被拒绝时不做处理
    }
}
