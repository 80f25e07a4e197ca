/*
 * Counts characters, words, lines and paragraphs in the text typed into one edit field and shows
 * the counts live. Every text change calls updateStatistics, which runs calculateStatistics and
 * writes nine labels plus a percentage breakdown. The count button runs the same calculation and
 * shows it in a dialog that can copy the result. The clear, copy and paste buttons move text
 * between the field and the system clipboard. On finish the counts are computed again and handed
 * back to the caller as intent extras with RESULT_OK.
 */
package com.renbera.lengmou.function

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.databinding.ActivityWordCountBinding

import java.util.regex.Pattern

class WordCountActivity : AppCompatActivity() {
    
    /**
     * Set in onCreate before initView and setupListeners run. Every handler and finish read it.
     */
    private lateinit var binding: ActivityWordCountBinding
    
    data class TextStatistics(
        val totalChars: Int,        // 总字符数
        val chineseChars: Int,      // 中文字符数
        val englishChars: Int,      // 英文字符数
        val numbers: Int,           // 数字数量
        val spaces: Int,            // 空格数量
        val punctuation: Int,       // 标点符号数量
        val lines: Int,             // 行数
        val words: Int,             // 单词数
        val paragraphs: Int         // 段落数
    )
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWordCountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置状态栏颜色并设置图标深色
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        /**
         * initView ends with updateStatistics, so the labels show zero counts and "no data" before
         * the first edit.
         */
        initView()
        setupListeners()
    }
    
    private fun initView() {
        // 返回按钮
        binding.btnBack.setOnClickListener {
            finish()
        }

        // 清空按钮
        binding.btnClear.setOnClickListener {
            clearText()
        }

        // 复制按钮
        binding.btnCopy.setOnClickListener {
            copyText()
        }

        // 粘贴按钮
        binding.btnPaste.setOnClickListener {
            pasteText()
        }

        // 统计按钮
        binding.btnCount.setOnClickListener {
            performWordCount()
        }
        
        // 初始化统计显示
        updateStatistics()
    }
    
    /**
     * onTextChanged fires for every edit, including setText from paste and clear from the clear
     * button. Those handlers therefore never refresh the labels themselves.
     */
    private fun setupListeners() {
        // 监听文本变化，实时更新统计
        binding.etInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateStatistics()
            }
            
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    
    /**
     * The whole text is scanned again on each change, so the work per keystroke grows with the
     * text length.
     */
    private fun updateStatistics() {
        val text = binding.etInputText.text.toString()
        val statistics = calculateStatistics(text)
        
        // 更新统计显示
        binding.tvTotalChars.text = "总字符数: ${statistics.totalChars}"
        binding.tvChineseChars.text = "中文字符: ${statistics.chineseChars}"
        binding.tvEnglishChars.text = "英文字符: ${statistics.englishChars}"
        binding.tvNumbers.text = "数字字符: ${statistics.numbers}"
        binding.tvSpaces.text = "空格数量: ${statistics.spaces}"
        binding.tvPunctuation.text = "标点符号: ${statistics.punctuation}"
        binding.tvLines.text = "行数: ${statistics.lines}"
        binding.tvWords.text = "单词数: ${statistics.words}"
        binding.tvParagraphs.text = "段落数: ${statistics.paragraphs}"
        
        // 计算字符分布百分比
        updateCharacterDistribution(statistics)
    }
    
    private fun calculateStatistics(text: String): TextStatistics {
        // String.length counts UTF-16 units, so a character outside the BMP, such as an emoji,
        // adds 2 here.
        val totalChars = text.length
        
        // 中文字符统计
        val chineseChars = countChineseCharacters(text)
        
        // 英文字符统计（a-z, A-Z）
        val englishChars = countEnglishCharacters(text)
        
        // 数字统计
        val numbers = countNumbers(text)
        
        // 空格统计
        val spaces = countSpaces(text)
        
        // 标点符号统计
        val punctuation = countPunctuation(text)
        
        // 行数统计
        val lines = countLines(text)
        
        // 单词数统计（按空白分割）
        val words = countWords(text)
        
        // 段落数统计（按双换行符分割）
        val paragraphs = countParagraphs(text)
        
        return TextStatistics(
            totalChars = totalChars,
            chineseChars = chineseChars,
            englishChars = englishChars,
            numbers = numbers,
            spaces = spaces,
            punctuation = punctuation,
            lines = lines,
            words = words,
            paragraphs = paragraphs
        )
    }
    
    private fun countChineseCharacters(text: String): Int {
        // Matches only the basic CJK Unified Ideographs block. Extension-block characters and
        // full-width Chinese punctuation are not counted as Chinese.
        val chinesePattern = Pattern.compile("[\\u4e00-\\u9fff]")
        val matcher = chinesePattern.matcher(text)
        var count = 0
        // Each find returns the next single-character match, so the loop count equals the number
        // of matching characters.
        while (matcher.find()) {
            count++
        }
        return count
    }
    
    private fun countEnglishCharacters(text: String): Int {
        val englishPattern = Pattern.compile("[a-zA-Z]")
        val matcher = englishPattern.matcher(text)
        var count = 0
        while (matcher.find()) {
            count++
        }
        return count
    }
    
    private fun countNumbers(text: String): Int {
        val numberPattern = Pattern.compile("[0-9]")
        val matcher = numberPattern.matcher(text)
        var count = 0
        while (matcher.find()) {
            count++
        }
        return count
    }
    
    private fun countSpaces(text: String): Int {
        // \s matches tabs and line breaks as well as spaces, so newlines are included in the space
        // count.
        val spacePattern = Pattern.compile("\\s")
        val matcher = spacePattern.matcher(text)
        var count = 0
        while (matcher.find()) {
            count++
        }
        return count
    }
    
    private fun countPunctuation(text: String): Int {
        // \p{Punct} covers ASCII punctuation only. Full-width marks such as ，and 。 are not counted
        // here.
        val punctuationPattern = Pattern.compile("[\\p{Punct}]")
        val matcher = punctuationPattern.matcher(text)
        var count = 0
        while (matcher.find()) {
            count++
        }
        return count
    }
    
    private fun countLines(text: String): Int {
        if (text.isEmpty()) return 0
        // Gives the number of newlines plus one, so a trailing newline adds an empty line: "a\n"
        // gives 2.
        return text.split("\n").size
    }
    
    private fun countWords(text: String): Int {
        // Whitespace-only text gives 0. Words are split on whitespace only, so an unspaced Chinese
        // run such as "你好世界" counts as one word.
        if (text.trim().isEmpty()) return 0
        // 按空白分割，计算非空单词数
        return text.trim().split("\\s+".toRegex()).count { it.isNotEmpty() }
    }
    
    private fun countParagraphs(text: String): Int {
        // With no blank line the text is one paragraph. Extra newlines stay inside the pieces:
        // "a\n\n\nb" splits into "a" and "\nb", giving 2. Empty pieces from longer runs are
        // dropped by the trim check.
        if (text.isEmpty()) return 0
        // 按双换行符分割段落
        val paragraphs = text.split("\n\n")
        return paragraphs.count { it.trim().isNotEmpty() }
    }
    
    private fun updateCharacterDistribution(statistics: TextStatistics) {
        val total = statistics.totalChars
        // Guards the divisions below against a zero total when the field is empty.
        if (total == 0) {
            binding.tvDistribution.text = "字符分布: 暂无数据"
            return
        }

        // toInt truncates, so 1 of 3 gives 33. The five ratios can sum below 100, also because
        // some characters fall in no category.
        val chineseRatio = (statistics.chineseChars * 100.0 / total).toInt()
        val englishRatio = (statistics.englishChars * 100.0 / total).toInt()
        val numberRatio = (statistics.numbers * 100.0 / total).toInt()
        val spaceRatio = (statistics.spaces * 100.0 / total).toInt()
        val punctuationRatio = (statistics.punctuation * 100.0 / total).toInt()

        val distributionText = "字符分布: 中文${chineseRatio}% 英文${englishRatio}% 数字${numberRatio}% 空格${spaceRatio}% 标点${punctuationRatio}%"
        binding.tvDistribution.text = distributionText
    }
    
    private fun clearText() {
        // The text watcher refreshes the labels. The toast shows even if the field was already
        // empty.
        binding.etInputText.text.clear()
        Toast.makeText(this, "文本已清空", Toast.LENGTH_SHORT).show()
    }
    
    private fun copyText() {
        val text = binding.etInputText.text.toString()
        if (text.isEmpty()) {
            Toast.makeText(this, "没有文本可复制", Toast.LENGTH_SHORT).show()
            return
        }
        
        // The CLIPBOARD_SERVICE lookup is cast to ClipboardManager, as in pasteText and the
        // dialog's copy button.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("文本内容", text)
        clipboard.setPrimaryClip(clip)
        
        Toast.makeText(this, "文本已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }
    
    private fun pasteText() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (!clipboard.hasPrimaryClip()) {
            Toast.makeText(this, "剪贴板为空", Toast.LENGTH_SHORT).show()
            return
        }
        
        val clipData = clipboard.primaryClip
        // A null clip or one with no items does nothing and shows no toast.
        if (clipData != null && clipData.itemCount > 0) {
            // 非文本剪贴内容（如 URI）没有文本，按空文本处理
            val clipText = clipData.getItemAt(0).text?.toString() ?: ""
            // Replaces the whole field with the first clip item rather than inserting at the
            // cursor. Later items are ignored.
            binding.etInputText.setText(clipText)
            Toast.makeText(this, "文本已粘贴", Toast.LENGTH_SHORT).show()
        }
    }
    
    private fun performWordCount() {
        val text = binding.etInputText.text.toString()
        // Only a truly empty field is rejected. Whitespace-only text still opens the dialog with
        // zero words.
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入要统计的文本", Toast.LENGTH_SHORT).show()
            return
        }
        
        // Computed fresh from the field, so it matches what the live labels show.
        val statistics = calculateStatistics(text)
        
        // 显示详细统计结果
        showDetailedStatistics(statistics)
    }
    
    private fun showDetailedStatistics(statistics: TextStatistics) {
        // trimIndent strips the shared indentation but keeps the blank line after the heading.
        val message = """
            详细统计结果：
            
            总字符数: ${statistics.totalChars}
            中文字符: ${statistics.chineseChars}
            英文字符: ${statistics.englishChars}
            数字字符: ${statistics.numbers}
            空格数量: ${statistics.spaces}
            标点符号: ${statistics.punctuation}
            行数: ${statistics.lines}
            单词数: ${statistics.words}
            段落数: ${statistics.paragraphs}
        """.trimIndent()
        
        // 创建弹窗显示详细统计
        val dialog = AlertDialog.Builder(this)
            .setTitle("字数统计结果")
            .setMessage(message)
            .setPositiveButton("确定", null)
            .setNegativeButton("复制结果") { _, _ ->
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the exact text shown in the dialog.
                val clip = ClipData.newPlainText("统计结果", message)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "统计结果已复制", Toast.LENGTH_SHORT).show()
            }
            .create()
        
        dialog.show()
    }
    
    /**
     * Every finish path, including the back button, goes through here. It always returns
     * RESULT_OK, with zero counts for an empty field. Only six of the nine counts are sent:
     * numbers, spaces and punctuation are left out. The caller must read them with these literal
     * keys.
     */
    override fun finish() {
        // 返回统计结果
        val text = binding.etInputText.text.toString()
        val statistics = calculateStatistics(text)
        
        val intent = Intent()
        intent.putExtra("total_chars", statistics.totalChars)
        intent.putExtra("chinese_chars", statistics.chineseChars)
        intent.putExtra("english_chars", statistics.englishChars)
        intent.putExtra("words", statistics.words)
        intent.putExtra("lines", statistics.lines)
        intent.putExtra("paragraphs", statistics.paragraphs)
        
        setResult(RESULT_OK, intent)
        // setResult comes before super.finish, so the result is attached before the activity
        // closes.
        super.finish()
    }
}
