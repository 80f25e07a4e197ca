/*
 * Lists the target formats a file can be converted to, each with a display name and its accepted
 * extensions. getFormatsForFileType offers four choices per FileType category, fromExtension
 * resolves a file extension to a format, and getMimeType gives the MIME type for a format. Most
 * MIME types returned here also appear in FileType's lists, so FileType.fromMimeType can map them
 * back to the same category.
 */
package com.renbera.lengmou.model

/**
 * 支持的目标格式类型
 */
enum class FormatType(
    val displayName: String,
    val extensions: Array<String>
) {
    // 图片格式
    IMAGE_JPEG("JPEG", arrayOf("jpg", "jpeg")),
    IMAGE_PNG("PNG", arrayOf("png")),
    IMAGE_WEBP("WebP", arrayOf("webp")),
    IMAGE_BMP("BMP", arrayOf("bmp")),
    
    // 视频格式
    VIDEO_MP4("MP4", arrayOf("mp4")),
    VIDEO_AVI("AVI", arrayOf("avi")),
    VIDEO_MOV("MOV", arrayOf("mov")),
    VIDEO_MKV("MKV", arrayOf("mkv")),
    
    // 音频格式
    AUDIO_MP3("MP3", arrayOf("mp3")),
    AUDIO_WAV("WAV", arrayOf("wav")),
    AUDIO_FLAC("FLAC", arrayOf("flac")),
    AUDIO_AAC("AAC", arrayOf("aac")),
    
    // 文档格式
    DOC_PDF("PDF", arrayOf("pdf")),
    DOC_DOCX("DOCX", arrayOf("docx")),
    DOC_TXT("TXT", arrayOf("txt")),
    DOC_PPTX("PPTX", arrayOf("pptx"));
    
    companion object {
        /**
         * 根据文件类型获取支持的目标格式
         */
        fun getFormatsForFileType(fileType: FileType): List<FormatType> {
            // The when is exhaustive over FileType, so adding a category fails to compile until a
            // format list is added here.
            return when (fileType) {
                FileType.IMAGE -> listOf(IMAGE_JPEG, IMAGE_PNG, IMAGE_WEBP, IMAGE_BMP)
                FileType.VIDEO -> listOf(VIDEO_MP4, VIDEO_AVI, VIDEO_MOV, VIDEO_MKV)
                FileType.AUDIO -> listOf(AUDIO_MP3, AUDIO_WAV, AUDIO_FLAC, AUDIO_AAC)
                FileType.DOCUMENT -> listOf(DOC_PDF, DOC_DOCX, DOC_TXT, DOC_PPTX)
            }
        }
        
        /**
         * 根据扩展名获取目标格式
         */
        fun fromExtension(extension: String): FormatType? {
            // The input is lowercased and one leading dot is removed. For example, ".JPG" becomes
            // "jpg", which matches IMAGE_JPEG, and "jpeg" matches IMAGE_JPEG too. Only one dot is
            // removed, so "..png" stays ".png" and gives null.
            val ext = extension.lowercase().removePrefix(".")
            // An extension that no constant lists gives null.
            return values().firstOrNull { format ->
                format.extensions.any { it.equals(ext, ignoreCase = true) }
            }
        }
        
        /**
         * 获取格式对应的MIME类型
         */
        fun getMimeType(formatType: FormatType): String {
            // The when is exhaustive over FormatType, so a new constant must get a MIME type here
            // before the code compiles.
            return when (formatType) {
                IMAGE_JPEG -> "image/jpeg"
                IMAGE_PNG -> "image/png"
                IMAGE_WEBP -> "image/webp"
                IMAGE_BMP -> "image/bmp"
                VIDEO_MP4 -> "video/mp4"
                // "video/avi" is also listed under FileType.VIDEO, so it maps back to the same
                // category.
                VIDEO_AVI -> "video/avi"
                // PPTX's type is not listed in FileType.mimeTypes, so FileType.fromMimeType returns
                // null for it.
                VIDEO_MOV -> "video/quicktime"
                VIDEO_MKV -> "video/x-matroska"
                // MP3 maps to "audio/mpeg", which FileType lists under AUDIO, not to the
                // "audio/mp3" entry.
                AUDIO_MP3 -> "audio/mpeg"
                AUDIO_WAV -> "audio/wav"
                AUDIO_FLAC -> "audio/flac"
                AUDIO_AAC -> "audio/aac"
                DOC_PDF -> "application/pdf"
                // This docx type appears in FileType.DOCUMENT's list, so fromMimeType resolves it
                // to DOCUMENT.
                DOC_DOCX -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                DOC_TXT -> "text/plain"
                DOC_PPTX -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            }
        }
    }
}
