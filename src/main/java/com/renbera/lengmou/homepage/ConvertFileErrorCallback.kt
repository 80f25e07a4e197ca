package com.renbera.lengmou.homepage

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 转换失败回调
 */
class ConvertFileErrorCallback(
    private val fragment: HomePageFragment
) : (String) -> Unit {
    override fun invoke(error: String) {
        Log.e("HomePageFragment", "转换失败: $error")
        // The dialog and toast are UI work, so they run on Dispatchers.Main whatever thread calls
        // this.
        CoroutineScope(Dispatchers.Main).launch {
            fragment.loadingDialog?.showError(error)
            // A fragment that has detached before this coroutine runs has no context for the toast.
            val context = fragment.context ?: return@launch
            Toast.makeText(
                context,
                "转换失败: $error",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
