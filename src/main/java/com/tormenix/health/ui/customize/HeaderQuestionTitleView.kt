/*
 * Builds a title bar in code: a full-size white background whose opacity is set from outside, and
 * a top-pinned row holding a back button, a round avatar and a question button. The avatar starts
 * pushed down by transY. setHeaderState snaps the background to opaque or clear, then slides the
 * avatar up to 0 or back down with a ValueAnimator whose length scales with the distance left.
 * Taps go through debounced listeners to the optional onClickListener, and detaching cancels any
 * running slide.
 */
package com.tormenix.health.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.health.R
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter
import kotlin.math.abs

class HeaderQuestionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //白色背景
    private val bgView by lazy {
        // Covers the whole view behind the content and starts fully transparent, so it shows only
        // after setBgAlpha or setHeaderState.
        View(context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            alpha = 0f
        }
    }

    //头像
    private val headerView by lazy {
        AppCompatImageView(context).apply {
            setBackgroundResource(0)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.mipmap.ic_oval_gray_header)
            // transY is already set here because its initializer runs before the init block that
            // first touches headerView. If transY were declared below init, this would read 0.
            translationY = transY
        }
    }

    //需要隐藏或者显示的位移
    private val transY = ConvertUtils.dp2px(40f).toFloat()

    /**
     * Receives back and question taps; while null, taps do nothing.
     */
    var onClickListener: OnClickListener? = null

    init {
        var lp = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
        lp.bottomToBottom = LayoutParams.PARENT_ID
        lp.startToStart = LayoutParams.PARENT_ID
        lp.topToTop = LayoutParams.PARENT_ID
        lp.endToEnd = LayoutParams.PARENT_ID


        addView(bgView, lp)

        // The content row spans the width and wraps its height to the 44 dp buttons plus the
        // padding applied by setPaddingStatusBarHeight.
        val contentView = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        contentView.startToStart = LayoutParams.PARENT_ID
        contentView.topToTop = LayoutParams.PARENT_ID
        contentView.endToEnd = LayoutParams.PARENT_ID

        addView(ConstraintLayout(context).apply {
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this, true)

            AppCompatImageButton(context).apply {
                setBackgroundResource(0)
                val padding = ConvertUtils.dp2px(11f)
                setPadding(padding, padding, padding, padding)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.mipmap.icon_arrow_left_black)
                // Repeated quick taps are collapsed into one before onBack is called.
                ClickUtils.applySingleDebouncing(this) {
                    onClickListener?.onBack()
                }
            }.also {
                val lpYs = LayoutParams(
                    ConvertUtils.dp2px(44f),
                    ConvertUtils.dp2px(44f)
                )
                lpYs.setMarginStart(ConvertUtils.dp2px(9f))
                lpYs.bottomToBottom = LayoutParams.PARENT_ID
                lpYs.startToStart = LayoutParams.PARENT_ID
                lpYs.topToTop = LayoutParams.PARENT_ID
                addView(it, lpYs)
            }

            AppCompatImageView(context).apply {
                setBackgroundResource(0)
                val padding = ConvertUtils.dp2px(10f)
                setPadding(padding, padding, padding, padding)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.mipmap.ic_black_query)
                ClickUtils.applySingleDebouncing(this) {
                    onClickListener?.onQuestion()
                }
            }.also {
                val lpYs = LayoutParams(
                    ConvertUtils.dp2px(44f),
                    ConvertUtils.dp2px(44f)
                )
                lpYs.setMarginEnd(ConvertUtils.dp2px(9f))
                lpYs.bottomToBottom = LayoutParams.PARENT_ID
                lpYs.endToEnd = LayoutParams.PARENT_ID
                lpYs.topToTop = LayoutParams.PARENT_ID
                addView(it, lpYs)
            }

            // The 52 dp start margin puts the 30 dp avatar just past the back button, which ends
            // at 9 + 44 = 53 dp.
            var lpYz = LayoutParams(ConvertUtils.dp2px(30f), ConvertUtils.dp2px(30f))
            lpYz.setMarginStart(ConvertUtils.dp2px(52f))
            lpYz.bottomToBottom = LayoutParams.PARENT_ID
            lpYz.startToStart = LayoutParams.PARENT_ID
            lpYz.topToTop = LayoutParams.PARENT_ID
            addView(headerView, lpYz)
        }, contentView)

    }

    /**
     * Changes only the background, without moving the avatar; the next setHeaderState call
     * overrides it with 0 or 1.
     */
    fun setBgAlpha(alpha: Float) {
        LogUtils.v(alpha)
        bgView.alpha = alpha
    }

    /**
     * 设置头部隐藏或者显示
     */
    fun setHeaderState(state: Boolean) {
        // The background switches instantly; only the avatar is animated.
        if (state) {
            //显示,同时显示背景色
            if (bgView.alpha != 1.0f) {
                bgView.alpha = 1.0f
            }
        } else {
            //隐藏,同时隐藏背景色
            if (bgView.alpha != 0.0f) {
                bgView.alpha = 0.0f
            }
        }
        startAnim(state)
    }

    fun setHeaderUrl(headerUrl: String?) {
        ImageViewBindingAdapter.setHeaderUrl(headerView, headerUrl)
    }

    /**
     * Cancelling leaves the avatar wherever it stopped, and startAnim continues from that point.
     */
    private fun endAnim() {
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }


    private var valueAnimator: ValueAnimator? = null

    private fun startAnim(isShow: Boolean) {
        // Returns early when the avatar already rests at the target, so repeated calls with the
        // same state do not restart the slide.
        if (isShow && headerView.translationY == 0f) return
        if (!isShow && headerView.translationY == transY) return
        endAnim()
        //结束值
        val endVal = if (isShow) 0f else transY
        val translationY = headerView.translationY
        valueAnimator = ValueAnimator.ofFloat(translationY, endVal).apply {
            // The duration is proportional to the distance left, so the speed stays constant with
            // the linear interpolator: a full transY slide takes 300 ms, and reversing from
            // transY/2 toward 0 takes 150 ms.
            duration  = (abs(translationY - endVal) / transY * 300/*动画总时间*/).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue
                // animatedValue is typed Any; ofFloat yields Float values, so this check only
                // guards the cast.
                if (animatedValue is Float) {
                    headerView.translationY = animatedValue
                }
            }
            start()
        }
    }

    interface OnClickListener {
        fun onBack()
        fun onQuestion()
    }

    /**
     * Stops the slide so it no longer updates a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endAnim()
    }

}
