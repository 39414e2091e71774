/*
 * Fills a recommendations layout that holds four included item blocks from a list of
 * ControlTargetBean, matching entries to blocks by position: index 0 goes to the option weight
 * block, 1 to target weight, 2 to fat mass and 3 to muscle mass. Each block gets its icon, title
 * and colored value from the matching bean. setMarginTopAndBottom separately sets the vertical
 * margins of the inner container.
 */
package com.tormenix.bodyscale.bia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.beans.ControlTargetBean

class BodyCompositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_body_composition_recommendations, this)
    }


    //the form the report screens call: view.setData(list)
    @JvmName("setDataOf")
    fun setData(list: List<ControlTargetBean>) = list.setData()

    /**
     * The setData(list) wrapper above and this extension would both compile to a JVM method
     * setData(List), which is why the wrapper carries a different JvmName.
     */
    fun List<ControlTargetBean>.setData() {
        // Reads indices 0 to 3 from the receiver, so the list needs at least four entries whenever
        // the blocks are found, and entries past the fourth are ignored.
        for (i in 0..3) {
            val view = findViewById<ConstraintLayout>(
                when (i) {
                    0 -> R.id.item_footer_option_weight_include
                    1 -> R.id.item_footer_target_weight_include
                    2 -> R.id.item_footer_fat_mass_include
                    3 -> R.id.item_footer_muscle_mass_include
                    else -> R.id.item_footer_option_weight_include
                }
            )
            // A block that is not found is skipped, and its list entry is then never read.
            view?.run {
                val vm = this@setData[i]
                findViewById<ImageView>(R.id.item_recommendations_iv)?.run {
                    // imgId is used as a drawable resource id, resolved with the outer view's
                    // context.
                    background = ContextCompat.getDrawable(this@BodyCompositionView.context, vm.imgId)
                }
                findViewById<TextView>(R.id.item_recommendations_title_tv)?.run {
                    text = vm.controlName
                }
                findViewById<TextView>(R.id.item_recommendations_value_tv)?.run {
                    text = vm.controlValue
                    // valueColor is used as a color resource id, not as a color value.
                    setTextColor(ContextCompat.getColor(context, vm.valueColor))
                }
            }
        }
    }

    /**
     * @param marginTop dp
     * @param marginBottom dp
     */
    fun setMarginTopAndBottom(marginTop: Float, marginBottom: Float) {
        val ll = findViewById<ConstraintLayout>(R.id.item_body_composition_cl)
        // The cast needs the container's parent to be a ConstraintLayout, and reassigning
        // layoutParams below makes the view lay out again with the new margins.
        val layoutParams: ConstraintLayout.LayoutParams = ll.layoutParams as ConstraintLayout.LayoutParams
        // Margins are converted from dp to pixels, so 16dp at a density of 2 becomes 32px, and
        // left and right margins are set to zero.
        layoutParams.setMargins(0, SizeUtils.dp2px(marginTop), 0, SizeUtils.dp2px(marginBottom))
        ll.layoutParams = layoutParams
    }
}
