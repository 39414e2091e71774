/*
 * Binds a row of selectable meal chips: every row shows its meal icon, and only the selected row
 * shows its name inside a rounded, inset background. A full bind sets the final look at once. A
 * bind with a Boolean payload restyles the row and animates the name's width open or shut over 100
 * ms. The animations write fixed pixel widths into the name's layout params, and the full bind
 * resets them to WRAP_CONTENT.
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
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.AddFoodMealSelect

class CopyFoodMealAdapter :BaseQuickAdapter<AddFoodMealSelect, BaseViewHolder>(R.layout.item_copy_food_meal)  {
    override fun convert(holder: BaseViewHolder, item: AddFoodMealSelect): Unit = with(holder){
        setText(R.id.tv_meal_name, item.mealName)
        // Picks the selected or normal icon; a null icon falls back to resource id 0.
        getView<ImageView>(R.id.img_meal).setImageResource(if(item.isSelect) item.mealSelectIcon?:0 else item.mealNormalIcon?:0)


            if(item.isSelect){
                getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.shape_conner_f7_12)
            }else{
                getView<ConstraintLayout>(R.id.csl_content).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }



        // Holders are recycled, so both branches set the background and the margins. Selected rows
        // get the rounded drawable inset 8dp on the left and right; unselected rows go white with
        // zero margins.
        val csl_content = getView<ConstraintLayout>(R.id.csl_content)
        if(item.isSelect){
            csl_content .setBackgroundResource(R.drawable.shape_conner_f7_12)
            val params = csl_content.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(ConvertUtils.dp2px(8f), 0, ConvertUtils.dp2px(8f), 0)
            csl_content.layoutParams = params
        }else{
            csl_content.setBackgroundColor(ContextCompat.getColor(csl_content.context, R.color.white))
            val params = csl_content.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            csl_content.layoutParams = params
        }

        // The name is hidden for every item that is not selected.
        setGone(R.id.tv_meal_name, !item.isSelect)
        if(item.isSelect){
            val nameView = getView<TextView>(R.id.tv_meal_name)
            // A payload animation may have left a fixed pixel width here; WRAP_CONTENT lets the
            // name size to its text again when a recycled holder is fully rebound.
            nameView.layoutParams = nameView.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AddFoodMealSelect,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // The icon is refreshed on every partial bind, whatever the payload holds.
        holder.getView<ImageView>(R.id.img_meal).setImageResource(if(item.isSelect) item.mealSelectIcon?:0 else item.mealNormalIcon?:0)
        payloads.forEach {
            // Only Boolean payloads drive the restyle and the animation: true means the row became
            // selected, false that it lost selection, and other payload types are skipped.
            if(it is Boolean){
                val csl_content = holder.getView<ConstraintLayout>(R.id.csl_content)
                if(it){
                    csl_content .setBackgroundResource(R.drawable.shape_conner_f7_12)
                    val params = csl_content.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(ConvertUtils.dp2px( 8f), 0, ConvertUtils.dp2px(8f), 0)
                    csl_content.layoutParams = params
                }else{
                    csl_content.setBackgroundColor(ContextCompat.getColor(csl_content.context, R.color.white))
                    val params = csl_content.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, 0)
                    csl_content.layoutParams = params
                }
                if(it){
                    val view = holder.getView<TextView>(R.id.tv_meal_name)
                    val valueAnimator = ObjectAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = 100 // Animation duration in milliseconds
                    // The target width is the text's natural width, measured while the view may
                    // still be GONE.
                    val measuredWidth =
                        measureTextViewWidth(view) // 计算目标宽度

                    valueAnimator.addListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) {
                            // The view is made visible as soon as the animation starts, so the
                            // growing width shows from the first frame.
                            view.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })

                    // Each frame scales the measured width by the animated value, so the name
                    // grows from 0 to full width; for example, 120 px measured at 0.5 gives 60 px.
                    valueAnimator.addUpdateListener {
                        val fraction = valueAnimator.animatedValue as Float
                        val layoutParams = view.layoutParams
                        val targetWidth = (fraction * measuredWidth).toInt()

                        layoutParams.width = targetWidth
                        view.layoutParams = layoutParams
                    }
                    valueAnimator.start()

                }else{
                    val view = holder.getView<TextView>(R.id.tv_meal_name)
                    val valueAnimator = ObjectAnimator.ofFloat(1f, 0f)
                    valueAnimator.duration = 100 // Animation duration in milliseconds


                    // Each frame multiplies the animated value, falling from 1 to 0, by the view's
                    // current width and writes the result back as a fixed width.
                    valueAnimator.addUpdateListener {
                        val fraction = valueAnimator.animatedValue as Float
                        val layoutParams = view.layoutParams
                        val targetWidth = (fraction * view.width).toInt()

                        layoutParams.width = targetWidth
                        view.layoutParams = layoutParams
                    }

                    valueAnimator.addListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Hiding the view at the end matches the GONE state that a full bind
                            // gives unselected rows.
                            view.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })

                    valueAnimator.start()
                }
            }
        }
    }
    /**
     * UNSPECIFIED specs on both axes let the TextView report the width its text wants, regardless
     * of its current layout params or its parent.
     */
    private fun measureTextViewWidth(textView: TextView):Int {
        // 计算文本的宽度
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return textView.measuredWidth
    }
}
