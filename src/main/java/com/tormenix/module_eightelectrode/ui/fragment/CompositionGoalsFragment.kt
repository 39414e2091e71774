/*
 * Shows a body-composition goal card for weight, or for fat when the argument type is 2, and keeps
 * it current. It does this by re-sending an InitData intent to the view model whenever the
 * selected user, that user's latest goal or that user's latest measurement changes. The view model
 * answers through its event flow with TargetModuleResult, which is pushed into the bound goal
 * view. Taps on the goal view open goal selection or goal detail screens.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionGoalsBinding
import com.tormenix.module_eightelectrode.ui.activity.CompositionCarrier
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleGoalProgressModuleView
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionGoalAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionGoalEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionGoalViewModel
import kotlinx.coroutines.launch

class CompositionGoalsFragment : BaseViewDataFragment<CompositionGoalViewModel>() {

    /**
     * Read from the "show_goal_type" argument, defaulting to 1; 2 means fat and any other value
     * means weight.
     */
    private var type = 1
    /**
     * These three LiveData references are kept so each re-subscription can remove the old
     * observers first, leaving only one live set.
     */
    private var selectedUserLD: LiveData<*>? = null
    private var goalLD: LiveData<*>? = null
    private var measureLD: LiveData<*>? = null

    override fun initObserve() {
        type = arguments?.getInt("show_goal_type", 1) ?: 1

        // Collects view-model events for the view's lifetime; a result is dropped if the binding
        // is null.
        viewLifecycleOwner.lifecycleScope.launch {
            val currentState = getStateViewModel() ?: return@launch
            currentState.viewEvents?.collect {
                when (it) {
                    is CompositionGoalEvent.TargetModuleResult -> {
                        LogUtils.d("measure goal", it.goalModule.toString())
                        val bd = binding as FragmentCompositionGoalsBinding?
                        bd?.cslGoal?.setCurTypeAndData(it.goalModule)
                    }
                }
            }
        }
        getStateViewModel()?.disposeIntent(CompositionGoalAction.InitData(type))
        // Synchronous lookup so observers start at once when a user is already selected; with no
        // selected user, subscription waits for the LiveData set up in onResume.
        AppDataBase.INSTANCE?.userInfoDao()?.let { userDao ->
            userDao.findSelectedUserMayNull()?.let { user ->
                dataListener(user)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppDataBase.INSTANCE?.userInfoDao()?.let { userDao ->
            selectedUserLD?.removeObservers(viewLifecycleOwner)
            selectedUserLD = userDao.findSelectedUserLD()?.also { ld ->
                ld.observe(viewLifecycleOwner) { user ->
                    user?.let {
                        dataListener(it)
                    }
                }
            }
        }
    }

    private fun dataListener(user: User) {
        // Old observers are detached because a user switch would otherwise leave the previous
        // user's goal and measurement feeding intents.
        goalLD?.removeObservers(viewLifecycleOwner)
        measureLD?.removeObservers(viewLifecycleOwner)
        (if (type == 2)
            AppDataBase.getInstance().cSGDao().observeRecentFatGoalByUserId(user.id)
        else AppDataBase.getInstance().cSGDao().observeRecentWeightGoalByUserId(user.id)
                )?.also { goalLD = it }?.observe(viewLifecycleOwner) {
            // Any change to the recent goal reloads data for the current type.
            getStateViewModel()?.disposeIntent(CompositionGoalAction.InitData(type))
        }

        AppDataBase.getInstance().cSMDao().findRecentMeasureDataByUserIdLiveData(user.id)
            .also { measureLD = it }.observe(viewLifecycleOwner) {
                // Measurement changes pass delayTime 500 instead of the default used elsewhere.
                getStateViewModel()?.disposeIntent(CompositionGoalAction.InitData(type, delayTime = 500))
            }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_composition_goals, 0, null
        )
            .addBindingParam(BR.config, CompositionGoalsConfig())
    }

    /**
     * Maps the view's integer goal type to a classification, e.g. 2 gives FAT and 1 or 0 give
     * WEIGHT.
     */
    private fun getGoalType(goalType: Int): GoalClassification {
        return when (goalType) {
            2 -> GoalClassification.FAT
            else -> GoalClassification.WEIGHT
        }
    }


    inner class CompositionGoalsConfig {

        val onGoalBarClickListener: CompositionScaleGoalProgressModuleView.TargetModuleOnClickListener =
            object : CompositionScaleGoalProgressModuleView.TargetModuleOnClickListener {
                override fun setNewWeightGoal(goalType: Int, currentWeight: Float?) {
                   activity?.let {
                       aRouterGoalTypeSelect(it, getGoalType(goalType),GoalSettingSource.Eight)
                   }
                }

                override fun startGoalManagerToWeight(goalType: Int) {
                    activity?.let {
                        CompositionCarrier.startCompositionCarrierPage(
                            it,
                            CompositionCarrier.CarrierType.GoalInfo,
                            bundle = Bundle().apply {
                                // The detail screen uses another encoding: goal type 2 is sent as
                                // 1 and any other type as 0.
                                putInt(
                                    "Composition_Goal_Info_Type",
                                    if (goalType == 2) 1 else 0
                                )
                            }
                        )
                    }
                }

                override fun goalComplete(goalType: Int) {

                    activity?.let {
                        val goalEntry = getGoalType(goalType)
                        // Only weight goals record the analytics event; fat goals go straight to
                        // selection.
                        if (goalEntry == GoalClassification.WEIGHT) CaloriesGoalsEvents.setWeightGoalEvent(
                            GoalSettingSource.Eight
                        )

                        aRouterGoalTypeSelect(it, goalEntry,GoalSettingSource.Eight)
                    }
                }
            }
    }
}
