/*
 * Lets the user pick one or more purposes for using a body scale, records them and moves on in the
 * navigation graph. initViewModel first fetches the activity-scoped view model and then asks this
 * fragment's state view model to build the list for its activityType. initObserve collects the
 * state view model's events into the adapter, then requests the list. Item clicks toggle selection
 * and report whether anything is selected, while doContinue gathers the selected tags, logs them,
 * hands them to the activity view model and navigates. The RecyclerView scroll state is kept
 * across pause and resume.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUseBodyScalePurposeBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeAdapter
import com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeItem
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeEvent
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UseBodyScalePurposeFragment :
    BaseViewDataFragment<UserBodyScalePurposeViewModel>() {
    /**
     * Stays null until initViewModel runs, so every use goes through safe calls and does nothing
     * before then.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null
    private var recyclerViewState: Parcelable? = null

    /**
     * Passed to the layout as a binding parameter so the layout can call doContinue.
     */
    inner class FragmentConfig {

        fun doContinue() {
            // Collects the tags of selected items in adapter order. For example, if the items
            // tagged 1, 5 and 9 have 1 and 9 selected, this gives [1, 9], and it may be empty.
            val title = mAdapter.data.filter { it.selected }.map {
                it.tag
            }
            logEvent(title)
            activityViewModel?.disposeIntent(
                WeightManagerIntroduceAction.RecordUserScalePurpose(
                    title.toIntArray()
                )
            )
            // Navigating with an action id from a destination that lacks that action throws, so a
            // second tap after navigation has already happened is ignored.
            if (navController?.currentDestination?.id == R.id.useBodyScalePurposeFragment) {
                // An activityType of 11 leads to the composition-scale target screen, and any
                // other value, including null, leads to the plain one.
                if (activityViewModel?.activityType == 11) {
                    navController?.navigate(R.id.action_useBodyScalePurposeFragment_to_compositionScaleWeightTargetIntroduceFragment)
                } else {
                    navController?.navigate(R.id.action_useBodyScalePurposeFragment_to_weightTargetIntroduceFragment)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel =
            getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
        // This must come after the activity view model is fetched, because it reads activityType
        // from it.
        stateViewModel?.disposeIntent(UserBodyScalePurposeAction.InitDataList(activityViewModel?.activityType))
    }

    override fun initObserve() {
        activityViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeManagerProgress(28f))
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UserBodyScalePurposeEvent.GetDataListResult -> {
                        // Each result replaces the whole list rather than appending to it.
                        mAdapter.data.clear()
                        mAdapter.data.addAll(it.list)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // The list request is issued only after the collector has been launched.
        stateViewModel?.disposeIntent(UserBodyScalePurposeAction.GetDataList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_use_body_scale_purpose,
            92,
            stateViewModel
        )
            .addBindingParam(4, mAdapter)
            .addBindingParam(15, FragmentConfig())
    }

    /**
     * The header is inflated with layoutInflater, so the first access must happen while the
     * fragment is attached.
     */
    internal val mAdapter: UseBodyScalePurposeAdapter by lazy {
        UseBodyScalePurposeAdapter().apply {
            setNewInstance(arrayListOf())
            // Keeps the header visible even while the list is empty.
            headerWithEmptyEnable = true
            val view = layoutInflater.inflate(
                R.layout.header_use_body_scale_purpoose, null
            )
            addHeaderView(view)
            setOnItemClickListener { _, _, i ->
                if (i >= 0 && i < data.size) {
                    // Adapter position 0 is the header, so data index i is redrawn at i + 1, for
                    // example index 2 at position 3.
                    data[i].selected = !data[i].selected
                    // adapter positions are shifted by the header view
                    notifyItemChanged(i + 1)
                    val selectedItems = data.filter { it.selected }
                    stateViewModel?.disposeIntent(
                        UserBodyScalePurposeAction.ChangeEnable(selectedItems.isNotEmpty())
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The state is null if the binding or layout manager is missing.
        recyclerViewState = (binding as FragmentUseBodyScalePurposeBinding?)?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // The state is restored only if a pause saved one earlier.
        recyclerViewState?.let {
            (binding as FragmentUseBodyScalePurposeBinding?)?.recyclerView?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun logEvent(tag: List<Int>) {
        try {
            val title = ArrayList<String>()
            tag.forEach {
                // Maps each tag to a label, with unknown tags such as 8 becoming "Something". For
                // example, [1, 9] is logged as options_id "Track,Baby".
                val message = when (it) {
                    1 -> "Track"
                    2 -> "Understand"
                    3 -> "Improve"
                    4 -> "Achieve"
                    9 -> "Baby"
                    5 -> "Pregnancy"
                    6 -> "Health"
                    7 -> "Managing"
                    else -> "Something"
                }
                title.add(message)
            }
            // The page id and event id both switch on the same activityType 11 check as navigation
            // does.
            val pageId =
                if (activityViewModel?.activityType == 11) "P-sign-up-weight-purpose2" else "P-sign-up-weight-purpose"
            val eventId =
                if (activityViewModel?.activityType == 11) "select_signup_sacle_purpose2" else "select_signup_sacle_purpose"
            val customerParams = hashMapOf<String, String>()
            customerParams["page_id"] = pageId
            customerParams["options_id"] = title.joinToString(separator = ",")
            logCustomerEvent(eventId, customerParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
