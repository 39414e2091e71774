/*
 * A floating robot button that the user drags around its parent. On release it snaps back to a
 * side edge, or it tucks half of itself off screen when pushed past that edge. It reports taps,
 * drag ends and show/hide changes to a DragEventLister. A DOWN either posts a delayed tap on a
 * main-thread handler or reveals a tucked robot. MOVE shifts translationX and translationY once
 * touch slop is passed, and UP or CANCEL snaps, clamps or hides through short animator sets. Shown
 * state lives in isShow, and each running AnimatorSet is kept so later calls can cancel it.
 */
package com.tormenix.health.ui.customize

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setMargins

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.health.R

import kotlin.math.abs

/**
 * Three children are stacked: a background oval, the robot image sized to it, and a small arrow
 * shown only in the hidden state. The view itself is then positioned purely through translationX
 * and translationY.
 */
class DragRobotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Distance in pixels a finger must move from the DOWN point before the gesture counts as a
     * drag and the pending tap is dropped.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val tapTimeout = ViewConfiguration.getTapTimeout().toLong()
    /**
     * Touch point of the DOWN in view-local coordinates. It is not updated on MOVE because the
     * view itself moves with the finger, so event.x minus this value stays the finger's offset
     * from where it grabbed the view. Cleared to null on UP or CANCEL.
     */
    private var previousX: Float? = null
    private var previousY: Float? = null
    /**
     * Message code of the delayed tap posted to mHandler on DOWN.
     */
    private val singleTap = 3
    /**
     * True from DOWN until UP/CANCEL or until the tap message fires, whichever comes first; read
     * by canHideRobot.
     */
    private var isReceiveEvent = false//是否收到DOWN事件
    private var isShow = true //是否展示状态
    /**
     * False when a DOWN lands while the robot is hidden. That gesture only reveals the robot: it
     * schedules no tap, refuses MOVE events and skips the release snap. Reset to true at the end
     * of every UP/CANCEL.
     */
    private var validTouch = true //上次down事件是否允许响应move事件
    private var isDrag = false //是否在拖动
    /**
     * Gap in pixels kept between the shown robot and the parent's side edge; also the starting
     * translationX.
     */
    val space = ConvertUtils.dp2px(10f).toFloat() //展示时剩余可用空间
    /**
     * Shared by the children's translationZ and the background's elevation. It is also added to
     * the background margin so the shadow has room inside the view bounds.
     */
    private val zValue = ConvertUtils.dp2px(3.5f)//阴影效果
    private var hideAnimatorSet: AnimatorSet? = null //隐藏的动画效果
    private var showAnimatorSet: AnimatorSet? = null //显示时的动画效果
    /**
     * Holds the snap animation started on release, so the next DOWN can cancel it and drag from
     * wherever the view currently is.
     */
    private var moveAnimatorSet: AnimatorSet? = null //因为高度问题或其他那些事件触发的动画，不影响隐藏和显示时的动画效果
    /**
     * Starts fully transparent. hideRobot and setHideStatus make it visible and rotate it;
     * showRobot fades it out again.
     */
    private val arrowView: AppCompatImageView = AppCompatImageView(context).apply {
        setImageResource(R.mipmap.ic_white_thick_arrow)
        translationZ = zValue.toFloat()
        alpha = 0f
    }
    private val bgView: View = View(context).apply {
        id = View.generateViewId()
        setBackgroundResource(R.drawable.oval_gradient_0a79c3_3ea9d7)
        elevation = zValue.toFloat()
    }
    private val robotImgView: AppCompatImageView = AppCompatImageView(context).apply {
        val padding = ConvertUtils.dp2px(8f)
        setPadding(padding, padding, padding, padding)
        setImageResource(R.mipmap.ic_white_robot)
        translationZ = zValue.toFloat()
    }
    /**
     * Bound to the main looper, so the delayed tap is delivered on the UI thread.
     */
    private val mHandler: DragEventHandler = DragEventHandler()
    var dragEventLister: DragEventLister? = null
    /**
     * Vertical bounds for translationY: on release the view's top is clamped into minY..maxY -
     * height. Both default to 0.
     */
    var maxY: Int = 0
    var minY: Int = 0

    init {
        tag = DRAG_ROBOT_TAG
        val dp28 = ConvertUtils.dp2px(28f)
        // The background fills the view minus a uniform margin of zValue plus 2.5 dp on every
        // side, leaving room for its elevation shadow.
        val bgParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(zValue + ConvertUtils.dp2px(2.5f))
        }
        addView(bgView, bgParams)
        // A 0 by 0 size with all four sides constrained to the background gives the robot image
        // exactly the background's bounds, inset by its 8 dp padding.
        val robotImgParams = LayoutParams(0, 0).apply {
            topToTop = bgView.id
            startToStart = bgView.id
            bottomToBottom = bgView.id
            endToEnd = bgView.id
        }
        addView(robotImgView, robotImgParams)
        // The arrow is a 28 dp square centred vertically on the background. horizontalBias 0 puts
        // it at the start side; the hide and show methods later switch the bias to 0 or 1.
        val arrowViewParams = LayoutParams(dp28, dp28).apply {
            topToTop = bgView.id
            startToStart = bgView.id
            bottomToBottom = bgView.id
            endToEnd = bgView.id
            marginStart = ConvertUtils.dp2px(5f)
            marginEnd = ConvertUtils.dp2px(5f)
            horizontalBias = 0f
        }
        // Starts the view one space gap in from its resting side.
        translationX = space
        addView(arrowView, arrowViewParams)
    }

    /**
     * True only when no gesture is under way (or its tap has already fired) and the last gesture
     * did not begin on a hidden robot.
     */
    fun canHideRobot(): Boolean {
        return !isReceiveEvent && validTouch
    }

    /**
     * Both branches run the same state machine; they differ only in which translationX values
     * count as the left and right edges.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isRtl()) {
            return onTouchEventInRtl(event)
        } else {
            return onTouchEventInLtr(event)
        }
    }

    private fun onTouchEventInRtl(event: MotionEvent?): Boolean {
        // A DOWN on a hidden robot reveals it; a DOWN on a shown robot posts the tap message with
        // a 150 ms delay. The tap comes from that timer, not from UP. So a press released early
        // without dragging still ends in onClick, and so does a press held still past 150 ms.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            previousX = event.x
            previousY = event.y
            validTouch = isShow
            if (!validTouch) {
                this.showRobot()
            }
            isReceiveEvent = true

            // Stops any release snap still running, so the drag starts from the current
            // translation instead of being pulled along by the animator.
            if (moveAnimatorSet != null && moveAnimatorSet!!.isRunning) {
                moveAnimatorSet?.cancel()
            }
            this.isDrag = false
            if (validTouch) {
                mHandler.sendEmptyMessageDelayed(singleTap, 150)
            }
        } else if (event?.action == MotionEvent.ACTION_UP
            || event?.action == MotionEvent.ACTION_CANCEL
        ) {
            // For a drag, dragEnd receives an x of either space or parentWidth - space - width,
            // chosen by inLeft, and a y clamped into minY..maxY - height.
            previousX = null
            previousY = null
            if (this.isDrag) {
                val toX = if (this.inLeft()) {
                    this.getParentWidth().minus(space).minus(width)
                } else {
                    space
                }
                val toY = when {
                    this.translationY < this.minY -> {
                        this.minY
                    }
                    this.translationY > this.maxY - this.height -> {
                        this.maxY - this.height
                    }
                    else -> {
                        this.translationY
                    }
                }
                this.dragEventLister?.dragEnd(PointF(toX, toY.toFloat()))
                if (validTouch) {
                    mHandler.removeMessages(singleTap)
                }
            }
            // isDrag is cleared before the snap below because hideRobot returns early while it is
            // set.
            isReceiveEvent = false
            this.isDrag = false

            // Skipped for a gesture that began on a hidden robot. If translationY was out of
            // range, y is clamped and x snaps back to its side's edge gap in one 200 ms set. In
            // RTL those resting x values are -space on the right and space + width - parentWidth
            // on the left. In range, a robot pushed beyond them is hidden; otherwise it snaps
            // back. A plain tap also lands here and animates to where it already is.
            if (validTouch) {
                val fromY = this.translationY
                val toY = when {
                    this.translationY > this.maxY - this.height -> {
                        this.maxY - this.height
                    }
                    this.translationY < this.minY -> {
                        this.minY
                    }
                    else -> {
                        this.translationY
                    }
                }
                val animator = ObjectAnimator.ofFloat(this, "translationY", fromY, toY.toFloat())
                if (this.translationY < this.minY || this.translationY > this.maxY - this.height) {
                    LogUtils.d("222222222222", this.translationX)
                    val animatorSet = AnimatorSet()
                    //如果在范围之外
                    if (this.inLeft()) {
                        //如果在左边
                        animatorSet.playTogether(
                            ObjectAnimator.ofFloat(
                                this, "translationX", this.translationX,
                                space.plus(this.width).minus(this.getParentWidth())
                            ), animator
                        )
                    } else {
                        animatorSet.playTogether(
                            ObjectAnimator.ofFloat(
                                this, "translationX", this.translationX,
                                space.times(-1)
                            ), animator
                        )
                    }
                    animatorSet.duration = 200
                    animatorSet.start()
                    moveAnimatorSet = animatorSet
                } else {
                    LogUtils.d(this.inLeft(), this.translationX)
                    if (this.inLeft()) {
                        //如果在左边
                        val fromX = space.plus(this.width).minus(this.getParentWidth())
                        if (this.translationX < fromX) {
                            this.hideRobot()
                        } else {
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(this, "translationX", this.translationX, fromX), animator
                            )
                            animatorSet.duration = 200
                            animatorSet.start()
                            moveAnimatorSet = animatorSet
                        }
                    } else {
                        if (this.translationX > space.times(-1)) {
                            this.hideRobot()
                        } else {
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(
                                    this, "translationX", this.translationX,
                                    space.times(-1)
                                ), animator
                            )
                            animatorSet.duration = 200
                            animatorSet.start()
                            moveAnimatorSet = animatorSet
                        }
                    }
                }
            }
            isPressed = false
            // Restored so canHideRobot sees a normal state between gestures.
            validTouch = true
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            // Refused when the gesture started on a hidden robot. Once the offset exceeds
            // touchSlop on either axis, the gesture stays a drag even for later small moves, and
            // the tap is cancelled. Example: with touchSlop 24, a finger 30 px right of its grab
            // point adds 30 to translationX.
            if (!validTouch) {
                return false
            }
            if (!isShow) {
                return true
            }
            if (previousX != null && previousY != null) {
                val moveX = event.x - previousX!!
                val moveY = event.y - previousY!!
                if (this.isDrag || abs(moveX) > touchSlop || abs(moveY) > touchSlop) {
                    this.isDrag = true
                    this.translationX += moveX
                    this.translationY += moveY
                    mHandler.removeMessages(singleTap)
                }
            }
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true
    }

    private fun onTouchEventInLtr(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            previousX = event.x
            previousY = event.y
            validTouch = isShow
            if (!validTouch) {
                this.showRobot()
            }
            isReceiveEvent = true

            if (moveAnimatorSet != null && moveAnimatorSet!!.isRunning) {
                moveAnimatorSet?.cancel()
            }
            this.isDrag = false
            if (validTouch) {
                mHandler.sendEmptyMessageDelayed(singleTap, 150)
            }
        } else if (event?.action == MotionEvent.ACTION_UP
            || event?.action == MotionEvent.ACTION_CANCEL
        ) {
            previousX = null
            previousY = null
            if (this.isDrag) {
                // In LTR the resting x values are space on the left and parentWidth - space -
                // width on the right. For example, with a 1080 px parent, a 200 px view and space
                // 30, the right value is 850.
                val toX = if (this.inLeft()) {
                    space
                } else {
                    this.getParentWidth().minus(space).minus(width)
                }
                val toY = when {
                    this.translationY < this.minY -> {
                        this.minY
                    }
                    this.translationY > this.maxY - this.height -> {
                        this.maxY - this.height
                    }
                    else -> {
                        this.translationY
                    }
                }
                this.dragEventLister?.dragEnd(PointF(toX, toY.toFloat()))
                if (validTouch) {
                    mHandler.removeMessages(singleTap)
                }
            }
            isReceiveEvent = false
            this.isDrag = false

            if (validTouch) {
                val fromY = this.translationY
                val toY = when {
                    this.translationY > this.maxY - this.height -> {
                        this.maxY - this.height
                    }
                    this.translationY < this.minY -> {
                        this.minY
                    }
                    else -> {
                        this.translationY
                    }
                }
                val animator = ObjectAnimator.ofFloat(this, "translationY", fromY, toY.toFloat())
                if (this.translationY < this.minY || this.translationY > this.maxY - this.height) {
                    val animatorSet = AnimatorSet()
                    //如果在范围之外
                    if (this.inLeft()) {
                        //如果在左边
                        animatorSet.playTogether(
                            ObjectAnimator.ofFloat(this, "translationX", this.translationX, space), animator
                        )
                    } else {
                        animatorSet.playTogether(
                            ObjectAnimator.ofFloat(
                                this, "translationX", this.translationX,
                                this.getParentWidth().minus(space).minus(this.width)
                            ), animator
                        )
                    }
                    animatorSet.duration = 200
                    animatorSet.start()
                    moveAnimatorSet = animatorSet
                } else {
                    // A robot dragged left beyond x = space, or right beyond parentWidth - space -
                    // width, is hidden instead of snapped back.
                    if (this.inLeft()) {
                        //如果在左边
                        if (this.translationX < space) {
                            this.hideRobot()
                        } else {
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(this, "translationX", this.translationX, space), animator
                            )
                            animatorSet.duration = 200
                            animatorSet.start()
                            moveAnimatorSet = animatorSet
                        }
                    } else {
                        val toX = this.getParentWidth().minus(space).minus(this.width)
                        if (this.translationX > toX) {
                            this.hideRobot()
                        } else {
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(this, "translationX", this.translationX, toX), animator
                            )
                            animatorSet.duration = 200
                            animatorSet.start()
                            moveAnimatorSet = animatorSet
                        }
                    }
                }
            }
            isPressed = false
            validTouch = true
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            if (!validTouch) {
                return false
            }
            if (!isShow) {
                return true
            }
            if (previousX != null && previousY != null) {
                val moveX = event.x - previousX!!
                val moveY = event.y - previousY!!
                if (this.isDrag || abs(moveX) > touchSlop || abs(moveY) > touchSlop) {
                    this.isDrag = true
                    this.translationX += moveX
                    this.translationY += moveY
                    mHandler.removeMessages(singleTap)
                }
            }
        }
        return true
    }


    /**
     * 是否在左边
     */
    private fun inLeft(): Boolean {
        // The view's centre (translationX plus half the width, halved as Int) is compared with the
        // parent's centre. LTR example with parent 1080 and width 200: translationX 340 gives 440
        // <= 540, so left; 450 gives 550, so right. In RTL the sum is negated: translationX -850
        // gives 750 >= 540, so left, while -30 gives -70, so right.
        return if (isRtl()) {
            this.translationX.plus(this.width.div(2)).times(-1) >= this.getParentWidth().div(2)
        } else {
            this.translationX.plus(this.width.div(2)) <= this.getParentWidth().div(2)
        }
    }


    /**
     * Returns 0 while the view has no View parent, so every edge target then becomes an offset
     * from 0.
     */
    private fun getParentWidth(): Int {
        return if (parent is View) {
            (parent as View).width
        } else {
            0
        }
    }

    private fun getParentHeight(): Int {
        return if (parent is View) {
            (parent as View).height
        } else {
            0
        }
    }


    /**
     * Refused while already hidden or mid-drag. isShow flips and the listener hears false before
     * the animation starts, so a repeat call during the 300 ms animation stops at this guard.
     */
    fun hideRobot() {
        if (!isShow || isDrag) {
            return
        }
        isShow = false
        this.dragEventLister?.hideStateChange(false)

        if (showAnimatorSet != null && showAnimatorSet!!.isRunning) {
            showAnimatorSet?.cancel()
        }
        if (hideAnimatorSet != null && hideAnimatorSet!!.isRunning) {
            return
        }

        val isLeft = this.inLeft()
        val arrowViewLayoutParams = arrowView.layoutParams
        // The arrow goes to the half that stays on screen. In LTR a left-hidden robot uses bias 1
        // (end side) and a right-hidden one bias 0; RTL swaps the values. Reassigning layoutParams
        // applies the change.
        if (arrowViewLayoutParams is LayoutParams) {
            arrowViewLayoutParams.horizontalBias = if (isRtl()) {
                if (isLeft) 0f else 1f
            } else {
                if (isLeft) 1f else 0f
            }
        }
        arrowView.layoutParams = arrowViewLayoutParams

        // Half the view is moved past the edge. With parent 1080 and width 200, LTR hides at -100
        // on the left or 980 on the right. RTL uses 100 - 1080 = -980 on the left or 100 on the
        // right.
        val targetTranslationX: Float = if (isRtl()) {
            if (isLeft) {
                //rtl在左边
                (width.div(2f) - getParentWidth())
            } else {
                (width.div(2f))
            }
        } else {
            if (isLeft) {
                -width.div(2f)
            } else {
                (getParentWidth() - width.div(2f))
            }
        }
        // Over 300 ms the view slides out, the robot fades out, and the arrow fades in and turns
        // 180 degrees.
        val set = AnimatorSet()
        val translationAnim = ObjectAnimator.ofFloat(this, "translationX", translationX, targetTranslationX)
        val disappearAnim = ObjectAnimator.ofFloat(robotImgView, "alpha", 1f, 0f)
        val arrowRotation = ObjectAnimator.ofFloat(
            this.arrowView, "rotation",
            if (isLeft) 0f else 180f, if (isLeft) 180f else 0f
        )
        val arrowAlpha = ObjectAnimator.ofFloat(this.arrowView, "alpha", 0f, 1f)
        set.playTogether(translationAnim, arrowRotation, disappearAnim, arrowAlpha)
        set.duration = 300
        set.start()
        hideAnimatorSet = set
    }

    /**
     * Cancels all three animator sets, then detaches the parent from its own parent and this view
     * from the parent. Both casts require ViewGroup parents. this.parent still points at the same
     * container after the first removal, because only the container was removed from its parent.
     */
    fun releaseResource() {
        if (showAnimatorSet != null && showAnimatorSet!!.isRunning) {
            showAnimatorSet?.cancel()
        }
        if (hideAnimatorSet != null && hideAnimatorSet!!.isRunning) {
            hideAnimatorSet?.cancel()
        }
        if (moveAnimatorSet != null && moveAnimatorSet!!.isRunning) {
            moveAnimatorSet?.cancel()
        }
        if (this.parent != null) {
            if ((this.parent as ViewGroup).parent != null) {
                ((this.parent as ViewGroup).parent as ViewGroup).removeView((this.parent as ViewGroup))
            }
            (this.parent as ViewGroup).removeView(this)
        }
    }


    /**
     * Mirror of hideRobot: refused while shown or dragging, it notifies the listener with true,
     * cancels a running hide and places the arrow the same way.
     */
    fun showRobot() {
        if (isShow || isDrag) {
            return
        }
        isShow = true
        this.dragEventLister?.hideStateChange(true)

        if (hideAnimatorSet != null && hideAnimatorSet!!.isRunning) {
            hideAnimatorSet?.cancel()
        }
        if (showAnimatorSet != null && showAnimatorSet!!.isRunning) {
            return
        }

        val isLeft = this.inLeft()
        val arrowViewLayoutParams = arrowView.layoutParams
        if (arrowViewLayoutParams is LayoutParams) {
            arrowViewLayoutParams.horizontalBias = if (isRtl()) {
                if (isLeft) 0f else 1f
            } else {
                if (isLeft) 1f else 0f
            }
        }
        arrowView.layoutParams = arrowViewLayoutParams

        // Shown positions are the edge gaps: in LTR space or parentWidth - space - width, in RTL
        // -space on the right or -(parentWidth - space - width) on the left.
        val targetTranslationX: Float = if (isRtl()) {
            //rtl在左边
            if (isLeft) {
                -(getParentWidth() - space - width)
            } else {
                -space
            }
        } else {
            if (isLeft) {
                space
            } else {
                (getParentWidth() - space - width)
            }
        }
        val set = AnimatorSet()
        val translationAnim = ObjectAnimator.ofFloat(this, "translationX", translationX, targetTranslationX)
        // Over 300 ms the robot fades in, and the arrow fades out and turns back.
        val appearAnim = ObjectAnimator.ofFloat(robotImgView, "alpha", 0f, 1f)
        val arrowRotation = ObjectAnimator.ofFloat(
            this.arrowView, "rotation",
            if (isLeft) 180f else 0f, if (isLeft) 0f else 180f
        )
        val arrowAlpha = ObjectAnimator.ofFloat(this.arrowView, "alpha", 1f, 0f)
        set.playTogether(translationAnim, arrowRotation, appearAnim, arrowAlpha)
        set.duration = 300
        set.start()
        showAnimatorSet = set
    }


    /**
     * Handles only the singleTap code. It delivers the click and clears isReceiveEvent, so
     * canHideRobot can turn true while the finger is still down.
     */
    private inner class DragEventHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == singleTap) {
                dragEventLister?.onClick()
                isReceiveEvent = false
            }
        }
    }

    /**
     * onClick fires after the tap delay. hideStateChange gets true when shown and false when
     * hidden. dragEnd gets the edge point the robot is released toward.
     */
    interface DragEventLister {
        fun onClick()
        fun hideStateChange(show: Boolean)
        fun dragEnd(pointF: PointF)
    }

    /**
     * Jumps straight to the hidden pose with no animation and no listener call. Unlike hideRobot,
     * it does not check isShow or isDrag. The x targets and arrow placement match hideRobot's, for
     * example -100 or 980 in LTR with parent 1080 and width 200.
     */
    fun setHideStatus() {//设置为隐藏状态
        isShow = false
        val isLeft = this.inLeft()
        val arrowViewLayoutParams = arrowView.layoutParams
        if (arrowViewLayoutParams is LayoutParams) {
            arrowViewLayoutParams.horizontalBias = if (isRtl()) {
                if (isLeft) 0f else 1f
            } else {
                if (isLeft) 1f else 0f
            }
        }
        arrowView.layoutParams = arrowViewLayoutParams

        val targetTranslationX: Float = if (isRtl()) {
            if (isLeft) {
                //rtl在左边
                -(getParentWidth() - width.div(2f))
            } else {
                (width.div(2f))
            }
        } else {
            if (isLeft) {
                -width.div(2f)
            } else {
                (getParentWidth() - width.div(2f))
            }
        }
        translationX = targetTranslationX
        arrowView.rotation = if (isLeft) 180f else 0f
        arrowView.alpha = 1f
        robotImgView.alpha = 0f
    }

    companion object {
        /**
         * Assigned as this view's tag in init.
         */
        const val DRAG_ROBOT_TAG = "drag_robot"
    }
}
