/*
 * Drives a two-page goal ViewPager whose items are GoalManagerPageBean entries fixed at position 0
 * (weight) and position 1 (body fat). Each bind builds a fresh inner GoalManagerPageAdapter and
 * forwards its clicks to the OnClickEditGoalListener. The inner adapter gets either the single
 * data item or an empty view that prompts the user to set a goal. The set*PageData methods replace
 * one slot and rebind it. onPageSelected tracks the current tab, so the one-time entry animation
 * is flagged only on the visible page.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemGoalManagerPageBinding
import com.tormenix.bodyscale.databinding.LayoutEmptyViewForGoalManagerPageBinding
import com.tormenix.module.base.getString

/**
 * 目标管理的ViewPager的Adapter，里面的RecyclerView在外面处理数据
 */
class GoalManagerViewPagerAdapter(
    private var currentTab: Int,
    onClickEditGoalListener: OnClickEditGoalListener,
) : BaseQuickAdapter<GoalManagerPageBean, BaseDataBindingHolder<ItemGoalManagerPageBinding>>(R.layout.item_goal_manager_page) {

    /**
     * These flags are set once an animation has been requested and are never reset, so each page
     * animates at most once per adapter instance.
     */
    private var weightAnimationHasShowed = false
    private var fatAnimationHasShowed = false
    private var onClickEditGoalListener: OnClickEditGoalListener? = onClickEditGoalListener

    init {
        // The order matters: the page-data setters index slots 0 and 1 directly, and the animation
        // checks compare currentTab with 0 and 1.
        setList(mutableListOf(GoalManagerPageBean(GoalManagerPageType.Weight), GoalManagerPageBean(GoalManagerPageType.BodyFat)))
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoalManagerPageBinding>,
        item: GoalManagerPageBean,
    ) {
        val binding = holder.dataBinding ?: return

        // A new layout manager and inner adapter are created on every bind, so nothing from the
        // item previously bound to this holder carries over.
        binding.itemGoalManagerPageRv.layoutManager = LinearLayoutManager(context)

        val adapter = GoalManagerPageAdapter()

        // The empty view appears because the list set further down is empty whenever data is null,
        // which the setters pair with isNoneData.
        if (item.isNoneData) {
            val emptyBinding = DataBindingUtil.inflate<LayoutEmptyViewForGoalManagerPageBinding>(
                LayoutInflater.from(context),
                R.layout.layout_empty_view_for_goal_manager_page,
                null,
                false
            )
            emptyBinding.setOnClickSetGoalListener {
                onClickEditGoalListener?.onClickSetGoal(item.type)
            }

            emptyBinding.setEmptyMessage(
                adapter.getString(
                    if (item.type.isWeight) {
                        R.string.key_set_a_goal
                    } else {
                        R.string.key_setgoals_boayfat1
                    }
                )
            )
            adapter.setEmptyView(emptyBinding.root)
        }
        when (item.type) {
            GoalManagerPageType.Weight -> {
                // The animation is only requested when this page is the current tab. The flag is
                // set once data is present, so later rebinds never replay it.
                if (!weightAnimationHasShowed && currentTab == 0 && item.data?.commonData != null) {
                    item.data?.commonData?.showAnimation = true
                    weightAnimationHasShowed = true
                }
            }
            GoalManagerPageType.BodyFat -> {
                if (!fatAnimationHasShowed && currentTab == 1 && item.data?.commonData != null) {
                    item.data?.commonData?.showAnimation = true
                    fatAnimationHasShowed = true
                }
            }
        }
        adapter.onClickEditListener = GoalManagerPageAdapter.OnClickEditListener {
            onClickEditGoalListener?.onClickEdit(it)
        }

        // The inner list holds either the single page item or nothing.
        adapter.setList(item.data?.let { listOf(it) } ?: emptyList())
        binding.itemGoalManagerPageRv.adapter = adapter
    }

    fun onPageSelected(position: Int) {
        currentTab = position

        // A full rebind is needed only when the newly selected page has not animated yet. For
        // example, selecting position 1 while fatAnimationHasShowed is false triggers it, so
        // convert can set showAnimation.
        if ((!weightAnimationHasShowed && position == 0) || (!fatAnimationHasShowed && position == 1)) {
            notifyDataSetChanged()
        }
    }

    fun setWeightPageData(pageData: GoalManagerPageData.WeightBean?) {
        // The copy keeps the slot's page type, and a null pageData marks the slot empty so convert
        // shows the set-goal prompt.
        data[0] = data[0].copy(isNoneData = pageData == null, data = pageData)
        notifyItemChanged(0)
    }

    fun setFatPageData(pageData: GoalManagerPageData.FatBean?) {
        data[1] = data[1].copy(isNoneData = pageData == null, data = pageData)
        notifyItemChanged(1)
    }

    interface OnClickEditGoalListener {
        fun onClickEdit(targetType: Int)
        fun onClickSetGoal(pageType: GoalManagerPageType)
    }
}
