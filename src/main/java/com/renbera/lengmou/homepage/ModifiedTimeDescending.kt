/*
 * Sorts files newest first by passing the second file's lastModified first; equal times give 0.
 */
package com.renbera.lengmou.homepage

import java.io.File
import kotlin.comparisons.compareValues

/**
 * 按修改时间降序排序（新文件在前）
 */
class ModifiedTimeDescending : Comparator<File> {
    override fun compare(first: File, second: File): Int = compareValues(second.lastModified(), first.lastModified())
}
