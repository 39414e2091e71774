/*
 * Adds a rubber-band pull to a vertical RecyclerView. dispatchTouchEvent sees every event first.
 * On press it saves the first child's bounds in topRect. On a move the list cannot follow, it
 * shifts that child by a damped share of the finger movement with layout(). On release it puts the
 * child back and gives it a 600 ms TranslateAnimation from the pulled offset to rest. Every event
 * still goes on to RecyclerView afterwards, so normal scrolling is kept.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ElasticityRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {
    //正常布局的顶部矩形框
    private val topRect = Rect()

    //第一个子视图，以此来判断是否是滑动到顶部或者底部
    private var childView: View? = null

    //手指移动的有效高度，具体以实际UI为准
    private var moveHeight = 0f

    //用于实现回弹效果的移动距离
    private var startY: Int = 0
    private var currentY: Int = 0
    private var previousY: Int = 0
    /**
     * Finger movement since the previous event, the step that is scaled and added to moveHeight.
     */
    private var deltaY: Int = 0

    init {
        layoutManager = LinearLayoutManager(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The child is captured at inflation and again on each press. If there is none, childView
        // stays null and every event goes straight to RecyclerView.
        if (childCount > 0) {
            childView = getChildAt(0)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && childCount > 0) {
            childView = getChildAt(0)
        }
        if (childView == null) {
            return super.dispatchTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y.toInt()
                    previousY = startY

                    //每次down时，记录最原始的视图顶部位置
                    topRect.set(
                        childView!!.left,
                        childView!!.top,
                        childView!!.right,
                        childView!!.bottom
                    )
                    moveHeight = 0f
                }

                MotionEvent.ACTION_MOVE -> {
                    val endY = event.y.toInt()
                    currentY = endY
                    deltaY = endY - previousY
                    previousY = endY

                    // Stretch only when the list cannot scroll any further in the direction of
                    // the pull.
                    if ((!canScrollVertically(-1)
                                && currentY - startY > 0) || (!canScrollVertically(1)
                                && currentY - startY < 0)
                    ) {

                        //距离顶部的距离
                        val mMinMove = (currentY - startY).toFloat()

                        var temp = mMinMove
                        if (temp < 0) {
                            temp *= -1f
                        }

                        //距离顶部距离与控件高度的比值
                        val p = if (height == 0) 0.5f else
                            if (temp > height) 0f else (height - temp) / height.toFloat()

                        // p falls from 1 to 0 as the pull grows to the view height, and is 0.5 if
                        // the height is 0. Pulling down uses p, so each step counts less the
                        // further you pull; pulling up uses 1 - p, so each step counts more.
                        // Example: height 1000 and a 200 px pull give p 0.8 and a factor of 0.45
                        // down or 0.3 up, so a 10 px move adds 4.5 or 3 px.
                        val moveP = if (currentY - startY < 0) 1 - p else p

                        moveHeight += deltaY * (.25f + .25f * moveP)
                        if (childView != null) {
                            //布局child
                            childView!!.layout(
                                topRect.left, (topRect.top + moveHeight).toInt(),
                                topRect.right, (topRect.bottom + moveHeight).toInt()
                            )
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!topRect.isEmpty) {
                        // The animation must be built before the reset below, because its start
                        // offset is the child's top minus topRect.top. After the reset the child
                        // sits at its original place, and the animation draws it from the pulled
                        // spot back to there.
                        upDownMoveAnimation()
                        childView?.layout(topRect.left, topRect.top, topRect.right, topRect.bottom)

                    }
                    startY = 0
                    currentY = 0
                    // An empty rect marks that no pull is in progress, so a release without a
                    // press does not animate.
                    topRect.setEmpty()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 恢复动画
     * */
    private fun upDownMoveAnimation() {
        if (null != childView) {
            val animation =
                TranslateAnimation(0f, 0f, (childView!!.top - topRect.top).toFloat(), 0f)
            animation.duration = 600
            animation.fillAfter = true
            animation.interpolator = DampInterpolator()

            childView!!.animation = animation
        }
    }

    /**
     * 恢复动画插值器
     * */
    class DampInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            // Ease-out 1 - (1 - t)^5: at t = 0.5 it returns about 0.97, so most of the slide back
            // happens early.
            return 1 - (1 - input) * (1 - input) * (1 - input) * (1 - input) * (1 - input)
        }
    }

}
