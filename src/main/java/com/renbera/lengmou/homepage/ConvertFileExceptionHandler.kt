package com.renbera.lengmou.homepage

import android.widget.Toast

/**
 * 转换异常处理
 */
fun HomePageFragment.showConvertException(e: Exception) {
    // A null message shows 未知错误 in the dialog, but the toast text reads null.
    loadingDialog?.showError(e.message ?: "未知错误")
    // It may run after the fragment has left its activity, which leaves no context for the toast.
    val context = context ?: return
    Toast.makeText(
        context,
        "转换异常: ${e.message}",
        Toast.LENGTH_SHORT
    ).show()
}
