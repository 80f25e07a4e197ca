/*
 * Robolectric tests for the main screen. They cover the storage line and ring built from StatFs;
 * the compress and convert buttons, each of which opens a content picker, runs a background job
 * and reports through a list row or a loading dialog; leaving the screen mid-job; an unreadable
 * pick; and the all-files permission prompt that gates the pickers. Helpers start MainActivity,
 * tap a view and drain the main looper, take the picker request the tap recorded, answer it with a
 * file Uri, and lay out the recycler so its rows exist. Background work is awaited by polling with
 * TestSupport.waitUntil.
 */
package com.renbera.lengmou

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.dial.PerMissionDialog
import com.renbera.lengmou.splash.MainActivity
import com.renbera.lengmou.widget.ConversionLoadingDialog
import java.io.File
import java.util.zip.ZipFile
import kotlin.random.Random
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private lateinit var main: MainActivity
    /**
     * A getter, so the folder is resolved again in each test's fresh Robolectric environment.
     */
    private val downloads get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RenberaLengmou")

    private fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        // Drains posted handlers so dialogs and pickers started by the click exist before the
        // caller looks.
        ShadowLooper.idleMainLooper()
    }

    private fun picker(type: String): Intent {
        // nextStartedActivityForResult consumes the entry, so picker must be called once, right
        // after the tap that opened it.
        val req = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, req.action)
        assertEquals(type, req.type)
        return req
    }

    /**
     * Delivers RESULT_OK with the Uri as data, the way a real picker returns a choice.
     */
    private fun answer(req: Intent, uri: Uri) = shadowOf(main).receiveResult(req, Activity.RESULT_OK, Intent().setData(uri))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun rows(): List<View> {
        val rv = main.findViewById<RecyclerView>(R.id.recycler)
        val spec = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec)
        // An exact 3000 × 3000 layout attaches every row as a child.
        rv.layout(0, 0, 3000, 3000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Row 0 is the newest entry; returns its name and status text.
     */
    private fun top() = rows()[0].let { it.text(R.id.tvFileName) to it.text(R.id.tvStatus) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun storageLineAndRingFollowStatFs() {
        // ShadowStatFs uses 4096-byte blocks: 1048576 blocks make 4 GB and 393216 free make 1.5
        // GB, so 2.5 GB is used. That is 62.5 %, asserted as 62.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1048576, 393216, 393216)
        start()
        assertEquals("2.5 GB / 4 GB", main.window.decorView.text(R.id.tvStorageInfo))
        val ring = main.findViewById<CircularProgressView>(R.id.circularProgress)
        assertEquals(62f, ring.getProgress(), 0f)
        // NATIVE graphics mode makes draw actually rasterise the ring's text into the bitmap.
        val bmp = Bitmap.createBitmap(ring.width, ring.height, Bitmap.Config.ARGB_8888).also { ring.draw(Canvas(it)) }
        // Only a central square half the ring's width is scanned, around where the percentage text
        // is drawn.
        val (cx, cy, inner) = Triple(ring.width / 2, ring.height / 2, ring.width / 4)
        // Rows with any mostly opaque, strongly blue pixel count as text rows.
        val textRows = (cy - inner until cy + inner).filter { y ->
            (cx - inner until cx + inner).any { x -> bmp.getPixel(x, y).let { Color.alpha(it) > 128 && Color.blue(it) > 200 } }
        }
        // The text's vertical midpoint must sit within 4 px of the centre, so the text is centred
        // itself rather than having its baseline on the centre line.
        assertEquals(cy.toFloat(), (textRows.first() + textRows.last()) / 2f, 4f)
    }

    @Test
    fun compressButtonsZipPickedFileAndListThreeNewest() {
        start()
        // Each button is paired with the MIME type its picker must ask for.
        val cases = listOf(R.id.btnImageCompress to "image/*", R.id.btnVideoCompress to "video/*",
            R.id.btnAudioCompress to "audio/*", R.id.btnDocumentCompress to "*/*")
        cases.forEachIndexed { i, (button, type) ->
            tap(button)
            val req = picker(type)
            // Only the document picker (index 3) also passes four types in EXTRA_MIME_TYPES.
            if (i == 3) assertEquals(4, req.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.size)
            val name = "f$i." + listOf("jpg", "mp4", "mp3", "txt")[i]
            // Lengths and byte patterns differ per case, so an archive built from the wrong source
            // fails the byte comparison.
            val bytes = ByteArray(3000 + i) { (it * (i + 1)).toByte() }
            answer(req, TestSupport.pickedFile(name, bytes))
            // Right after the pick, before the job ends, the top row shows the source name with
            // 进行中. Once the job is done the name becomes the zip name.
            assertEquals(name to "进行中", top())
            assertTrue(TestSupport.waitUntil { top().second == "已完成" })
            // The zip name is the source base, an 8-digit date, a 6-digit time and .zip, with
            // underscores between.
            assertTrue(top().first.matches(Regex("f${i}_\\d{8}_\\d{6}\\.zip")))
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("压缩完成: "))
            // The archive must hold exactly one entry, named like the source, with identical
            // bytes.
            ZipFile(File(downloads, "CompressedFiles/" + top().first)).use { zip ->
                val entry = zip.entries().toList().single()
                assertEquals(name, entry.name)
                assertArrayEquals(bytes, zip.getInputStream(entry).readBytes())
            }
        }
        // After four jobs the home list keeps only the three newest, newest first.
        assertEquals(listOf("f3_", "f2_", "f1_"), rows().map { it.text(R.id.tvFileName).take(3) })

        tap(R.id.btnDocumentCompress)
        // An empty source must end as a 失败 row whose size text carries the reason, on a red status
        // background.
        answer(shadowOf(main).nextStartedActivityForResult.intent, TestSupport.pickedFile("empty.txt", ByteArray(0)))
        assertTrue(TestSupport.waitUntil { top().second == "失败" })
        val row = rows()[0]
        assertEquals("empty.txt", row.text(R.id.tvFileName))
        assertTrue(row.text(R.id.tvFileSize).contains("源文件为空"))
        assertEquals(0xFFEF4444.toInt(), (row.findViewById<View>(R.id.tvStatus).background as ColorDrawable).color)
    }

    @Test
    fun convertButtonsWriteCopyUnderChosenFormat() {
        start()
        // Case i picks format item i, and that item's label must be the extension in upper case,
        // with JPG listed as JPEG.
        val cases = listOf(Triple(R.id.btnImageConvert, "image/*", "jpg"), Triple(R.id.btnVideoConvert, "video/*", "avi"),
            Triple(R.id.btnAudioConvert, "audio/*", "flac"), Triple(R.id.btnDocumentConvert, "*/*", "pptx"))
        cases.forEachIndexed { i, (button, type, ext) ->
            tap(button)
            val bytes = ByteArray(20000) { (it + i).toByte() }
            answer(picker(type), TestSupport.pickedFile("g$i.src", bytes))
            // Lets the format dialog that follows the pick appear.
            ShadowLooper.idleMainLooper()
            val formats = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals(ext.uppercase().replace("JPG", "JPEG"), formats.items[i].toString())
            formats.clickOnItem(i)
            // Choosing a format opens ConversionLoadingDialog, whose views are polled for
            // progress.
            val loading = ShadowDialog.getLatestDialog() as ConversionLoadingDialog
            val view = loading.window!!.decorView
            assertEquals("正在转换: g$i.src", view.text(R.id.tv_file_name))
            assertTrue(TestSupport.waitUntil { view.text(R.id.tv_status) == "转换完成！" })
            assertEquals("100%", view.text(R.id.tv_progress))
            // Output goes to ConvertedFiles as base_converted_…, with the chosen extension and
            // bytes equal to the source.
            val out = File(downloads, "ConvertedFiles").listFiles()!!.single { it.name.startsWith("g${i}_converted_") }
            assertEquals(ext, out.extension)
            assertArrayEquals(bytes, out.readBytes())
            // Only the toast's first line is compared.
            assertEquals("转换完成: ${out.name}", ShadowToast.getTextOfLatestToast().lines()[0])
        }
    }

    @Test
    fun leavingWhileCompressingOrConvertingDoesNotCrash() {
        // Progress is read from log messages, which remain readable after the activity is gone.
        fun logged(tag: String, msg: String) = ShadowLog.getLogsForTag(tag).any { it.msg.startsWith(msg) }
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val errors = mutableListOf<Throwable>()
        // Crashes thrown from main-thread callbacks are caught here instead of ending the run; the
        // old handler comes back in finally.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> errors += e }
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            main = controller.get()
            tap(R.id.btnImageConvert)
            // 200000 bytes keep the conversion running long enough to log progress before
            // teardown.
            answer(picker("image/*"), TestSupport.pickedFile("big.src", ByteArray(200000)))
            ShadowLooper.idleMainLooper()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            tap(R.id.btnDocumentCompress)
            // 8 MB of random bytes with seed 1 compress poorly and repeatably, so the zip job
            // outlives the destroy below.
            answer(picker("*/*"), TestSupport.pickedFile("big.bin", Random(1).nextBytes(8_000_000)))
            // Both jobs must be under way before the activity is torn down.
            assertTrue(TestSupport.waitUntil { logged("HomePageFragment", "转换进度") && logged("CompressionUtils", "开始压缩文件") })
            controller.pause().stop().destroy()
            // Both jobs must still finish and log after the destroy.
            assertTrue(TestSupport.waitUntil { logged("HomePageFragment", "转换完成") && logged("HomePageFragment", "压缩完成") })
            // Gives callbacks the jobs post time to run against the destroyed screen; any
            // exception they throw lands in errors.
            Thread.sleep(200)
            ShadowLooper.idleMainLooper()
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun unreadablePickedFileShowsConversionError() {
        start()
        tap(R.id.btnImageConvert)
        // The Uri points at a file that was never created.
        answer(picker("image/*"), Uri.fromFile(File(main.cacheDir, "gone.png")))
        ShadowLooper.idleMainLooper()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val view = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(TestSupport.waitUntil { view.text(R.id.tv_status) == "转换失败" })
        assertTrue(view.text(R.id.tv_file_name).startsWith("错误: "))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("转换失败: "))
        // list() returns null if the folder is absent; either way, no file may be written.
        assertTrue(File(downloads, "ConvertedFiles").list().isNullOrEmpty())
    }

    @Test
    fun permissionPromptStoresFlagAsksSettingsAndOpensTappedPickerAfterGrant() {
        // Access is refused before start, so every picker tap should hit the prompt.
        TestSupport.allFilesAccess(false)
        start()
        // The preferences file and the flag key are both named lengmou; the flag is stored only
        // when the prompt is accepted.
        val prefs = main.getSharedPreferences("lengmou", 0)
        tap(R.id.btnVideoCompress)
        val prompt = ShadowDialog.getLatestDialog() as PerMissionDialog
        assertTrue(prompt.isShowing)
        assertEquals("尊敬的用户，用于查询文件等场景体验，需要您的存储权限", prompt.window!!.decorView.text(R.id.dialogTips))
        // peek does not consume the entry; no picker may start while the prompt is up.
        assertNull(shadowOf(main).peekNextStartedActivity())
        prompt.findViewById<View>(R.id.cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(prompt.isShowing)
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertFalse(prefs.contains("lengmou"))

        // Another button re-shows the same prompt instance.
        tap(R.id.btnAudioConvert)
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.action).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(prompt.isShowing)
        assertTrue(prefs.getBoolean("lengmou", false))
        val settings = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // Access is granted before the settings result arrives, so the screen's recheck passes.
        TestSupport.allFilesAccess(true)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        // After the grant, the picker opened is the one for the button tapped before the prompt.
        answer(picker("audio/*"), TestSupport.pickedFile("song.mp3", ByteArray(10) { 1 }))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("MP3", "WAV", "FLAC", "AAC"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() })
    }
}
