/*
 * Holds the user on a splash screen until they have watched a number of rewarded ads, then opens
 * MainActivity. Tapping the layout opens a non-cancelable dialog. Confirming dismisses it and
 * requests an ad through AdUtil. Each success lowers the remaining count and reopens the dialog,
 * and the last success starts MainActivity and finishes this screen. Cancel or an ad failure just
 * closes the dialog, and the user must tap the layout again.
 */
package com.renbera.lengmou.ad

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.drake.statusbar.immersive
import com.renbera.lengmou.R
import com.renbera.lengmou.base.EngineActivity
import com.renbera.lengmou.databinding.ActivitySplashAdBinding
import com.renbera.lengmou.splash.MainActivity
import com.renbera.lengmou.splash.SerialConfig

class SplashAdActivity : EngineActivity<ActivitySplashAdBinding>(R.layout.activity_splash_ad) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SplashAdActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Read once per activity instance and counted down as ads succeed; the dialog text shows this
     * remaining count.
     */
    private var num = SerialConfig.adNum

    override fun initView() {
        immersive(darkMode = true)

        binding.layout.setOnClickListener {
            showUnlockDialog()
        }
    }

    private fun showUnlockDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_unlock_trial, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()

        // 设置内容
        view.findViewById<TextView>(R.id.tv_dialog_msg).text = "本产品限时开放免费试用，观看${num}个视频即可解锁，是否解锁"

        // 取消
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        // 确认
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // The dialog is closed before the ad request; a fresh one is built in onSuccess if
            // more ads remain.
            dialog.dismiss()
            AdUtil.requestRewardAd(requireActivity(),object : AdUtil.AdListener{
                override fun onSuccess() {
                    // e.g. starting from 3: successes leave 2, then 1, and the third success
                    // navigates.
                    if (num == 1) {
                        gotoActivity()
                    } else {
                        num -= 1
                        showUnlockDialog()
                    }
                }

                // Nothing happens and num is unchanged, so the next attempt asks for the same
                // number of ads.
                override fun onFailure() {
                }

            })
        }

        dialog.show()
    }

    fun gotoActivity() {
        startActivity(Intent(this,MainActivity::class.java))
        // Removes the splash from the back stack, so Back from MainActivity does not return here.
        finish()
    }

    override fun initData() {
    }

}
