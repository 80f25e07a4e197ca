/*
 * Robolectric tests for the breathing-exercise screen, driven by button taps and by advancing the
 * main looper's clock. One test goes through every mode's labels and toast, a relax-mode cycle's
 * circle scale and alpha, stopping, reset, and the result returned on Up. The other runs 100
 * start/stop sessions and checks the achievement title on each side of every threshold. Each test
 * method gets a fresh activity from the property initializers.
 */
package com.renbera.lengmou

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renbera.lengmou.function.BreathingActivity
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renbera.lengmou.function"])
class BreathingTest {
    /**
     * Pauses frame callbacks before the activity is built, so animations advance only as the
     * looper clock moves. This block has to stay above property a, because Kotlin runs
     * initializers in declaration order.
     */
    init {
        ShadowChoreographer.setPaused(true)
    }

    private val a = Robolectric.buildActivity(BreathingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BreathingActivity::class.java)).setup().get()
    private val circle = a.findViewById<View>(R.id.circleBreathing)

    /**
     * Each tap first lets 600 ms of looper time pass, and that time also counts toward a running
     * session. After reset, for example, one start and stop pair reports a total_time of 600.
     */
    private fun tap(id: Int) {
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
        a.findViewById<View>(id).performClick()
    }

    /**
     * Advances the clock in ms / 10 steps of 10 ms each, so pass(15) moves it only 10 ms.
     */
    private fun pass(ms: Int) = repeat(ms / 10) { ShadowLooper.idleMainLooper(10, MILLISECONDS) }

    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun circle() = listOf(circle.scaleX, circle.scaleY, circle.alpha)

    @Test
    fun modesPhasesStopAndReset() {
        val modes = listOf(
            R.id.btnModeFocus to "专注模式 提高专注力，增强注意力 吸气: 4秒 屏气: 7秒 呼气: 8秒",
            R.id.btnModeEnergy to "活力模式 快速提神，增加活力 吸气: 2秒 屏气: 1秒 呼气: 2秒",
            R.id.btnModeSleep to "助眠模式 帮助入睡，深度放松 吸气: 4秒 屏气: 7秒 呼气: 8秒",
            R.id.btnModeAnxiety to "缓解焦虑 缓解焦虑，平复情绪 吸气: 4秒 屏气: 4秒 呼气: 6秒",
            R.id.btnModeRelax to "放松模式 适合日常放松，节奏舒缓 吸气: 4秒 屏气: 4秒 呼气: 4秒")
        for ((id, shown) in modes) {
            tap(id)
            assertEquals(shown, listOf(R.id.tvModeName, R.id.tvModeDescription, R.id.tvInhaleTime,
                R.id.tvHoldTime, R.id.tvExhaleTime).joinToString(" ") { text(it) })
            assertEquals("已切换到${shown.substringBefore(' ')}", ShadowToast.getTextOfLatestToast())
        }

        tap(R.id.btnStartStop)
        assertEquals("停止训练", text(R.id.btnStartStop))
        assertFalse(a.findViewById<View>(R.id.btnModeFocus).isEnabled)
        assertEquals("训练次数: 1", text(R.id.tvSessionCount))
        // Relax, the last mode tapped, is 4 s in, 4 s hold and 4 s out. After 5 s the inhale has
        // ended at scale 1.2; at 7.9 s the circle is still in the hold; at 12.3 s the exhale has
        // ended at scale 0.8 and alpha 0.7.
        pass(5000)
        assertEquals(listOf(1.2f, 1.2f, 1.0f), circle())
        pass(2900)
        assertEquals(listOf(1.2f, 1.2f, 1.0f), circle())
        pass(4400)
        assertEquals(listOf(0.8f, 0.8f, 0.7f), circle())
        tap(R.id.btnStartStop)
        // Elapsed time is 5000 + 2900 + 4400 + the 600 ms before the stop tap = 12900 ms, shown in
        // whole seconds as 12.
        assertEquals("训练结束，本次用时12秒", ShadowToast.getTextOfLatestToast())
        assertEquals("总时长: 12秒", text(R.id.tvTotalTime))
        assertEquals("开始训练", text(R.id.btnStartStop))
        assertTrue(a.findViewById<View>(R.id.btnModeFocus).isEnabled)
        // Stopping freezes the circle where it was, and no new inhale starts.
        pass(5000)
        assertEquals(listOf(0.8f, 0.8f, 0.7f), circle())

        tap(R.id.btnReset)
        assertEquals("训练次数: 0", text(R.id.tvSessionCount))
        assertEquals("总时长: 0秒", text(R.id.tvTotalTime))
        tap(R.id.btnStartStop)
        tap(R.id.btnStartStop)
        // Up from the menu finishes the screen with its result. The count of 1 and the 600 ms come
        // from the single session after reset.
        shadowOf(a).clickMenuItem(android.R.id.home)
        val result = shadowOf(a).resultIntent
        assertEquals(1, result.getIntExtra("session_count", 0))
        assertEquals(600L, result.getLongExtra("total_time", 0L))
        assertEquals("RELAX", result.getStringExtra("current_mode"))
        assertEquals("成就: 开始练习", result.getStringExtra("achievement"))
    }

    @Test
    fun achievementThresholds() {
        // Sessions are checked around each threshold: 5, 10, 20, 50 and 100 each reach a new
        // title, while the count just below keeps the previous one.
        val expected = mapOf(4 to "开始练习", 5 to "初学乍练", 9 to "初学乍练", 10 to "呼吸新手", 19 to "呼吸新手",
            20 to "呼吸达人", 49 to "呼吸达人", 50 to "呼吸专家", 99 to "呼吸专家", 100 to "呼吸大师")
        for (n in 1..100) {
            // Each start and stop pair counts as one session.
            tap(R.id.btnStartStop)
            tap(R.id.btnStartStop)
            expected[n]?.let { assertEquals("$n", "成就: $it", text(R.id.tvAchievement)) }
        }
    }
}
