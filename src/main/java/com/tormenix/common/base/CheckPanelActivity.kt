/*
 * Base activity that turns events from a HealthMainViewModel into UI work: toasts, a message
 * loading dialog, a download progress dialog, and router navigation to panel carrier pages or
 * native pages. initViewModel fetches the view model. initObserve then subscribes to its mainEvent
 * and otherEvent streams, so observers are registered only if the view model is already set. After
 * the built-in handling of each mainEvent, subclasses get addMainEventWork. Route and close events
 * also call addRouteRnPage. Both dialogs live in fields, are built lazily, and are dropped on hide
 * or onStop.
 */
package com.tormenix.common.base

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.MessageLoadingDialog
import com.tormenix.common.manager.DeviceBindPanelManger
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.view.DownloadProgressDialog
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainEvent
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.activityGetActivityScopeViewModel
import com.tormenix.module.activityhelper.ActivityRoute
import com.tormenix.module.activityhelper.TapePageType
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.constant.Constant
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

abstract class CheckPanelActivity<M : ViewModel> : BaseViewDataActivity<M>() {

    /**
     * Stays null until initViewModel runs, and every use is a null-checked call, so events and
     * helpers do nothing before then.
     */
    @JvmField
    var healthMainViewModel: HealthMainViewModel? = null
    /**
     * Kept so that a showLoading call made while the dialog is visible only updates its text
     * instead of stacking a second dialog.
     */
    private var messageLoadingDialog: MessageLoadingDialog? = null
    protected var progressDialog: DownloadProgressDialog? = null

    /**
     * Builds a dialog only when none exists or the current one is hidden, then always sets the
     * progress. For example, events at 10, 40 and 80 while it is open give one dialog updated
     * three times.
     */
    private fun showProgressDialog(category: PanelTypeCategory, progress: Int) {
        if (progressDialog == null || progressDialog?.isShowing == false) {
            progressDialog = DownloadProgressDialog(this)
            // On cancel it closes the download, disconnects the current BLE device and the food
            // scale, and returns to the main route unless the top activity is already
            // HealthMainActivity.
            progressDialog?.setOnDownloadCancelListener {
                healthMainViewModel?.closeDownDialog()
                BleDeviceManager.getInstance()
                    .disConnect(BleDeviceManager.getInstance().connectBleDevice)
                BleManager.disConnectFoodScale(null)
                val activity = ActivityUtils.getTopActivity()
                // The match is made on the class's simple name as a string, so renaming that
                // activity changes this check.
                if (activity != null && !TextUtils.equals(activity::class.simpleName, "HealthMainActivity")) {
                    ARouter.getInstance().build("/main/mainActivity").navigation()
                }
            }
            progressDialog?.showLoading()
        }
        progressDialog?.setProgress(progress)
    }

    /**
     * The reference is always cleared, so the next showProgressDialog builds a fresh dialog and
     * registers its cancel listener again.
     */
    private fun hideProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismissLoading()
        }
        progressDialog = null
    }

    /**
     * The parent setup runs first. Until this assignment, initObserve and the forwarding helpers
     * below skip their work.
     */
    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = activityGetActivityScopeViewModel(
            this,
            HealthMainViewModel::class.java
        )
    }

    /**
     * The cancel flag is applied on both paths, so a later call can change whether an already open
     * dialog can be cancelled.
     */
    fun showLoading(canCancel: Boolean, msg: String?) {
        if(messageLoadingDialog != null && messageLoadingDialog?.isVisible == true){
            messageLoadingDialog?.refreshMsg(msg)
        }else{
            messageLoadingDialog = MessageLoadingDialog(msg).apply {
                this.showDialog(supportFragmentManager)
            }
        }
        messageLoadingDialog?.changeCancelEnable(canCancel)
    }


    /**
     * Dismissal is deferred 300 ms through the view model and does nothing if the view model is
     * null. Exceptions from the check or the dismissal are printed and swallowed.
     */
    fun hideLoading() {
        healthMainViewModel?.delayMain(300) {
            try {
                if (messageLoadingDialog != null && messageLoadingDialog?.isShow()!!) {
                    messageLoadingDialog?.dismissDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initObserve() {

        // Exactly one branch matches per event, and addMainEventWork still runs afterwards, even
        // for event types not listed here.
        healthMainViewModel?.mainEvent?.observe(this) { mainEvent ->
            if (mainEvent is MainEvent.ShowToast) {
                ToastUtil.showCenterMsg(mainEvent.msg)
            } else if (mainEvent is MainEvent.HideLoading) {
                hideLoading()
            } else if (mainEvent is MainEvent.ShowDownload) {
                // Community panels never show the progress dialog, though their HideDownload event
                // still clears it.
                if(mainEvent.category != PanelTypeCategory.PANEL_TYPE_COMMUNITY){
                    showProgressDialog(mainEvent.category, mainEvent.progress)
                }
            } else if (mainEvent is MainEvent.HideDownload) {
                hideProgressDialog()
            } else if (mainEvent is MainEvent.DownloadError) {
                downloadError()
            } else if (mainEvent is MainEvent.RouteRnPage) {
                LogUtils.d("route Panel", mainEvent.category.panelName)
                hideProgressDialog()
                messageLoadingDialog?.dismissDialog()
                when (mainEvent.category) {
                    PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER -> {
                        routePanelCarrier("/app/RnCalfMachineActivity", mainEvent.rnPath)
                    }
                    PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER -> {
                        routePanelCarrier("/app/RnCommonProtocolActivity", mainEvent.rnPath)
                    }
                    PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN -> {
                        routePanelCarrier("/app/RnMassageGunCarrierActivity", mainEvent.rnPath)
                    }
                    PanelTypeCategory.PANEL_TYPE_FASCIA_GUN -> {
                        routePanelCarrier("/app/RnFasciaGunCarrierActivity", mainEvent.rnPath)
                    }
                    PanelTypeCategory.PANEL_TYPE_ROPE -> {
                        // The device id is sent as an empty string when the device or its id is
                        // null.
                        routePanelCarrier(
                            "/app/RNRopeCarrierActivity",
                            mainEvent.rnPath,
                            Pair(Constant.DEVICE_ID, mainEvent.device?.deviceInfoId ?: "")
                        )
                    }
                    PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE -> {
                        DeviceBindPanelManger.getInstance().startBloodPanel()
                    }
                    PanelTypeCategory.PANEL_TYPE_FRIEND -> {
                        routePanelCarrier("/app/FriendRnActivity", mainEvent.rnPath)
                    }
                    PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT -> {
                        // This carrier also receives the device id, empty when missing, and the
                        // panel name under "panelType".
                        routePanelCarrier("/app/OpenBleFootActivity",
                            mainEvent.rnPath,
                        Pair(Constant.DEVICE_ID,mainEvent.device?.deviceInfoId ?: ""),
                        Pair("panelType",PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT.panelName))
                    }
                    else -> {}
                }
                addRouteRnPage()
            } else if (mainEvent is MainEvent.CheckPanel) {
                // Sends the request back into the view model rather than handling it in the
                // activity.
                healthMainViewModel?.checkAllPanel(mainEvent.category,mainEvent.device)
            } else if (mainEvent is MainEvent.RouteSkipWayPanel) {
                ARouter.getInstance().build(mainEvent.activityPath)
                    .withInt("skipWay", mainEvent.skipWay).navigation()
            }else if (mainEvent is MainEvent.RouteNativePage) {
                // A non-null guidePage ignores path entirely and opens the tape carrier with
                // guideType 0 and the Y002 guide page tag.
                if(mainEvent.guidePage != null){
                    ActivityRoute.navigation(
                        "/tape/TapeCarrierActivity",
                        arrayOf(Pair("guideType", 0)),
                        TapePageType.Y002_GUIDE.pageTag
                    )
                }else{
                    val postcard   = ARouter.getInstance()
                        .build(mainEvent.path)
                    // skipWay and device are attached only when non-null, so the target page sees
                    // a missing extra rather than a default.
                    mainEvent.skipWay?.let {
                        postcard .withInt("skipWay", it)
                    }
                    mainEvent.device?.let {
                        postcard .withString("device", it)
                    }
                    // GuideHideClosed is set only for this exact path, with a non-null deviceType
                    // that isForceDevice accepts.
                    if(mainEvent.path == "/bodyScale/newVersionGuideActivity"
                        && mainEvent.deviceType != null
                        && BodyFatScaleVersionDecideManager.isForceDevice(mainEvent.deviceType)){
                        postcard.withBoolean(
                            "GuideHideClosed",true)
                    }
                    postcard.navigation()
                }
                // Runs after either native route branch, dismissing at once rather than through
                // the delayed hideLoading.
                messageLoadingDialog?.dismissDialog()
                addRouteRnPage()
            } else if (mainEvent is MainEvent.CloseBindPage) {
                messageLoadingDialog?.dismissDialog()
                addRouteRnPage()
            }
            addMainEventWork(mainEvent)
        }


        // A separate stream in which only OnPanelError is handled; it does not reach
        // addMainEventWork.
        healthMainViewModel?.otherEvent?.observe(this) { otherEvent ->
            if (otherEvent is MainEvent.OnPanelError) {
                onPanelError()
            }
        }
    }

    /**
     * Besides hiding progress, it disconnects every device known to Ble and also the device
     * currently held by BleDeviceManager.
     */
    fun downloadError() {
        hideProgressDialog()
        Ble.getInstance<TormenixBleDevice>().disconnectAll()
        BleDeviceManager.getInstance().disConnect(BleDeviceManager.getInstance().connectBleDevice)
    }

    /**
     * Hook called after RouteRnPage, RouteNativePage and CloseBindPage are handled; empty by
     * default.
     */
    protected open fun addRouteRnPage() {

    }

    /**
     * Hook for OnPanelError on otherEvent; empty by default.
     */
    protected open fun onPanelError() {

    }

    /**
     * Hook called after the built-in handling of every mainEvent; empty by default.
     */
    protected open fun addMainEventWork(mainEvent: MainEvent) {

    }

    /**
     * The rn path goes under "panel_rn_path" even when null. Extra pairs are added as strings, and
     * the carrier starts with FLAG_ACTIVITY_NEW_TASK.
     */
    private fun routePanelCarrier(
        panelPath: String,
        filePath: String?,
        vararg pairs: Pair<String, String>
    ) {
        val postcard = ARouter.getInstance()
            .build(panelPath)
            .withString("panel_rn_path", filePath)
        pairs.forEach {
            postcard.withString(it.first, it.second)
        }
        postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    fun getHealthMainViewModel(): HealthMainViewModel? {
        return healthMainViewModel
    }

    protected fun setHealthMainViewModel(healthMainViewModel: HealthMainViewModel?) {
        this.healthMainViewModel = healthMainViewModel
    }

    /**
     * Forwards to the view model; does nothing when it is null.
     */
    protected fun checkAllPanel(panelTypeCategory: PanelTypeCategory,device: Device?) {
        healthMainViewModel?.checkAllPanel(panelTypeCategory,device)
    }

    /**
     * Puts an event on the view model's main stream, which the observer in initObserve then
     * handles.
     */
    protected fun setViewModelEvent(mainEvent: MainEvent){
        healthMainViewModel?.setMainEvent(mainEvent)
    }

    /**
     * Dialogs are torn down when the activity stops. The loading dialog is dismissed immediately
     * rather than after the 300 ms delay.
     */
    override fun onStop() {
        super.onStop()
        if (messageLoadingDialog != null && messageLoadingDialog?.isShow()!!) {
            try {
                messageLoadingDialog?.dismissDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        hideProgressDialog()
    }
}
