/*
 * Shows a two-item choice list and moves to the next goal-setup page when the fragment's view
 * model emits JumpToNextPage. The lazily built adapter holds the selection: a tap leaves exactly
 * one item selected and then sends ChangeSelect to this fragment's view model. initObserve
 * collects that view model's viewEvents, and a JumpToNextPage event calls jumpToNextPage.
 * jumpToNextPage reads the selected item's tag back from the adapter, reports it to the
 * activity-scoped view model, and navigates.
 */
package com.tormenix.health.ui.fragments.weightManager

import androidx.lifecycle.lifecycleScope
import com.tormenix.health.R
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.adapters.login.GenderSelectAdapter
import com.tormenix.health.ui.adapters.login.ItemSelectBean
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserChooseHasWeightTargetAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserChooseHasWeightTargetEvent
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserChooseHasWeightTargetViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UserChooseHasWeightTargetFragment : BaseViewDataFragment<UserChooseHasWeightTargetViewModel>(){

    /**
     * Shared with the other pages of the hosting activity. It stays null until initViewModel
     * assigns it, and while it is null every safe call on it skips its intent.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null

    /**
     * Built on first access. Both entries start unselected, with tag 0 for the negative answer and
     * tag 1 for the positive one.
     */
    private val mAdapter: GenderSelectAdapter by lazy {
        val genderSelectAdapter = GenderSelectAdapter()
        val list = arrayListOf<ItemSelectBean>()
        list.add(
            ItemSelectBean(
                0,
                R.string.key_log_not_really,
                false,
                R.mipmap.icon_goal_not_48,
            )
        )
        list.add(
            ItemSelectBean(
                1,
                R.string.key_yes,
                false,
                R.mipmap.icon_goal_yes_48,
            )
        )

        genderSelectAdapter.setNewInstance(list)
        // The bounds check ignores any click whose position falls outside the adapter's current
        // data.
        genderSelectAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0
                && position < genderSelectAdapter.data.size
            ) {
                // Sets select on every item, so at most one row stays selected. For example,
                // tapping position 1 gives select=false for tag 0 and true for tag 1.
                genderSelectAdapter.data.forEachIndexed { index, itemSelectBean ->
                    itemSelectBean.select = index == position
                }
                // Refreshes the whole list because the previously selected row changes too.
                genderSelectAdapter.notifyDataSetChanged()
                // Only the fact of a change is sent. The chosen item itself is read from the
                // adapter later.
                stateViewModel?.disposeIntent(UserChooseHasWeightTargetAction.ChangeSelect)

            }

        }

        return@lazy genderSelectAdapter
    }

    private fun jumpToNextPage() {
        lifecycleScope.launch {
            // If nothing is selected, no goal is reported, but navigation below still runs.
            val resultData =
                mAdapter.data.firstOrNull { it.select }
            if (resultData!=null) {
                activityViewModel?.disposeIntent(
                    WeightManagerIntroduceAction.CheckUserHasWeightGoal(resultData.tag)
                )
            }

            // Navigating only while this fragment is the current destination keeps a repeated jump
            // event from firing the action from another page.
            val nowDestination = navController.currentDestination
            if (nowDestination != null
                && nowDestination.id == R.id.userChooseHasWeightTargetFragment
            ) {
                // activity type 11 goes to the CS goal setup page
                if(activityViewModel?.activityType == 11) {
                    navController?.navigate(R.id.action_userChooseHasWeightTargetFragment_to_csWeightTargetSetIntroduceFragment)
                } else {
                    navController?.navigate(R.id.action_userChooseHasWeightTargetFragment_to_weightTargetSetIntroduceFragment)
                }
            }

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        // Sends progress value 56 to the activity view model each time observers are set up.
        activityViewModel?.disposeIntent(
            WeightManagerIntroduceAction.ChangeManagerProgress(56f)
        )
        //监听一次性事件
        viewLifecycleOwner.lifecycleScope.launch {
                // Collected in the view lifecycle scope, so collection is cancelled when the view
                // is destroyed.
                stateViewModel?.viewEvents?.collect {
                    when (it) {
                        is UserChooseHasWeightTargetEvent.JumpToNextPage -> {
                            jumpToNextPage()
                        }
                    }
                }
            }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_choose_has_goal,
            92,
            stateViewModel
        ).addBindingParam(4, mAdapter)

    }

}
