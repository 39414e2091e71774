/*
 * Starts a nutrition data sync. The layout calls config methods that send intents to the view
 * model, and results come back as events. A region picker is launched for a result: it receives
 * the current country code under "params" and returns up to three strings, which are passed to the
 * view model as SelectRegionResult. The view model's events drive a loading dialog, failure
 * toasts, a limit-reached dialog, and closing the screen once the sync request has been sent.
 */
package com.tormenix.foodscale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.viewmodel.NatureScaleDataSyncAction
import com.tormenix.foodscale.viewmodel.NatureScaleDataSyncEvent
import com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class NatureScaleDataSyncActivity : BaseViewDataActivity<NatureScaleDataSyncViewModel>() {

    /**
     * Binding object handed to the layout as BR.config; its methods are the layout's click
     * handlers.
     */
    inner class NatureScaleDataSyncConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_gennec_sync),
            backListener = View.OnClickListener {
                finish()
            }
        )

        /**
         * Sends CheckParam only; validation and sending happen in the view model, and their
         * outcome arrives as events handled in initObserve.
         */
        fun sync() {
            stateViewModel?.disposeIntent(NatureScaleDataSyncAction.CheckParam)
        }

        /**
         * The switch of the password field's type is carried out by the view model.
         */
        fun changePassWordType() {
            stateViewModel?.disposeIntent(NatureScaleDataSyncAction.ChangePassWordType)
        }

        /**
         * Passes the current countryCode, which may be null, under "params"; request code 125 must
         * match the check in onActivityResult.
         */
        fun regionSelect() {
            val intent = Intent(
                this@NatureScaleDataSyncActivity,
                NatureScaleRegionSelectActivity::class.java
            )
            val builder = Bundle()
            builder.putString("params", stateViewModel?.countryCode)
            intent.putExtras(builder)
            startActivityForResult(intent, 125)
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_gennec_data_sync,
            BR.state, stateViewModel
        ).addBindingParam(BR.config, NatureScaleDataSyncConfig())
    }

    /**
     * Created on first use only, when a loading event first arrives.
     */
    internal val loadingDialog by lazy {
        BlackLoadingDialog(this@NatureScaleDataSyncActivity)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this@NatureScaleDataSyncActivity)
        BarUtils.setStatusBarLightMode(this@NatureScaleDataSyncActivity, true)

        // Collection is tied to lifecycleScope and ends when the activity is destroyed; if
        // stateViewModel is null, nothing is collected.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is NatureScaleDataSyncEvent.SyncRequestSendSuccess -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_syncing_nutrition))
                        finish()
                    }

                    is NatureScaleDataSyncEvent.ShowLoading -> {
                        // The isShowing checks make repeated ShowLoading or HideLoading events
                        // harmless.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }

                    is NatureScaleDataSyncEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.checkDismiss()
                        }
                    }

                    is NatureScaleDataSyncEvent.SyncRequestSendFailed -> {
                        // The failure message from the view model is shown as it is.
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    is NatureScaleDataSyncEvent.ShowFiveTimeDialog -> showFiveTimeDialog()
                }
            }
        }
    }

    /**
     * Shows a one-button dialog with no title, icon or left button; the right-button callback adds
     * no action of its own.
     */
    fun showFiveTimeDialog() {
        val dialog = GeneralDialog.Builder(this@NatureScaleDataSyncActivity)
            .rightInvoke {
            }
            .setShowIcon(false)
            .setContent(
                getString(R.string.syncTimersEnd)
            )
            .setShowTitle(false)
            .setShowLeftText(false)
            .setRightText(getString(R.string.key_ok))
            .create()

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request 125 with RESULT_OK and non-null data are handled, so a
        // cancelled picker leaves the view model unchanged.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra becomes an empty string, so the view model always gets three
            // non-null values; for example, a result with only "params" set yields (value, "",
            // "").
            val returnedData = data.extras?.getString("params") ?: ""
            val returnedData1 = data.extras?.getString("params1") ?: ""
            val returnedData2 = data.extras?.getString("params2") ?: ""

            stateViewModel?.disposeIntent(
                NatureScaleDataSyncAction.SelectRegionResult(
                    returnedData,
                    returnedData1,
                    returnedData2
                )
            )
        }
    }

}
