/*
 * Hosts one of several detail screens in a single navigation container and picks the first screen
 * from an int extra in the launching intent. On creation the graph is inflated, its start
 * destination is chosen and the intent extras become that screen's arguments. After that, the view
 * model's event stream drives toasts and one stored loading dialog.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.DetailCarrierEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.DetailCarrierViewModel
import com.tormenix.common.BR
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class DetailCarrierActivity :
    BaseViewDataActivity<DetailCarrierViewModel>() {
    /**
     * Holds the last dialog made by showLoading. It stays null until the first call, and
     * hideLoading does nothing while it is null.
     */
    private var messageLoadingDialog: BlackLoadingDialog? = null
    override fun getNavFragmentID(): Int = R.id.scale_carrier_fragment

    override fun addCreateEvent() {
        getNavController()?.run {
            val navInflater =
                navInflater.inflate(R.navigation.body_fat_scale_detail_carrier_nav)
            // If the extra is missing, the measurement detail type is used, so a plain launch
            // opens the measurement detail screen.
            val extraName = intent.getIntExtra(
                "carrier_extra_name",
                DetailCarrier.CarrierType.MeasurementDetail.type,
            )
            // Any type value that matches none of the branches below starts at the device settings
            // screen.
            navInflater.setStartDestination(
                when (extraName) {
                    DetailCarrier.CarrierType.MeasurementDetail.type ->
                        R.id.measurement_detail_fragment

                    DetailCarrier.CarrierType.EditRemark.type ->
                        R.id.remark_edit_fragment

                    DetailCarrier.CarrierType.ExportData.type ->
                        R.id.export_data_fragment

                    DetailCarrier.CarrierType.ThirdPartDetail.type ->
                        R.id.scale_third_part_detail_report_fragment

                    else ->
                        R.id.device_settings_fragment
                },
            )

            // The whole extras bundle, including the carrier type key, is passed to the start
            // destination as its arguments.
            setGraph(navInflater, intent.extras)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_body_fat_scale_detail_carrier, BR.state, getStateViewModel())

    override fun initObserve() {
        BarUtils.transparentStatusBar(this@DetailCarrierActivity)
        BarUtils.setStatusBarLightMode(this@DetailCarrierActivity, true)
        lifecycleScope.launch {
            // Collection runs in the lifecycle scope, so it stops when the activity is destroyed.
            // If no view model is returned, nothing is collected.
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is DetailCarrierEvent.HandleIntent -> {
                        when (val intent = it.uiIntent) {
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(intent.msg)
                            }

                            is UiIntent.ShowLoading -> {
                                showLoading(intent.canCancel, intent.msg)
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

    fun showLoading(canCancel: Boolean, msg: String?) {
        // Returns early while the current dialog is visible, so repeated show requests do not
        // stack dialogs. A dialog that is no longer showing is replaced by a new one built with
        // the latest cancel flag.
        messageLoadingDialog?.also {
            if (it.isShowing) return
        }

        messageLoadingDialog = BlackLoadingDialog(this, canCancel).also {
            it.showLoading()
        }
    }

    fun hideLoading() {
        messageLoadingDialog?.checkDismiss()
    }
}
