/*
 * Conversion progress callback that ignores every value it is handed.
 */
package com.renbera.lengmou.function

class ConversionProgressListener : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // 进度不做处理
    }
}
