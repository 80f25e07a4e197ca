/*
 * Runs a number-guessing game: the player guesses a random integer within a difficulty's range,
 * has a limited number of attempts, and is told after each guess whether it was too small or too
 * large. onCreate binds the views, opens the preferences and loads the saved statistics before the
 * first round begins. Each guess goes through makeGuess into handleWin or handleLose, which update
 * the counters, save them through saveGameStats and show a dialog. The game fields (targetNumber,
 * attempts, gameStarted, gameCompleted, difficulty and maxAttempts) are shared by the handlers and
 * decide which actions are allowed. The dialog and back-press exits go through finishWithResult,
 * which returns the statistics as Intent extras.
 */
package com.renbera.lengmou.function

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.base.throttleClick
import kotlin.random.Random

class GuessNumberActivity : AppCompatActivity() {

    // 游戏难度
    enum class Difficulty(val displayName: String, val min: Int, val max: Int, val maxAttempts: Int) {
        /**
         * The order of these constants matters. The chosen difficulty is saved as its ordinal and
         * read back by indexing values(), so reordering or inserting constants changes which
         * difficulty a saved preference maps to. Each range includes both ends.
         */
        EASY("简单", 1, 50, 10),
        MEDIUM("中等", 1, 100, 7),
        HARD("困难", 1, 200, 5),
        EXPERT("专家", 1, 500, 3)
    }

    // 游戏数据
    private var targetNumber = 0
    /**
     * Copies difficulty.maxAttempts. loadGameStats and the difficulty dialog set both together
     * whenever difficulty changes.
     */
    private var maxAttempts = 7
    private var attempts = 0
    /**
     * gameStarted becomes true in startNewGame and is never reset here. gameCompleted stays true
     * from a win or loss until the next startNewGame, and together they gate guessing, hints and
     * the back-press confirmation.
     */
    private var gameStarted = false
    private var gameCompleted = false
    private var difficulty = Difficulty.MEDIUM
    
    // 统计数据
    private var totalGames = 0
    private var totalWins = 0
    /**
     * Int.MAX_VALUE means there has been no win yet, so any first win replaces it. The stats
     * dialog shows 暂无 for it, and it is returned unchanged in EXTRA_BEST_SCORE.
     */
    private var bestScore = Int.MAX_VALUE // 最少尝试次数
    private var currentStreak = 0
    private var longestStreak = 0
    
    // SharedPreferences
    private lateinit var prefs: SharedPreferences
    
    // 视图组件
    private lateinit var btnBack: ImageButton
    private lateinit var tvStats: TextView
    private lateinit var tvAttempts: TextView
    private lateinit var tvDifficulty: TextView
    private lateinit var tvRange: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var etGuess: EditText
    private lateinit var btnGuess: Button
    private lateinit var btnNewGame: Button
    private lateinit var btnHint: Button
    private lateinit var btnDifficulty: Button
    private lateinit var btnStats: Button
    private lateinit var tvMessage: TextView

    /**
     * Keys for the extras that finishWithResult puts into the result Intent; EXTRA_SESSION_COUNT
     * carries totalGames.
     */
    companion object {
        // 返回结果 Intent 的键
        const val EXTRA_SESSION_COUNT = "session_count"
        const val EXTRA_TOTAL_WINS = "total_wins"
        const val EXTRA_BEST_SCORE = "best_score"
        const val EXTRA_CURRENT_STREAK = "current_streak"
        const val EXTRA_LONGEST_STREAK = "longest_streak"
        const val EXTRA_ACHIEVEMENT = "achievement"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guess_number)

        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        // This order is required: views must be bound before loadGameStats writes tvStats, prefs
        // must exist before stats load, and difficulty must be loaded before startNewGame picks a
        // target from its range.
        initViews()
        initData()
        loadGameStats()
        startNewGame()
    }

    private fun initViews() {
        btnBack = findViewById(R.id.btn_back)
        tvStats = findViewById(R.id.tv_stats)
        tvAttempts = findViewById(R.id.tv_attempts)
        tvDifficulty = findViewById(R.id.tv_difficulty)
        tvRange = findViewById(R.id.tv_range)
        progressBar = findViewById(R.id.progress_bar)
        etGuess = findViewById(R.id.et_guess)
        btnGuess = findViewById(R.id.btn_guess)
        btnNewGame = findViewById(R.id.btn_new_game)
        btnHint = findViewById(R.id.btn_hint)
        btnDifficulty = findViewById(R.id.btn_difficulty)
        btnStats = findViewById(R.id.btn_stats)
        tvMessage = findViewById(R.id.tv_message)

        // 设置点击事件
        btnBack.throttleClick {
            // Finishes without going through finishWithResult, so no result Intent is set on this
            // path.
            finish()
        }

        btnGuess.setOnClickListener {
            if (gameStarted && !gameCompleted) {
                makeGuess()
            }
        }

        btnNewGame.setOnClickListener {
            hideKeyboard()
            startNewGame()
        }

        btnHint.setOnClickListener {
            hideKeyboard()
            showHint()
        }

        btnDifficulty.setOnClickListener {
            hideKeyboard()
            showDifficultyDialog()
        }

        btnStats.setOnClickListener {
            hideKeyboard()
            showStatsDialog()
        }

        // 回车键提交猜测
        etGuess.setOnEditorActionListener { _, _, _ ->
            if (gameStarted && !gameCompleted) {
                makeGuess()
            }
            // Returning true consumes every editor action, even when the round is over and no
            // guess is made.
            true
        }
    }

    private fun initData() {
        prefs = getSharedPreferences("guess_number_game", MODE_PRIVATE)
    }

    private fun loadGameStats() {
        totalGames = prefs.getInt("total_games", 0)
        totalWins = prefs.getInt("total_wins", 0)
        bestScore = prefs.getInt("best_score", Int.MAX_VALUE)
        currentStreak = prefs.getInt("current_streak", 0)
        longestStreak = prefs.getInt("longest_streak", 0)
        // Uses the saved ordinal as an index into values(); MEDIUM.ordinal is the default on first
        // run.
        difficulty = Difficulty.values()[prefs.getInt("difficulty", Difficulty.MEDIUM.ordinal)]
        maxAttempts = difficulty.maxAttempts
        updateStatsDisplay()
    }

    private fun saveGameStats() {
        // The counters are already updated in memory, and apply() writes them in the background,
        // so the label refresh below reads the fields directly. Difficulty is only saved here,
        // after a win or loss, not at the moment it is picked.
        prefs.edit().apply {
            putInt("total_games", totalGames)
            putInt("total_wins", totalWins)
            putInt("best_score", bestScore)
            putInt("current_streak", currentStreak)
            putInt("longest_streak", longestStreak)
            putInt("difficulty", difficulty.ordinal)
            apply()
        }
        updateStatsDisplay()
    }

    private fun startNewGame() {
        // The upper bound of nextInt is exclusive, so max + 1 lets max itself be chosen; for
        // MEDIUM the target falls in 1..100.
        targetNumber = Random.nextInt(difficulty.min, difficulty.max + 1)
        attempts = 0
        gameStarted = true
        gameCompleted = false

        updateUI()
        etGuess.setText("")
        etGuess.requestFocus()
        showMessage("新游戏开始！猜一个${difficulty.min}-${difficulty.max}之间的数字", false)
    }

    private fun makeGuess() {
        hideKeyboard()
        
        // Empty, non-numeric or out-of-range input returns early without counting an attempt. Text
        // too large for Int is rejected by toInt.
        val guessText = etGuess.text.toString().trim()
        if (guessText.isEmpty()) {
            showMessage("请输入一个数字", true)
            return
        }

        val guess = try {
            guessText.toInt()
        } catch (e: NumberFormatException) {
            showMessage("请输入有效的数字", true)
            return
        }

        if (guess < difficulty.min || guess > difficulty.max) {
            showMessage("数字必须在${difficulty.min}-${difficulty.max}之间", true)
            return
        }

        // Example: MEDIUM allows 7. The seventh wrong guess leaves remainingAttempts at 0, so
        // handleLose runs and its message replaces the too-small or too-large one.
        attempts++
        val remainingAttempts = maxAttempts - attempts

        when {
            guess == targetNumber -> {
                // 猜对了
                gameCompleted = true
                // gameCompleted is set before handleWin, so the win dialog's buttons and
                // finishWithResult see the round as finished.
                handleWin()
            }
            guess < targetNumber -> {
                // 太小了
                showMessage("太小了！还有${remainingAttempts}次机会", false)
                if (remainingAttempts <= 0) {
                    handleLose()
                }
            }
            else -> {
                // 太大了
                showMessage("太大了！还有${remainingAttempts}次机会", false)
                if (remainingAttempts <= 0) {
                    handleLose()
                }
            }
        }

        // Runs after the outcome, so the guess button is disabled once the round is complete.
        updateUI()
        etGuess.setText("")
    }

    private fun handleWin() {
        totalWins++
        totalGames++
        currentStreak++
        
        if (attempts < bestScore) {
            // bestScore is the fewest attempts over all wins, whatever the difficulty.
            bestScore = attempts
        }
        
        if (currentStreak > longestStreak) {
            longestStreak = currentStreak
        }

        saveGameStats()

        val message = when {
            attempts == 1 -> "太棒了！一次就猜对了！🎉"
            attempts <= 3 -> "很厉害！只用了${attempts}次就猜对了！👏"
            // Uses integer division: with EASY's 10 attempts the half is 5, so 4 or 5 attempts
            // land here. getAchievement uses the same thresholds, so the message and the
            // achievement name always match.
            attempts <= maxAttempts / 2 -> "不错！用了${attempts}次猜对了！👍"
            else -> "恭喜！用了${attempts}次猜对了！😊"
        }
        
        showMessage(message, false)
        showWinDialog()
    }

    private fun handleLose() {
        // A loss counts a game and resets the streak, but leaves bestScore and longestStreak
        // unchanged.
        totalGames++
        currentStreak = 0
        gameCompleted = true

        saveGameStats()

        showMessage("游戏结束！答案是${targetNumber}", false)
        showLoseDialog()
    }

    private fun showHint() {
        if (!gameStarted || gameCompleted) {
            showMessage("请先开始新游戏", true)
            return
        }

        // The list is rebuilt from the current state on each call and one hint is picked at
        // random, so repeated taps can give the same hint. Example: for target 137 the hints are
        // odd, units digit 7 and tens digit 3.
        val hints = listOf(
            "目标数字是${difficulty.min}-${difficulty.max}之间的整数",
            "你已经猜了${attempts}次",
            "还有${maxAttempts - attempts}次机会",
            "目标数字是${if (targetNumber % 2 == 0) "偶数" else "奇数"}",
            "目标数字的个位数是${targetNumber % 10}",
            "目标数字的十位数是${(targetNumber / 10) % 10}"
        )

        val hint = hints.random()
        showMessage("提示：$hint", false)
    }

    private fun showDifficultyDialog() {
        val difficulties = Difficulty.values().map { it.displayName }.toTypedArray()
        val currentIndex = difficulty.ordinal

        AlertDialog.Builder(this)
            .setTitle("选择难度")
            .setSingleChoiceItems(difficulties, currentIndex) { dialog, which ->
                difficulty = Difficulty.values()[which]
                // Picking a difficulty restarts the round at once; the abandoned round is not
                // counted in totalGames or the streak.
                maxAttempts = difficulty.maxAttempts
                dialog.dismiss()
                startNewGame()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun showStatsDialog() {
        // Truncated to a whole percent, so 2 wins out of 3 games gives 66. With zero games it
        // shows 0 instead of dividing by zero.
        val winRate = if (totalGames > 0) (totalWins * 100.0 / totalGames).toInt() else 0
        val bestScoreText = if (bestScore == Int.MAX_VALUE) "暂无" else bestScore.toString()
        
        val statsText = """
            游戏统计：
            
            总游戏次数：$totalGames
            胜利次数：$totalWins
            胜率：${winRate}%
            最佳成绩：${bestScoreText}次
            当前连胜：$currentStreak
            最长连胜：$longestStreak
            
            当前难度：${difficulty.displayName}
            数字范围：${difficulty.min}-${difficulty.max}
            最大尝试次数：${difficulty.maxAttempts}
        """.trimIndent()

        AlertDialog.Builder(this)
            .setTitle("游戏统计")
            .setMessage(statsText)
            .setPositiveButton("确定", null)
            .show()
    }

    private fun showWinDialog() {
        val achievement = getAchievement()
        val message = "恭喜你猜对了！\n\n用了${attempts}次\n\n获得成就：$achievement"
        
        // The dialog cannot be cancelled, so the player must choose between another round and
        // leaving with a result.
        AlertDialog.Builder(this)
            .setTitle("胜利！")
            .setMessage(message)
            .setPositiveButton("再来一局") { _, _ ->
                startNewGame()
            }
            .setNegativeButton("结束游戏") { _, _ ->
                finishWithResult()
            }
            .setCancelable(false)
            .show()
    }

    private fun showLoseDialog() {
        val message = "很遗憾，游戏失败！\n\n正确答案是：$targetNumber\n\n用了${attempts}次尝试"
        
        AlertDialog.Builder(this)
            .setTitle("游戏失败")
            .setMessage(message)
            .setPositiveButton("再来一局") { _, _ ->
                startNewGame()
            }
            .setNegativeButton("结束游戏") { _, _ ->
                finishWithResult()
            }
            .setCancelable(false)
            .show()
    }

    private fun getAchievement(): String {
        return when {
            attempts == 1 -> "一次命中"
            attempts <= 3 -> "神射手"
            attempts <= maxAttempts / 2 -> "精准射手"
            else -> "坚持不懈"
        }
    }

    private fun updateUI() {
        tvAttempts.text = "尝试次数：$attempts/$maxAttempts"
        tvRange.text = "数字范围：${difficulty.min}-${difficulty.max}"
        tvDifficulty.text = "难度：${difficulty.displayName}"
        
        // Guessing needs an active round with attempts left. Reaching maxAttempts coincides with
        // handleLose having set gameCompleted.
        btnGuess.isEnabled = gameStarted && !gameCompleted && attempts < maxAttempts
        btnHint.isEnabled = gameStarted && !gameCompleted
        
        // 更新进度条
        val progress = (attempts * 100 / maxAttempts)
        // Example: MEDIUM after 3 attempts gives 300 / 7 = 42 percent, using integer division.
        progressBar.progress = progress
        
        // 根据剩余次数改变进度条颜色
        val remaining = maxAttempts - attempts
        // Red at one or zero attempts left, orange at two, green otherwise.
        val color = when {
            remaining <= 1 -> ContextCompat.getColor(this, R.color.red)
            remaining <= 2 -> ContextCompat.getColor(this, R.color.orange)
            else -> ContextCompat.getColor(this, R.color.green)
        }
        progressBar.progressTintList = android.content.res.ColorStateList.valueOf(color)
    }

    private fun updateStatsDisplay() {
        tvStats.text = "胜利：$totalWins/$totalGames | 连胜：$currentStreak"
    }

    private fun showMessage(message: String, isError: Boolean) {
        tvMessage.text = message
        // Errors show in red and other messages in the primary text color, all in the same single
        // message view.
        tvMessage.setTextColor(
            if (isError) ContextCompat.getColor(this, R.color.red)
            else ContextCompat.getColor(this, R.color.text_primary)
        )
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The guess field's window token identifies the window whose soft keyboard is hidden.
        imm.hideSoftInputFromWindow(etGuess.windowToken, 0)
    }

    private fun finishWithResult() {
        // gameCompleted is also set on a loss, which resets the streak to 0, so only a completed
        // game with a streak is a win.
        val achievement = if (gameCompleted && currentStreak > 0) {
            // Example: after a 3-attempt win, tapping 结束游戏 returns 神射手. After 再来一局 and then
            // backing out, startNewGame has cleared gameCompleted, so 无 is returned.
            getAchievement()
        } else {
            "无"
        }

        val resultIntent = Intent().apply {
            putExtra(EXTRA_SESSION_COUNT, totalGames)
            putExtra(EXTRA_TOTAL_WINS, totalWins)
            putExtra(EXTRA_BEST_SCORE, bestScore)
            putExtra(EXTRA_CURRENT_STREAK, currentStreak)
            putExtra(EXTRA_LONGEST_STREAK, longestStreak)
            putExtra(EXTRA_ACHIEVEMENT, achievement)
        }

        // The dialog and back-press exits all end here with RESULT_OK, carrying the extras named
        // in the companion object.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        // An unfinished round asks for confirmation first, and leaving does not count it in the
        // statistics.
        if (gameStarted && !gameCompleted) {
            AlertDialog.Builder(this)
                .setTitle("退出游戏")
                .setMessage("游戏正在进行中，确定要退出吗？")
                .setPositiveButton("确定") { _, _ ->
                    finishWithResult()
                }
                .setNegativeButton("取消", null)
                .show()
        } else {
            finishWithResult()
        }
    }
}
