/*
 * Error callback for compression: logs the message and, on the main thread, turns the in-progress
 * record into a failed one holding that message.
 */
package com.renbera.lengmou.homepage

import android.util.Log
import com.renbera.lengmou.model.CompressionRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CompressFileOnError(
    private val inProgressRecord: CompressionRecord,
    private val fragment: HomePageFragment
) : (String) -> Unit {
    override fun invoke(error: String) {
        Log.e("HomePageFragment", "压缩失败: $error")

        CoroutineScope(Dispatchers.Main).launch {
            CompressFileFailedUpdate(error, inProgressRecord, fragment).run()
        }
    }
}
