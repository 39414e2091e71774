/*
 * Shows athlete-mode options whose subtitle is visible only while the option is selected. A full
 * bind sets the background and shows or hides the subtitle at once. A partial bind that carries a
 * Boolean payload instead animates the subtitle's height between zero and its measured height.
 * Payloads of any other type are ignored, so the caller must notify the item with the new selected
 * state as its payload.
 */
package com.tormenix.health.ui.adapters.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class UserAthleteModeAdapter :
    BaseQuickAdapter<UserAthleteModeItem, BaseViewHolder>(R.layout.item_user_athlete_mode) {
    override fun convert(holder: BaseViewHolder, item: UserAthleteModeItem) {
        holder.setText(R.id.tv_option, context.getString(item.describe))
        holder.setText(R.id.tv_subTitle, item.subContent)
        holder.getView<ConstraintLayout>(R.id.csl_content)
            .setBackgroundResource(if (item.selected) R.drawable.bg_conner_eff9ff_12_border else R.drawable.bg_conner_f7_12_border)
        holder.setGone(R.id.tv_subTitle, !item.selected)
        holder.getView<TextView>(R.id.tv_subTitle).apply {
            // Resetting to WRAP_CONTENT undoes any fixed pixel height an earlier animation left on
            // this recycled view.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    }

    /**
     * Handles partial updates. Each Boolean payload is the new selected state: true expands the
     * subtitle and false collapses it.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: UserAthleteModeItem,
        payloads: List<out Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it is Boolean) {
                    // 调整布局
                    holder.getView<ConstraintLayout>(R.id.csl_content)
                        .setBackgroundResource(if (it) R.drawable.bg_conner_eff9ff_12_border else R.drawable.bg_conner_f7_12_border)

                    // 动画调整文本框
                    val tv = holder.getView<TextView>(R.id.tv_subTitle)
                    val contentView = holder.getView<View>(R.id.tv_option)
                    // The option label's current width is used as the width at which the subtitle
                    // text wraps.
                    val curHeight = measureTextViewHeight(tv, contentView.width)
                    // Expanding runs from 0 to curHeight and collapsing from curHeight to 0. For
                    // example, a 96 px subtitle expands from 0 to 96 px over 300 ms.
                    val fromHeight = if (it) 0 else curHeight
                    val endHeight = if (it) curHeight else 0
                    val animator = ObjectAnimator.ofInt(fromHeight, endHeight)
                    animator.duration = 300
                    if (it) {
                        // Overshoot pushes the height briefly past curHeight before it settles,
                        // while a collapse accelerates instead.
                        animator.interpolator = OvershootInterpolator(1.5f)
                    } else {
                        animator.interpolator = AccelerateInterpolator()
                    }
                    animator.addUpdateListener { value ->
                        val curAnimatorVal = value.animatedValue as Int
                        // A GONE view is not drawn, so an expanding subtitle is made visible on
                        // the first frame whose height is positive.
                        if (it && curAnimatorVal > 0 && tv.visibility == View.GONE) {
                            tv.visibility = View.VISIBLE
                        }

                        val tvLp = tv.layoutParams
                        tvLp.height = curAnimatorVal
                        tv.requestLayout()
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The final visibility matches the selected state, but the last
                            // animated pixel height stays on the layout params until a full bind
                            // resets it.
                            tv.visibility = if (it) View.VISIBLE else View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                    animator.start()
                }
            }
        }
    }

    /**
     * Measures the text with an exact width and unbounded height, which gives the height it needs
     * when wrapped at that width. A width below 1, as before layout, is replaced by the screen
     * width minus 80dp.
     */
    fun measureTextViewHeight(textView: TextView, wid: Int): Int {
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(
                if (wid < 1) ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f) else wid,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return textView.measuredHeight
    }
}
