/*
 * Robolectric tests for the compression history, checked three ways. One test writes files into
 * the CompressedFiles folder under public Downloads, reaches the history screen through the main
 * screen's link, checks that the rows run newest first with day labels, sizes and a status pill,
 * and taps a row to get a path dialog. A second test binds records straight into the adapter to
 * probe the midnight boundary and the pill colour for each status. The third checks
 * CompressionRecord's time buckets and CompressionUtils' size units.
 */
package com.renbera.lengmou

import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.adapter.HistoryRecordAdapter
import com.renbera.lengmou.history.HistoryActivity
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.model.CompressionRecord.CompressionStatus.*
import com.renbera.lengmou.splash.MainActivity
import com.renbera.lengmou.utils.CompressionUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Milliseconds in an hour and a day; every timestamp in the first two tests is an offset from
     * todayStart, local midnight of the run's day, so the expected 今天/昨天 labels hold at any time
     * of day.
     */
    private val hour = 3_600_000L
    private val day = 24 * hour
    private val green = 0xFF10B981.toInt()
    private val todayStart = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns the pill's label and background colour. The cast needs the pill's background to be a
     * plain ColorDrawable, or the test fails with ClassCastException.
     */
    private fun View.pill() = listOf(text(R.id.statusPill), (findViewById<View>(R.id.statusPill).background as ColorDrawable).color)
    /**
     * Flattens one row into name, timestamp, size, label and colour, so a whole list of rows
     * compares with a single assertEquals.
     */
    private fun View.row() = listOf(text(R.id.tvFileName), text(R.id.tvTimestamp), text(R.id.tvFileSize)) + pill()
    /**
     * Expected label for anything older than yesterday, in the default locale and time zone.
     */
    private fun date(t: Long) = SimpleDateFormat("MM-dd HH:mm").format(t)

    @Test
    fun historyLinkListsZipsNewestFirstAndRowTapShowsPath() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RenberaLengmou/CompressedFiles")
        dir.mkdirs()
        // Files hold zero bytes of the given length, so they are not real archives;
        // setLastModified sets the time the screen sorts and labels by.
        fun zip(name: String, size: Int, time: Long) = File(dir, name).apply { writeBytes(ByteArray(size)); setLastModified(time) }
        // Three days before midnight plus nine hours is 09:00 three days ago, which is past
        // yesterday, so the expected label is the MM-dd HH:mm date.
        val old = zip("old.zip", 2048, todayStart - 3 * day + 9 * hour)
        // Midnight minus two hours gives yesterday at 22:00, hence 昨天 22:00 below.
        val yesterday = zip("yesterday.zip", 100, todayStart - 2 * hour)
        // One minute after midnight gives 今天 00:01.
        zip("today.zip", 1536, todayStart + 60_000)
        // Only three rows are expected, so this non-zip file must be left out of the list.
        File(dir, "notes.txt").writeText("not a zip")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tvHistory).performClick()
        // The intent the link started is reused to build HistoryActivity, so the screen is opened
        // exactly as the tap would open it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, intent.component!!.className)
        val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, history.findViewById<View>(R.id.layoutEmpty).visibility)
        val rv = history.findViewById<RecyclerView>(R.id.recyclerView)
        // Under Robolectric a RecyclerView has no children until it is measured and laid out; 3000
        // px of height holds all three rows, so childCount equals the item count.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 3000)
        assertEquals(
            listOf(
                listOf("today.zip", "今天 00:01", "1.5 KB", "已完成", green),
                listOf("yesterday.zip", "昨天 22:00", "100 B", "已完成", green),
                listOf("old.zip", date(old.lastModified()), "2.0 KB", "已完成", green)
            ),
            (0 until rv.childCount).map { rv.getChildAt(it).row() }
        )
        // Child 1 is yesterday.zip, given the order just asserted.
        rv.getChildAt(1).performClick()
        // Runs the click's posted work so the dialog exists before it is read.
        ShadowLooper.idleMainLooper()
        val shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("yesterday.zip", shown.title.toString())
        assertEquals("文件已保存到: ${yesterday.absolutePath}", shown.message.toString())
    }

    @Test
    fun historyAdapterSplitsDaysAtMidnightAndColoursEachStatus() {
        // The records straddle boundaries: exactly midnight is today, 1 ms earlier is yesterday
        // 23:59, 12 h earlier is yesterday 12:00, and a day plus 1 ms earlier falls back to a
        // date. Unlike getFormattedTime below, the adapter shows no 前天 label.
        val records = listOf(todayStart to COMPLETED, todayStart - 1 to IN_PROGRESS, todayStart - 12 * hour to FAILED, todayStart - day - 1 to COMPLETED)
            .map { (t, s) -> CompressionRecord("id$t", "n", "1 B", s, t) }
        // The click callback is empty because clicks are not under test here.
        val adapter = HistoryRecordAdapter {}
        adapter.updateRecords(records)
        // The parent only serves inflation; holders are created and bound by hand, with no layout
        // pass.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val bound = records.indices.map { i ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) }.itemView
        }
        assertEquals(listOf("今天 00:00", "昨天 23:59", "昨天 12:00", date(todayStart - day - 1)), bound.map { it.text(R.id.tvTimestamp) })
        // Each status has its own pill label and colour, and both COMPLETED records share the
        // green.
        assertEquals(listOf(listOf("已完成", green), listOf("进行中", 0xFFF59E0B.toInt()), listOf("失败", 0xFFEF4444.toInt()), listOf("已完成", green)),
            bound.map { it.pill() })
    }

    @Test
    fun homeRowTimeBucketsAndSizeUnits() {
        // Ages count back from now, not from midnight. Under 24 h must read 今天 and exactly 24 h 昨天
        // at any hour of the run, which holds only if the record buckets by elapsed whole days.
        val now = System.currentTimeMillis()
        fun label(age: Long) = CompressionRecord("i", "n", "s", COMPLETED, now - age).getFormattedTime()
        assertTrue(label(day - 1000).startsWith("今天 "))
        assertTrue(label(day).startsWith("昨天 "))
        assertTrue(label(2 * day).startsWith("前天 "))
        assertEquals(date(now - 3 * day), label(3 * day))
        // 1023 stays in bytes, while 1024 becomes 1.0 KB. 5,000,000 / 1,048,576 ≈ 4.77 rounds to
        // 4.8 MB with one decimal, and 1 shl 30 is 1.0 GB.
        assertEquals(listOf("1023 B", "1.0 KB", "1.5 KB", "1.0 MB", "4.8 MB", "1.0 GB"),
            listOf(1023L, 1024L, 1536L, 1L shl 20, 5_000_000L, 1L shl 30).map { CompressionUtils.formatFileSize(it) })
    }
}
