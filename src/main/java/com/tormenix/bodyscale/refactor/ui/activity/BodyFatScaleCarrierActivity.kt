/*
 * Hosts a navigation graph whose start page comes from the int extra, and passes the intent extras
 * to that page as arguments. Switch events for adult or baby manual input set a flag instead of
 * navigating directly. onResume then fires the matching global action and clears the flag, so the
 * navigation waits until the activity is resumed. Toast and loading requests come from the view
 * model as view events collected in lifecycleScope. EventBus registration happens in initObserve
 * and is undone in onDestroy.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierViewModel
import com.tormenix.common.BR
import com.tormenix.common.refactor.bean.ScaleCarrierFragmentSwitchData
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BodyFatScaleCarrierActivity :
    BaseViewDataActivity<BodyFatScaleCarrierViewModel>() {
    // Navigation requested by a switch event is carried out in onResume
    private var isShouldNavigateToInput = false
    /**
     * Baby counterpart of the flag above; if both are set, onResume handles the adult one first
     * and leaves this one for a later resume.
     */
    private var isShouldNavigateToBabyInput = false
    /**
     * Kept so hideLoading can dismiss the dialog that showLoading created.
     */
    private var messageLoadingDialog: BlackLoadingDialog? = null

    /**
     * Only the adult and baby manual input codes lead to navigation. A request is dropped when
     * that input page is already the current destination, so the same page is not pushed twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverFragmentSwitchEvent(data: ScaleCarrierFragmentSwitchData) {
        val type = data.type
        if (
            type != BodyFatScaleCarrier.CarrierType.AdultUserManualInput.type
            && type != BodyFatScaleCarrier.CarrierType.BabyUserManualInput.type) {
            return
        }
        when(data.type) {
            BodyFatScaleCarrier.CarrierType.AdultUserManualInput.type -> {
                // With a null navController the comparison is false, so the flag is still set.
                if (navController?.currentDestination?.id == R.id.adult_user_manual_input_fragment) {
                    return
                }
                isShouldNavigateToInput = true
            }
            BodyFatScaleCarrier.CarrierType.BabyUserManualInput.type -> {
                if (navController?.currentDestination?.id == R.id.baby_user_manual_input_fragment) {
                    return
                }
                isShouldNavigateToBabyInput = true
            }
            else -> {
                return
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_body_fat_scale_carrier, BR.state, stateViewModel)

    override fun getNavFragmentID(): Int = R.id.scale_carrier_fragment

    /**
     * Example: an extra of 5 starts at the scale data comparison detail page. A missing extra
     * defaults to 0, and an unknown value such as 9 also falls back to device settings.
     */
    override fun addCreateEvent() {
        navController?.let {
            val navGraph = it.navInflater.inflate(R.navigation.body_fat_scale_carrier_nav)
            val baseUserId = intent.getIntExtra(
                BodyFatScaleCarrier.CarrierExtraName,
                BodyFatScaleCarrier.CarrierType.DeviceSetting.type
            )
            navGraph.setStartDestination(
                when (baseUserId) {
                    BodyFatScaleCarrier.CarrierType.DeviceSetting.type -> {
                        R.id.device_settings_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.AdultUserManualInput.type -> {
                        R.id.adult_user_manual_input_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.SelectDataCompared.type -> {
                        R.id.select_data_compared_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.MeasurementReport.type -> {
                        R.id.measurement_report_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.BodyFatSetting.type -> {
                        R.id.body_fat_setting_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.ScaleDataComparison.type -> {
                        R.id.scale_data_comparison_detail_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.BabyUserManualInput.type -> {
                        R.id.baby_user_manual_input_fragment
                    }
                    BodyFatScaleCarrier.CarrierType.WeighingReminder.type -> {
                        R.id.weighing_reminder_fragment
                    }
                    else -> R.id.device_settings_fragment
                }
            )
            // All intent extras, including the caller bundle and the page code itself, become the
            // start destination's arguments.
            it.setGraph(navGraph, intent.extras)
        }
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Collection lasts as long as lifecycleScope, so until the activity is destroyed; a null
        // stateViewModel means no events are collected.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is BodyFatScaleCarrierEvent.HandleIntent -> {
                        when (val uiIntent = event.uiIntent) {
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(uiIntent.msg)
                            }
                            is UiIntent.ShowLoading -> {
                                showLoading(uiIntent.canCancel,uiIntent.msg)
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

    override fun onResume() {
        super.onResume()
        // The else-if allows at most one navigation per resume.
        if (isShouldNavigateToInput) {
            navController?.navigate(R.id.action_global_adult_user_manual_input_fragment)
            isShouldNavigateToInput = false
        } else if (isShouldNavigateToBabyInput) {
            navController?.navigate(R.id.action_global_baby_user_manual_input_fragment)
             isShouldNavigateToBabyInput = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A dialog is created only when none exists or the last one is no longer showing. A second
     * ShowLoading while one is visible is ignored, including its canCancel value, and msg is never
     * passed to the dialog.
     */
    fun showLoading(canCancel: Boolean,msg:String?) {
        if (messageLoadingDialog == null || !messageLoadingDialog!!.isShowing) {
            messageLoadingDialog = BlackLoadingDialog(this,canCancel)
            messageLoadingDialog!!.showLoading()
        }
    }

    fun hideLoading() {
        // Does nothing when no dialog has ever been created.
        messageLoadingDialog?.checkDismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }
}
