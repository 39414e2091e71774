/*
 * Binds the waist-hip ratio card: title, time, the parent value with a status message, and an
 * optional nested list of child props. The child list is capped at three rows until expanded. The
 * expand flag lives on CardMultiAdapter as waistHipRatioState, so every card and child adapter
 * reads and writes the same value. Taps on child rows or the card body open trends through the
 * listener, and the measure area requests a new measurement.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.BanVerticallyScrollLinearLayoutManager
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction.checkValueCorrectNotContains0
import com.tormenix.health.CardDataFunction.replaceNonstandardDigits
import com.tormenix.health.R
import com.tormenix.health.constants.CardConstant
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard
import com.tormenix.module.utils.MMKVUtils

class WaistHipRatioCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.item_card_waist_hip
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
        val childCardLayout = helper.getView<ConstraintLayout>(R.id.csl_child_card)
        // With no child props, the section is hidden and the child adapter, list and expand
        // control are not set up for this row.
        childCardLayout.visibility = if (item.childProps.isNotEmpty()) View.VISIBLE else View.GONE
        if (item.childProps.isNotEmpty()) {
            // A fresh child adapter is built on every bind. Its item clicks open the trend under
            // the localized name of the tapped prop, read from childAdapter.data at that position.
            val childAdapter = CardWhrChildAdapter(item.childProps)
            childAdapter.setOnItemClickListener { _, _, position ->
                onCardClickListener?.viewTrend(
                    UserCard.WAIST_HIP_RATIO,
                    CardConstant.getWaistHipRatioName(context, childAdapter.data[position].name)
                )
            }
            helper.getView<RecyclerView>(R.id.recyclerView)
                .run {
                    // Nested scrolling is turned off so the inner list does not join the outer
                    // list's nested scroll.
                    isNestedScrollingEnabled = false
                    layoutManager = BanVerticallyScrollLinearLayoutManager(context)
                    adapter = childAdapter
                    // An empty click listener makes the list view clickable, so taps on it are
                    // consumed here rather than passed to enclosing views.
                    setOnClickListener {}
                }
            val llExpand = helper.getView<ConstraintLayout>(R.id.csl_expand)
            // The label and arrow are synced to the shared flag before any tap, so a rebound row
            // shows the state left by the last toggle.
            changeExpandState(helper, CardMultiAdapter.waistHipRatioState)
            // The control appears only with more than three child props, matching the three-row
            // cap in getItemCount.
            llExpand.visibility =
                if (item.childProps.isNotEmpty() && item.childProps.size > 3) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            llExpand.setOnClickListener {
                // Order matters: setExpandStatus writes the flipped flag first, so
                // changeExpandState reads the new value. For example, five props collapsed show
                // three rows and show-more; a tap shows all five rows and show-less.
                childAdapter.setExpandStatus(!CardMultiAdapter.waistHipRatioState)
                changeExpandState(helper, CardMultiAdapter.waistHipRatioState)
            }
        }
        // When the value fails checkValueCorrectNotContains0, the placeholder and the no-data
        // message are shown.
        if (!item.parentProp?.value.checkValueCorrectNotContains0()) {
            helper.setText(R.id.tv_item_value, "- -")
            helper.setText(R.id.tv_view_msg, context.getString(R.string.key_no_data))
        } else {
            // In this branch the message becomes key_start_measurement only for non-empty text.
            helper.setText(R.id.tv_item_value, item.parentProp?.value ?: "- -")
            helper.setText(
                R.id.tv_view_msg, if (item.parentProp?.value?.isNotEmpty() == true) {
                    context.getString(R.string.key_start_measurement)
                } else {
                    context.getString(R.string.key_no_data)
                }
            )
        }
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                helper.getView<View>(R.id.cl_item_content),
                helper.getView<View>(R.id.cl_view_measure)
            )
        ) {
            // Only cl_view_measure starts a measurement. Any other debounced click, meaning
            // cl_item_content, opens the trend under the card title.
            if (it.id == R.id.cl_view_measure) {
                onCardClickListener?.goToMeasure(UserCard.WAIST_HIP_RATIO)
            } else {
                onCardClickListener?.viewTrend(
                    UserCard.WAIST_HIP_RATIO,
                    item.getTitle(context)
                )
            }
        }
    }

    /**
     * true shows the show-less text with an up arrow; false shows the show-more text with a down
     * arrow. This only updates views and never changes the shared flag.
     */
    private fun changeExpandState(helper: BaseViewHolder, isOpen: Boolean) {
        if (isOpen) {
            helper.setText(R.id.tv_show_more, R.string.key_show_less)
            helper.getView<ImageView>(R.id.img_expand)
                .setImageResource(R.mipmap.icon_arrow_up_gray)
        } else {
            helper.setText(R.id.tv_show_more, R.string.key_show_more)
            helper.getView<ImageView>(R.id.img_expand)
                .setImageResource(R.mipmap.icon_arrow_down_gray)
        }

    }

    /**
     * Adapter for the child rows. Its row count depends on CardMultiAdapter.waistHipRatioState
     * rather than on any field of its own.
     */
    inner class CardWhrChildAdapter(data: MutableList<Prop>) :
        BaseQuickAdapter<Prop, BaseViewHolder>(R.layout.item_card_whr_child, data) {
        override fun convert(holder: BaseViewHolder, item: Prop) {
            holder.setText(R.id.tvName, CardConstant.getWaistHipRatioName(context, item.name))
            // The unit label comes from the stored "IS_CM_NOW" int: 1 gives inch, and any other
            // value gives cm.
            val anyUnit = MMKVUtils.getInt("IS_CM_NOW")
            val value = item.value
            val unit = item.unit
            val cmOrInch = if (anyUnit == 1) "inch" else "cm"
            // A value that fails the check renders as the placeholder plus unit, with the 14dp
            // size and color_66 spanning the whole text.
            if (!item.value.checkValueCorrectNotContains0()) {
                val showData = "- - $cmOrInch"
                holder.setText(R.id.tvValue, SpannableStringBuilder(showData).apply {
                    setSpan(
                        AbsoluteSizeSpan(14, true),
                        0,
                        showData.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(context.getColor(R.color.color_66)),
                        0,
                        showData.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
            } else {
                // Here the spans cover only the unit suffix. For example, "80.5 cm" has length 7,
                // so the size and colour apply from 5 to 7.
                val showData = "${value.replaceNonstandardDigits()} $cmOrInch"
                holder.setText(R.id.tvValue, SpannableStringBuilder(showData).apply {
                    setSpan(
                        AbsoluteSizeSpan(14, true),
                        showData.length - cmOrInch.length,
                        showData.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(context.getColor(R.color.color_66)),
                        showData.length - cmOrInch.length,
                        showData.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
            }
        }

        override fun getItemCount(): Int {
            // When collapsed with more than three props, only the first three rows are reported;
            // five props show three until the flag is set.
            return if (CardMultiAdapter.waistHipRatioState || data.size <= 3) {
                data.size
            } else {
                3
            }
        }

        fun setExpandStatus(isOpen: Boolean) {
            // The flag is shared by every waist-hip card and persists across rebinds.
            // notifyDataSetChanged refreshes only this adapter's rows.
            CardMultiAdapter.waistHipRatioState = isOpen
            notifyDataSetChanged()
        }
    }
}
