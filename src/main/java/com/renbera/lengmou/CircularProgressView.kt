/*
 * Draws a ring progress indicator: a full background circle, a gradient arc that starts at the top
 * and sweeps progress/maxProgress of a full turn, and the whole-number percentage centered inside.
 * onSizeChanged computes the center and radius that onDraw reads, so nothing is placed correctly
 * before the first layout pass. setProgress and setMaxProgress only store values and call
 * invalidate. Progress is clamped against whatever maxProgress is at that moment, so set the
 * maximum before the progress.
 */
package com.renbera.lengmou

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

@SuppressLint("CustomView")
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Progress-arc paint; its shader is replaced on every draw that shows progress.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    private var progress = 0f
    private var maxProgress = 100f
    /**
     * Used as the stroke width of both rings and subtracted from the diameter in onSizeChanged, so
     * both must change together.
     */
    private var strokeWidth = 8f
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    
    // 进度圆环的渐变色
    private val gradientColors = intArrayOf(
        Color.parseColor("#6F5BFF"),
        Color.parseColor("#9F7AEA")
    )
    
    /**
     * Runs after the property initializers above, so the paints copy strokeWidth = 8; changing
     * strokeWidth later does not update the paints.
     */
    init {
        setupPaints()
    }
    
    private fun setupPaints() {
        // 背景圆环画笔
        backgroundPaint.apply {
            color = Color.parseColor("#F3F4F6") // 灰色占位
            style = Paint.Style.STROKE
            // The label is needed because inside apply a bare strokeWidth would mean the Paint's
            // own property.
            strokeWidth = this@CircularProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
        
        // 进度圆环画笔
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        // 文字画笔
        textPaint.apply {
            color = Color.parseColor("#6F5BFF")
            textSize = 40f
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // A stroke is centered on its path, so half of it lies outside the radius; e.g. a 200×300
        // view gives radius (200 − 8) / 2 = 96, and the outer edge at 100 touches the short side.
        radius = (min(w, h) - strokeWidth) / 2f
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // 绘制背景圆环
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        
        // 绘制进度圆环
        if (progress > 0) {
            // e.g. progress 25 of 100 gives 90°, a quarter ring.
            val sweepAngle = (progress / maxProgress) * 360f
            
            // Bounds the same circle as the background ring, so the arc lies exactly on it.
            val oval = RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
            )
            
            // 创建渐变效果
            val shader = SweepGradient(
                centerX, centerY,
                gradientColors,
                null
            )
            // The gradient spreads both colors evenly around the full circle from the current
            // center, and is rebuilt each draw so it follows size changes.
            paint.shader = shader

            // 从顶部开始绘制
            canvas.drawArc(oval, -90f, sweepAngle, false, paint)
        }

        // 绘制进度百分比文字
        // The share of maxProgress, so a max other than 100 still shows a percentage.
        val progressText = "${(progress / maxProgress * 100).toInt()}%"
        // ascent is negative, so this moves the baseline down until the text's vertical middle sits
        // on centerY.
        val textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2
        // Drawn even at zero progress, so an empty ring still shows "0%".
        canvas.drawText(progressText, centerX, textY, textPaint)
    }
    
    fun setProgress(progress: Float) {
        // Clamped to the current maximum, e.g. 150 with a max of 100 stores 100.
        this.progress = progress.coerceIn(0f, maxProgress)
        invalidate()
    }
    
    fun setMaxProgress(max: Float) {
        // Does not re-clamp the stored progress against the new maximum.
        this.maxProgress = max
        invalidate()
    }

    fun getProgress(): Float = progress
}
