/*
 * Runs a paced breathing exercise screen: the user picks one of five fixed inhale, hold and exhale
 * timings, then starts a session that loops a circle animation through those phases until stopped.
 * A main-thread coroutine sequences the phases and a single stored animator animates the circle,
 * with the isBreathing flag telling the loop when to quit. Stopping adds the elapsed time to
 * running totals, which set an achievement label. Leaving through the ActionBar home button
 * returns the count, total time, mode and achievement to the caller.
 */
package com.renbera.lengmou.function

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.base.throttleClick
import com.renbera.lengmou.databinding.ActivityBreathingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 呼吸锻炼界面
 * 提供多种呼吸模式选择和训练计时功能
 */
class BreathingActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, so every helper below must run only after that point.
     */
    private lateinit var binding: ActivityBreathingBinding

    // 呼吸模式枚举
    enum class BreathingMode(val displayName: String, val inhaleTime: Int, val holdTime: Int, val exhaleTime: Int) {
        /**
         * Phase lengths are whole seconds in the order inhale, hold, exhale; FOCUS gives 4 + 7 + 8
         * = 19 s, plus the fixed 0.5 s gap, for a 19.5 s cycle.
         */
        RELAX("放松模式", 4, 4, 4),
        FOCUS("专注模式", 4, 7, 8),
        ENERGY("活力模式", 2, 1, 2),
        SLEEP("助眠模式", 4, 7, 8),
        ANXIETY("缓解焦虑", 4, 4, 6)
    }

    private var currentMode = BreathingMode.RELAX
    /**
     * Read by the phase loop, the start/stop toggle and updateButtonStates, so it must change
     * before those run.
     */
    private var isBreathing = false
    private var sessionCount = 0
    /**
     * Milliseconds, added only in stopBreathing, so a session still running is not yet included.
     */
    private var totalTime = 0L
    private var sessionStartTime = 0L
    /**
     * Kept so that a new phase, a reset or onDestroy can cancel the current animation.
     */
    private var breathingAnimator: ObjectAnimator? = null
    private var breathingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData fills the session counters; the mode labels are filled once by initView and
        // again here.
        initView()
        initData()
    }

    private fun initView() {
        // 设置状态栏
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        // 设置ActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "呼吸训练"

        // 设置返回按钮
        binding.btnBack.throttleClick {
            finish()
        }

        // 设置呼吸圆圈样式
        setupBreathingCircle()

        // 设置按钮点击
        setupListeners()

        // 初始化模式选择
        setupModeSelection()
    }

    private fun initData() {
        updateModeDisplay()
        updateSessionDisplay()
    }

    /**
     * 0.8 scale and 0.7 alpha are the resting values that resetBreathingCircle restores and the
     * exhale phase returns to.
     */
    private fun setupBreathingCircle() {
        // 初始化呼吸圆圈
        binding.circleBreathing.scaleX = 0.8f
        binding.circleBreathing.scaleY = 0.8f
        binding.circleBreathing.alpha = 0.7f
    }

    private fun setupListeners() {
        // 开始/停止按钮
        binding.btnStartStop.throttleClick {
            if (isBreathing) {
                stopBreathing()
            } else {
                startBreathing()
            }
        }

        // 重置按钮
        binding.btnReset.throttleClick {
            resetStats()
        }

        // 模式选择按钮
        binding.btnModeRelax.throttleClick { selectMode(BreathingMode.RELAX) }
        binding.btnModeFocus.throttleClick { selectMode(BreathingMode.FOCUS) }
        binding.btnModeEnergy.throttleClick { selectMode(BreathingMode.ENERGY) }
        binding.btnModeSleep.throttleClick { selectMode(BreathingMode.SLEEP) }
        binding.btnModeAnxiety.throttleClick { selectMode(BreathingMode.ANXIETY) }
    }

    /**
     * Because this goes through selectMode, the first mode is highlighted and its toast shows as
     * soon as the screen opens.
     */
    private fun setupModeSelection() {
        // 默认选择放松模式
        selectMode(BreathingMode.RELAX)
    }

    /**
     * Phase durations are read once when a session starts, so a running session is stopped instead
     * of continuing with the old timings.
     */
    private fun selectMode(mode: BreathingMode) {
        currentMode = mode
        updateModeDisplay()
        updateModeButtons()

        if (isBreathing) {
            stopBreathing()
        }

        Toast.makeText(this, "已切换到${mode.displayName}", Toast.LENGTH_SHORT).show()
    }

    private fun updateModeDisplay() {
        binding.tvModeName.text = currentMode.displayName
        binding.tvInhaleTime.text = "吸气: ${currentMode.inhaleTime}秒"
        binding.tvHoldTime.text = "屏气: ${currentMode.holdTime}秒"
        binding.tvExhaleTime.text = "呼气: ${currentMode.exhaleTime}秒"

        // 更新描述
        val description = when (currentMode) {
            BreathingMode.RELAX -> "适合日常放松，节奏舒缓"
            BreathingMode.FOCUS -> "提高专注力，增强注意力"
            BreathingMode.ENERGY -> "快速提神，增加活力"
            BreathingMode.SLEEP -> "帮助入睡，深度放松"
            BreathingMode.ANXIETY -> "缓解焦虑，平复情绪"
        }
        binding.tvModeDescription.text = description
    }

    /**
     * Every button is reset first, then only the current mode's button is highlighted, so exactly
     * one looks selected.
     */
    private fun updateModeButtons() {
        // 重置所有按钮背景
        listOf(binding.btnModeRelax, binding.btnModeFocus, binding.btnModeEnergy,
               binding.btnModeSleep, binding.btnModeAnxiety).forEach { button ->
            button.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_secondary))
            button.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
        }

        // 设置选中按钮样式
        val selectedButton = when (currentMode) {
            BreathingMode.RELAX -> binding.btnModeRelax
            BreathingMode.FOCUS -> binding.btnModeFocus
            BreathingMode.ENERGY -> binding.btnModeEnergy
            BreathingMode.SLEEP -> binding.btnModeSleep
            BreathingMode.ANXIETY -> binding.btnModeAnxiety
        }
        selectedButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
        selectedButton.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * The count rises when the session starts, so a session stopped at once still counts; the flag
     * is set before the buttons and loop read it.
     */
    private fun startBreathing() {
        isBreathing = true
        sessionStartTime = System.currentTimeMillis()
        sessionCount++

        updateButtonStates()
        startBreathingAnimation()
        updateSessionDisplay()

        Toast.makeText(this, "开始${currentMode.displayName}训练", Toast.LENGTH_SHORT).show()
    }

    private fun stopBreathing() {
        isBreathing = false
        // Measured from sessionStartTime, which startBreathing set.
        val sessionTime = System.currentTimeMillis() - sessionStartTime
        totalTime += sessionTime

        // 停止动画
        breathingAnimator?.cancel()
        breathingJob?.cancel()

        // 重置圆圈
        resetBreathingCircle()

        updateButtonStates()
        updateSessionDisplay()

        // Integer division drops the remainder, so 19,999 ms shows as 19 s.
        Toast.makeText(this, "训练结束，本次用时${sessionTime / 1000}秒", Toast.LENGTH_SHORT).show()
    }

    /**
     * Seconds become milliseconds here; for RELAX each phase is 4000 ms.
     */
    private fun startBreathingAnimation() {
        val inhaleTime = currentMode.inhaleTime * 1000L
        val holdTime = currentMode.holdTime * 1000L
        val exhaleTime = currentMode.exhaleTime * 1000L

        // Runs on the main thread, so the animator and view calls inside are on the UI thread; the
        // job is kept so stop and onDestroy can cancel it.
        breathingJob = CoroutineScope(Dispatchers.Main).launch {
            while (isBreathing) {
                // 吸气阶段
                animateBreathing(1.2f, 1.0f, inhaleTime)
                // These checks end the loop at the next phase boundary once the flag is cleared;
                // cancelling the job also interrupts any pending delay.
                if (!isBreathing) break

                // 屏气阶段
                delay(holdTime)
                if (!isBreathing) break

                // 呼气阶段
                animateBreathing(0.8f, 0.7f, exhaleTime)
                if (!isBreathing) break

                // 间隔
                delay(500)
            }
        }
    }

    /**
     * Suspends for the phase length using delay rather than waiting for the animator to finish,
     * and animates from the circle's current values, so each phase starts from wherever the last
     * one ended.
     */
    private suspend fun animateBreathing(targetScale: Float, targetAlpha: Float, duration: Long) {
        breathingAnimator?.cancel()

        // One stored animator drives scaleX, scaleY and alpha, so a new phase or a stop cancels all
        // three; the phase then lasts its duration before the loop moves on.
        breathingAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.circleBreathing,
            PropertyValuesHolder.ofFloat("scaleX", targetScale), PropertyValuesHolder.ofFloat("scaleY", targetScale),
            PropertyValuesHolder.ofFloat("alpha", targetAlpha)).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        delay(duration)
    }

    /**
     * Cancelling first stops a running animator from overwriting the values set below on its next
     * frame.
     */
    private fun resetBreathingCircle() {
        breathingAnimator?.cancel()
        binding.circleBreathing.scaleX = 0.8f
        binding.circleBreathing.scaleY = 0.8f
        binding.circleBreathing.alpha = 0.7f
    }

    /**
     * Mode buttons are disabled for the whole session and enabled again after it, to match the
     * label and colour of the toggle.
     */
    private fun updateButtonStates() {
        if (isBreathing) {
            binding.btnStartStop.text = "停止训练"
            binding.btnStartStop.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            binding.btnStartStop.setTextColor(ContextCompat.getColor(this, R.color.white))

            // 禁用模式选择
            binding.btnModeRelax.isEnabled = false
            binding.btnModeFocus.isEnabled = false
            binding.btnModeEnergy.isEnabled = false
            binding.btnModeSleep.isEnabled = false
            binding.btnModeAnxiety.isEnabled = false
        } else {
            binding.btnStartStop.text = "开始训练"
            binding.btnStartStop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
            binding.btnStartStop.setTextColor(ContextCompat.getColor(this, R.color.white))

            // 启用模式选择
            binding.btnModeRelax.isEnabled = true
            binding.btnModeFocus.isEnabled = true
            binding.btnModeEnergy.isEnabled = true
            binding.btnModeSleep.isEnabled = true
            binding.btnModeAnxiety.isEnabled = true
        }
    }

    /**
     * Thresholds are tested from highest to lowest, so the first match wins: 12 sessions fails
     * 100, 50 and 20 but passes 10.
     */
    private fun updateSessionDisplay() {
        binding.tvSessionCount.text = "训练次数: $sessionCount"
        binding.tvTotalTime.text = "总时长: ${totalTime / 1000}秒"

        // 更新成就
        val achievement = when {
            sessionCount >= 100 -> "呼吸大师"
            sessionCount >= 50 -> "呼吸专家"
            sessionCount >= 20 -> "呼吸达人"
            sessionCount >= 10 -> "呼吸新手"
            sessionCount >= 5 -> "初学乍练"
            else -> "开始练习"
        }
        binding.tvAchievement.text = "成就: $achievement"
    }

    /**
     * isBreathing and sessionStartTime are left alone, so a session running during a reset still
     * adds its full time when it stops.
     */
    private fun resetStats() {
        sessionCount = 0
        totalTime = 0L
        updateSessionDisplay()
        Toast.makeText(this, "统计数据已重置", Toast.LENGTH_SHORT).show()
    }

    /**
     * Only this home path sets a result; the layout's back button calls finish() directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishWithResult()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("session_count", sessionCount)
        // Sent as a Long in milliseconds, not the seconds shown on screen.
        resultIntent.putExtra("total_time", totalTime)
        resultIntent.putExtra("current_mode", currentMode.name)
        // Taken from the label text, so it reflects the last updateSessionDisplay call.
        resultIntent.putExtra("achievement", binding.tvAchievement.text.toString())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Cancelling here keeps the loop and animator from touching the views after the activity is
     * destroyed; a running session's time is not added to the totals.
     */
    override fun onDestroy() {
        super.onDestroy()
        breathingAnimator?.cancel()
        breathingJob?.cancel()
    }
}
