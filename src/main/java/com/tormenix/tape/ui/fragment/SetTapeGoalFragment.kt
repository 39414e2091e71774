/*
 * Lets the user set a tape measurement goal by binding SetTapeGoalViewModel to
 * fragment_set_tape_goal and turning input into actions sent through disposeIntent. Tab selection,
 * length changes and the save button each send their own action, and the view model replies
 * through viewEvents, shown as centred toasts. The nested SetTapeGoalConfig is bound as the
 * layout's config variable and supplies the title bar, tab listener and callbacks.
 */
package com.tormenix.tape.ui.fragment

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.ui.viewmodel.SetTapeGoalAction
import com.tormenix.tape.ui.viewmodel.SetTapeGoalEvent
import com.tormenix.tape.ui.viewmodel.SetTapeGoalViewModel
import kotlinx.coroutines.launch

class SetTapeGoalFragment : BaseViewDataFragment<SetTapeGoalViewModel>() {

    override fun initObserve() {
        // Collection runs in the view lifecycle's scope, so it ends with the view; if
        // stateViewModel is null nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SetTapeGoalEvent.ShowToast -> {
                        // The event carries a string resource id, resolved here against the
                        // fragment's resources.
                        ToastUtil.showCenterMsg(getString(it.strId))
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Asks the view model for body-part values, passing the hosting activity.
        stateViewModel?.disposeIntent(SetTapeGoalAction.GetBodyPartsValue(requireActivity()))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_set_tape_goal, BR.state, stateViewModel)
            .addBindingParam(BR.config, SetTapeGoalConfig())
    }

    inner class SetTapeGoalConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_set_goal), backListener = {
                popBackStack {}
            }
        )

        val tabSelectListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Bolds only direct TextView children of the selected tab's view; deeper
                // descendants keep their typeface.
                if (tab?.view is ViewGroup) {
                    var tabViewGroup = tab.view as ViewGroup
                    var tabCount = tabViewGroup.childCount
                    for (i in 0 until tabCount) {
                        var tabViewChild = tabViewGroup.getChildAt(i)
                        if (tabViewChild is TextView) {
                            tabViewChild.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }
                }
                tab?.let {
                    var position = it.position
                    // The tab index is sent as the goal type, so tab order in the layout decides
                    // which goal type each tab means.
                    stateViewModel?.disposeIntent(SetTapeGoalAction.GoalTypeChange(position))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the default typeface on the tab being left, undoing the bold set in
                // onTabSelected.
                if (tab?.view is ViewGroup) {
                    var tabViewGroup = tab.view as ViewGroup
                    var tabCount = tabViewGroup.childCount
                    for (i in 0 until tabCount) {
                        var tabViewChild = tabViewGroup.getChildAt(i)
                        if (tabViewChild is TextView) {
                            tabViewChild.setTypeface(Typeface.DEFAULT)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        /**
         * Called by the layout with each new length; every value is forwarded unfiltered.
         */
        val onValueChange: (Float) -> Unit = { newValue: Float ->
            stateViewModel?.disposeIntent(SetTapeGoalAction.LengthValueChange(newValue))
        }

        fun saveNewGoalEvent() {
            stateViewModel?.disposeIntent(SetTapeGoalAction.SaveNewGoal)
        }
    }

}
