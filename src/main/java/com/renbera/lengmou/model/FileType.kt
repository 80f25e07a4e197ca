/*
 * Groups MIME types into four file categories, each with a Chinese display name. fromMimeType maps
 * a concrete MIME string back to its category. getMimeTypeForPicker gives the type filter for
 * choosing files of a category.
 */
package com.renbera.lengmou.model

enum class FileType(val displayName: String, val mimeTypes: Array<String>) {
    IMAGE("图片", arrayOf(
        "image/jpeg",
        "image/png",
        "image/webp",
        "image/bmp",
        "image/gif"
    )),
    VIDEO("视频", arrayOf(
        "video/mp4",
        "video/avi",
        "video/quicktime",
        "video/x-matroska",
        "video/3gp"
    )),
    AUDIO("音频", arrayOf(
        "audio/mpeg",
        "audio/wav",
        "audio/flac",
        "audio/aac",
        "audio/mp3"
    )),
    DOCUMENT("文档", arrayOf(
        "application/pdf",
        "application/msword",
        "text/plain",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    ));

    companion object {
        fun fromMimeType(mimeType: String?): FileType? {
            if (mimeType == null) return null
            // If a type were listed in two categories, the first one in declaration order would
            // win.
            return values().find { fileType ->
                fileType.mimeTypes.any { it.equals(mimeType, ignoreCase = true) }
            }
        }

        fun getMimeTypeForPicker(fileType: FileType): String {
            return when (fileType) {
                IMAGE -> "image/*"
                VIDEO -> "video/*"
                AUDIO -> "audio/*"
                // Unlike the other categories, this is a single comma-joined string of four
                // concrete types, not a wildcard.
                DOCUMENT -> "application/pdf,application/msword,text/plain,application/vnd.ms-powerpoint"
            }
        }
    }
}
