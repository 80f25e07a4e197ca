/*
 * Progress callback for file conversion: logs each percentage and forwards it to the loading
 * dialog on the main thread, launching one coroutine per report.
 */
package com.renbera.lengmou.homepage

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConvertFileOnProgress(private val fragment: HomePageFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        Log.d("HomePageFragment", "转换进度: $progress%")
        CoroutineScope(Dispatchers.Main).launch {
            ConvertFileProgressUpdate(fragment, progress).run()
        }
    }
}
