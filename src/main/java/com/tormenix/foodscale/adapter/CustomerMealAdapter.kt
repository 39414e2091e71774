/*
 * Binds each CommonFoodAddBean to a row that shows its name and a weight formatted by
 * NatureScaleUtils for the item's unit. Taps on the add button or the row body are debounced
 * together and passed to an optional listener as a data index. An add tap also spawns a temporary
 * "+1" label that rises over the button and removes itself when the animation ends. The listener
 * is set from outside and may be null, in which case an add tap still plays the animation but
 * notifies no one.
 */
package com.tormenix.foodscale.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.CommonFoodAddBean
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit

class CustomerMealAdapter :
    BaseQuickAdapter<CommonFoodAddBean, BaseViewHolder>(R.layout.item_customer_meal) {

    override fun convert(holder: BaseViewHolder, item: CommonFoodAddBean) {
        holder.setText(R.id.tv_food_name, item.foodName ?: "")
        // The unit string is first resolved to a scale unit, and the pair returned by
        // getDisplayWeight is then joined as its first value, a space and its second value.
        val second = NatureScaleUtils.getDisplayWeight(
            TuyaNatureScaleUnit.getUnitByStrUnit(item.foodUnit).unit,
            item.foodAmount
        ).let {
            "${it.first} ${it.second}"
        }
        holder.setText(R.id.tv_food_weight, second)
        ClickUtils.applySingleDebouncing(
            arrayOf(
                holder.getView(R.id.img_add),
                holder.getView<View>(R.id.view_item_content)
            )
        ) {
            // Data index, skipping the header row if there is one
            val index =
                if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
            // Negative indices are dropped here, for example -1 when the header row itself is the
            // adapter position or when the holder is no longer bound.
            if ((index < 0) || (index > data.size)) return@applySingleDebouncing

            // Branches on which of the two debounced views received the tap.
            when (it!!.id) {
                R.id.img_add -> {
                    onCustomerMealClickListener?.onItemAdd(index)
                    // A "+1" label floats up from the add button and is removed when the animation ends
                    val parentView = holder.getView<ConstraintLayout>(R.id.csl_content)
                    val addTxt = TextView(context)
                    addTxt.text = "+1"
                    addTxt.setTextColor(
                        ContextCompat.getColor(
                            addTxt.context,
                            R.color.white
                        )
                    )
                    addTxt.background =
                        addTxt.context.getDrawable(R.drawable.shape_conner_ff3846_8)
                    // Half the gap between the container and button heights: a 60px container with
                    // a 40px button gives dy = 10f, so the label rises 10px above the button's
                    // top.
                    val dy =
                        (parentView.height - holder.getView<ImageView>(R.id.img_add).height).toFloat() / 2f
                    addTxt.setPadding(
                        ConvertUtils.dp2px(6f),
                        ConvertUtils.dp2px(1f),
                        ConvertUtils.dp2px(6f),
                        ConvertUtils.dp2px(1f)
                    )
                    // translationY is set on the label object itself, so starting the animation
                    // before the label is attached still moves it once it is shown.
                    val animator: ObjectAnimator =
                        ObjectAnimator.ofFloat(addTxt, "translationY", 0f, -dy)
                    animator.setDuration(500)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {

                        }

                        // Only the end of the animation detaches the label; the other callbacks
                        // are empty.
                        override fun onAnimationEnd(p0: Animator) {
                            parentView.removeView(addTxt)
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }
                    })
                    animator.start()
                    parentView.addView(
                        addTxt,
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Top, start and end constraints pin the label's top to the button's
                            // top and centre it horizontally over the button.
                            topToTop = R.id.img_add
                            startToStart = R.id.img_add
                            endToEnd = R.id.img_add
                        })
                }

                R.id.view_item_content -> {
                    onCustomerMealClickListener?.onItemClick(index)
                }
            }
        }
    }

    /**
     * Both callbacks receive the data index with any header row already subtracted, not the raw
     * adapter position.
     */
    interface OnCustomerMealClickListener {
        fun onItemClick(position: Int)
        fun onItemAdd(position: Int)
    }

    var onCustomerMealClickListener: OnCustomerMealClickListener? = null
}
