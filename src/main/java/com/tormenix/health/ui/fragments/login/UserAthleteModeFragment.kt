/*
 * Runs an onboarding page where the user picks one item from a list the ViewModel loads, with only
 * one item selected at a time. The picked tag and an exercise level from the arguments go to an
 * activity-scoped ViewModel shared across the flow. The page moves on only when that ViewModel
 * reports a successful save. The selected flags on the adapter's items are the shared state that
 * the click handler writes and doContinue reads.
 */
package com.tormenix.health.ui.fragments.login

import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.utils.SpannableStringUtils
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.login.UserAthleteModeAdapter
import com.tormenix.health.view_model.login.UserAthleteModeAction
import com.tormenix.health.view_model.login.UserAthleteModeEvent
import com.tormenix.health.view_model.login.UserAthleteModeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UserAthleteModeFragment : BaseViewDataFragment<UserAthleteModeViewModel>() {
    /**
     * Set in initViewModel, so it is null before that point and every use is null-safe.
     */
    private var activityViewModel: UserCarrierViewModel? = null

    /**
     * Built on first access, from getDataBindingConfig or from the list result.
     */
    private val mAdapter by lazy {
        UserAthleteModeAdapter().apply {
            // Single selection: deselect the previously selected item before selecting the clicked one
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // Tapping the item that is already selected does nothing, so the selection can't
                // be cleared.
                if (!item.selected) {
                    // With items 0 to 2 and item 0 selected, tapping 2 clears and redraws 0, then
                    // selects and redraws 2.
                    val hasChecked = data.indexOfFirst { it.selected }
                    if (hasChecked != -1) {
                        data[hasChecked].selected = false
                        notifyItemChanged(hasChecked, false)
                    }
                    item.selected = true;
                    logEvent(item.tag)
                    // Tells the ViewModel about the new selection before the item is redrawn.
                    stateViewModel?.disposeIntent(UserAthleteModeAction.ChangeSelect(item))
                    notifyItemChanged(position, true)
                }
            }

        }
    }

    private fun logEvent(tag: Int) {
        try {
            // Tag 0 is logged as "no", tag 1 as "yes", and any other tag as an empty string.
            val paramValue = when (tag) {
                0 -> {
                    "no"
                }
                1 -> {
                    "yes"
                }
                else -> {
                    ""
                }
            }
            val paramMap = HashMap<String, Any>()
            paramMap["page_id"] = "P-sign-up-acthlete"
            paramMap["options_id"] = paramValue
            logCustomerEvent("select_signup_sport", paramMap, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel =
            getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { viewEvent ->
                when (viewEvent) {
                    is UserAthleteModeEvent.GotDataListResult -> {
                        // Replaces the list with a mutable copy, so the selection flags from now
                        // on live on these items.
                        mAdapter.setNewInstance(viewEvent.list.toMutableList())
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect { viewEvent ->
                when (viewEvent) {
                    is UserCarrierEvent.SaveInfoSuccess -> {
                        // Navigation waits for the save result, so a failed save leaves the user
                        // on this page.
                        jumpToNextPage()
                    }
                    else -> {}
                }
            }
        }
        // Sent after both collectors are launched.
        stateViewModel?.disposeIntent(UserAthleteModeAction.GetDataList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_athlete_mode,
            92, stateViewModel
        ).addBindingParam(15, UserAthleteModeConfig())
            .addBindingParam(4, mAdapter)

    }



    private fun jumpToNextPage() {
        if (navController.currentDestination?.id == R.id.userAthleteModeFragment) {
            navController.navigate(R.id.action_userAthleteModeFragment_to_positiveReviewIntroductionFragment)
        }
    }

    inner class UserAthleteModeConfig {
        val titleEntity = TitleEntity("") {
            navController?.navigateUp()
        }

        /**
         * Built when the config is created in getDataBindingConfig, so it needs an attached
         * activity and resources.
         */
        val pageTitle: SpannableString = SpannableStringUtils.getSpannableWithImage(
            activity,
            getString(R.string.key_log_athlete),
            R.mipmap.icon_athlete_56,
            ConvertUtils.dp2px(28f),
            ConvertUtils.dp2px(28f),
        )

        fun doContinue() {
            // The click handler keeps at most one item selected, and with none selected the tag
            // falls back to 0.
            val targetBodyItem = mAdapter.data.filter { it.selected }
            val bodyType = if (targetBodyItem.isNotEmpty()) {
                targetBodyItem[0].tag
            } else {
                0
            }
            // A missing argument or one of another type becomes null, and the save then uses
            // VERY_ACTIVE.
            val exerciseLevel = arguments?.getSerializable("params") as? ExerciseLevel
            LogUtils.d(exerciseLevel?.exerciseTag)
            // For example, with no selection and no argument this sends SaveUserPersonType(0,
            // VERY_ACTIVE.exerciseTag).
            activityViewModel?.disposeIntent(UserCarrierAction.SaveUserPersonType(bodyType,(exerciseLevel?: ExerciseLevel.VERY_ACTIVE).exerciseTag))
        }
    }
}
