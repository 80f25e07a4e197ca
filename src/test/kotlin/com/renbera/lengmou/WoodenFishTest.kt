/*
 * Clicks the wooden-fish activity's views under Robolectric and checks what follows through its
 * text views, toasts, animation, the SoundPool and Vibrator shadows and the result intent. JUnit
 * makes a new test instance per method, so each test gets its own activity from the field
 * initializers. One test covers a single knock, the 50-knock status, reset with its 500 ms
 * debounce and the result on Up. The other checks every status and colour boundary up to 1000
 * knocks.
 */
package com.renbera.lengmou

import android.content.Intent
import android.media.SoundPool
import android.os.Vibrator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.renbera.lengmou.function.WoodenFishActivity
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WoodenFishTest {
    private val a = Robolectric.buildActivity(WoodenFishActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WoodenFishActivity::class.java)).setup().get()
    private val fish = a.findViewById<android.view.View>(R.id.ivWoodenFish)
    private val count = a.findViewById<TextView>(R.id.tvCount)
    private val status = a.findViewById<TextView>(R.id.tvStatus)

    private fun tapReset() {
        a.findViewById<android.view.View>(R.id.btnReset).performClick()
    }

    @Test
    fun knocksCountAnimateVibrateAndReset() {
        assertEquals("敲击次数：0", count.text.toString())
        assertEquals("开始修行", status.text.toString())
        fish.performClick()
        assertEquals("敲击次数：1", count.text.toString())
        assertEquals(100L, (fish.animation as ScaleAnimation).duration)
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf("南无阿弥陀佛", "功德+1", "心静自然凉",
            "善哉善哉", "佛光普照", "慈悲为怀", "普度众生", "阿弥陀佛"))
        // soundPool is a private field read by reflection, so renaming it in the activity breaks
        // this line, not the app.
        val pool = WoodenFishActivity::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(a) as SoundPool
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.knock))
        val vib = shadowOf(a.getSystemService(Vibrator::class.java))
        assertTrue(vib.isVibrating)
        assertEquals(50L, vib.milliseconds)
        // Forty-nine more knocks bring the total to 50, the first count at which the status leaves
        // 开始修行.
        repeat(49) { fish.performClick() }
        assertEquals("敲击次数：50", count.text.toString())
        assertEquals("初入佛门", status.text.toString())

        tapReset()
        assertEquals("敲击次数：0", count.text.toString())
        assertEquals("计数已重置", ShadowToast.getTextOfLatestToast())
        assertEquals(a.getColor(R.color.color_primary), status.currentTextColor)
        fish.performClick()
        tapReset() // a second reset within 500 ms is swallowed
        assertEquals("敲击次数：1", count.text.toString())
        // The paused Robolectric clock moves only when idled. Advancing it 600 ms takes the next
        // reset past the 500 ms window, so the count goes 1, then 0, then 2 after two knocks;
        // without the reset it would end at 3.
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
        tapReset()
        fish.performClick()
        fish.performClick()

        shadowOf(a).clickMenuItem(android.R.id.home)
        assertTrue(a.isFinishing)
        // -1 is Activity.RESULT_OK. With 2 knocks, the status passed back is still the lowest one.
        assertEquals(-1, shadowOf(a).resultCode)
        assertEquals(2, shadowOf(a).resultIntent.getIntExtra("knock_count", -1))
        assertEquals("开始修行", shadowOf(a).resultIntent.getStringExtra("status"))
    }

    @Test
    fun statusAndColourThresholds() {
        // Each threshold is probed on both sides; for example, 99 still reads 初入佛门 in green and
        // 100 switches to 功德渐增. Counts missing from the map are clicked but not checked.
        val expected = mapOf(49 to ("开始修行" to R.color.color_primary), 50 to ("初入佛门" to R.color.green),
            99 to ("初入佛门" to R.color.green), 100 to ("功德渐增" to R.color.color_deb5f9),
            499 to ("功德渐增" to R.color.color_deb5f9), 500 to ("功德深厚" to R.color.yellow),
            999 to ("功德深厚" to R.color.yellow), 1000 to ("功德圆满" to R.color.red))
        for (n in 1..1000) {
            fish.performClick()
            expected[n]?.let { (text, colour) ->
                assertEquals("$n", text, status.text.toString())
                assertEquals("$n", a.getColor(colour), status.currentTextColor)
            }
        }
    }
}
