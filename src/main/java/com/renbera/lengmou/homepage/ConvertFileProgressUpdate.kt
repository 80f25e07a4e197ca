/*
 * Shows a conversion percentage in the loading dialog, if the fragment has one.
 */
package com.renbera.lengmou.homepage

internal class ConvertFileProgressUpdate(
    private val fragment: HomePageFragment,
    private val progress: Int
) {
    fun run() {
        fragment.loadingDialog?.updateProgress(progress, "正在转换...")
    }
}
