package com.renbera.lengmou.function

/**
 * As a data class, equality and copy cover all nine counts.
 */
data class TextStatistics(
    val totalChars: Int,
    val chineseChars: Int,
    val englishChars: Int,
    val numbers: Int,
    val spaces: Int,
    val punctuation: Int,
    val lines: Int,
    val words: Int,
    val paragraphs: Int
)
