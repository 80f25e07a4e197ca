/*
 * Draws a circular wheel split into equal coloured sectors, one per option string, with each label
 * inside its sector and a white hub showing either the selected option or a default caption.
 * onSizeChanged fixes the centre and radii that onDraw and its helpers read. updateOptions and
 * setSelectedIndex swap the state and request a redraw. The two angle lookups take an angle in the
 * canvas convention, clockwise from three o'clock, and return the option or colour that onDraw
 * placed there.
 */
package com.renbera.lengmou.function

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renbera.lengmou.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * 文件名: PieChartView
 * 功能:自定义转盘绘制
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fill paint for the sectors and the empty-state disc; its colour is reassigned before each
     * fill.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by sector labels, the hub caption and the empty-state prompt, so each of those paths
     * sets its own size or colour before drawing.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Geometry stays zero until onSizeChanged fills it in.
     */
    private var radius = 0f
    private var innerRadius = 0f
    private var centerX = 0f
    private var centerY = 0f

    private var options = listOf<String>()
    /**
     * -1 means no selection; any index outside options makes the hub show the default caption.
     */
    private var selectedIndex = -1

    // 颜色配置
    private val colors = listOf(
        ContextCompat.getColor(context, R.color.color_primary),
        ContextCompat.getColor(context, R.color.bg_main),
        ContextCompat.getColor(context, R.color.red),
        Color.parseColor("#FF6B6B"),
        Color.parseColor("#4ECDC4"),
        Color.parseColor("#45B7D1"),
        Color.parseColor("#96CEB4"),
        Color.parseColor("#FFEAA7")
    )

    init {
        setupPaints()
    }

    private fun setupPaints() {
        // 绘制扇形的画笔
        paint.style = Paint.Style.FILL

        // 文本画笔
        textPaint.apply {
            color = Color.WHITE
            textSize = 28f
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        // 中心圆画笔
        centerPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    /**
     * 更新选项
     */
    fun updateOptions(newOptions: List<String>) {
        // The list reference is stored as given; an empty list switches onDraw to the empty-state
        // prompt.
        options = newOptions
        invalidate()
    }

    /**
     * 设置选中索引
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // A 20px margin keeps the disc inside the view; e.g. 600x800 gives centre (300, 400),
        // radius 280 and hub radius 84.
        radius = (minOf(w, h) / 2f) - 20f
        innerRadius = radius * 0.3f // 内圆半径为总半径的30%
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (options.isEmpty()) {
            drawEmptyState(canvas)
            return
        }

        // Wedges are drawn with useCenter so they meet at the centre; the white hub drawn after
        // the loop covers their inner tips, so it must come after the sectors and before the hub
        // text.
        val rectF = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        // 内圆矩形区域
        val innerRect = RectF(
            centerX - innerRadius,
            centerY - innerRadius,
            centerX + innerRadius,
            centerY + innerRadius
        )

        // Equal slices: with 4 options each is 90 degrees, and starting at -90 puts the first
        // slice's edge at twelve o'clock, running clockwise.
        val sweepAngle = 360f / options.size
        var startAngle = -90f // 从顶部开始

        // 绘制每个扇形
        options.forEachIndexed { index, option ->
            val color = colors[index % colors.size]
            // Colours cycle through the eight entries, so a ninth option reuses the first colour;
            // getColorAtAngle applies the same modulo.
            paint.color = color

            // 绘制扇形
            canvas.drawArc(rectF, startAngle, sweepAngle, true, paint)

            // 绘制文字
            drawTextInSector(canvas, option, startAngle, sweepAngle, index)

            // Advancing only after drawing keeps each label's angle in step with its own sector.
            startAngle += sweepAngle
        }

        // 绘制中心白色圆形
        canvas.drawCircle(centerX, centerY, innerRadius, centerPaint)

        // 绘制中心文字
        drawCenterText(canvas)
    }

    /**
     * 绘制空状态
     */
    private fun drawEmptyState(canvas: Canvas) {
        // The whole disc gets the background colour, since there are no sectors to draw.
        paint.color = ContextCompat.getColor(context, R.color.bg_main)
        canvas.drawCircle(centerX, centerY, radius, paint)

        textPaint.color = ContextCompat.getColor(context, R.color.text_secondary)
        textPaint.textSize = 32f
        // Baselines 40px apart straddle the centre so the two prompt lines read as one block.
        canvas.drawText("添加选项", centerX, centerY - 10f, textPaint)
        canvas.drawText("开始抽签", centerX, centerY + 30f, textPaint)
    }

    /**
     * 在扇形区域内绘制文字
     */
    private fun drawTextInSector(
        canvas: Canvas,
        text: String,
        startAngle: Float,
        sweepAngle: Float,
        index: Int
    ) {
        // 计算文字位置（扇形中心角度）
        val textAngle = startAngle + sweepAngle / 2

        // 计算文字坐标（在扇形中心位置）
        val textRadius = radius * 0.7f // 文字放在70%半径处
        // The label anchor sits on the slice's bisector at 70% of the radius; e.g. 4 options and
        // radius 280 give a first bisector of -45 degrees and an anchor near (centerX + 139,
        // centerY - 139).
        val textX = centerX + cos(Math.toRadians(textAngle.toDouble())).toFloat() * textRadius
        val textY = centerY + sin(Math.toRadians(textAngle.toDouble())).toFloat() * textRadius

        // 根据选项数量调整文字大小
        val textSize = when {
            // Labels shrink as slices narrow: up to 3 options 24, 4 to 5 options 20, 6 or more 16.
            options.size <= 3 -> 24f
            options.size <= 5 -> 20f
            else -> 16f
        }
        textPaint.textSize = textSize
        // textPaint is shared with the centre text and the empty state, which set their own colours.
        textPaint.color = Color.WHITE

        // 绘制阴影效果
        textPaint.setShadowLayer(2f, 1f, 1f, Color.BLACK)
        canvas.drawText(text, textX, textY, textPaint)
        // Cleared right after drawing so the shadow does not carry into the hub caption, which
        // uses the same paint.
        textPaint.clearShadowLayer()
    }

    /**
     * 绘制中心文字
     */
    private fun drawCenterText(canvas: Canvas) {
        textPaint.color = ContextCompat.getColor(context, R.color.text_primary)
        textPaint.textSize = 24f

        // The range check also covers a stale index left over after updateOptions shortened the
        // list.
        val text = if (selectedIndex >= 0 && selectedIndex < options.size) {
            "选中\n${options[selectedIndex]}"
        } else {
            "转盘\n抽签"
        }

        // 多行文字绘制
        val lines = text.split("\n")
        // startY centres the block of lines on the hub; e.g. two lines put their baselines half a
        // line above and half a line below centerY. An option containing a newline adds more
        // lines.
        val lineHeight = textPaint.fontSpacing
        val startY = centerY - (lines.size - 1) * lineHeight / 2

        lines.forEachIndexed { index, line ->
            val y = startY + index * lineHeight
            canvas.drawText(line, centerX, y, textPaint)
        }
    }

    /**
     * 获取颜色（供外部调用用于过渡效果）
     */
    fun getColorAtAngle(angle: Float): Int {
        if (options.isEmpty()) return Color.TRANSPARENT

        val sweepAngle = 360f / options.size
        // Same slice index as getOptionIndexAtAngle, then wrapped by the palette size to match the
        // colour onDraw painted there.
        val index = ((angle + 90f) % 360f / sweepAngle).toInt() % colors.size
        return colors[index]
    }

    /**
     * 根据角度获取选项索引
     */
    fun getOptionIndexAtAngle(angle: Float): Int {
        // -1 matches the no-selection value used by selectedIndex.
        if (options.isEmpty()) return -1

        val sweepAngle = 360f / options.size
        // Adding 90 undoes the -90 start so twelve o'clock becomes 0; e.g. 4 options and angle 0
        // (three o'clock) give 90 / 90 = 1, the second slice.
        return ((angle + 90f) % 360f / sweepAngle).toInt()
    }
}
