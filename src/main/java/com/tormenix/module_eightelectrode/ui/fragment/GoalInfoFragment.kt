/*
 * Shows the goal management page as a two-page ViewPager2, with weight at page 0 and fat at page
 * 1, starting on the page from the "Composition_Goal_Info_Type" argument. Tab selection and pager
 * page changes both send ChangeGoalType with the page index to GoalViewmodel through the bound
 * config object. initObserve sends InitData. onViewCreated sets the adapter, jumps to the start
 * page and then reports that page with ChangeGoalType(index, true). The title bar's left action
 * pops the back stack, and its right action opens GoalHistoryActivity.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tormenix.common.data.entity.TitleIconEntity
import com.tormenix.common.listener.HeadClickListener
import com.tormenix.common.ui.customize.SelectorTabLayout
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentGoalInfoBinding
import com.tormenix.module_eightelectrode.ui.activity.GoalHistoryActivity
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalViewmodel

/**
 * 目标页：包含体重目标和体脂目标
 ***/
class GoalInfoFragment : BaseViewDataFragment<GoalViewmodel>() {
    /**
     * Bound to the layout as BR.config and created in getDataBindingConfig. Being inner, it
     * reaches the fragment's stateViewModel, getString and activity. titleEntity calls getString
     * while the config is being constructed, so it needs a fragment with a context.
     */
    inner class GoalInfoConfig {
        val titleEntity = run {
            val rightIcon = R.mipmap.icon_history_black
            TitleIconEntity(
                getString(R.string.key_goal_management),
                R.color.color_f7,
                rightIcon = rightIcon,
                headClickListener = object : HeadClickListener {
                    override fun leftClickListener() {
                        popBackStack()
                    }

                    override fun rightClickListener() {
                        // When the fragment is detached, this returns without navigating, because
                        // the Intent needs the activity as its context.
                        activity?:return
                        startActivity(Intent(activity, GoalHistoryActivity::class.java))
                    }

                })
        }

        /**
         * The tab position is passed straight through as the goal type, so tab positions must
         * match pager positions: 0 is weight and 1 is fat.
         */
        val onTabSelected = object : SelectorTabLayout.OnTabSelected {
            override fun onSelect(position: Int, title: String?, tag: String) {
                stateViewModel?.disposeIntent(GoalAction.ChangeGoalType(position))
            }
        }

        /**
         * Sends the same action as onTabSelected, so a swipe and a tab tap leave the viewmodel in
         * the same state.
         */
        val selectedVpEvent: (Int) -> Unit = { it: Int ->
            stateViewModel?.disposeIntent(GoalAction.ChangeGoalType(it))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_goal_info,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, GoalInfoConfig())
    }

    /**
     * Sets the page count; createFragment builds a new instance of the same type for each page.
     * Order matters: position 0 is weight and 1 is fat, matching the tab positions.
     */
    private val goalFragments: List<Fragment> by lazy {
        listOf(
            GoalInfoWeightFragment(),
            GoalInfoFatFragment()
        )
    }

    override fun initObserve() {
        stateViewModel?.disposeIntent(GoalAction.InitData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments, or with no value under the key, the index is 0 and the weight page
        // opens.
        val index = arguments?.getInt("Composition_Goal_Info_Type") ?: 0
        getBinding<FragmentGoalInfoBinding>()?.vpFragment?.apply {
            visibility = View.INVISIBLE //先隐藏，切到初始页后再显示
            // Builds the adapter on this fragment, so pages are child fragments tied to its
            // lifecycle. createFragment makes a fresh page each time and uses goalFragments only
            // for its size; any position other than 0 yields the fat page.
            adapter = object : FragmentStateAdapter(this@GoalInfoFragment) {
                override fun getItemCount(): Int = goalFragments.size
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> GoalInfoWeightFragment()
                    else -> GoalInfoFatFragment()
                }
            }
            // Passing false jumps straight to the page without a scroll animation. The pager then
            // stays invisible for 250 ms before it is shown.
            setCurrentItem(index, false)
            //延迟后再显示
            postDelayed({ visibility = View.VISIBLE }, 250)
        }
        // Runs after the pager is positioned and uses the same index, so the viewmodel's initial
        // type agrees with the visible page.
        stateViewModel?.disposeIntent(GoalAction.ChangeGoalType(index, true))
    }
}
