/*
 * A panel can be dragged upward and dismissed, and meanwhile any ViewPager2 among its direct
 * children loses swipe input during vertical gestures. onInterceptTouchEvent only toggles the
 * pager and leaves interception to ConstraintLayout. onTouchEvent moves the panel by translationY
 * and, on release, either slides it out or snaps it back. startHideAnimation and
 * startShowAnimation animate the same property from code and record the state read by isHidden.
 * The listener hears onHide after each hide animation ends.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils

class DragHideConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Touch-down point and whether the current gesture is treated as vertical; all three are reset
     * on every ACTION_DOWN.
     */
    private var startX: Float = 0.0f
    private var startY: Float = 0.0f
    private var isIntercepted: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录手指按下的位置
                startX = ev.x
                startY = ev.y
                // 初始化标记为未拦截
                isIntercepted = false
            }

            MotionEvent.ACTION_MOVE -> {
                // 计算手指移动的距离
                val endX = ev.x
                val endY = ev.y
                val distanceX = Math.abs(endX - startX)
                val distanceY = Math.abs(endY - startY)
                // 判断是否在竖直方向上滑动较为明显
                LogUtils.d("onmove")
                // For example, moving 5 px right and 20 px down gives 20 > 5, so the pager is
                // disabled. Equal distances count as horizontal.
                if (distanceY > distanceX) {
                    // 如果在竖直方向上滑动较为明显，则标记为已拦截
                    if (!isIntercepted) {
                        isIntercepted = true
                        // 禁用ViewPager2的滑动
                        setViewPagerEnable(false)
                    }
                } else {
                    // The pager is re-enabled only when the gesture turns back to horizontal, so
                    // repeated moves do not keep toggling it.
                    if (isIntercepted) {
                        isIntercepted = false
                        // 启用ViewPager2的滑动
                        setViewPagerEnable(true)
                    }
                }
            }

            // Input is always restored at the end of a gesture, so the pager never stays disabled
            // after the finger lifts.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isIntercepted = false
                // 启用ViewPager2的滑动
                setViewPagerEnable(true)
            }
        }
        // Whatever the direction, ConstraintLayout's default result decides interception; this
        // method only switches ViewPager2 input.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only direct children are checked; a ViewPager2 nested deeper is not affected.
     */
    private fun setViewPagerEnable(enable: Boolean) {
        var i = 0
        val childCount = childCount
        while (i < childCount) {
            val childView = getChildAt(i)
            if (childView is ViewPager2) {
                childView.isUserInputEnabled = enable
            }
            i++
        }
    }

    /**
     * This is set only on ACTION_DOWN, so each move adds the offset from the touch-down point, in
     * this view's coordinates, to translationY.
     */
    private var previousY: Float = 0.toFloat()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    previousY = it.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val diffY: Float = it.y - previousY
                    translationY += diffY
                    // The clamp means the panel can only move up from its resting place, never
                    // below it.
                    if (translationY > 0) {
                        translationY = 0f
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    translationY = 0f
                }
                MotionEvent.ACTION_UP -> {
                    LogUtils.d(it.y - previousY, height / 3, translationY)
                    // height / 3 is integer division: with a height of 900 the threshold is 300,
                    // so translationY -350 slides out and -200 snaps back.
                    if (kotlin.math.abs(translationY) > height / 3) {
                        // 距离大于布局尺寸的三分之一，让布局完全滑出
                        val slideOut = ObjectAnimator.ofFloat(this, "translationY", translationY, -height.toFloat())
                        slideOut.duration = 300
                        slideOut.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {

                                listener?.onHide()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        slideOut.start()
                    } else {
                        // 距离小于布局尺寸的三分之一，让布局在原来的位置
                        translationY = 0f
                    }

                }
            }
        }
        // Returning true consumes every event, including ACTION_DOWN, so the rest of the gesture
        // keeps arriving here.
        return true
    }

    /**
     * It stays null until one of the animation methods runs; dragging the panel out does not
     * change it.
     */
    private var _isHidden :Boolean?=null
    fun isHidden(): Boolean? {
        return _isHidden
    }

    fun startHideAnimation() {
        _isHidden=true
        // Starts from the current translationY, so a partly dragged panel continues from where it
        // is.
        val slideOut = ObjectAnimator.ofFloat(this, "translationY", translationY, -height.toFloat())
        slideOut.duration = 300
        slideOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {

                // 动画结束后的回调
                listener?.onHide()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        slideOut.start()
    }

    fun startShowAnimation() {
        _isHidden=false
        // Always starts from -height, whatever the current offset, so a panel that is already
        // showing jumps up first.
        val slidesIn = ObjectAnimator.ofFloat(this, "translationY", -height.toFloat(), 0f)
        slidesIn.duration = 300
        slidesIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Made visible as the slide begins, so a caller that hid the view gets it back.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        slidesIn.start()
    }

    /**
     * Notified from onAnimationEnd of both the drag-out slide and startHideAnimation.
     */
    var listener: OnHideListener? = null

    interface OnHideListener {
        fun onHide()
    }
}
