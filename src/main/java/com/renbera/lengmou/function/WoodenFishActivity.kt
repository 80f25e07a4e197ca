/*
 * A tap-counter screen: each tap on the image plays a scale animation, raises an in-memory
 * counter, refreshes the count and a tiered status label, plays a pooled sound, shows a random
 * toast and vibrates briefly. A throttled reset button sets the counter back to zero. The toolbar
 * home action returns the count and status text as the activity result. The sound pool is built in
 * initView and released in onDestroy, and playback goes through a null-safe call.
 */
package com.renbera.lengmou.function

import android.content.Intent
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MenuItem
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.base.throttleClick
import com.renbera.lengmou.databinding.ActivityWoodenFishBinding
import android.widget.Toast

class WoodenFishActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWoodenFishBinding
    private var soundPool: SoundPool? = null
    /**
     * Holds the id returned by SoundPool.load, which playKnockSound passes to play.
     */
    private var knockSoundId = 0
    private var knockCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWoodenFishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        // This button only finishes, with no setResult, so the caller gets the count and status
        // only through the toolbar home action.
        binding.btnBack.throttleClick {
            finish()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "电子木鱼"
        // Runs before any tap so the screen starts with count 0 and the lowest status tier.
        updateCountDisplay()
        binding.ivWoodenFish.setImageResource(R.mipmap.muyu)
        // 敲击音效，页面关闭时释放
        soundPool = SoundPool.Builder().setMaxStreams(5).build().also {
            knockSoundId = it.load(this, R.raw.knock, 1)
        }
        // 点击木鱼时播放的缩放动画
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_click)
        // A plain click listener rather than throttleClick, so every tap counts, and each tap
        // restarts the shared animation.
        binding.ivWoodenFish.setOnClickListener {
            binding.ivWoodenFish.startAnimation(animation)
            knockWoodenFish()
        }
        // 重置按钮
        binding.btnReset.throttleClick{
            resetCount()
        }
    }

    /**
     * 敲击木鱼事件
     *
     */
    private fun knockWoodenFish() {
        // 累加计数
        knockCount++
        updateCountDisplay()
        // 播放音效
        playKnockSound()
        // 显示禅意文字
        showKnockToast()
        // 添加震动反馈
        addVibrationEffect()
    }

    /**
     * 安全的音效播放
     */
    private fun playKnockSound() {
        try {
            // Arguments are left and right volume 0.5, priority 1, loop 0 for a single play and
            // rate 1f for normal speed.
            soundPool?.play(knockSoundId, 0.5f, 0.5f, 1, 0, 1f)
        } catch (e: Exception) {
            Log.e("WoodenFishActivity", "Failed to play sound", e)
        }
    }

    private fun showKnockToast() {
        val zenWords = listOf("南无阿弥陀佛", "功德+1", "心静自然凉", "善哉善哉", "佛光普照", "慈悲为怀", "普度众生", "阿弥陀佛")
        val randomWord = zenWords.random()
        Toast.makeText(this, randomWord, Toast.LENGTH_SHORT).show()
    }

    /**
     * 兼容不同 API 级别的震动
     */
    private fun addVibrationEffect() {
        try {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // One-shot 50 ms pulse at the device default amplitude. Older APIs use the
                // deprecated millisecond overload below.
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(50)
            }
        } catch (e: Exception) {
            Log.e("WoodenFishActivity", "Failed to vibrate", e)
        }
    }

    /**
     * 更新计数显示和状态描述
     */
    private fun updateCountDisplay() {
        binding.tvCount.text = "敲击次数：$knockCount"

        // Thresholds are checked from highest to lowest, so the first match wins. For example, 520
        // fails the 1000 check and stops at the 500 tier, while 49 falls through to the else
        // branch.
        when {
            knockCount >= 1000 -> {
                binding.tvStatus.text = "功德圆满"
                binding.tvStatus.setTextColor(getColor(R.color.red))
            }
            knockCount >= 500 -> {
                binding.tvStatus.text = "功德深厚"
                binding.tvStatus.setTextColor(getColor(R.color.yellow))
            }
            knockCount >= 100 -> {
                binding.tvStatus.text = "功德渐增"
                binding.tvStatus.setTextColor(getColor(R.color.color_deb5f9))
            }
            knockCount >= 50 -> {
                binding.tvStatus.text = "初入佛门"
                binding.tvStatus.setTextColor(getColor(R.color.green))
            }
            else -> {
                binding.tvStatus.text = "开始修行"
                binding.tvStatus.setTextColor(getColor(R.color.color_primary))
            }
        }
    }

    /**
     * 重置计数
     */
    private fun resetCount() {
        knockCount = 0
        updateCountDisplay()
        Toast.makeText(this, "计数已重置", Toast.LENGTH_SHORT).show()
    }

    /**
     * 返回键结束页面并回传计数和状态
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar up arrow enabled in initView.
        return if (item.itemId == android.R.id.home) {
            finishWithResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun finishWithResult() {
        val intent = Intent().apply {
            putExtra("knock_count", knockCount)
            // Status comes from the label text, so it matches the tier last set by
            // updateCountDisplay.
            putExtra("status", binding.tvStatus.text.toString())
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pool's native resources. Setting the field to null turns any later play
        // call into a no-op through the safe call.
        soundPool?.release()
        soundPool = null
    }

}
