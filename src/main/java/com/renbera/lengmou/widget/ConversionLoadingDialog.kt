/*
 * A full-screen dialog that cannot be cancelled shows a spinning icon, a progress bar and status
 * text while a file converts, then closes itself shortly after a success or failure message.
 * showLoading must come first. It shows the dialog and sets the isShowing flag, and it touches the
 * views only once onCreate has bound them. updateProgress, showSuccess and showError do nothing
 * unless that flag is set and the views exist. dismiss clears the flag, so the next showLoading
 * starts again from 0%.
 */
package com.renbera.lengmou.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renbera.lengmou.R

/**
 * 文件转换加载对话框
 * 显示转换进度和动画效果
 */
class ConversionLoadingDialog(context: Context) : Dialog(context) {
    
    /**
     * These views are bound in initViews during onCreate. Because they are lateinit, each public
     * method checks isInitialized before using them.
     */
    private lateinit var ivLoadingIcon: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvStatus: TextView
    private lateinit var tvProgress: TextView
    private lateinit var tvFileName: TextView
    
    private var rotateAnimation: RotateAnimation? = null
    /**
     * showLoading sets this flag and dismiss clears it. Every update checks it, so calls that
     * arrive after dismissal are ignored.
     */
    private var isShowing = false
    /**
     * This keeps the name from the latest showLoading call so that onCreate can display it once
     * the layout exists.
     */
    private var pendingFileName: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_conversion_loading)
        
        // 设置窗口属性
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A transparent background together with MATCH_PARENT lets the dialog layout cover the
            // whole screen.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        
        setCancelable(false) // 转换过程中不允许取消
        setCanceledOnTouchOutside(false)
        
        initViews()
        setupAnimations()
        
        // 如果在onCreate之前调用了showLoading，现在设置文件名
        pendingFileName?.let {
            tvFileName.text = "正在转换: $it"
        }
    }
    
    private fun initViews() {
        ivLoadingIcon = findViewById(R.id.iv_loading_icon)
        progressBar = findViewById(R.id.progress_bar)
        tvStatus = findViewById(R.id.tv_status)
        tvProgress = findViewById(R.id.tv_progress)
        tvFileName = findViewById(R.id.tv_file_name)
        
        // 设置初始状态
        tvStatus.text = "准备转换..."
        tvProgress.text = "0%"
        progressBar.progress = 0
    }
    
    private fun setupAnimations() {
        // Pivots at 0.5 of the view's own width and height turn the icon about its centre. It
        // makes one full turn every 1000 ms, at constant speed and without end.
        rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    
    /**
     * 显示加载对话框
     */
    fun showLoading(fileName: String) {
        // A second call while the dialog is shown is ignored, so the running conversion's name and
        // progress are not reset.
        if (!isShowing) {
            pendingFileName = fileName
            show()
            isShowing = true
            
            // 只有在初始化完成后才能访问UI组件
            if (::tvFileName.isInitialized) {
                tvFileName.text = "正在转换: $fileName"
                tvStatus.text = "正在转换..."
                tvProgress.text = "0%"
                progressBar.progress = 0
                // The last result's green or red does not carry over to a new conversion.
                ivLoadingIcon.clearColorFilter()
                
                // 开始旋转动画; a dialog shown again after leaving its window builds it anew.
                if (rotateAnimation == null) setupAnimations()
                rotateAnimation?.let { ivLoadingIcon.startAnimation(it) }
            }
        }
    }
    
    /**
     * 更新进度
     */
    fun updateProgress(progress: Int, status: String = "正在转换...") {
        // The value is used as given. For example, 45 shows "45%" and sets the bar to 45.
        if (isShowing && ::tvProgress.isInitialized) {
            tvProgress.text = "$progress%"
            progressBar.progress = progress
            tvStatus.text = status
        }
    }
    
    /**
     * 显示成功状态
     */
    fun showSuccess(fileName: String) {
        if (isShowing && ::tvStatus.isInitialized) {
            // This stops the spin, so the green icon stays still during the 1500 ms before the
            // dialog closes.
            ivLoadingIcon.clearAnimation()
            tvStatus.text = "转换完成！"
            tvProgress.text = "100%"
            progressBar.progress = 100
            tvFileName.text = "转换完成: $fileName"
            
            // 改变图标颜色为成功色
            ivLoadingIcon.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_green_dark))
            
            // 延迟关闭
            ivLoadingIcon.postDelayed({
                dismiss()
            }, 1500)
        }
    }
    
    /**
     * 显示失败状态
     */
    fun showError(errorMessage: String) {
        if (isShowing && ::tvStatus.isInitialized) {
            // The bar and percentage keep their last values, so a failure at 60% still shows
            // "60%".
            ivLoadingIcon.clearAnimation()
            tvStatus.text = "转换失败"
            tvFileName.text = "错误: $errorMessage"
            
            // 改变图标颜色为错误色
            ivLoadingIcon.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            
            // An error stays on screen for 2000 ms, which is longer than the 1500 ms for success.
            // The delayed dismiss runs through the icon's message queue.
            ivLoadingIcon.postDelayed({
                dismiss()
            }, 2000)
        }
    }
    
    override fun dismiss() {
        super.dismiss()
        // Clearing the flag here turns later progress, success or error calls into no-ops until
        // showLoading runs again.
        isShowing = false
        
        // 停止动画
        if (rotateAnimation != null) {
            ivLoadingIcon.clearAnimation()
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, dismiss skips clearAnimation, and the next showLoading builds the animation again.
        rotateAnimation = null
    }
}
