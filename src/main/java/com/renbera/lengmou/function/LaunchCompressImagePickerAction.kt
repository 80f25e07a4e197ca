/*
 * Opens the system content chooser for one image of any image type; the result goes to the
 * fragment's imagePicker, the same one the multi-image action uses.
 */
package com.renbera.lengmou.function

import android.content.Intent

/**
 * Class for launching compress image picker
 */
class LaunchCompressImagePickerAction(
    private val fragment: ClassFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        fragment.imagePicker.launch(intent)
    }
}
