/*
 * Lists custom foods in two modes switched by isLOng. In normal mode a row can be swiped to reveal
 * edit and delete, and it has an add icon; in multi-select mode swiping is off and a checkbox
 * replaces the add icon. Taps become data indices that skip the header, and they are handed to
 * OnCustomerFoodClickListener. A partial bind with PL_CB_SELECT_ONLY redraws only the checkbox.
 */
package com.tormenix.foodscale.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.bean.CustomerFoodAddBean
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.EllipsizeTextUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlin.math.max

class CustomFoodAdapter :
    BaseQuickAdapter<CustomerFoodAddBean, BaseViewHolder>(R.layout.item_customer_food) {

    /**
     * True while the list is in multi-select mode. Every bind reads it to switch the checkbox, the
     * add icon, swiping and row-tap behaviour.
     */
    private var isLOng:Boolean = false

    fun setIsLong(isLOng:Boolean){
        // Rebinds every row only when the mode actually changes, since each row's controls depend
        // on it.
        if(this.isLOng != isLOng){
            this.isLOng = isLOng
            notifyDataSetChanged()
        }
    }

    var onCustomerFoodClickListener: OnCustomerFoodClickListener? = null


    /**
     * Payload key: a change notification carrying it makes the payload convert update only the
     * checkbox image.
     */
    val PL_CB_SELECT_ONLY = "pl_cb_select_only"

    override fun convert(holder: BaseViewHolder, item: CustomerFoodAddBean) {

        holder.getView<SwipeMenuLayout>(R.id.swip_menu).apply {
            // 设置item菜单在左侧/右侧（以rtl为准）
            setLeftSwipe(isRtl().not())
        }
        holder.getView<TextView>(R.id.tv_food_name).let {
            // Posted so the TextView has been laid out and has a width. If that width is under
            // 80dp (for example 0 before layout), 80dp is used as the limit for the two-row
            // ellipsis.
            it.post {
                val curText = item.foodName?:""
                // 文字区域宽度至少 80dp
                val displayBlock = ConvertUtils.dp2px(80f)
                val maxWidth = max(it.width, displayBlock)
                it.text =
                    EllipsizeTextUtils.getEllipsizeTextToTwoRowSSBuilder(it, curText, "", maxWidth)
            }
        }

        // Converts the amount to its display unit; first is the number and second the unit label.
        // A null energy shows as 0.
        val perAmountWeight = NatureScaleUtils.getDisplayWeight(
            TuyaNatureScaleUnit.getUnitByStrUnit(
                item.unit
            ).unit
            , item.amount )

        //每单位
        holder.setText(
            R.id.tv_unit_cal,
            "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(item.energy?:0.0))}kcal / ${perAmountWeight.first}${perAmountWeight.second}"
        )
        //显示CB,隐藏加号
        holder.setGone(R.id.img_select,isLOng.not())
        // In multi-select mode the checkbox shows and the add icon hides; normal mode is the
        // reverse.
        holder.setGone(R.id.icon_add_food,isLOng)

        //能不能滑动
        holder.getView<SwipeMenuLayout>(R.id.swip_menu).setSwipeEnable(isLOng.not())

        val imageView = holder.getView<ImageView>(R.id.siv_food_image)
        val imgSelect =  holder.getView<ImageView>(R.id.img_select)
        imgSelect.setImageResource(if(item.isSelect)R.drawable.icon_checkbox_sel else R.drawable.icon_checkbox_nor)
        //显示图片
        NatureScaleUtils.loadFoodImg(imageView, item.thumbnailUrl)

        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                holder.getView(R.id.view_item_content),
                holder.getView(R.id.img_select),
                holder.getView(R.id.csl_item_edit),
                holder.getView(R.id.csl_item_delete)
            )
        ) {
            // With a header at adapter position 0, subtracting one maps the holder to its index in
            // data.
            val adapterPosition = if (hasHeaderLayout()) {
                holder.absoluteAdapterPosition - 1
            } else {
                holder.absoluteAdapterPosition
            }
            // Negative positions, as when the holder is no longer bound, are dropped before any
            // listener call.
            if (adapterPosition < 0 || adapterPosition > this.data.size) {
                return@applySingleDebouncing
            }
            when (it.id) {
                R.id.img_select -> {
                    onCustomerFoodClickListener?.onItemSelect(adapterPosition)
                }

                R.id.csl_item_delete -> {
                    // Both menu actions close the swiped-open row before reporting the position.
                    holder.getView<SwipeMenuLayout>(R.id.swip_menu).smoothClose()
                    onCustomerFoodClickListener?.onDelete(adapterPosition)
                }

                R.id.csl_item_edit -> {
                    holder.getView<SwipeMenuLayout>(R.id.swip_menu).smoothClose()
                    onCustomerFoodClickListener?.onItemEdit(adapterPosition)
                }

                // A row tap opens the item in normal mode, but in multi-select mode it toggles
                // selection just like tapping the checkbox.
                R.id.view_item_content -> {
                    if(!isLOng)
                        onCustomerFoodClickListener?.onItemClick(adapterPosition)
                    else
                        onCustomerFoodClickListener?.onItemSelect(adapterPosition)
                }
            }
        }

        holder.getView<ImageView>(R.id.icon_add_food).setOnClickListener {

        val adapterPosition = if (hasHeaderLayout()) {
            holder.absoluteAdapterPosition - 1
        } else {
            holder.absoluteAdapterPosition
        }
        if (adapterPosition < 0 || adapterPosition > this.data.size) {
            return@setOnClickListener
        }
            onCustomerFoodClickListener?.onItemAdd(adapterPosition)
        }

        // Returning true consumes the long press, so the row's click does not also fire.
        holder.getView<View>(R.id.view_item_content).setOnLongClickListener {
            val adapterPosition = if (hasHeaderLayout()) {
                holder.absoluteAdapterPosition - 1
            } else {
                holder.absoluteAdapterPosition
            }
            onCustomerFoodClickListener?.onLongClick(adapterPosition)
            true
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: CustomerFoodAddBean,
        payloads: List<Any>
    ) {
        LogUtils.d("payloadfresh, payloads", item.foodName, payloads)
        // Only PL_CB_SELECT_ONLY has an effect, redrawing the checkbox image; any other payload
        // leaves the row untouched.
        payloads.forEach {
            if (it == PL_CB_SELECT_ONLY) {
                holder.getView<ImageView>(R.id.img_select)
                    .setImageResource(if (item.isSelect) R.drawable.icon_checkbox_sel else R.drawable.icon_checkbox_nor)
            }
        }
    }


    interface OnCustomerFoodClickListener {
        fun onLongClick(position: Int)

        fun onItemAdd(position: Int)

        fun onItemClick(position: Int)

        fun onItemSelect(position: Int)

        /**
         * onItemEdit and onDelete have empty default bodies, so implementers need only the other
         * four.
         */
        fun onItemEdit(position: Int) {

        }

        fun onDelete(position: Int) {

        }

    }
}
