/*
 * Shows the meal choices as icon tiles, where only the selected tile shows its meal name. A full
 * bind sets icon, background and text colour through updateContent and shows or hides the name. A
 * Boolean payload bind animates the name's width open (true) or shut (false) over 100 ms. The
 * clickAble flag is read by both paths and switches selected tiles to their disabled icon and
 * colours; changeClickEnable flips it and redraws the list.
 */
package com.tormenix.foodscale.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.AddFoodMealSelect

class AddFoodMealAdapter : BaseQuickAdapter<AddFoodMealSelect, BaseViewHolder>(
    R.layout.item_add_food_meal) {

    /**
     * Read on every bind; assigning it directly does not refresh rows already on screen.
     */
    var clickAble:Boolean = true

    override fun convert(holder: BaseViewHolder, item: AddFoodMealSelect) {
        updateContent(holder, item)
        holder.setText(R.id.tv_meal_name, item.mealName)
        holder.setGone(R.id.tv_meal_name, !item.isSelect)
        if (item.isSelect) {
            val nameView = holder.getView<TextView>(R.id.tv_meal_name)
            // Clears any fixed pixel width left by a width animation, so a recycled selected tile
            // sizes to its text.
            nameView.layoutParams = nameView.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }

    override fun convert(holder: BaseViewHolder, item: AddFoodMealSelect, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Icon and colours are refreshed before the animation runs, so the tile's selected look
        // changes at once.
        updateContent(holder, item)
        payloads.forEach {
            if (it is Boolean) {
                if (it) {
                    val v = holder.getView<TextView>(R.id.tv_meal_name)
                    val animator: ValueAnimator = ObjectAnimator.ofFloat(0.0f, 1.0f)
                    animator.duration = 100
                    // Measured before the animation starts, because the name view may be GONE or
                    // zero wide at this point.
                    val mealNameTextWith = measureTextViewWidth(v)
                    animator.addListener(object :Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) {
                            v.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    animator.addUpdateListener {
                        var value: Float = animator.getAnimatedValue() as Float
                        val layoutParams: ViewGroup.LayoutParams = v.getLayoutParams()
                        // Width grows linearly from 0 to the measured width; for example, value
                        // 0.5 with a 120 px name gives 60 px.
                        layoutParams.width = (value * mealNameTextWith).toInt()
                        v.setLayoutParams(layoutParams)
                    }
                    animator.start()
                } else {
                    val v = holder.getView<TextView>(R.id.tv_meal_name)
                    val animator = ObjectAnimator.ofFloat(1.0f, 0.0f)
                    animator.duration = 100

                    animator.addUpdateListener {
                        var value: Float = animator.getAnimatedValue() as Float
                        val layoutParams: ViewGroup.LayoutParams = v.getLayoutParams()
                        // Scales the view's current width at each frame rather than a width taken
                        // before the start; the view becomes GONE only when the animation ends.
                        layoutParams.width = (value * v.width).toInt()
                        v.setLayoutParams(layoutParams)
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            v.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    animator.start()
                }
            }
        }

    }

    /**
     * Picks the look from isSelect and clickAble. Selected and clickable takes mealSelectIcon with
     * bg_conner_eff9ff_12, selected and not clickable takes unableIcon with shape_conner_f7_12,
     * and unselected takes mealNormalIcon with the background removed. A null icon is passed as
     * resource id 0.
     */
    private fun updateContent(holder: BaseViewHolder, item: AddFoodMealSelect) {
        val imgView = holder.getView<ImageView>(R.id.img_meal)
        if (item.isSelect) {
            if (clickAble) {
                imgView.setImageResource(item.mealSelectIcon ?: 0)
            } else {
                imgView.setImageResource(item.unableIcon ?: 0)
            }
        } else {
            imgView.setImageResource(item.mealNormalIcon ?: 0)
        }

        val contentView = holder.getView<ConstraintLayout>(R.id.csl_content)
        if (item.isSelect) {
            if (clickAble) {
                contentView.setBackgroundResource(R.drawable.bg_conner_eff9ff_12)
            } else {
                contentView.setBackgroundResource(R.drawable.shape_conner_f7_12)
            }
        } else {
            contentView.setBackgroundResource(0)
        }

        // Text colour depends only on clickAble, not on selection.
        holder.setTextColor(R.id.tv_meal_name, context.getColor(if (clickAble) R.color.color_0a79c3 else R.color.color_c1))

    }

    private fun measureTextViewWidth(textView: TextView): Int {
        // UNSPECIFIED specs let the TextView report the width its text needs, ignoring its current
        // layout params.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        textView.measure(widthMeasureSpec, heightMeasureSpec)
        return textView.measuredWidth
    }

    fun changeClickEnable(clickAble : Boolean) {
        this.clickAble = clickAble
        // A full rebind goes through convert without payloads, so names jump to their end state
        // with no animation.
        notifyDataSetChanged()
    }
}
