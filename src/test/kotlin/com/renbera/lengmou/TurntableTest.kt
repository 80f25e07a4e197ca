/*
 * Robolectric tests of TurntableActivity's option list and spin, and of how PieChartView lays out
 * its sectors. Taps go through tap, which advances the main looper clock 600 ms before clicking
 * and then runs what the click posted. rows reads the list texts and painted reads the texts the
 * pie draws, so each change is checked on both. Spins are started with a bare performClick and
 * finished by idling 3100 ms, so a test can act while the wheel still turns.
 */
package com.renbera.lengmou

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.function.EditOptionDialog
import com.renbera.lengmou.function.PieChartView
import com.renbera.lengmou.function.TurntableActivity
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.atan2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TurntableTest {
    private fun tap(v: View) {
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, which the !!
     * turns into an exception.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    private fun rows(rv: RecyclerView) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.tvOption).text.toString() }

    /** The texts the pie paints, in order. */
    private fun painted(pie: View): List<String> {
        // The canvas takes the view's size, so the view must already be laid out, since
        // createBitmap rejects a zero width or height. Robolectric's canvas shadow records each
        // drawText in call order.
        val canvas = Canvas(Bitmap.createBitmap(pie.width, pie.height, Bitmap.Config.ARGB_8888))
        pie.draw(canvas)
        val s = shadowOf(canvas)
        return (0 until s.textHistoryCount).map { s.getDrawnTextEvent(it).text }
    }

    @Test
    fun addDeleteEditAndSpin() {
        val a = Robolectric.buildActivity(TurntableActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TurntableActivity::class.java)).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvOptions)
        val pie = a.findViewById<PieChartView>(R.id.pieChart)
        // Four default options; the pie paints their labels, then the two centre texts 转盘 and 抽签.
        assertEquals(listOf("选项1", "选项2", "选项3", "选项4"), rows(rv))
        assertEquals(listOf("选项1", "选项2", "选项3", "选项4", "转盘", "抽签"), painted(pie))

        // Four adds reach 8 options; the fifth is refused with a toast.
        repeat(5) { tap(a.findViewById(R.id.btnAdd)) }
        assertEquals("最多只能添加8个选项", ShadowToast.getTextOfLatestToast())
        assertEquals((1..8).map { "选项$it" }, rows(rv))
        // Deleting row 1 six times removes 选项2 to 选项7 and leaves 2 options. The seventh delete is
        // refused, so 选项1 and 选项8 remain.
        repeat(7) { tap(row(rv, 1).findViewById(R.id.btnDelete)) }
        assertEquals("至少需要2个选项", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("选项1", "选项8"), rows(rv))

        // Tapping an option's text opens the edit dialog fragment under the tag EditOptionDialog;
        // the entered text is stored trimmed.
        tap(row(rv, 1).findViewById(R.id.tvOption))
        val dialog = a.supportFragmentManager.findFragmentByTag("EditOptionDialog") as EditOptionDialog
        dialog.requireView().findViewById<EditText>(R.id.etOptionText).setText("  奶茶 ")
        tap(dialog.requireView().findViewById(R.id.btnConfirm))
        assertEquals(listOf("选项1", "奶茶"), rows(rv))
        assertEquals(listOf("选项1", "奶茶", "转盘", "抽签"), painted(pie))

        val start = a.findViewById<TextView>(R.id.btnStart)
        // The click is made directly rather than through tap, so the spinning state is read before
        // the looper runs anything.
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
        start.performClick()
        assertFalse(start.isEnabled)
        assertEquals("抽签中...", start.text.toString())
        // After 3100 ms of looper time the spin is over: the button is enabled again and the
        // result dialog's message carries the picked option after a blank line.
        ShadowLooper.idleMainLooper(3100, MILLISECONDS)
        assertTrue(start.isEnabled)
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        val picked = message.substringAfter("\n\n")
        assertTrue(picked in listOf("选项1", "奶茶"))
        // Once a result exists, the centre texts become 选中 and the pick.
        assertEquals(listOf("选项1", "奶茶", "选中", picked), painted(pie))

        // Pressing home sets the result intent with the option count and the last result.
        shadowOf(a).clickMenuItem(android.R.id.home)
        assertEquals(2, shadowOf(a).resultIntent.getIntExtra("options_count", 0))
        assertEquals(picked, shadowOf(a).resultIntent.getStringExtra("last_result"))
    }

    @Test
    fun wheelStopsOnTheResultAndDeletesOrLeavingDoNotBreakIt() {
        // A spin started on an activity that is then destroyed must not show a result dialog when
        // its time runs out.
        val intent = Intent(RuntimeEnvironment.getApplication(), TurntableActivity::class.java)
        val left = Robolectric.buildActivity(TurntableActivity::class.java, intent).setup()
        left.get().findViewById<View>(R.id.btnStart).performClick()
        left.pause().stop().destroy()
        ShadowLooper.idleMainLooper(3100, MILLISECONDS)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val a = Robolectric.buildActivity(TurntableActivity::class.java, intent).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvOptions)
        // A fifth option makes each sector 72 degrees wide.
        tap(a.findViewById(R.id.btnAdd))
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
        a.findViewById<View>(R.id.btnStart).performClick()
        // Deleting during a spin is refused with a toast, and the count stays 5.
        row(rv, 4).findViewById<View>(R.id.btnDelete).performClick()
        assertEquals("转盘正在转动中...", ShadowToast.getTextOfLatestToast())
        assertEquals(5, rv.adapter!!.itemCount)
        ShadowLooper.idleMainLooper(3100, MILLISECONDS)
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        val picked = rows(rv).indexOf(message.substringAfter("\n\n"))
        // The picked sector's centre, offset by the wheel's rotation, must sit within 0.5 degrees
        // of 0 modulo 360. For example, picked 2 with rotation 180 gives 180 + 144 + 36 = 360,
        // which is 0.
        val centre = (a.findViewById<PieChartView>(R.id.pieChart).rotation + picked * 72f + 36f) % 360f
        assertEquals(0f, minOf(centre, 360f - centre), 0.5f)

        // Deleting the picked option after the spin leaves 4 options and clears the last result to
        // an empty string.
        tap(row(rv, picked).findViewById(R.id.btnDelete))
        shadowOf(a).clickMenuItem(android.R.id.home)
        assertEquals(4, shadowOf(a).resultIntent.getIntExtra("options_count", 0))
        assertEquals("", shadowOf(a).resultIntent.getStringExtra("last_result"))
    }

    @Test
    fun paintedSectorsMapBackToTheirOptions() {
        // The view is laid out at 600 by 600 by hand, with no activity, so its centre is at (300,
        // 300).
        val pie = PieChartView(RuntimeEnvironment.getApplication())
        pie.layout(0, 0, 600, 600)
        for (n in 2..8) {
            pie.updateOptions((0 until n).map { "o$it" })
            val canvas = Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888))
            pie.draw(canvas)
            for (i in 0 until n) {
                val e = shadowOf(canvas).getDrawnTextEvent(i)
                assertEquals("o$i", e.text)
                // atan2 in screen coordinates, with y pointing down, gives a clockwise angle from
                // the positive x axis between -180 and 180. Angles below -90 are moved up by 360,
                // so -135 becomes 225 and each label angle falls between -90 and 270.
                // getOptionIndexAtAngle must map that angle back to i.
                var deg = Math.toDegrees(atan2(e.y - 300.0, e.x - 300.0)).toFloat()
                if (deg < -90f) deg += 360f
                assertEquals("$n options, label $i at $deg", i, pie.getOptionIndexAtAngle(deg))
            }
        }
    }
}
