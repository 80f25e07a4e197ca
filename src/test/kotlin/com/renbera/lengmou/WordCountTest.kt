/*
 * Puts text into the word-count activity, by setText or by pasting from the clipboard, and reads
 * back the nine statistics, the distribution line, toasts, the details dialog and the result
 * intent. The statistics change on setText alone, before any button is tapped. Every expected list
 * follows the order of ids.
 */
package com.renbera.lengmou

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.EditText
import android.widget.TextView
import com.renbera.lengmou.function.WordCountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordCountTest {
    private val a = Robolectric.buildActivity(WordCountActivity::class.java).setup().get()
    private val input = a.findViewById<EditText>(R.id.et_input_text)
    private val clip = a.getSystemService(ClipboardManager::class.java)
    private val ids = listOf(
        R.id.tv_total_chars, R.id.tv_chinese_chars, R.id.tv_english_chars, R.id.tv_numbers, R.id.tv_spaces,
        R.id.tv_punctuation, R.id.tv_lines, R.id.tv_words, R.id.tv_paragraphs
    )

    /**
     * Parses the number after ": " in each label; a label without that separator makes toInt throw
     * here.
     */
    private fun counts() = ids.map { a.findViewById<TextView>(it).text.toString().substringAfter(": ").toInt() }
    private fun tap(id: Int) = a.findViewById<TextView>(id).performClick()
    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun countsPastesCopiesAndClears() {
        assertEquals(List(9) { 0 }, counts())
        assertEquals("字符分布: 暂无数据", text(R.id.tv_distribution))
        // With an empty clipboard and empty input, paste, copy and count each answer with a toast
        // only.
        tap(R.id.btn_paste)
        assertEquals("剪贴板为空", ShadowToast.getTextOfLatestToast())
        tap(R.id.btn_copy)
        assertEquals("没有文本可复制", ShadowToast.getTextOfLatestToast())
        tap(R.id.btn_count)
        assertEquals("请输入要统计的文本", ShadowToast.getTextOfLatestToast())

        val sample = "Hello 世界 2024，ok!\n\nNew line."
        input.setText(sample)
        // In the sample, newlines count as spaces (3 blanks + 2 newlines = 5), whitespace splits 5
        // words, and the empty middle line splits 2 paragraphs over 3 lines.
        assertEquals(listOf(28, 2, 14, 4, 5, 2, 3, 5, 2), counts())
        // Percentages are truncated, not rounded: 5 of 28 is 17.9% and shows as 17.
        assertEquals("字符分布: 中文7% 英文50% 数字14% 空格17% 标点7%", text(R.id.tv_distribution))
        tap(R.id.btn_copy)
        assertEquals(sample, clip.primaryClip!!.getItemAt(0).text)
        tap(R.id.btn_clear)
        assertEquals("文本已清空", ShadowToast.getTextOfLatestToast())
        assertEquals(0, counts()[0])
        // The clipboard still holds the sample from the copy above, so paste restores both the
        // text and its counts.
        tap(R.id.btn_paste)
        assertEquals(sample, input.text.toString())
        assertEquals(listOf(28, 2, 14, 4, 5, 2, 3, 5, 2), counts())

        tap(R.id.btn_count)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val msg = shadowOf(dialog).message.toString()
        assertTrue(msg, msg.contains("单词数: 5\n段落数: 2"))
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("统计结果已复制", ShadowToast.getTextOfLatestToast())
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith("详细统计结果："))

        a.finish()
        val data = shadowOf(a).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The extras follow their own key order, not that of ids, so 5 here is the word count.
        assertEquals(listOf(28, 2, 14, 5, 3, 2), listOf("total_chars", "chinese_chars", "english_chars", "words", "lines", "paragraphs").map { data.getIntExtra(it, -1) })
    }

    @Test
    fun splitsLinesWordsAndParagraphs() {
        input.setText("a\n\n\nb")
        assertEquals(listOf(5, 0, 2, 0, 3, 0, 4, 2, 2), counts())
        input.setText("a\n \nb\n")
        // For lines, words and paragraphs: the trailing newline adds a fourth line. A line holding
        // only a space does not split paragraphs, unlike the bare empty lines of the previous
        // text.
        assertEquals(listOf(4, 2, 1), counts().subList(6, 9))
        clip.setPrimaryClip(ClipData.newPlainText("t", "  \t"))
        tap(R.id.btn_paste)
        // Whitespace alone gives 3 spaces (the tab included), one line, no words and no
        // paragraphs.
        assertEquals(listOf(3, 0, 0, 0, 3, 0, 1, 0, 0), counts())
        assertEquals("字符分布: 中文0% 英文0% 数字0% 空格100% 标点0%", text(R.id.tv_distribution))
        clip.setPrimaryClip(ClipData.newPlainText("t", "你好世界!?"))
        tap(R.id.btn_paste)
        // Without spaces the whole string is one word, and 4 of 6 shows as 66%.
        assertEquals(listOf(6, 4, 0, 0, 0, 2, 1, 1, 1), counts())
        assertEquals("字符分布: 中文66% 英文0% 数字0% 空格0% 标点33%", text(R.id.tv_distribution))
    }
}
