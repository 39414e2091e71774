package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.math.abs
import kotlin.random.Random

/**
 * 滑块拼图验证：缺口在随机位置，拼图块随滑块（0..100）移动，松手后落在缺口容差内即通过。
 */
class PuzzleCaptchaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface PuzzleCaptchaListener {
        fun success()
        fun error()
    }

    private var listener: PuzzleCaptchaListener? = null

    /** 缺口位置与滑块位置，均为 0..100 的进度 */
    private var targetPosition = newTarget()
    private var sliderPosition = 0

    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#80000000") }
    private val piecePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFD6DBFF") }

    fun setOnVerifySuccessListener(listener: PuzzleCaptchaListener?) {
        this.listener = listener
    }

    fun setSliderPosition(position: Int) {
        sliderPosition = position.coerceIn(0, 100)
        invalidate()
    }

    fun verifyCheck() {
        if (abs(sliderPosition - targetPosition) <= TOLERANCE) listener?.success() else listener?.error()
    }

    /** 拼图块回到起点，缺口换一个位置 */
    fun revertToInit() {
        sliderPosition = 0
        targetPosition = newTarget()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val piece = height * 0.6f
        val track = (width - piece).coerceAtLeast(0f)
        val top = (height - piece) / 2
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backPaint)
        val gapLeft = track * targetPosition / 100
        canvas.drawRect(gapLeft, top, gapLeft + piece, top + piece, gapPaint)
        val pieceLeft = track * sliderPosition / 100
        canvas.drawRect(pieceLeft, top, pieceLeft + piece, top + piece, piecePaint)
    }

    private fun newTarget() = Random.nextInt(30, 91)

    companion object {
        private const val TOLERANCE = 3
    }
}
