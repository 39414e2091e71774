/*
 * Handles an incoming scheme intent through SchemeViewModel. The activity gets the view model and
 * starts collecting its viewEvents on the lifecycle scope. It then sends the intent's data URI as
 * a ParseData action. The events drive the UI: log lines, showing or hiding a loading dialog, and
 * centered toasts. All other event types are ignored.
 */
package com.tormenix.common.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.viewmodel.SchemeAction
import com.tormenix.common.viewmodel.SchemeEvent
import com.tormenix.common.viewmodel.SchemeViewModel
import com.tormenix.health.activityGetActivityScopeViewModel
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

class AppSchemeActivity : AppCompatActivity() {

    private var schemeViewModel: SchemeViewModel? = null

    /**
     * The dialog is built on first use. Any later reading of loadingDialog creates it if it does
     * not exist yet.
     */
    private val loadingDialog: MsgLoadingDialog by lazy(){
        MsgLoadingDialog(this, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        schemeViewModel = activityGetActivityScopeViewModel(SchemeViewModel::class.java)
        lifecycleScope.launch {
            schemeViewModel?.viewEvents?.collect {
                when(it){
                    is SchemeEvent.LogMsg ->{
                        LogUtils.v("Flow接收到信息${it.msg}")
                    }
                    is SchemeEvent.ShowLoading ->{
                        // The isShowing checks mean a repeated ShowLoading does not show the
                        // dialog twice, and a HideLoading with no dialog visible does nothing.
                        if (!loadingDialog.isShowing){
                            loadingDialog.showLoading()
                        }
                    }
                    is SchemeEvent.HideLoading ->{
                        if (loadingDialog.isShowing){
                            loadingDialog.dismiss()
                        }
                    }
                    is SchemeEvent.ShowToast ->{
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    else -> {}
                }
            }
        }
        // intent.data is null when the activity is started without a URI, and that null is passed
        // to the view model unchanged.
        schemeViewModel?.disposeIntent(SchemeAction.ParseData(this.intent.data))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Reading loadingDialog here creates the dialog even if no event ever used it, but it only
        // dismisses a dialog that is showing.
        if (loadingDialog.isShowing){
            loadingDialog.dismiss()
        }
    }


}
