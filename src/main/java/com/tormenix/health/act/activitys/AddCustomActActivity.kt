/*
 * Lets the user create a custom activity entry from a name, a duration, a calorie value and an
 * image picked from a picture library. User actions reach the view model as AddCustomActAction
 * intents through disposeIntent. The view model answers through its viewEvents flow, which
 * initObserve collects to show toasts, toggle the loading dialog, or post CustomActListUpdateEvent
 * and close the screen. The picture dialog reports its choice back through onClick, which forwards
 * the chosen pic as ChangePic.
 */
package com.tormenix.health.act.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.filter.MinMaxIntInputFilter
import com.tormenix.common.filter.NoStartWithSpaceInputFilter
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.act.adapters.ActTypePicData
import com.tormenix.health.act.dialog.showActTypePicLibDialog
import com.tormenix.health.act.event.CustomActListUpdateEvent
import com.tormenix.health.act.viewmodel.AddCustomActAction
import com.tormenix.health.act.viewmodel.AddCustomActEvent
import com.tormenix.health.act.viewmodel.AddCustomActViewModel
import com.tormenix.health.databinding.ActivityAddCustomActBinding
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddCustomActActivity : BasePermissionActivity<AddCustomActViewModel>(),DialogClickEventListener {

    companion object {
        /**
         * Starts the screen with an extras Bundle that holds no entries.
         */
        fun startActivity(context: Context) {
            val intent = Bundle()
            context.startActivity(Intent(context, AddCustomActActivity::class.java).apply {
                putExtras(intent)
            })
        }
    }

    /**
     * Built lazily, on the first Show or Hide loading event, since isShowing is read there.
     */
    private val loading: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model to the layout as BR.state and a fresh AddCustomActConfig as
        // BR.config, so the layout can reach the handlers below.
        return DataBindingConfig(R.layout.activity_add_custom_act, BR.state, stateViewModel)
            .addBindingParam(BR.config, AddCustomActConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The collector runs in lifecycleScope and so stops with the activity; if stateViewModel
        // is null, no events are collected at all.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AddCustomActEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    is AddCustomActEvent.AddCustomSuccess -> {
                        // Posted before finish() so that subscribers of CustomActListUpdateEvent
                        // learn of the new entry while this screen closes.
                        EventBus.getDefault().post(CustomActListUpdateEvent)
                        finish()
                    }
                    is AddCustomActEvent.AddCustomFailed -> {
                        // Failed and NetWorkError both show the same network message; nothing
                        // carried by the failure is shown.
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is AddCustomActEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    AddCustomActEvent.HideLoading -> {
                        // The isShowing checks keep repeated events from showing the dialog twice
                        // or dismissing one that is already gone.
                        if (loading.isShowing){
                            loading.checkDismiss()
                        }
                    }
                    AddCustomActEvent.ShowLoading -> {
                        if (!loading.isShowing){
                            loading.showLoading()
                        }
                    }
                }
            }
        }
        // Name must not start with a space; duration is limited to 1..60, calories to 1..800
        (getBinding<ActivityAddCustomActBinding>()?.apply {
            etCustomNameValue.filters += NoStartWithSpaceInputFilter()
            etCustomDurationValue.filters += MinMaxIntInputFilter(1, 60)
            etCustomCaloriesValue.filters += MinMaxIntInputFilter(1, 800)
        })

        // Sent last, after the collector and input filters are in place, passing the launching
        // intent's extras to the view model.
        stateViewModel?.disposeIntent(AddCustomActAction.InitParams(intent?.getExtras()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from checking or hiding the keyboard is only printed, so destruction
        // carries on.
        try {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
    /**
     * Inner class so its handlers can call finish(), reach stateViewModel and use
     * supportFragmentManager of this activity.
     */
    inner class AddCustomActConfig{
        fun goBack() {
            finish()
        }

        fun saveCustom() {
            // Records the tap with pageBrowse, then sends SaveCustomAct; the outcome arrives as
            // events handled in initObserve.
            pageBrowse("select_activity_create_confirm", null, "P-activity-create")
            stateViewModel?.disposeIntent(AddCustomActAction.SaveCustomAct)
        }

        fun clickPic() {
            // The picture library opens only when a network is connected; otherwise the network
            // toast shows and nothing opens.
            if (!NetworkUtils.isConnected()){
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }

            showActTypePicLibDialog(supportFragmentManager)

        }
    }

    // Only shown while this activity is on top; any previous permission dialog is replaced
    override fun initDialog(permissionBean: PermissionBean) {
        if (ActivityUtils.getTopActivity() is AddCustomActActivity) {
            if (permissionDialog != null) {
                // The old dialog is dismissed only if it is both visible and showing; it is
                // dropped either way before the new one is made.
                if ((permissionDialog as PermissionDialog).isVisible && (permissionDialog as PermissionDialog).isShow()) {
                    (permissionDialog as PermissionDialog).dismissDialog()
                }
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            (permissionDialog as PermissionDialog).showDialog(supportFragmentManager)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // Only confirm events tagged "ActTypePicLibDialog" whose params are ActTypePicData
                // change the image; other confirms and all other event types are ignored.
                if (dialogEventType.type == "ActTypePicLibDialog"){
                    val params = dialogEventType.params
                    if (params is ActTypePicData){
                        stateViewModel?.disposeIntent(AddCustomActAction.ChangePic(params.pic))
                    }
                }
            }

            else -> Unit
        }
    }
}
