/*
 * Robolectric tests for the number-guessing screen that play real games through its input field
 * and buttons. guess types a string, clicks the guess button and returns the message line. range
 * reads the bounds from the range label, and pick opens the difficulty chooser and clicks one
 * entry. binarySearch follows the too-small and too-large hints to the target. One test covers
 * refused input, a win, saved stats and a new game; the other forces a loss at every difficulty.
 */
package com.renbera.lengmou

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renbera.lengmou.function.GuessNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuessNumberTest {
    /**
     * Each call builds a fresh activity, so stats seen in a second activity must have been stored
     * outside the first one.
     */
    private fun open() = Robolectric.buildActivity(GuessNumberActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GuessNumberActivity::class.java)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.guess(s: String): String {
        findViewById<EditText>(R.id.et_guess).setText(s)
        findViewById<TextView>(R.id.btn_guess).performClick()
        // Lets posted work, such as the end-of-game dialog, run before the message is read.
        ShadowLooper.idleMainLooper()
        return text(R.id.tv_message)
    }

    /**
     * Takes the text after the full-width colon and splits it on '-', so 数字范围：1-100 gives [1,
     * 100].
     */
    private fun Activity.range() = text(R.id.tv_range).substringAfter("：").split("-").map { it.toInt() }


    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun Activity.pick(difficulty: Int) {
        findViewById<TextView>(R.id.btn_difficulty).performClick()
        ShadowLooper.idleMainLooper()
        // Clicks a list entry by position, where 0 is the first entry.
        dialog().listView.performItemClick(null, difficulty, difficulty.toLong())
        ShadowLooper.idleMainLooper()
    }

    /** Halves the range shown by the hints until the target is hit; returns it. */
    private fun Activity.binarySearch(): Int {
        var (lo, hi) = range()
        while (true) {
            // Guesses the midpoint: over 1-100 the first guess is 50, then 25 or 75, so at most 7
            // guesses reach any target.
            val g = (lo + hi) / 2
            val m = guess("$g")
            when {
                // These prefixes stand for the too-small and too-large hints; any other message is
                // taken as the win.
                m.startsWith("太小了") -> lo = g + 1
                m.startsWith("太大了") -> hi = g - 1
                else -> return g
            }
        }
    }

    @Test
    fun guessWithHintsRefuseMistakesAndKeepStats() {
        val a = open()
        assertEquals("数字范围：1-100", a.text(R.id.tv_range))
        assertEquals("难度：中等", a.text(R.id.tv_difficulty))
        // One hint is taken before any guess, and its text is checked only once the target is
        // known.
        a.findViewById<TextView>(R.id.btn_hint).performClick()
        val hint = a.text(R.id.tv_message)
        // Blank, non-numeric and out-of-range input is refused without using an attempt, as the
        // 0/7 count below shows.
        assertEquals("请输入一个数字", a.guess(" "))
        assertEquals("请输入有效的数字", a.guess("abc"))
        assertEquals("数字必须在1-100之间", a.guess("101"))
        assertEquals("数字必须在1-100之间", a.guess("0"))
        assertEquals(a.getColor(R.color.red), a.findViewById<TextView>(R.id.tv_message).currentTextColor)
        assertEquals("尝试次数：0/7", a.text(R.id.tv_attempts))

        val t = a.binarySearch()
        val tries = a.text(R.id.tv_attempts).substringAfter("：").substringBefore("/").toInt()
        // The count falls in 1..7 because binary search over 1-100 never needs more than 7
        // guesses.
        assertTrue(tries in 1..7)
        // The hint must be one of the fixed phrasings, checked against t. For t = 47 it may say
        // odd, ones digit 7, or tens digit 4.
        assertTrue(hint, hint.removePrefix("提示：") in listOf("目标数字是1-100之间的整数", "你已经猜了0次", "还有7次机会",
            "目标数字是${if (t % 2 == 0) "偶数" else "奇数"}", "目标数字的个位数是${t % 10}", "目标数字的十位数是${t / 10 % 10}"))
        assertFalse(a.findViewById<TextView>(R.id.btn_guess).isEnabled)
        assertEquals("胜利：1/1 | 连胜：1", a.text(R.id.tv_stats))
        assertTrue(message().startsWith("恭喜你猜对了！\n\n用了${tries}次"))
        // The negative button closes the screen. Its result carries one session and the attempt
        // count as the best score.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        val result = shadowOf(a).resultIntent
        assertEquals(1, result.getIntExtra("session_count", 0))
        assertEquals(tries, result.getIntExtra("best_score", 0))

        // A new activity still shows the first game's win, so stats persist across instances.
        val b = open()
        assertEquals("胜利：1/1 | 连胜：1", b.text(R.id.tv_stats))
        b.findViewById<TextView>(R.id.btn_stats).performClick()
        assertTrue(message().contains("最佳成绩：${tries}次"))
        dialog().dismiss()
        // Position 0 is the easy level: range 1-50 with 10 attempts.
        b.pick(0)
        assertEquals("数字范围：1-50", b.text(R.id.tv_range))
        // 60 is out of range and is not counted, while 25 counts, which gives 1/10.
        b.guess("60")
        b.guess("25")
        assertEquals("尝试次数：1/10", b.text(R.id.tv_attempts))
        // A new game resets the attempts but keeps the chosen level.
        b.findViewById<TextView>(R.id.btn_new_game).performClick()
        assertEquals("尝试次数：0/10", b.text(R.id.tv_attempts))
        assertEquals("新游戏开始！猜一个1-50之间的数字", b.text(R.id.tv_message))
    }

    @Test
    fun eachDifficultyHasItsRangeAndAttemptsAndALossEndsTheGame() {
        val a = open()
        // Name, maximum and attempt count for each difficulty, in chooser order.
        val levels = listOf(Triple("简单", 50, 10), Triple("中等", 100, 7), Triple("困难", 200, 5), Triple("专家", 500, 3))
        levels.forEachIndexed { i, (name, max, tries) ->
            a.pick(i)
            assertEquals("难度：$name", a.text(R.id.tv_difficulty))
            assertEquals("尝试次数：0/$tries", a.text(R.id.tv_attempts))
            assertEquals("数字必须在1-${max}之间", a.guess("${max + 1}"))
            var hint = ""
            // Taps hint up to 300 times until the ones-digit hint appears; the digit is that
            // hint's last character.
            repeat(300) { if (!hint.contains("个位数")) {
                a.findViewById<TextView>(R.id.btn_hint).performClick(); hint = a.text(R.id.tv_message) } }
            val digit = hint.last().digitToInt()
            // Picks guesses whose ones digit differs from the target's, so none of them can win.
            // With digit 7 and max 50, for example, it tries 50, 49, 48, 46 and so on, skipping
            // 47.
            val wrong = (max downTo 1).filter { it % 10 != digit }.take(tries)
            // Every guess but the last leaves attempts, so each message says how many remain.
            wrong.dropLast(1).forEach { assertTrue(a.guess("$it").contains("还有")) }
            val end = a.guess("${wrong.last()}")
            // The loss message reveals the answer, whose ones digit must match the hint.
            assertEquals(digit, end.substringAfter("答案是").toInt() % 10)
            assertFalse(a.findViewById<TextView>(R.id.btn_guess).isEnabled)
            // Each level adds one loss, so i + 1 games have been played with no wins and a zero
            // streak.
            assertEquals("胜利：0/${i + 1} | 连胜：0", a.text(R.id.tv_stats))
            assertTrue(message().startsWith("很遗憾，游戏失败！"))
            // The positive button is used for the first three levels and the negative one on the
            // last, which closes the screen with the result read below.
            dialog().getButton(if (i < 3) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
        // Four losses earn no achievement.
        assertEquals("无", shadowOf(a).resultIntent.getStringExtra("achievement"))
    }
}
