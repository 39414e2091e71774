/*
 * Hosts the weight-management introduction pages in a navigation graph whose start page depends on
 * pageType. Creation inflates the graph, initObserve wires a location listener and the view
 * model's event stream, and the layout's back and skip handlers feed onBack and the skip logging.
 */
package com.tormenix.health.ui.activitys

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.LocationServiceStateUtils
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.health.R
import com.tormenix.health.ui.fragments.weightManager.UserSkipPageEnum
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class WeightManagerIntroduceActivity :
    BaseViewDataActivity<WeightManagerIntroduceViewModel>() {
    @JvmField
    var pageType: Int = -1

    @JvmField
    var argsBundle: Bundle? = null

    private val blackLoadingDialog by lazy { BlackLoadingDialog(this, false) }

    // 92 and 15 are the binding variable ids for the view model and the click handler
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_wight_manager_introduce,
            92,
            stateViewModel
        ).addBindingParam(15, ActivityConfig())
    }


    override fun initViewModel() {
        super.initViewModel()
        // Registering with this activity as owner ties the callback to its lifecycle, and the
        // enabled flag true makes it intercept every back press.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })

    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // Must be matched by the unregister in onDestroy, which passes the same listener instance.
        LocationServiceStateUtils.getInstance()?.registerLocationServiceReceiver(this, locationServiceListener)
        // The three actions go out in a single call in this order: parse the extras first, then
        // fetch device setting and device config.
        stateViewModel?.disposeIntent(WeightManagerIntroduceAction.ParseParams(intent.extras), WeightManagerIntroduceAction.GetDeviceSetting, WeightManagerIntroduceAction.GetDeviceConfig)
        // The coroutine is bound to lifecycleScope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents
                ?.collect {
                    // ChangeBleState and FinishAddWeight reach the empty branch and are ignored
                    // here.
                    when (it) {
                        is WeightManagerIntroduceEvent.SkipPage -> goToMainPage()
                        is WeightManagerIntroduceEvent.ShowLoading -> {
                            if (!blackLoadingDialog.isShowing) {
                                blackLoadingDialog.showLoading()
                            }
                        }
                        is WeightManagerIntroduceEvent.HideLoading -> {
                            blackLoadingDialog.dismiss()
                        }
                        else -> {}
                    }
                }
        }
    }


    private fun goToMainPage() {
        navController?.navigate(R.id.global_connectDeviceIntroduceFragment)
    }


    override fun getNavFragmentID(): Int {
        return R.id.fragment_weight_manager
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        // These reads overwrite whatever the fields held before, with -1 or null when the extras
        // are missing.
        pageType = intent.getIntExtra("weightManagerIntroduceCarrierType", -1)
        argsBundle = intent.getBundleExtra("args")
        LogUtils.d(pageType, argsBundle)
        navController?.let {
            val navGraph = it.navInflater.inflate(R.navigation.nav_weight_manager)
            // For example, pageType 11 starts at compositionScaleWeightManagerIntroduceFragment,
            // while -1 or any other value starts at weightManagerIntroduceFragment.
            if (pageType == 11) {
                navGraph.setStartDestination(
                    R.id.compositionScaleWeightManagerIntroduceFragment
                )
            } else {
                navGraph.setStartDestination(R.id.weightManagerIntroduceFragment)

            }
            // argsBundle becomes the start destination's arguments; none of this runs when
            // navController is null.
            it.setGraph(navGraph, argsBundle)
        }
    }

    private fun onBack() {
        val id = navController?.currentDestination?.id
        // Both start pages count as the root, so back there finishes the activity instead of
        // navigating up out of the graph.
        if (id == R.id.weightManagerIntroduceFragment || id == R.id.compositionScaleWeightManagerIntroduceFragment) {
            finish()
        } else {
            navController?.navigateUp()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        LocationServiceStateUtils.getInstance()?.unRegisterLocationServiceReceiver(this, locationServiceListener)

    }

    /**
     * Initialized when the activity is constructed, so it exists before initObserve registers it
     * even though it is declared last.
     */
    private val locationServiceListener = object : LocationServiceStateUtils.LocationServiceChangeListener {
        override fun locationServiceEnable(open: Boolean) {
            stateViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeBleState(open))
        }

    }

    inner class ActivityConfig {

        fun back() {
            onBack()
        }


        fun skip() {
            val id = navController?.currentDestination?.id
            // A null destination and any unlisted id both log as WeightManagerIntroduceFragment,
            // and composition-scale variants map to the same enum as their standard pages.
            val logEnum = when (id) {
                null -> UserSkipPageEnum.WeightManagerIntroduceFragment
                R.id.useBodyScalePurposeFragment -> {
                    UserSkipPageEnum.UseBodyScalePurposeFragment
                }
                R.id.weightTargetIntroduceFragment -> UserSkipPageEnum.WeightTargetIntroduceFragment
                R.id.compositionScaleWeightTargetIntroduceFragment -> {
                    UserSkipPageEnum.WeightTargetIntroduceFragment
                }
                R.id.userChooseHasWeightTargetFragment -> UserSkipPageEnum.UserChooseHasWeightTargetFragment
                R.id.weightTargetSetIntroduceFragment,
                R.id.csWeightTargetSetIntroduceFragment -> UserSkipPageEnum.WeightTargetSetIntroduceFragment
                R.id.weightTargetProgressIntroduceFragment, R.id.csWeightTargetProgressIntroduceFragment -> UserSkipPageEnum.WeightTargetProgressIntroduceFragment

                R.id.communityIntroduceFragment -> UserSkipPageEnum.CommunityIntroduceFragment
                else -> UserSkipPageEnum.WeightManagerIntroduceFragment
            }
            logEvent(logEnum)
            // The view model records the enum's tag, while its pageId goes to the analytics event.
            stateViewModel?.disposeIntent(WeightManagerIntroduceAction.RecordUserSkipPage(logEnum.tag))
        }

    }

    /**
     * 上报用户跳过当前页面的事件
     */
    private fun logEvent(logEnum: UserSkipPageEnum) {
        // Failures while building or sending the event are caught and printed, so skip still goes
        // on to record the skipped page.
        try {
            val param: HashMap<String, Any?> = hashMapOf(
                "page_id" to logEnum.pageId
            )
            logCustomerEvent("select_signup_skip", param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
