/*
 * Shows an image that can be pinch-zoomed between 1x and 5x and dragged while zoomed, using one
 * Matrix kept as the image matrix. Each touch event goes first to a ScaleGestureDetector, then to
 * a GestureDetector. The scale listener applies the change since its last step and re-centres the
 * image in the padded content area, and the scroll listener adds translations. Both listeners push
 * the shared matrix back through imageMatrix.
 */
package com.tormenix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import android.graphics.Matrix
import androidx.appcompat.widget.AppCompatImageView

/**
 *描述:用于展示图片的支持手势缩放的ImageView
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val matrix = Matrix()
    private var scaleFactor = 1f // 当前缩放比例
    /**
     * Scale at which the matrix was last changed; onScale applies scaleFactor / lastScaleFactor,
     * so this must move in step with every applied scale.
     */
    private var lastScaleFactor = 1f // 上次缩放比例
    private val scaleGestureDetector: ScaleGestureDetector
    private val gestureDetector: GestureDetector

    /**
     * Focus from the last applied step; the next step scales around this point, not around the
     * current pinch focus.
     */
    private var lastFocusX = 0f
    private var lastFocusY = 0f


    init {
        matrix.setTranslate(0f, 0f)
        imageMatrix = matrix
        // MATRIX lets imageMatrix control drawing; re-assigning imageMatrix after each change is
        // how updates reach the view.
        scaleType = ImageView.ScaleType.MATRIX
        scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        gestureDetector = GestureDetector(context, GestureListener())
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            scaleGestureDetector.onTouchEvent(it)
        }
        event?.let{
            gestureDetector.onTouchEvent(it)
        }

        // Returning true keeps the rest of the gesture's events coming to both detectors.
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Example: at 2.0, a pinch factor of 1.5 gives 3.0 and a matrix step of 3.0 / 2.0 = 1.5;
         * at the 5.0 cap the product is clamped back, no step is applied and the matrix is
         * unchanged.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // 获取缩放因子，直接乘以当前的缩放比例，而不是基于初始比例
            scaleFactor *= detector.scaleFactor

            // 限制缩放的范围
            scaleFactor = Math.max(1f, Math.min(scaleFactor, 5.0f))

            // 获取当前缩放中心点
            val scaleX = detector.focusX
            val scaleY = detector.focusY

            // 记录上次的焦点和缩放比例
            if (lastScaleFactor == 0f) {
                lastScaleFactor = scaleFactor
                lastFocusX = scaleX
                lastFocusY = scaleY
            }

            // 只有当缩放比例有实际变化时才应用缩放
            if (scaleFactor - lastScaleFactor != 0f) {
                // 计算实际的缩放比例的改变
                val deltaScale: Float = scaleFactor / lastScaleFactor

                // 应用缩放到图片Matrix
                matrix.postScale(deltaScale, deltaScale, lastFocusX, lastFocusY)

                // 每次缩放后，确保图片中心始终在控件中心
                val viewWidth = width - paddingLeft - paddingRight
                val viewHeight = height - paddingTop - paddingBottom

                val drawable = drawable
                val drawableWidth = drawable?.intrinsicWidth ?: viewWidth
                val drawableHeight = drawable?.intrinsicHeight ?: viewHeight

                val values = FloatArray(9)
                matrix.getValues(values)

                // 获取当前图片的宽高
                val scaledWidth = drawableWidth * values[Matrix.MSCALE_X]
                val scaledHeight = drawableHeight * values[Matrix.MSCALE_Y]

                // 计算图片的移动量，使图片中心对齐到控件的中心
                val deltaX = (viewWidth - scaledWidth) * 0.5f - values[Matrix.MTRANS_X]
                // After this shift MTRANS_X equals (viewWidth - scaledWidth) / 2, replacing the
                // focus offset and any pan; e.g. a view of 1000 with a drawable of 500 at scale 3
                // puts the left edge at -250.
                val deltaY = (viewHeight - scaledHeight) * 0.5f - values[Matrix.MTRANS_Y]

                // 应用图片的居中移动
                matrix.postTranslate(deltaX, deltaY)

                // 更新上次的缩放比例和焦点
                lastScaleFactor = scaleFactor
                lastFocusX = scaleX
                lastFocusY = scaleY
            }

            // 更新图片的Matrix
            imageMatrix = matrix
            return true
        }


    }

    private inner class GestureListener :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * Distances are the previous position minus the current one, hence negated; drags count
         * only above 1x, and the next scale step re-centres them away.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // 仅在缩放时允许拖拽
            if (scaleFactor > 1) {
                // 直接应用滑动距离，使图片跟随手指移动
                matrix.postTranslate(-distanceX, -distanceY)
                imageMatrix = matrix
                return true
            }
            return false
        }
    }


}
