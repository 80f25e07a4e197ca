/*
 * Builds one picture from several content URIs by putting them side by side, stacking them, or
 * placing them in a fixed grid on a white canvas, then writes it as a JPEG under the app's
 * external pictures folder and registers it with the media store. stitchImages drives the whole
 * path: it checks the count against the mode's limit, decodes each picture shrunk to a share of
 * MAX_STITCH_PIXELS, calls one stitch routine, saves, recycles the bitmaps and reports through its
 * callbacks. The remaining public functions supply file names and mode lists and share no state
 * with that path.
 */
package com.renbera.lengmou.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拼图工具类，提供多种拼图模式
 */
object ImageStitchUtils {

    /**
     * Pixels the stitched picture may hold (about 64 MB as ARGB); pictures are decoded smaller so
     * the result stays within it.
     */
    private const val MAX_STITCH_PIXELS = 16_000_000L

    /**
     * 拼图模式枚举
     */
    enum class StitchMode(val displayName: String) {
        /**
         * Declaration order is the order getStitchModes returns.
         */
        HORIZONTAL("水平拼接"),
        VERTICAL("垂直拼接"),
        GRID_2X2("2x2网格"),
        GRID_3X3("3x3网格"),
        GRID_4X4("4x4网格")
    }

    /**
     * 拼图结果数据类
     */
    data class StitchResult(
        val success: Boolean,
        val filePath: String? = null,
        val error: String? = null
    )

    /**
     * 执行拼图操作
     */
    suspend fun stitchImages(
        context: Context,
        imageUris: List<Uri>,
        mode: StitchMode,
        fileName: String,
        onProgress: (Int) -> Unit = {},
        onComplete: (StitchResult) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // All callbacks, including onProgress, run on an IO dispatcher thread, not on the
            // caller's thread.
            withContext(Dispatchers.IO) {
                onProgress(10)

                // 验证图片数量
                if (imageUris.isEmpty()) {
                    onError("请选择至少一张图片")
                    return@withContext
                }

                // Side-by-side modes allow up to 10 pictures; grids allow exactly as many as they
                // have cells.
                val maxImages = when (mode) {
                    StitchMode.HORIZONTAL, StitchMode.VERTICAL -> 10
                    StitchMode.GRID_2X2 -> 4
                    StitchMode.GRID_3X3 -> 9
                    StitchMode.GRID_4X4 -> 16
                }

                if (imageUris.size > maxImages) {
                    onError("选择的图片数量超过限制（最多${maxImages}张）")
                    return@withContext
                }

                onProgress(20)

                // 加载图片; each gets an equal share of the pixel budget: one per picture side by
                // side, one per cell in a grid, where every cell is as large as the largest picture.
                val shares = if (mode == StitchMode.HORIZONTAL || mode == StitchMode.VERTICAL) imageUris.size else maxImages
                // Only pictures that decoded successfully are kept, so fewer pictures than were
                // chosen may end up in the result.
                val bitmaps = mutableListOf<Bitmap>()
                for (uri in imageUris) {
                    try {
                        // Example: VERTICAL with 4 pictures gives each 16,000,000 / 4 = 4,000,000
                        // pixels. GRID_3X3 with 2 pictures still divides by 9, giving 1,777,777
                        // each, because empty cells take the size of the largest picture.
                        val bitmap = loadBitmapFromUri(context, uri, MAX_STITCH_PIXELS / shares)
                        // loadBitmapFromUri returns null instead of throwing for unreadable
                        // pictures, so these are skipped silently.
                        if (bitmap != null) {
                            bitmaps.add(bitmap)
                        }
                    } catch (e: Exception) {
                        onError("加载图片失败：${e.message}")
                        return@withContext
                    }
                }

                if (bitmaps.isEmpty()) {
                    onError("没有成功加载任何图片")
                    return@withContext
                }

                onProgress(50)

                // 执行拼图
                val resultBitmap = when (mode) {
                    StitchMode.HORIZONTAL -> stitchHorizontal(bitmaps)
                    StitchMode.VERTICAL -> stitchVertical(bitmaps)
                    StitchMode.GRID_2X2 -> stitchGrid(bitmaps, 2, 2)
                    StitchMode.GRID_3X3 -> stitchGrid(bitmaps, 3, 3)
                    StitchMode.GRID_4X4 -> stitchGrid(bitmaps, 4, 4)
                }

                onProgress(70)

                // 保存结果
                val outputFile = saveStitchedImage(context, resultBitmap, fileName)

                onProgress(90)

                // 清理资源
                bitmaps.forEach { it.recycle() }
                resultBitmap.recycle()

                onProgress(100)

                // A null file means the save step hit an IOException. The progress bar has already
                // reached 100 at this point.
                if (outputFile != null) {
                    onComplete(StitchResult(true, outputFile.absolutePath, null))
                } else {
                    onError("保存拼接图片失败")
                }
            }
        } catch (e: Exception) {
            // Failures that are not IOExceptions, whether from decoding sizes, creating the bitmap
            // or inserting into the media store, end up here.
            onError("拼接过程中发生错误：${e.message}")
        }
    }

    /**
     * 从URI加载Bitmap
     */
    private fun loadBitmapFromUri(context: Context, uri: Uri, maxPixels: Long): Bitmap? {
        return try {
            // The size is read first; the picture is then decoded at the largest power-of-two
            // reduction that keeps it within maxPixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The first stream is read only for the size; no pixels are allocated.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            val options = BitmapFactory.Options().apply { inSampleSize = 1 }
            // Example: a 4000x3000 picture (12,000,000 pixels) with a limit of 4,000,000. A factor
            // of 1 is too big, while 2 gives 12,000,000 / 4 = 3,000,000, so it decodes at about
            // 2000x1500.
            while (bounds.outWidth.toLong() * bounds.outHeight / (options.inSampleSize * options.inSampleSize) > maxPixels) {
                options.inSampleSize *= 2
            }
            // A second stream is opened because the bounds pass has consumed the first one.
            val inputStream = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 水平拼接图片
     */
    private fun stitchHorizontal(bitmaps: List<Bitmap>): Bitmap {
        if (bitmaps.isEmpty()) {
            throw IllegalArgumentException("图片列表不能为空")
        }

        // Width is the sum and height is the tallest picture. For example, 800x600 and 600x900
        // give 1400x900, with white left below the shorter picture, since each picture is drawn
        // from the top edge.
        val totalWidth = bitmaps.sumOf { it.width }
        val maxHeight = bitmaps.maxOf { it.height }

        val resultBitmap = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.WHITE)  // 白色背景

        var offsetX = 0
        for (bitmap in bitmaps) {
            val destRect = Rect(offsetX, 0, offsetX + bitmap.width, bitmap.height)
            canvas.drawBitmap(bitmap, null, destRect, null)
            offsetX += bitmap.width
        }

        return resultBitmap
    }

    /**
     * 垂直拼接图片
     */
    private fun stitchVertical(bitmaps: List<Bitmap>): Bitmap {
        if (bitmaps.isEmpty()) {
            throw IllegalArgumentException("图片列表不能为空")
        }

        // Height is the sum and width is the widest picture. Pictures are left-aligned, and
        // narrower ones leave white on their right.
        val maxWidth = bitmaps.maxOf { it.width }
        val totalHeight = bitmaps.sumOf { it.height }

        val resultBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.WHITE)  // 白色背景

        var offsetY = 0
        for (bitmap in bitmaps) {
            val destRect = Rect(0, offsetY, bitmap.width, offsetY + bitmap.height)
            canvas.drawBitmap(bitmap, null, destRect, null)
            offsetY += bitmap.height
        }

        return resultBitmap
    }

    /**
     * 网格拼接图片
     */
    private fun stitchGrid(bitmaps: List<Bitmap>, rows: Int, cols: Int): Bitmap {
        if (bitmaps.isEmpty()) {
            throw IllegalArgumentException("图片列表不能为空")
        }

        // 以所有图片的最大宽高作为单元格尺寸; 800x600 and 600x900 give 800x900 cells.
        val maxWidth = bitmaps.maxOf { it.width }
        val maxHeight = bitmaps.maxOf { it.height }

        // The canvas always has rows*cols cells even with fewer pictures, so unused cells stay
        // white.
        val totalWidth = maxWidth * cols
        val totalHeight = maxHeight * rows

        val resultBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.WHITE)  // 白色背景

        // Cells fill row by row. In a 3x3 grid, index 4 lands at row 1, column 1, and index 7 at
        // row 2, column 1.
        for (i in 0 until minOf(bitmaps.size, rows * cols)) {
            val row = i / cols
            val col = i % cols
            val bitmap = bitmaps[i]

            // A picture smaller than its cell is centred. A 600x900 picture in an 800x900 cell
            // starts 100 pixels right of the cell's left edge.
            val left = col * maxWidth + (maxWidth - bitmap.width) / 2
            val top = row * maxHeight + (maxHeight - bitmap.height) / 2

            val destRect = Rect(left, top, left + bitmap.width, top + bitmap.height)
            canvas.drawBitmap(bitmap, null, destRect, null)
        }

        return resultBitmap
    }

    /**
     * 保存拼接后的图片
     */
    private fun saveStitchedImage(context: Context, bitmap: Bitmap, fileName: String): File? {
        return try {
            // Files go in the app-specific StitchedImages folder, which is created on first use.
            val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "StitchedImages")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // An existing file with the same name is overwritten.
            val outputFile = File(directory, "$fileName.jpg")
            val fos = FileOutputStream(outputFile)
            // JPEG quality is 90. The white background means no transparent areas are lost to the
            // format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()

            // 将图片插入媒体库
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                outputFile.absolutePath,
                outputFile.name,
                "Stitched Image"
            )

            outputFile
        } catch (e: IOException) {
            null
        }
    }

    /**
     * 生成默认文件名
     */
    fun generateFileName(): String {
        // The name is exact to the second, so two saves within the same second share a name and
        // the later one replaces the earlier.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        return "stitched_image_${sdf.format(Date())}"
    }

    /**
     * 获取支持的模式列表
     */
    fun getStitchModes(): List<StitchMode> {
        // This returns every mode in declaration order.
        return StitchMode.values().toList()
    }

    /**
     * 获取推荐的模式（基于图片数量）
     */
    fun getRecommendedModes(imageCount: Int): List<StitchMode> {
        // Worked cases: a count of 1 gives the two side-by-side modes, 5 gives four modes, and 12
        // gives all five. A count of 0 or below falls into the second branch. Counts above the
        // limits stitchImages enforces, 10 for side-by-side and 16 for grids, still list those
        // modes.
        return when {
            imageCount == 1 -> listOf(StitchMode.HORIZONTAL, StitchMode.VERTICAL)
            imageCount <= 4 -> listOf(StitchMode.HORIZONTAL, StitchMode.VERTICAL, StitchMode.GRID_2X2)
            imageCount <= 9 -> listOf(StitchMode.HORIZONTAL, StitchMode.VERTICAL, StitchMode.GRID_2X2, StitchMode.GRID_3X3)
            else -> listOf(StitchMode.HORIZONTAL, StitchMode.VERTICAL, StitchMode.GRID_2X2, StitchMode.GRID_3X3, StitchMode.GRID_4X4)
        }
    }
}
