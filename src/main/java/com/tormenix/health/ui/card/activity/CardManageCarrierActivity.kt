/*
 * Drives a data-bound screen from CardManageCarrierViewModel. initViewModel makes the status bar
 * transparent with dark icons, getDataBindingConfig binds the layout to the view model, and
 * initObserve collects viewEvents to show, update or hide a loading dialog and to show centered
 * toasts. onDestroy closes the dialog if it is still open.
 */
package com.tormenix.health.ui.card.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.health.R
import com.tormenix.health.ui.card.viewmodel.CardManageCarrierEvent
import com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class CardManageCarrierActivity : BaseViewDataActivity<CardManageCarrierViewModel>() {
    /**
     * Created on first use and reused for every loading intent.
     */
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this, false, null, false)
    }

    override fun initViewModel() {
        super.initViewModel()
        // 透明状态栏，深色字体
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_card_manage_carrier, 92, stateViewModel)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // If stateViewModel is null nothing is collected; collection ends when lifecycleScope
            // is cancelled on destroy.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is CardManageCarrierEvent.DisposeUiIntent -> {
                        when (it.uiIntent) {
                            is UiIntent.ShowLoading -> {
                                // The check keeps a repeated ShowLoading from reopening the
                                // dialog; the message is refreshed either way, so a second intent
                                // only updates the text.
                                if (!loadingDialog.isShowing) {
                                    loadingDialog.showLoading()
                                }
                                loadingDialog.refreshMsg(it.uiIntent.msg)
                            }
                            UiIntent.HideLoading -> loadingDialog.dismiss()
                            is UiIntent.ShowToast -> ToastUtil.showCenterMsg(it.uiIntent.msg)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 弹窗可能进来了没有消失
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }
}
