/*
 * Lets the user drag an image view inside its parent and reports short taps to a listener.
 * onSizeChanged sets the vertical bounds and puts the view at the bottom on the end side. A press
 * posts a delayed tap check to DragEventHandler. A drag past the touch slop removes that check and
 * moves the view by translation. Release runs checkLocal, which animates the view to the nearer
 * side edge and clamps it vertically.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.isRtl
import kotlin.math.abs

class DragImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    /**
     * Distance in pixels a finger must move from the press point before the gesture counts as a
     * drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 是否是拖动
     */
    private var isDrag = false
    private var moveAnimatorSet: AnimatorSet? = null

    /**
     * 15dp in pixels. It is the gap kept from the parent's side edges and bottom, and also the
     * smallest translationY allowed after release.
     */
    private val space = ConvertUtils.dp2px(15f).toFloat()

    private var isReceiveEvent = false
    /**
     * Message code for the tap check, posted 150 ms after each press.
     */
    private val singleTap = 3
    private var isTouchUp = false

    var dragViewClickListener: DragViewClickListener? = null

    private val mHandler = DragEventHandler()


    /**
     * Press point in this view's own coordinates, null outside a gesture. It is never updated
     * while dragging. Because the view follows the finger, event.x falls back toward it, so
     * event.x minus it is the movement since the last applied step. Example: press at x=20 and
     * move 30 px, so delta is 30 and the view shifts 30; move 5 more, event.x is 25, so delta is
     * 5.
     */
    private var previousX: Float? = null
    private var previousY: Float? = null

    /**
     * 设置控件所能移动的最大值
     */
    private var maxY = 0
    /**
     * Smallest translationY allowed after release; onSizeChanged sets it to space.
     */
    private var minY = 0



    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            event != null && event.action == MotionEvent.ACTION_DOWN -> {     //手指按下事件
                isTouchUp = false
                previousX = event.x
                previousY = event.y

                isReceiveEvent = true

                if (moveAnimatorSet != null && moveAnimatorSet!!.isRunning) {
                    moveAnimatorSet?.cancel()
                }
                isDrag = false
                // If the finger is already up when this fires, the press counts as a tap; a press
                // held longer than 150 ms gives no click.
                mHandler.sendEmptyMessageDelayed(singleTap, 150)
            }
            event != null && event.action == MotionEvent.ACTION_UP || event != null && event.action == MotionEvent.ACTION_CANCEL -> {      //手指松开事件
                isTouchUp = true
                previousX = null    //释放资源
                previousY = null    //释放资源

                if (isDrag) mHandler.removeMessages(singleTap)

                isReceiveEvent = false
                isDrag = false
                checkLocal()

                isPressed = false
            }
            event != null && event.action == MotionEvent.ACTION_MOVE -> {        //手指滑动事件
                isTouchUp = false
                if (previousX != null && previousY != null) run {
                    val deltaX = event.x - previousX!!
                    val deltaY = event.y - previousY!!

                    // Once a drag has begun, every later move is applied, even below the slop.
                    if (isDrag || abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                        isDrag = true

                        translationX += deltaX
                        translationY += deltaY

                        mHandler.removeMessages(singleTap)

                        LogUtils.v(translationX, translationY)
                    }
                }
            }
        }
        // Every event is consumed, so the view keeps the whole gesture.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        minY = space.toInt()
        LogUtils.v(left, right)

        if (parent is View) {
            (parent as View).run {
                // Example: parent height 1000, no padding and space 45 give maxY 955, so a view
                // 120 high starts at translationY 835 with its bottom on maxY. Each size change
                // moves the view back to this start spot.
                maxY = ((height - paddingBottom - paddingTop) - space).toInt()
                val defaultY = (maxY - h).toFloat()

                this@DragImageView.translationX =
                    if (isRtl()) -(getParentWidth() - this@DragImageView.width - space) else getParentWidth() - this@DragImageView.width - space //默认控件出现在屏幕右侧
                this@DragImageView.translationY = defaultY

                LogUtils.v(this@DragImageView.translationX)
            }
        }
    }


    /**
     * 检查当前位置是在左边还是右边
     */
    private fun checkLocal() {
        // endY keeps the view between minY and maxY - height. With maxY 955, height 120 and space
        // 45, a view let go at 900 returns to 835, and one let go at 10 goes to 45.
        val startY = translationY
        //结束后移动到的目标Y位置
        val endY: Number =
            if (translationY > (maxY - height))
                (maxY - height)
            else if (translationY < minY) minY else startY

        val translationY = ObjectAnimator.ofFloat(this, "translationY", startY, endY.toFloat())

        val translationX = ObjectAnimator.ofFloat(this, "translationX", translationX, getResetX())

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationX, translationY)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                LogUtils.v(this@DragImageView.translationX, this@DragImageView.translationY)
                if (!isShown) visibility = VISIBLE
            }
        })
        animatorSet.duration = 200
        animatorSet.start()

        moveAnimatorSet = animatorSet
    }


    /**
     * 获取需要重置的位置X坐标
     */
    private fun getResetX(): Float {
        // A left snap gives space and a right snap gives parent width - space - width (1080 - 45 -
        // 120 = 915); RTL negates the result.
        return (if (inLeft()) space else getParentWidth() - space - width) * (if (isRtl()) -1f else 1f)
    }

    /**
     * @return true代表响应在左边，false代表响应在右边
     */
    private fun inLeft(): Boolean {
        LogUtils.v(
            translationX,
            left,
            translationX + left + width / 2,
            getParentWidth() / 2
        )
        // In LTR this compares the view's centre in parent coordinates with the parent's middle.
        // Example: left 0, translationX 400, width 120 and parent 1080 give 460 <= 540, so the
        // view snaps left.
        return if (isRtl()) abs(translationX - width / 2) <= getParentWidth() / 2 else {
            translationX + left + width / 2 <= getParentWidth() / 2
        }
    }

    /**
     * 获取父控件的Width
     */
    private fun getParentWidth(): Int {
        return if (parent !is View) 0 else (parent as View).width
    }

    private inner class DragEventHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == singleTap) {
                // Only a press already released when the 150 ms check runs counts as a click.
                if (isTouchUp) dragViewClickListener?.onClick()

                isReceiveEvent = false

            }
        }

    }

    interface DragViewClickListener {
        fun onClick()
    }
}
