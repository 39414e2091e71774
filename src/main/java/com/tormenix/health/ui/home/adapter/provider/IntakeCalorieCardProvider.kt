/*
 * Binds the intake-calorie card. The consumed amount comes from the prop with initSort -1 and the
 * target from the prop with initSort 0, and both are shown on a TargetProgressView. Child props
 * with initSort above 0 are listed in a nested RecyclerView whose inner adapter shows three rows
 * while collapsed. Expansion lives in the shared CardMultiAdapter.intakeCalorieState, so a rebound
 * card keeps its expanded or collapsed state. Clicking a child row, or the card itself, sends the
 * same ClickIntakeCalorie event.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.BanVerticallyScrollLinearLayoutManager
import com.tormenix.common.ui.customize.TargetProgressView
import com.tormenix.database.daoEntity.Prop
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.constants.CardConstant
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.health.ui.home.adapter.CardMultiAdapter.CardEvent
import com.tormenix.module.utils.BigDecimalUtil

class IntakeCalorieCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 5,
    override val layoutId: Int = R.layout.item_card_intake_calorie,
) : BaseItemProvider<CardData>() {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CardData) {
        helper
            .setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)

        var consumedCalorie = 0f
        var consumedCalorieStr = "- -"
        // Only the first prop with initSort -1 is used. A null or non-numeric value leaves the
        // progress value at 0 and the text at "- -". A value such as 250.6 is scaled by
        // getZeroScale and then cut to an Int for display.
        item.allProp.firstOrNull { it.initSort == -1 }?.run {
            value?.toFloatOrNull()?.let { number ->
                consumedCalorie = number
                consumedCalorieStr = BigDecimalUtil.getZeroScale(number).toInt().toString()
            }
        }

        var targetCalorie = 0f
        val prop = item.allProp.firstOrNull { it.initSort == 0 }?.value
        // The literal string "null" is treated like a missing value, so in that case the target
        // stays 0.
        if (!prop.isNullOrEmpty() && prop != "null") {
            targetCalorie = prop.toFloat()
        }
        LogUtils.d(targetCalorie)

        helper.setText(R.id.tv_item_value, consumedCalorieStr)
        helper.setText(R.id.tv_unit, "kcal")
        // The target and consumed values are both rounded with getZeroScale before being passed,
        // so a missing target reaches the view as 0.
        helper.getView<TargetProgressView>(R.id.target_progress).setData(
            0,
            BigDecimalUtil.getZeroScale(targetCalorie).toInt(),
            BigDecimalUtil.getZeroScale(consumedCalorie).toFloat(),
            false
        )

        val list = arrayListOf<Prop>()
        // Only child props with initSort above 0 become rows. Props at 0 or below are dropped from
        // the list.
        for (proceed in item.childProps) {
            if (proceed.initSort > 0) {
                list.add(proceed)
            }
        }

        val consChildCard: ConstraintLayout = helper.getView(R.id.csl_child_card)
        // Visibility follows whether item.childProps has any entry at all, while the adapter below
        // receives only the filtered list.
        consChildCard.visibility = if (item.childProps.isEmpty()) View.GONE else View.VISIBLE

        if (list.isNotEmpty()) {
            // A new child adapter is built on every bind. Its row clicks ignore the position and
            // report the same event as a tap on the whole card.
            val mChildAdapter: IntakeCalorieChildAdapter = IntakeCalorieChildAdapter(list).apply {
                setOnItemClickListener { _, view, position ->
                    onCardClickListener?.onClick(CardEvent.ClickIntakeCalorie)
                }
            }
            helper.getView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = BanVerticallyScrollLinearLayoutManager(this.context)
                isNestedScrollingEnabled = false
                adapter = mChildAdapter
            }

            // expand 展开与收起
            val consExpand = helper.getView<ConstraintLayout>(R.id.csl_expand)
            // The label and arrow are set from the shared flag before any click, so a recycled
            // view matches whatever state was last chosen.
            changeExpandState(helper, CardMultiAdapter.intakeCalorieState)
            // The toggle appears only with more than three rows, because getItemCount already
            // shows every row when there are three or fewer.
            consExpand.visibility =
                if (list.size > 3) View.VISIBLE else View.GONE
            consExpand.setOnClickListener {
                // setExpandStatus must run first: it flips the shared flag and refreshes the rows,
                // then changeExpandState reads the new flag. For example, a collapsed card becomes
                // expanded, shows "show less" with the up arrow, and lists every row.
                mChildAdapter.setExpandStatus(!CardMultiAdapter.intakeCalorieState)
                changeExpandState(helper, CardMultiAdapter.intakeCalorieState)
            }
        }

        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.cl_item_content)) {
            onCardClickListener?.onClick(CardEvent.ClickIntakeCalorie)
        }
    }

    /**
     * Sets the toggle text and arrow icon for the given state: the up arrow with "show less" when
     * expanded, and the down arrow with "show more" when collapsed.
     */
    @SuppressLint("SetTextI18n")
    private fun changeExpandState(helper: BaseViewHolder, expand: Boolean) {
        if (expand) {
            helper.setText(R.id.tv_show_more, R.string.key_show_less)
            helper.getView<ImageView>(R.id.img_expand).setImageResource(R.mipmap.icon_arrow_up_gray)
        } else {
            helper.setText(R.id.tv_show_more, R.string.key_show_more)
            helper.getView<ImageView>(R.id.img_expand).setImageResource(R.mipmap.icon_arrow_down_gray)
        }
    }

    /**
     * Renders one row per child prop: a localized name from CardConstant and a value whose unit is
     * drawn smaller and in gray.
     */
    inner class IntakeCalorieChildAdapter(data: MutableList<Prop>) : BaseQuickAdapter<Prop, BaseViewHolder>(
        R.layout.item_card_whr_child, data
    ) {
        override fun convert(holder: BaseViewHolder, item: Prop) {
            holder.setText(R.id.tvName, CardConstant.getIntakeCalorieName(context, item.name))
            val defalutStr = item.value + item.unit
            // Four cases are handled: energy or any other nutrient, each with a present value or a
            // placeholder. The literal string "null" counts as missing.
            if (!item.value.isNullOrEmpty() && item.value != "null") {
                if (item.name == "energy") {
                    // For energy, the value is rounded to zero decimals and " kcal" is added. For
                    // "250 kcal" (length 8), the spans cover indices 4 to 8, which is "kcal".
                    val newStr = BigDecimalUtil.getZeroScale(item.value ?: 0).toString() + " kcal"
                    holder.setText(
                        R.id.tvValue, SpannableStringBuilder(newStr).apply {
                            // The true argument makes the 14 a size in dip rather than pixels.
                            setSpan(
                                AbsoluteSizeSpan(14, true),
                                newStr.length - 4,
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(context.getColor(R.color.color_66)),
                                newStr.length - 4,
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                } else {
                    // Other nutrients get one decimal, formatted through
                    // NatureScaleConstant.numberFormat, then a space and the unit. For "12.3 g",
                    // the spans cover only the last character, "g". With a null unit, the span
                    // length is 0 and nothing is styled.
                    val newStr = NatureScaleConstant.numberFormat.format(
                        BigDecimalUtil.getOneScale(item.value ?: 0)
                    ) + " " + item.unit

                    holder.setText(
                        R.id.tvValue, SpannableStringBuilder(newStr).apply {
                            setSpan(
                                AbsoluteSizeSpan(14, true),
                                newStr.length - (item.unit?.length ?: 0),
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(context.getColor(R.color.color_66)),
                                newStr.length - (item.unit?.length ?: 0),
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            } else {
                if (item.name == "energy") {
                    // The placeholder keeps the same last-four-character styling, so "kcal" looks
                    // the same as in a real value.
                    val newStr = "- - kcal"

                    holder.setText(
                        R.id.tvValue, SpannableStringBuilder(newStr).apply {
                            setSpan(
                                AbsoluteSizeSpan(14, true),
                                newStr.length - 4,
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(context.getColor(R.color.color_66)),
                                newStr.length - 4,
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                } else {
                    val newStr = "- - " + item.unit

                    holder.setText(
                        R.id.tvValue, SpannableStringBuilder(newStr).apply {
                            setSpan(
                                AbsoluteSizeSpan(14, true),
                                newStr.length - (item.unit?.length ?: 0),
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(context.getColor(R.color.color_66)),
                                newStr.length - (item.unit?.length ?: 0),
                                newStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                }
            }
        }

        override fun getItemCount(): Int {
            // The row count is capped at three while collapsed, but the data keeps every prop. For
            // example, five props show three rows when collapsed and five when expanded.
            return if (CardMultiAdapter.intakeCalorieState || data.size <= 3) {
                data.size
            } else {
                3
            }
        }

        fun setExpandStatus(isOpen: Boolean) {
            // The flag is shared through CardMultiAdapter, so it is stored there, and
            // notifyDataSetChanged makes the list re-query getItemCount.
            CardMultiAdapter.intakeCalorieState = isOpen
            notifyDataSetChanged()
        }
    }
}
