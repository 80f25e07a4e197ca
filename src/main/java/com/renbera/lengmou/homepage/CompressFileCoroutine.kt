/*
 * Starts a ZIP compression of one picked file and routes its outcome into the fragment's record
 * list. Success goes to CompressFileOnDone and reported errors go to CompressFileOnError. Any
 * exception thrown during the call, such as requireContext on a detached fragment, becomes a
 * failed record.
 */
package com.renbera.lengmou.homepage

import android.net.Uri
import android.util.Log
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.utils.CompressionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CompressFileCoroutine(
    private val fileName: String,
    private val fragment: HomePageFragment,
    private val uri: Uri,
    private val inProgressRecord: CompressionRecord
) {
    suspend fun run() {
        try {
            Log.d("HomePageFragment", "开始压缩文件: $fileName")

            // 执行压缩
            CompressionUtils.compressToZip(
                context = fragment.requireContext(),
                sourceUri = uri,
                fileName = fileName,
                onComplete = CompressFileOnDone(fragment),
                onError = CompressFileOnError(inProgressRecord, fragment)
            )

        } catch (e: Exception) {
            Log.e("HomePageFragment", "压缩异常", e)
            // The failed record is applied on the main dispatcher, like the results of the other
            // callbacks, because it changes the fragment's adapter.
            CoroutineScope(Dispatchers.Main).launch {
                CompressFileExceptionUpdate(e, inProgressRecord, fragment).run()
            }
        }
    }
}
