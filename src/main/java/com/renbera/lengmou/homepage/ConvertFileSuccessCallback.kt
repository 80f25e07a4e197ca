/*
 * Logs completion, then passes the fragment, the file name fixed at construction and the
 * conversion record to convertFileSuccessBlock.
 */
package com.renbera.lengmou.homepage

import android.util.Log
import com.renbera.lengmou.model.ConversionRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 转换成功回调
 */
class ConvertFileSuccessCallback(
    private val fragment: HomePageFragment,
    private val fileName: String
) : (ConversionRecord) -> Unit {
    override fun invoke(record: ConversionRecord) {
        Log.d("HomePageFragment", "转换完成")
        // The new scope on the main dispatcher lets this callback be called from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            convertFileSuccessBlock(fragment, fileName, record)
        }
    }
}
