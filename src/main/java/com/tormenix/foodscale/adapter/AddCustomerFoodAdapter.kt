/*
 * Binds each custom nutrient row: the item goes to the data-binding layout, the label shows the
 * nutrient name with its unit in brackets, and the row's edit box gets input filters plus a
 * watcher that strips a leading zero. Row position drives the shape. The row whose absolute
 * position equals data.size gets a bottom-rounded background and a visible view_holder, while the
 * divider is hidden on the last data row once one is subtracted for a header.
 */
package com.tormenix.foodscale.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ItemAddCustomerFoodBinding
import com.tormenix.foodscale.entity.CustomerFoodListBean

class AddCustomerFoodAdapter : BaseQuickAdapter<CustomerFoodListBean, BaseDataBindingHolder<ItemAddCustomerFoodBinding>>(
    R.layout.item_add_customer_food){
    override fun convert(
        holder: BaseDataBindingHolder<ItemAddCustomerFoodBinding>,
        item: CustomerFoodListBean
    ) {
        holder.dataBinding?.apply {
            bean = item
            // Runs the binding at once, so a later pending binding pass cannot replace the label
            // text set on the next line.
            executePendingBindings()
        }
        holder.getView<TextView>(R.id.item_food_scale_target_name).text = "${item.microelementName}(${item.unitName})"
        val position: Int = holder.absoluteAdapterPosition
        // With a header and three items, the last row sits at absolute position 3, which equals
        // data.size, so only that row takes the rounded bottom.
        if (position == data.size) {
            holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content).background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_12_bottom)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content).setBackgroundColor(
                ContextCompat.getColor(context, R.color.white)
            )
        }
        holder.setGone(R.id.view_holder, position != data.size)

        holder.getView<EditText>(R.id.item_food_scale_value).apply {
            val minMaxFilter: InputFilterMinMax = InputFilterMinMax(9999.99f)
            val decimalFilter: DecimalDigitsInputFilter = DecimalDigitsInputFilter(2)
            // Assigning the array replaces whatever filters a recycled holder had before.
            filters = arrayOf<InputFilter>(minMaxFilter, decimalFilter)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        var inputString: String = editable.toString()
                        // Drops one leading zero unless the text is a decimal such as "0.5".
                        // Because setText re-enters this watcher, "007" becomes "07" and then "7",
                        // while a lone "0" stays.
                        if (inputString.length > 1 && inputString.startsWith("0") && !inputString.startsWith(
                                "0."
                            )
                        ) {
                            //字符串首位为0 时将自动清除
                            inputString = inputString.replaceFirst("0", "")
                            setText(inputString)
                            // Puts the cursor back at the end, since setText moves it to the
                            // start.
                            setSelection(inputString.length)
                        }
                    }
                }
            )
        }

        var currentPosition = if (hasHeaderLayout()) {
            holder.absoluteAdapterPosition - 1
        } else {
            holder.absoluteAdapterPosition
        }
        // Example: a header plus three items gives currentPosition 0 to 2, and only index 2 hides
        // view_divider.
        holder.setGone(R.id.view_divider, currentPosition == (data.size - 1))
    }
}
