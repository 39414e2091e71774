/*
 * Hosts a navigation graph whose start page is chosen from the int page type that
 * CompositionCarrier puts into the launching intent, and passes all intent extras to that page as
 * its arguments. It also collects view model events to show toasts and a loading dialog. EventBus
 * events asking for the adult or baby manual input page only set a flag, and onResume performs
 * that navigation and clears the flag. The activity registers with EventBus in initObserve and
 * unregisters in onDestroy.
 */
package com.tormenix.module_eightelectrode.ui.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.refactor.bean.ScaleCarrierFragmentSwitchData
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.CarrierEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CarrierViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

const val SELECT_USER_SUC : String = "select_user_suc"

class CompositionCarrierActivity : BaseViewDataActivity<CarrierViewModel>() {
    /**
     * Holds the last loading dialog created; showLoading replaces it only when none exists or the
     * previous one is no longer showing.
     */
    private var messageLoadingDialog: BlackLoadingDialog? = null

    override fun getNavFragmentID(): Int {
        return R.id.fragmentContainerView
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_composition_carrier, 0, null)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true)

        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initObserve runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The collection is tied to the activity's lifecycleScope and is cancelled when the
        // activity is destroyed. If stateViewModel is null, nothing is collected.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is CarrierEvent.ToastDialogEvent -> {
                        when (val uiIntent = it.uiIntent) {
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(uiIntent.msg);
                            }
                            is UiIntent.ShowLoading -> {
                                showLoading(uiIntent.canCancel)
                            }
                            is UiIntent.HideLoading -> {
                                hideLoading()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        navController?.let {
            val navGraph = it.navInflater.inflate(R.navigation.nav_composition_setting)
            // A missing extra gives type 0, so a plain launch opens the all-settings page.
            val carrierType = intent.getIntExtra(CompositionCarrier.CarrierExtraName, CompositionCarrier.CarrierType.AllSetting.type)
            val startFragmentId: Int = when (carrierType) {
                CompositionCarrier.CarrierType.AllSetting.type -> {
                    R.id.compositionAllSettingFragment
                }
                CompositionCarrier.CarrierType.SelectUser.type -> {
                    R.id.distributeUserFragment
                }
                CompositionCarrier.CarrierType.GoalInfo.type -> {
                    R.id.goalInfoFragment
                }
                CompositionCarrier.CarrierType.SelectComparedData.type -> {
                    R.id.selectDataComparedFragment
                }
                CompositionCarrier.CarrierType.MeasurementDetail.type -> {
                    R.id.measurementDetailFragment
                }
                CompositionCarrier.CarrierType.ScaleDataComparisonDetail.type -> {
                    R.id.compositionScaleDataComparisonDetailFragment
                }
                CompositionCarrier.CarrierType.AdultManualInput.type -> {
                    R.id.manualInputFragment
                }
                CompositionCarrier.CarrierType.BabyManualInput.type -> {
                    R.id.manualInputBabyFragment
                }
                CompositionCarrier.CarrierType.ThirdPartDetail.type -> {
                    R.id.thirdPartReportFragment
                }
                else -> {
                    R.id.compositionAllSettingFragment
                }
            }
            navGraph.setStartDestination(startFragmentId)
            // The whole extras bundle, including the page type key itself, becomes the start
            // destination's arguments.
            it.setGraph(navGraph, intent.extras)
        }
    }

    /**
     * These two flags carry a navigation request from the event handler to the next onResume. If
     * both are set, the adult page wins and the baby flag stays set until a later resume.
     */
    private var isShouldNavigateToInput = false;
    private var isShouldNavigateToBabyInput = false;

    override fun onResume() {
        super.onResume()
        if (isShouldNavigateToInput) {
            navController?.navigate(R.id.action_global_adult_manual_input_fragment)
            isShouldNavigateToInput = false
        } else if (isShouldNavigateToBabyInput) {
            navController?.navigate(R.id.action_global_baby_manual_input_fragment)
            isShouldNavigateToBabyInput = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun showLoading(canCancel: Boolean){
        // While a dialog is still showing, further calls do nothing, so a different canCancel
        // value from a later call is ignored.
        if (messageLoadingDialog == null || messageLoadingDialog?.isShowing == false) {
            messageLoadingDialog = BlackLoadingDialog(this, canCancel)
            messageLoadingDialog?.showLoading()
        }
    }

    private fun hideLoading(){
        messageLoadingDialog?.checkDismiss()
    }

    /**
     * Events are delivered on the main thread. Removing the sticky copy stops the same switch
     * request from reaching this or another subscriber again when it registers later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverFragmentSwitchEvent(data: ScaleCarrierFragmentSwitchData) {
        // 设置触发后消失
        EventBus.getDefault().removeStickyEvent(data)

        // For type 5 while the adult input page is already current, the handler returns without
        // setting the flag, so no second copy is pushed. The baby case works the same way. Every
        // other type is ignored.
        var type = data.type
        if (type == CompositionCarrier.CarrierType.AdultManualInput.type) {
           if ((navController?.currentDestination != null) && navController?.currentDestination?.id == R.id.manualInputFragment) {
               return
           }
           isShouldNavigateToInput = true
        } else if (type == CompositionCarrier.CarrierType.BabyManualInput.type) {
            if ((navController?.currentDestination != null) && navController?.currentDestination?.id == R.id.manualInputBabyFragment) {
                return
            }
            isShouldNavigateToBabyInput = true
        }
    }
}
