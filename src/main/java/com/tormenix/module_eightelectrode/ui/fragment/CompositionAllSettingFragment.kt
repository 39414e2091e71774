/*
 * Shows the body-composition settings list and turns each event from the settings view model into
 * an action: refreshing the list, showing a toast, navigating to another fragment, or starting an
 * activity or router route. The layout gets the adapter and a title config through data binding.
 * Events are collected for as long as the fragment's view exists. Each onResume asks the view
 * model to rebuild the title list, which comes back as a SettingTitleData event that replaces the
 * adapter's rows. The goal entry takes two steps: a RouteGoal event is handed back to the view
 * model as JudgeHaveGoal instead of navigating here.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.member.activity.UserManagerActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity
import com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity
import com.tormenix.module_eightelectrode.ui.activity.WebActivity
import com.tormenix.module_eightelectrode.ui.adapter.AllSettingAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.AllSettingViewmodel
import com.tormenix.module_eightelectrode.ui.viewmodel.SettingAction
import com.tormenix.module_eightelectrode.ui.viewmodel.SettingEvent

import kotlinx.coroutines.launch

class CompositionAllSettingFragment : BaseViewDataFragment<AllSettingViewmodel>() {

    /**
     * The layout binding and the SettingTitleData handler use this same instance, so data replaced
     * in the handler changes the list the layout shows.
     */
    val adapter: AllSettingAdapter by lazy {
        AllSettingAdapter()
    }

    /**
     * An inner class, so it can call the enclosing fragment's getString and popBackStack. A new
     * instance is built in getDataBindingConfig, so the fragment must already be attached when
     * that method runs.
     */
    inner class SettingConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_settings), backListener = View.OnClickListener {
                popBackStack {}
            })
    }

    /**
     * The adapter is bound under BR.adapter and a fresh SettingConfig under BR.config. The layout
     * reads these names.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_all_setting, 0, null)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, SettingConfig())
    }

    override fun initObserve() {
        // Runs in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed and starts again with the next view. Events are never handled against a view
        // that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a view model, the coroutine ends and no events are handled for this view.
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect { event ->
                when (event) {
                    is SettingEvent.SettingTitleData -> {
                        // The whole list is replaced, not merged. notifyDataSetChanged redraws
                        // every row because no diff is computed.
                        adapter.data.clear()
                        adapter.data.addAll(event.titles)
                        adapter.notifyDataSetChanged()
                    }
                    is SettingEvent.ToastEvent -> {
                        ToastUtil.showCenterMsg(event.toastStr)
                    }
                    is SettingEvent.RouteUserManager -> {
                        // Handlers that need a Context do nothing while the fragment is detached.
                        context?.let {
                            UserManagerActivity.start(
                                it,
                                CommonUserManagerOrigin.Composition.type
                            )
                        }
                    }
                    is SettingEvent.RouteInput -> {
                        navController.navigate(R.id.action_compositionAllSettingFragment_to_manualInputFragment)
                    }
                    is SettingEvent.RouteBabyInput -> {
                        navController.navigate(R.id.action_compositionAllSettingFragment_to_manualInputBabyFragment)
                    }
                    is SettingEvent.RouteUnit -> {
                        navController.navigate(R.id.action_compositionAllSettingFragment_to_unitSettingFragment)
                    }
                    is SettingEvent.RouteHistory -> {
                        context?.let {
                            // The isBaby flag on the event chooses between the baby and the adult
                            // measurement history screens.
                            if (event.isBaby) {
                                startActivity(
                                    Intent(
                                        it,
                                        BabyUserMeasureHistoryActivity::class.java
                                    )
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        it,
                                        AdultUserMeasureHistoryActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                    is SettingEvent.RouteWeightReminder -> {
                        // Opens a route by path string with an int extra under carrier_extra_name.
                        // This branch passes context directly instead of guarding it with let.
                        ARouter.getInstance()
                            .build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                            .withInt("carrier_extra_name", 7)
                            .navigation(context)
                    }
                    is SettingEvent.RouteFaq -> {
                        context?.let {
                            // The FAQ page address ends in a lang query parameter. Its value is
                            // whatever getLanguage returns at the moment of the click.
                            CommonWebActivity.startCommonWebActivity(
                                it,
                                getString(R.string.key_FAQ),
                                "https://html.scale-vendor.example/eightelectrodescale/index.html?lang=" + getLanguage()
                            )
                        }
                    }
                    is SettingEvent.RouteTutorial -> {
                        context?.let {
                            // Title and address travel as two Bundle extras. The title comes from
                            // resources, and the address comes from the event.
                            val intent = Intent(it, WebActivity::class.java)
                            val bundle = Bundle().apply {
                                putString(
                                    "web_view_title",
                                    getString(R.string.key_bodycomposition_tutorial)
                                )
                                putString("web_view_url", event.url)
                            }
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                    is SettingEvent.RouteGoalInfo -> {
                        navController.navigate(
                            R.id.action_compositionAllSettingFragment_to_goalInfoFragment,
                            Bundle().apply {
                                putInt(
                                    "Composition_Goal_Info_Type",
                                    MMKVUtils.getInt("composition_measure_goal" + event.userId)
                                )
                            }
                        )
                    }
                    is SettingEvent.RouteGoal -> {
                        stateViewModel?.disposeIntent(SettingAction.JudgeHaveGoal)
                    }
                    is SettingEvent.RouteAddGoal -> {
                        // Opens goal-type selection and marks the Eight source, so the selection
                        // screen knows where the request came from.
                        aRouterGoalTypeSelect(context, source = GoalSettingSource.Eight)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from any page opened from
        // this list. The titles are therefore rebuilt each time.
        stateViewModel?.disposeIntent(SettingAction.InitSettingTitle)
    }
}
