/*
 * Progress callback for compression that receives each value and discards it.
 */
package com.renbera.lengmou.function

class CompressProgressListener : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // 进度不做处理
    }
}
