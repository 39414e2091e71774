/*
 * Draws a square view in which a bitmap is stretched into a square that grows from a point on the
 * centre line, a quarter of the way down, and loops every three seconds. The animator's update
 * listener writes the shared targetRect and asks for a redraw, and draw() paints the bitmap into
 * whatever targetRect holds. Visibility changes start or stop the loop, and detaching stops it.
 * Starting is deferred with post so that width and height are already laid out when the centre and
 * radius are derived.
 */
package com.tormenix.dev_manager.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.tormenix.dev_manager.R

/**
 * 水波扩散自定义view
 */
class RippleSpreadView : View {
    /**
     * Only drawBitmap uses this paint, so the anti-aliasing and bitmap filtering set below are
     * what smooth the bitmap as it is stretched into targetRect.
     */
    private val onePaint: Paint

    //中心位置的X,Y坐标
    private var centerX = 0f
    /**
     * Set in startAnim to height * ratio, so the ripple grows from a point a quarter of the way
     * down rather than from the middle.
     */
    private var centerY = 0f

    //最大半径
    private var radius = 0f

    //比例
    private val ratio: Float = 0.25.toFloat()

    //动画
    private var animator: ValueAnimator? = null

    //灰色图片
    private val circle: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.ic_gray_circle) }

    //图层
    private val targetRect = Rect()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain into this one, so the paint is set up exactly once however
     * the view is inflated or created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        onePaint = Paint()
        onePaint.isAntiAlias = true
        onePaint.color = Color.parseColor("#4CB384")
        onePaint.style = Paint.Style.FILL
        onePaint.isFilterBitmap = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The side is the smaller of the two spec sizes, so a 1080 by 800 spec gives an 800 by 800
        // view; this replaces what super.onMeasure set.
        val size = MeasureSpec.getSize(widthMeasureSpec).coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(size, size)
    }

    /**
     * targetRect starts as an empty rect, so nothing is visible until the first animator update
     * fills it.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.drawBitmap(circle, null, targetRect, onePaint)
    }

    private fun startAnim() {
        // Restarting always ends the old animator first, and the posted block starts none while
        // one runs or the view is not shown, so repeated visibility changes never leave two
        // animators writing targetRect, nor one running while hidden.
        stopAnim()
        post{
            if (animator != null || !isShown) return@post
            // Example for an 800 by 800 view: centerX 400, centerY 200, radius max(400, 600) =
            // 600, so the square reaches the bottom edge and the overflow is clipped.
            centerX = width / 2f
            centerY = height * ratio
            radius = maxOf(centerX, height-centerY)
            animator = ValueAnimator.ofInt(0, radius.toInt())
            animator?.let {
                it.duration = 3000L
                it.repeatCount = ValueAnimator.INFINITE
                it.interpolator = LinearInterpolator()
                it.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    val temp = value.toFloat()
                    // The rect is a square of side 2 * value centred on (centerX, centerY); a
                    // value of 150 with centre (400, 200) gives left 250, top 50, right 550,
                    // bottom 350.
                    targetRect.top = (centerY-temp).toInt()
                    targetRect.bottom = (centerY+temp).toInt()
                    targetRect.left = (centerX-temp).toInt()
                    targetRect.right = (centerX+temp).toInt()
                    postInvalidate()
                }
                it.start()
            }
        }
    }

    private fun stopAnim() {
        animator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            // Listeners are removed before end() so that jumping to the final value cannot write
            // targetRect or trigger one last redraw.
            it.end()
        }
        animator = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // startAnim re-checks isShown inside its posted block, so a VISIBLE change on this view
        // still starts nothing while an ancestor keeps it hidden.
        if (visibility == VISIBLE){
            startAnim()
        } else {
            stopAnim()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }
}
