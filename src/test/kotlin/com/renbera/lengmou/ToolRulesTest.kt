package com.renbera.lengmou

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.model.ConversionRecord
import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.model.FormatType
import com.renbera.lengmou.utils.CompressionUtils
import com.renbera.lengmou.utils.FormatConversionUtils
import com.renbera.lengmou.utils.ImageStitchUtils
import com.renbera.lengmou.utils.ImageStitchUtils.StitchMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stamp = "_\\d{8}_\\d{6}"
    private var n = 0

    private fun png(w: Int, h: Int, color: Int): Uri {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val out = ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return TestSupport.pickedFile("p${n++}.png", out.toByteArray())
    }

    /** Size of the saved picture, or the error text. */
    private fun stitch(mode: StitchMode, vararg uris: Uri): Any? = runBlocking {
        var got: Any? = null
        ImageStitchUtils.stitchImages(app, uris.toList(), mode, "t${n++}",
            onComplete = { r ->
                val f = File(r.filePath!!)
                assertEquals(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "StitchedImages"), f.parentFile)
                got = BitmapFactory.decodeStream(f.inputStream()).let { it.width to it.height }
            },
            onError = { got = it })
        got
    }

    @Test
    fun stitchSizesFollowModeAndLimitsHold() {
        val a = png(40, 30, Color.RED)
        val b = png(20, 50, Color.BLUE)
        val text = TestSupport.pickedFile("x.txt", "not a picture".toByteArray())
        assertEquals(60 to 50, stitch(StitchMode.HORIZONTAL, a, b))
        assertEquals(40 to 80, stitch(StitchMode.VERTICAL, a, b))
        assertEquals(120 to 150, stitch(StitchMode.GRID_3X3, b, a))
        assertEquals(40 to 30, stitch(StitchMode.HORIZONTAL, a, text))
        assertEquals("没有成功加载任何图片", stitch(StitchMode.VERTICAL, text))
        assertEquals("请选择至少一张图片", stitch(StitchMode.GRID_2X2))
        assertEquals("选择的图片数量超过限制（最多4张）", stitch(StitchMode.GRID_2X2, a, b, a, b, a))
        assertEquals("选择的图片数量超过限制（最多10张）", stitch(StitchMode.VERTICAL, *Array(11) { a }))
        assertEquals(160 to 120, stitch(StitchMode.GRID_4X4, *Array(16) { a }))
        assertEquals("选择的图片数量超过限制（最多16张）", stitch(StitchMode.GRID_4X4, *Array(17) { a }))
        val photo = png(1500, 1000, Color.GREEN)
        assertEquals(3000 to 2000, stitch(StitchMode.GRID_4X4, photo, photo))
        assertEquals(FileType.VIDEO, FileType.fromMimeType("video/quicktime"))
        assertEquals(FileType.VIDEO, FileType.fromMimeType("video/x-matroska"))
    }

    private fun convert(name: String, bytes: ByteArray?, target: FormatType): Any? = runBlocking {
        val uri = if (bytes != null) TestSupport.pickedFile(name, bytes) else Uri.fromFile(File(app.cacheDir, "gone/$name"))
        var got: Any? = null
        FormatConversionUtils.convertFile(app, uri, name, target, onComplete = { got = it }, onError = { got = it })
        got
    }

    @Test
    fun conversionNamesCopyByFirstTargetExtension() {
        val bytes = ByteArray(20000) { (it * 3).toByte() }
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RenberaLengmou/ConvertedFiles")
        val doc = convert("Report.Final.PDF", bytes, FormatType.DOC_TXT) as ConversionRecord
        assertTrue(doc.fileName, doc.fileName.matches(Regex("Report\\.Final_converted$stamp\\.txt")))
        assertEquals("PDF" to "TXT", doc.originalFormat to doc.targetFormat)
        assertEquals(File(dir, doc.fileName).path, doc.filePath)
        assertArrayEquals(bytes, File(doc.filePath).readBytes())
        assertEquals("19.5 KB", doc.fileSize)
        val pic = convert("notes", byteArrayOf(1, 2), FormatType.IMAGE_JPEG) as ConversionRecord
        assertTrue(pic.fileName, pic.fileName.matches(Regex("notes_converted$stamp\\.jpg")))
        assertEquals("MKV", (convert("a.mkv", byteArrayOf(1), FormatType.VIDEO_MP4) as ConversionRecord).originalFormat)
        assertEquals(FormatType.IMAGE_JPEG, FormatType.fromExtension(".JPEG"))
        assertTrue(convert("lost.png", null, FormatType.IMAGE_BMP) is String)
    }

    @Test
    fun compressionNamesZipAndReportsUnreadableSources() {
        fun zip(name: String, uri: Uri): Any? = runBlocking {
            var got: Any? = null
            CompressionUtils.compressToZip(app, uri, name, onComplete = { got = it }, onError = { got = it })
            got
        }
        val bytes = ByteArray(5000) { (it % 11).toByte() }
        val rec = zip("report.pdf", TestSupport.pickedFile("any", bytes)) as CompressionRecord
        assertTrue(rec.fileName, rec.fileName.matches(Regex("report$stamp\\.zip")))
        assertEquals(CompressionRecord.CompressionStatus.COMPLETED, rec.status)
        assertEquals(File(CompressionUtils.getCompressionRecordsDir(app), rec.fileName).path, rec.filePath)
        ZipFile(rec.filePath).use { z ->
            val e = z.entries().toList().single()
            assertEquals("report.pdf", e.name)
            assertArrayEquals(bytes, z.getInputStream(e).readBytes())
        }
        val lost = zip("lost.pdf", Uri.fromFile(File(app.cacheDir, "gone/lost.pdf")))
        assertTrue("$lost", lost is String && lost.startsWith("压缩失败: "))
        assertEquals(listOf("1023 B", "1.5 KB", "1.5 MB", "3.0 GB"),
            listOf(1023L, 1536L, 1572864L, 3221225472L).map { CompressionUtils.formatFileSize(it) })
    }
}
