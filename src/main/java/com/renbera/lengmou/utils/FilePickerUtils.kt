package com.renbera.lengmou.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import com.renbera.lengmou.model.FileType

object FilePickerUtils {

    /**
     * Opens the system picker for one file of fileType; the result goes to filePicker. A picker type
     * of several comma-joined MIME types goes in EXTRA_MIME_TYPES, with any type allowed by setType.
     */
    fun launchFilePicker(activity: Activity, fileType: FileType, filePicker: ActivityResultLauncher<Intent>) {
        val mimeTypes = FileType.getMimeTypeForPicker(fileType).split(",")
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            if (mimeTypes.size == 1) {
                type = mimeTypes[0]
            } else {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            }
        }
        filePicker.launch(intent)
    }

    /**
     * The display name the content resolver gives, else the last segment of the uri's path.
     */
    fun getFileName(uri: Uri, activity: Activity): String {
        val displayName = activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        return displayName ?: uri.lastPathSegment?.substringAfterLast('/') ?: uri.toString()
    }
}
