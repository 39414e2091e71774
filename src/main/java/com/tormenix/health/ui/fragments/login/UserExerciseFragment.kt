/*
 * Shows a selectable list of exercise levels, with a header and a footer, and moves on once the
 * user picks one. During observer setup, the fragment asks its own view model for the list and
 * fills the adapter from the result event. A tap marks one item as selected and logs an analytics
 * event. ACTIVE and VERY_ACTIVE then open the athlete-mode page with that level. Any other level
 * sends a save action to the activity-scoped view model, and its SaveInfoSuccess event leads to
 * the next page.
 */
package com.tormenix.health.ui.fragments.login

import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.ui.adaper.UserExerciseAdapter
import com.tormenix.common.utils.SpannableStringUtils
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.view_model.login.UserExerciseAction
import com.tormenix.health.view_model.login.UserExerciseEvent
import com.tormenix.health.view_model.login.UserExerciseViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

import kotlinx.coroutines.launch

class UserExerciseFragment : BaseViewDataFragment<UserExerciseViewModel>() {

    /**
     * Set from the activity scope in initViewModel. While it is null, the safe calls skip the save
     * and the success collector.
     */
    var activityViewModel: UserCarrierViewModel? = null

    /**
     * Lazy, so the header, the footer and the click listener are attached once, when the adapter
     * is first used.
     */
    private val exerciseAdapter: UserExerciseAdapter by lazy {
        UserExerciseAdapter().apply {
            val headerView = layoutInflater.inflate(R.layout.header_user_exercise, null, false)
            val tvHeaderUserExercise = headerView.findViewById<TextView>(R.id.tv_header_user_exercise)
            tvHeaderUserExercise.text = SpannableStringUtils.getSpannableWithImage(
                activity, getString(R.string.key_log_active),
                R.mipmap.icon_active_level_48, ConvertUtils.dp2px(24f), ConvertUtils.dp2px(24f)
            )
            addHeaderView(headerView)

            val footView = layoutInflater.inflate(R.layout.foot_fill_page_28, null, false)
            addFooterView(footView)

            setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= data.size) {
                    return@setOnItemClickListener
                }
                // Single selection: a tap on position 2 of four items leaves only item 2 selected.
                data.forEachIndexed { index, userExerciseItem ->
                    userExerciseItem.selected = index == position
                }
                notifyDataSetChanged()

                // After the loop at most one item is selected, so find[0] is the tapped item.
                val find = data.filter { it.selected }
                if (find.isNotEmpty()) {
                    val item = find[0]
                    logEvent(item.exerciseLevel.exerciseTag)

                    // Only these two levels open the athlete page. Every other level is saved at
                    // once and then waits for SaveInfoSuccess.
                    if (item.exerciseLevel == ExerciseLevel.ACTIVE || item.exerciseLevel == ExerciseLevel.VERY_ACTIVE) {
                        jumpToAthletePage(item.exerciseLevel)
                    } else {
                        activityViewModel?.disposeIntent(
                            UserCarrierAction.SaveUserDailyExercise(item.exerciseLevel.exerciseTag)
                        )
                    }
                }
            }
        }
    }

    private fun logEvent(tag: Int) {
        try {
            // Maps the tag to the logged option id. For example, tag 3 logs "lightly", and a tag
            // outside 0 to 4 logs an empty string.
            val des = when (tag) {
                0 -> "not"
                1 -> "moderately"
                2 -> "very"
                3 -> "lightly"
                4 -> "extremely"
                else -> ""
            }

            val map = HashMap<String, Any>()
            map["page_id"] = "P-sign-up-active"
            map["options_id"] = des
            logCustomerEvent("select_signup_active", map, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun jumpToAthletePage(exerciseTag: ExerciseLevel) {
        val currentDestination = navController.currentDestination
        // Navigates only while this fragment is the current destination, so a late or repeated
        // call made after leaving does not fire this action from another destination.
        if (currentDestination != null && currentDestination.id == R.id.userExerciseFragment) {
            // The level travels under the key "params".
            val params = bundleOf("params" to exerciseTag)
            navController.navigate(R.id.action_userExerciseFragment_to_userAthleteModeFragment, params)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Both collectors are tied to the view lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UserExerciseEvent.UserExerciseListResult -> {
                        // The result list is copied into the mutable list the adapter takes.
                        exerciseAdapter.setNewInstance(it.list.toMutableList())
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect {
                when (it) {
                    is UserCarrierEvent.SaveInfoSuccess -> {
                        jumpToNextPage()
                    }
                    else -> {}
                }
            }
        }

        // The list is requested only after both collectors are launched, so its result event is
        // handled above.
        stateViewModel?.disposeIntent(UserExerciseAction.GotExerciseList)

    }

    internal fun jumpToNextPage() {
        val currentDestination = navController.currentDestination
        // Same guard as the athlete jump, so a success event arriving after navigation does
        // nothing.
        if (currentDestination != null && currentDestination.id == R.id.userExerciseFragment) {
            navController.navigate(R.id.action_userExerciseFragment_to_positiveReviewIntroductionFragment)
        }
    }


    // Binding variable ids for the view model, the title config and the list adapter
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_user_exercise, 92, stateViewModel)
            .addBindingParam(15, UserWeightSelectConfig())
            .addBindingParam(4, exerciseAdapter)
    }

    inner class UserWeightSelectConfig {
        /**
         * The title text is empty, and its back action pops this page.
         */
        val titleEntity = TitleEntity("") { navController?.navigateUp() }
    }


}
