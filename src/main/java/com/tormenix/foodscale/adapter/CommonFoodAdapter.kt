/*
 * Lists common foods with name, energy per serving, image and an add control whose form depends on
 * whether the scale device is connected. A full bind fills every view and lays out the name after
 * layout with an optional favourite icon. It also wires debounced clicks that report a
 * header-adjusted index through OnCommonFoodClickListener. changeDeviceStatus stores the
 * connection state and sends it as a Boolean payload, so the payload bind only swaps the
 * recent-intake area via updateContent and leaves name, image and clicks as they were.
 */
package com.tormenix.foodscale.adapter

import android.text.Spannable
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.CommonFoodAddBean
import com.tormenix.foodscale.utils.EllipsizeTextUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlin.math.max

class CommonFoodAdapter : BaseQuickAdapter<CommonFoodAddBean, BaseViewHolder>(R.layout.item_common_food) {
    var onCommonFoodClickListener:OnCommonFoodClickListener? = null
    /**
     * Used by full binds; payload binds use the Boolean carried in the payload instead.
     */
    var deviceIsConnect:Boolean = false
    override fun convert(holder: BaseViewHolder, item: CommonFoodAddBean) {
        holder.setText(R.id.tv_food_name, item.foodName ?: "")
        val displayWeight = NatureScaleUtils.getDisplayWeight(
            TuyaNatureScaleUnit.getUnitByStrUnit(item.unit).unit,
            item.amount
        )
        // Energy is rounded through BigDecimalUtil.getOneScale and numberFormat, with null treated
        // as 0.0, followed by the serving amount and unit from getDisplayWeight.
        holder.setText(
            R.id.tv_unit_cal,
            "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(item.energy ?: 0.0))}kcal / ${displayWeight.first}${displayWeight.second}"
        )
        // A null custom flag counts as false.
        holder.setVisible(R.id.csl_custom, item.custom == true)

        val tvFoodName = holder.getView<TextView>(R.id.tv_food_name)
        // Posted so the TextView has been laid out and its width is known when the text is fitted.
        tvFoodName.post {
            //设置名称
            val foodName = item.foodName ?: ""
            //是否是常吃食物
            val drawableFavorite = if (item.collect == true) {
                //是收藏的食物
                ContextCompat.getDrawable(tvFoodName.context, R.drawable.icon_favorite)
            } else {
                null
            }

            var width: Int? = null
            var imageSpan: ImageSpan? = null
            drawableFavorite?.apply {
                setBounds(0, ConvertUtils.dp2px(2f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(18f))
                width = ConvertUtils.dp2px(16f)
                imageSpan = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
            }

            // Width for the text is at least 80 dp, less 16 dp when the favourite icon follows; an
            // unmeasured view of width 0 gets 64 dp in pixels.
            val maxWidth = max(tvFoodName.width, ConvertUtils.dp2px(80f)) - (width ?: 0)
            val nameBuilder = EllipsizeTextUtils.getEllipsizeTextToTwoRowSSBuilder(tvFoodName, foodName, "", maxWidth)

            imageSpan?.let {
                if (!nameBuilder.endsWith(" ")) {
                    nameBuilder.append(" ")
                }
                // A placeholder character that the ImageSpan draws over, so the icon sits after
                // the name, set apart by one space.
                nameBuilder.append("#")
                nameBuilder.setSpan(it, nameBuilder.length - "#".length, nameBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            tvFoodName.setText(nameBuilder)
        }

        updateContent(deviceIsConnect, holder, item)

        ClickUtils.applySingleDebouncing(
            arrayOf(holder.getView<View>(R.id.view_item_content))
        ) { view ->
            val indexPosition = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
            if (indexPosition in 0..data.size && view.id == R.id.view_item_content) {
                onCommonFoodClickListener?.let {
                    it.onItemClick(indexPosition)
                }
            }
        }

        NatureScaleUtils.loadFoodImg(holder.getView(R.id.siv_food_image), item.thumbnailUrl)

        // Unlike the item click, this index is taken at bind time and captured by the lambda
        // below.
        val indexPosition = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
        ClickUtils
            .applySingleDebouncing(
                arrayOf(
                    holder.getView<View>(R.id.icon_add_food),
                    holder.getView<View>(R.id.icon_add_recent),
                    holder.getView<View>(R.id.tv_recent_intake))) {
                // All three views report onRecentIntake, including icon_add_food, which is only
                // shown while connected.
                if (indexPosition in 0..data.size) {
                    onCommonFoodClickListener?.let {
                        it.onRecentIntake(indexPosition)
                    }
                }
            }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: CommonFoodAddBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Boolean) {
                updateContent(it, holder, item)
            }
        }
    }

    private fun updateContent(
        deviceConnect: Boolean,
        holder: BaseViewHolder,
        item: CommonFoodAddBean
    ) {
        // When disconnected, shows the last intake as amount and unit from
        // getDisplayWeightDeleteZero on shape_corner_12_f7. When connected, hides it, clears its
        // text and shows icon_add_food on a transparent background.
        if (!deviceConnect) {

            holder.setBackgroundResource(R.id.csl_ly_recent, R.drawable.shape_corner_12_f7)
            holder.setVisible(R.id.icon_add_recent, true)
            holder.setVisible(R.id.tv_recent_intake, true)
            holder.setGone(R.id.icon_add_food, true)
            //设置最近食用量
            val displayWeight = NatureScaleUtils.getDisplayWeightDeleteZero(
                TuyaNatureScaleUnit.getUnitByStrUnit(item.foodUnit).unit,
                item.foodAmount
            )
            holder.setText(R.id.tv_recent_intake, "${displayWeight.first} ${displayWeight.second}")
        } else {
            holder.setBackgroundResource(R.id.csl_ly_recent, R.color.transparent)
            holder.setGone(R.id.icon_add_recent, true)
            holder.setGone(R.id.tv_recent_intake, true)
            holder.setVisible(R.id.icon_add_food, true)
            holder.setText(R.id.tv_recent_intake,"")
        }

    }

    fun changeDeviceStatus(deviceConnect: Boolean) {
        // Skips the rebind when the state is unchanged, so repeated status reports cause no
        // redraw.
        if (this.deviceIsConnect != deviceConnect) {
            this.deviceIsConnect = deviceConnect
            notifyItemRangeChanged(0, itemCount, this.deviceIsConnect)
        }
    }

    /**
     * Both callbacks receive the position already reduced by one when a header exists.
     */
    interface OnCommonFoodClickListener {
        fun onItemClick(position: Int)
        fun onRecentIntake(position: Int)
    }
}
