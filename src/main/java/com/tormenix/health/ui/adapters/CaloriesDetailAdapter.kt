/*
 * Shows goal cards in a list, picking one of three data-binding layouts from each item's itemType.
 * The init block maps the type constants to layouts, and convert sends each row to a branch by
 * type. Each branch casts the holder's binding to its layout class and routes the card's edit
 * click to the listener. The weight and keep-goal cards also fill three value TextViews from
 * triples through setTextToUI, then give the binding the same common data. The set-goal card only
 * gets an underline and a click hook.
 */
package com.tormenix.health.ui.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.bind_adaper.TextViewBindingAdapter
import com.tormenix.health.R
import com.tormenix.health.data.entity.CaloriesDetailBean
import com.tormenix.health.databinding.LayoutCaloriesDetailKeepWeightGoalCardBinding
import com.tormenix.health.databinding.LayoutCaloriesDetailSetGoalCardBinding
import com.tormenix.health.databinding.LayoutCaloriesDetailWeightGoalCardBinding

/**
 * The listener receives the card clicks; passing null data to the super constructor starts the
 * list empty.
 */
class CaloriesDetailAdapter(val listener: OnClickEditGoalListener) :
    BaseMultiItemQuickAdapter<CaloriesDetailBean, BaseDataBindingHolder<*>>(null) {

    companion object {
        const val TYPE_WEIGHT_GOAL = 1
        const val TYPE_SET_GOAL = 2
        const val TYPE_KEEP_GOAL = 3
    }

    /**
     * Each type constant gets its own card layout here, before any rows are bound.
     */
    init {
        addItemType(TYPE_WEIGHT_GOAL, R.layout.layout_calories_detail_weight_goal_card)
        addItemType(TYPE_SET_GOAL, R.layout.layout_calories_detail_set_goal_card)
        addItemType(TYPE_KEEP_GOAL, R.layout.layout_calories_detail_keep_weight_goal_card)
    }

    /**
     * The `as?` casts mean a binding of an unexpected class skips its branch silently, and an
     * itemType outside the three constants matches no branch, so the row is left unbound.
     */
    override fun convert(holder: BaseDataBindingHolder<*>, item: CaloriesDetailBean) {
        when (item.itemType) {
            TYPE_WEIGHT_GOAL -> {
                (holder.dataBinding as? LayoutCaloriesDetailWeightGoalCardBinding)?.also {
                    it.setEditListener {
                        listener.onClickWeightCardsEdit()
                    }
                    // A null anywhere in the data chain, or a null triple, leaves that TextView's
                    // current text unchanged.
                    setTextToUI(item.data?.weightBean?.commonData?.leftTriple, it.leftValueTv)
                    setTextToUI(item.data?.weightBean?.commonData?.centerTriple, it.middleValueTv)
                    setTextToUI(item.data?.weightBean?.commonData?.rightTriple, it.rightValueTv)
                    // The binding variable is set only when item.data is non-null, and
                    // executePendingBindings applies it at once so the row shows current values
                    // before it is drawn.
                    item.data?.apply {
                        it.data = item.weightBean?.commonData
                        it.executePendingBindings()
                    }
                }
            }

            TYPE_SET_GOAL -> {
                (holder.dataBinding as? LayoutCaloriesDetailSetGoalCardBinding)?.also {
                    // This card shows no values: it only underlines the set-goal text and forwards
                    // clicks.
                    TextViewBindingAdapter.setUnderline(it.setGoalTv, true)
                    it.setEditListener {
                        listener.onClickSetGoal()
                    }
                }
            }

            // The keep-goal card uses the same weight-edit callback, and the same triple positions
            // feed its lower, keep-days and upper values.
            TYPE_KEEP_GOAL -> {
                (holder.dataBinding as? LayoutCaloriesDetailKeepWeightGoalCardBinding)?.also {
                    it.setEditListener {
                        listener.onClickWeightCardsEdit()
                    }
                    setTextToUI(item.data?.weightBean?.commonData?.leftTriple, it.lowerValueTv)
                    setTextToUI(item.data?.weightBean?.commonData?.centerTriple, it.keepDaysValueTv)
                    setTextToUI(item.data?.weightBean?.commonData?.rightTriple, it.upperValueTv)
                    item.data?.apply {
                        it.data = item.weightBean?.commonData
                        it.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Joins the triple's first and second values with a space only when the second is non-empty,
     * and styles just the first value. For example, ("65.0", "kg", "x") shows "65.0 kg" with the
     * span over characters 0 to 4, while ("12", "", "") shows "12". The third value is not
     * displayed.
     */
    private fun setTextToUI(
        tripleData: Triple<String, String, String>? = null,
        textView: TextView
    ) {
        tripleData?.let {
            val textAppearanceSpan = TextAppearanceSpan(
                context,
                com.tormenix.bodyscale.R.style.goal_manager_value_style
            )
            val second = if (it.second.isNotEmpty()) " ${it.second}" else ""
            val string = SpannableString("${it.first}${second}")
            string.setSpan(textAppearanceSpan, 0, it.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
        }
    }


    /**
     * The host implements these callbacks; within this adapter both weight-style cards call
     * onClickWeightCardsEdit and the set-goal card calls onClickSetGoal.
     */
    interface OnClickEditGoalListener {
        fun onClickWeightCardsEdit()
        fun onClickCaloriesCardsEdit()
        fun onClickSetGoal()
    }

}
