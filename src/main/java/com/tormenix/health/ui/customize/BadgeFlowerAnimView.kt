/*
 * Shows an earned badge: a Lottie flower filling the whole view behind a 180dp badge image, with
 * title, description and time text stacked below it. setBadgeInfo fills the image and texts, then
 * after 100 ms starts a 250 ms grow-and-fade-in from 10% to full scale and alpha. Only when that
 * finishes does the flower animation play, once. init leaves the view shrunk and faint, and a
 * running animation is cancelled when the view leaves the window.
 */
package com.tormenix.health.ui.customize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.module.utils.GlideUtils

class BadgeFlowerAnimView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    defAttr: Int = 0
) : ConstraintLayout(context, attr, defAttr) {

    /**
     * Pixels for one dp, multiplied for every size and margin; at density 3 it is 3, so the 180dp
     * badge becomes 540 px.
     */
    private val convertSize = ConvertUtils.dp2px(1F)
    /**
     * The current grow-and-fade animation, kept so a later start or a detach can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    private fun startAnim() {
        // Cancels any running set first so two sets never drive scale and alpha at once; the new
        // set restarts from 0.1 because each animator is given explicit start values.
        endAnim()
        // Logs the previous set, or null on the first start, at verbose level.
        LogUtils.v(animatorSet)
        animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@BadgeFlowerAnimView, "scaleX", 0.1f, 1f),
                ObjectAnimator.ofFloat(this@BadgeFlowerAnimView, "scaleY", 0.1f, 1f),
                ObjectAnimator.ofFloat(this@BadgeFlowerAnimView, "alpha", 0.1f, 1f)
            )
            interpolator = AccelerateDecelerateInterpolator()
            duration = 250
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The flower plays only after the badge has reached full size and opacity.
                    backFlowerView.playAnimation()
                }
            })
            start()
        }
    }

    /**
     * Cancels only while running; a finished set is left as it is and stays referenced.
     */
    private fun endAnim() {
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endAnim()
    }

    /**
     * Loaded from the named asset and played once per playAnimation call, since repeatCount is 0.
     */
    private val backFlowerView: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            setAnimation("badge_fresh_flower.json")
            speed = 1f
            repeatCount = 0
        }
    }

    private val foreBadgeView: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            // A higher Z than its siblings draws the badge image on top of the flower.
            translationZ = 10f
            // Needs an id because the title view is constrained to its bottom.
            id = View.generateViewId()
        }
    }

    private val badgeTitleView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
            setTypeface(this.typeface, Typeface.BOLD)
            setTextColor(Color.parseColor("#ffffffff"))
            gravity = Gravity.CENTER
        }
    }

    private val badgeMsgView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            setTextColor(Color.parseColor("#ffffffff"))
            setLineSpacing(0F, 1.25F)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Has no id, since no other view is constrained to it.
     */
    private val badgeTimeView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            setTextColor(Color.parseColor("#ffffffff"))
            setLineSpacing(0F, 1.25F)
            gravity = Gravity.CENTER
        }
    }

    init {
        // Matches the animation's start values so the content never appears at full size before
        // startAnim runs.
        scaleX = 0.1f
        scaleY = 0.1f
        alpha = 0.1f
        // Zero width and height with all four sides tied to the parent make the flower fill the
        // whole view.
        addView(backFlowerView, LayoutParams(0, 0).apply {
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        })
        // Badge image is 180dp square, centred horizontally, 80dp below the top.
        addView(foreBadgeView, LayoutParams(convertSize * 180, convertSize * 180).apply {
            topToTop = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topMargin = convertSize * 80
        })
        // Zero width with both sides on the parent spans the full width, so CENTER gravity centres
        // the text; the stack is title 16dp under the badge, message 8dp under the title, time
        // 12dp under the message.
        addView(badgeTitleView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = foreBadgeView.id
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topMargin = convertSize * 16
        })
        addView(badgeMsgView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = badgeTitleView.id
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topMargin = convertSize * 8
        })
        addView(badgeTimeView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = badgeMsgView.id
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topMargin = convertSize * 12
        })
    }

    fun setBadgeInfo(info: BadgeInfoConfig?) {
        // A null info leaves the previous content in place and starts no animation.
        if (info == null) return
        GlideUtils.loadPicCenterPlaceHolder(context, info.getCurrentUrl(), foreBadgeView)
        badgeTitleView.text = info.badgeName
        badgeMsgView.text = info.getCurrentDes()
        badgeTimeView.text = info.getTime()
        // Every call with non-null info replays the animation from 10% after a 100 ms delay.
        postDelayed({
            startAnim()
        }, 100)
    }

}
