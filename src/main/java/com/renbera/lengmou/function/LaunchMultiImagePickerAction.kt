/*
 * Opens the system content chooser for images of any image type and launches it through the
 * fragment's imagePicker.
 */
package com.renbera.lengmou.function

import android.content.Intent

/**
 * Class for launching multi-image picker
 */
class LaunchMultiImagePickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            // Lets the user pick several images at once; without this extra the chooser returns
            // one.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        fragment.imagePicker.launch(intent)
    }
}
