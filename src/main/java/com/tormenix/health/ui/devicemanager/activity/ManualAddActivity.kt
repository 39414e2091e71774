/*
 * Runs the manual device-adding screen. It shows device categories in a menu list, the
 * configurations of the chosen category in a child list, and nearby BLE devices in a third list.
 * initObserve collects events from ManualAddViewModel and then asks it for the configuration list;
 * the resulting GetDeviceConfig event fills the menu and child adapters. Tapping a child item
 * passes through the function-type and mode checks, then the permission check, then Bluetooth and
 * (below Android S) GPS checks, and finally opens BindCarrierActivity. onResume and onPause start
 * and stop the location receiver, the scan period and the BLE status checks, and EventBus events
 * can close the screen.
 */
package com.tormenix.health.ui.devicemanager.activity

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.base.CheckPanelActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.utils.LocationServiceStateUtils
import com.tormenix.common.utils.firebaseEvents.FoodScaleEvents
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.viewmodel.MainAction
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.database.api.bean.DeviceConfigBeanItem
import com.tormenix.dev_manager.bind.BindCarrierActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityManualAddBinding
import com.tormenix.health.ui.devicemanager.adapter.AddDeviceAdapter
import com.tormenix.health.ui.devicemanager.adapter.ManualChildAdapter
import com.tormenix.health.ui.devicemanager.adapter.ManualMenuAdapter
import com.tormenix.health.ui.devicemanager.viewmodel.ManualAddAction
import com.tormenix.health.ui.devicemanager.viewmodel.ManualAddEvent
import com.tormenix.health.ui.devicemanager.viewmodel.ManualAddViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.event.AddDeviceBean
import com.tormenix.module.event.FinishActivityEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BleStateUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手动添加
 */
class ManualAddActivity: CheckPanelActivity<ManualAddViewModel>() {
    private var binding: ActivityManualAddBinding? = null
    /**
     * Allowlist of function types that may go past the child-item click; any type not listed only
     * shows a toast.
     */
    private val containFunctionType = mutableListOf<String>("1", "5", "7", "4", "6", "8", "9", "10", "11", "15", "18", "19", "23", "24")
    /**
     * Function types refused when ifNormal is 1, even if containFunctionType lets them through.
     */
    private val notSupportInTouristMode = mutableListOf<String>("6", "7", "8", "9", "10", "11", "13", "14", "15", "18", "19", "23", "24")
    val loading by lazy { MsgLoadingDialog(this) }
    /**
     * Replaced with a new list on every GetDeviceConfig event, so its positions always match
     * deviceConfigBeanItem.
     */
    var menuList: java.util.ArrayList<String> = ArrayList()
    /**
     * Assigned only in the GetDeviceConfig handler; menu clicks index into it, so it must be set
     * before the menu has any items to click.
     */
    lateinit var deviceConfigBeanItem:List<DeviceConfigBeanItem>
    /**
     * A menu click marks the tapped position and loads that category's configurations into the
     * child list; for example, tapping position 2 shows deviceConfigBeanItem[2].deviceConfig.
     */
    val manualMenuAdapter by lazy {
        ManualMenuAdapter().apply {
            onMenuItemClickListener = object :ManualMenuAdapter.OnMenuItemClickListener{
                override fun onClick(position: Int) {
                    setCurrentPosition(position)
                    manualChildAdapter.setNewInstance(deviceConfigBeanItem[position].deviceConfig.toMutableList())
                }
            }
        }
    }
    val manualChildAdapter by lazy {
        // Read once, when the adapter is first built, and captured by the click handler; it falls
        // back to 0 when the database or user is null, and later mode changes are not seen.
        val ifNormal = AppDataBase.INSTANCE?.userInfoDao()?.findUser()?.isNormalMode ?: 0
        ManualChildAdapter(ifNormal).apply {
            setOnItemClickListener { _, _, position ->
                val clickItem = getItem(position)
                // Only records a page-browse event and does not return, so the click keeps going
                // through the checks below.
                if (clickItem.functionType == "1") {
                    pageBrowse("select_device_scale", null, "P-device-category")
                }
                // For example, type "2" is not in the allowlist, so it shows the guest reminder
                // when ifNormal is 1 and the stay-tuned message otherwise.
                if (!containFunctionType.contains(clickItem.functionType)) {
                    if (ifNormal == 1) {
                        ToastUtil.showCenterMsg(R.string.key_guest_reminder)
                    } else {
                        ToastUtil.showCenterMsg(R.string.key_staytuned)
                    }
                    return@setOnItemClickListener
                }
                // For example, type "6" passes the allowlist but is stopped here when ifNormal is
                // 1.
                if (ifNormal == 1) {
                    if (notSupportInTouristMode.contains(clickItem.functionType)) {
                        ToastUtil.showCenterMsg(R.string.key_guest_reminder)
                        return@setOnItemClickListener
                    }
                }
                // Only items with protocal "1" or function type "8" go on; other allowed items end
                // the click with no action.
                if (clickItem.protocal == "1" || clickItem.functionType == "8") {
                    //blue tooth
                    if (Optimization4Function.blueToothPermissionIsOk()) {
                        //go to check ble state
                        checkBlueToothState(getItem(position))
                    } else {
                        //apply permission
                        val permissionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            3
                        } else {
                            2
                        }
                        // The callback's nullable isOk is turned into false when null before
                        // permissionResult decides what to do.
                        Optimization4Function.verifyPermission(
                            this@ManualAddActivity,
                            permissionType
                        )
                        { type, isOk, doApply ->
                            permissionResult(type, isOk == true, doApply)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts with an empty list so the RefreshDeviceList handler can clear and refill data in
     * place.
     */
    val deviceAdapter by lazy {
        AddDeviceAdapter().apply {
            setNewInstance(ArrayList())
            itemClick = { position ->
                if (position < data.size && position >= 0) {
                    // Assumes every entry is a TormenixBleDevice, as filled by RefreshDeviceList.
                    val bleDevice = data[position] as TormenixBleDevice
                    // The device type is looked up from the product id taken out of the device's
                    // type string; food scales also record an entry path before the branch below.
                    val deviceType =
                        DeviceConstant.getDeviceType(DeviceConstant.substringPid(bleDevice.deviceType))
                    if (DeviceConstant.allFoodScales.contains(deviceType)) {
                        FoodScaleEvents.setFoodScaleEnterPath("path-device-banddevice-4")
                    }
                    // An already bound device goes to the main view model's check-panel action,
                    // while an unbound one is handed to this screen's view model to pair.
                    if (bleDevice.isBind) {
                        healthMainViewModel?.disposeAction(MainAction.CheckPanelAction(bleDevice, true))
                    } else {
                        stateViewModel?.disposeIntent(ManualAddAction.PairNewBleDevice(bleDevice))
                    }
                }
            }
        }
    }

    /**
     * Finishes this screen after the parent's route handling, unless it is already finishing.
     */
    override fun addRouteRnPage() {
        super.addRouteRnPage()
        if (!isFinishing) finish()
    }

    /**
     * Checks in this order: Bluetooth enabled, then (only below Android S) GPS enabled, then opens
     * BindCarrierActivity; a failed check asks the user to turn that service on instead.
     */
    private fun checkBlueToothState(item: DeviceConfig) {
        if (Ble.getInstance<TormenixBleDevice>().isBleEnable) {
            // The food-scale category is compared as a string because functionType is a string.
            if (FunctionCategory.FOODSCALE.category.toString() == item.functionType) {
                FoodScaleEvents.setFoodScaleEnterPath("path-device-add-manually-5")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                LogManager.instance?.info("device type", "type:${item.functionType},type name:${item.twoCategory}")
                BindCarrierActivity.jumpToActivity(this, 11, item, accessPath = "add-manully")
            } else {
                if (LocationUtils.isGpsEnabled()) {
                    //gps enable
                    LogManager.instance?.info("device type", "type:${item.functionType},type name:${item.twoCategory}")
                    BindCarrierActivity.jumpToActivity(
                        this@ManualAddActivity,
                        11,
                        item,
                        accessPath = "add-manully"
                    )
                } else {
                    //go to enable gps
                    enableLocationService()
                }
            }
        } else {
            //go to enable bluetooth
            Ble.getInstance<TormenixBleDevice>().turnOnBlueTooth(this)
        }
    }

    /**
     * Any FinishActivityEvent closes the screen; it is only delivered while registered with
     * EventBus in initObserve, and runs on the main thread.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(event: FinishActivityEvent) {
        finish()
    }
    /**
     * Puts the layout together with the view model and passes the config object and all three
     * adapters as binding parameters, which is the point where the lazy adapters get built.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_manual_add,
            92,
            stateViewModel
        )
            .addBindingParam(15, ManualAddConfig())
            .addBindingParam(4, manualMenuAdapter)
            .addBindingParam(10, manualChildAdapter)
            .addBindingParam(19, deviceAdapter)
    }

    /**
     * Registers the Bluetooth receiver and EventBus and starts collecting view events, and only
     * then sends GotDeviceConfigList at the end.
     */
    override fun initObserve() {
        super.initObserve()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        BleStateUtils.getInstance()?.registerBluetoothReceiver(this, bleStateListener)
        stateViewModel?.refreshDeviceData()
        // The isRegistered check stops a second register call, which EventBus rejects for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding = getBinding<ActivityManualAddBinding>()
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is ManualAddEvent.ShowLoading -> {
                        // The isShowing checks keep repeated ShowLoading or HideLoading events
                        // from showing or dismissing the dialog twice.
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }

                    is ManualAddEvent.HideLoading -> {
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                    }
                    is ManualAddEvent.GetDeviceConfig -> {
                        // For example, three categories give a menu of three oneCategory names,
                        // and the child list shows the first category's configurations; an empty
                        // list gives an empty menu and passes null to the child adapter.
                        val data = it.list
                        // A new menuList instance is built and filled, then handed to the
                        // menu adapter.
                        menuList = ArrayList()
                        for (i in data) {
                            menuList.add(i.oneCategory)
                        }
                        deviceConfigBeanItem = data
                        manualMenuAdapter.setNewInstance(menuList)
                        val data1 = data.firstOrNull()
                        manualChildAdapter.setNewInstance(data1?.deviceConfig?.toMutableList())

                    }

                    is ManualAddEvent.EnableBlueTooth -> enableBle()
                    is ManualAddEvent.HandlerPermission -> handlerPermission()
                    is ManualAddEvent.RefreshDeviceList -> {
                        // Replaces the scan results in place and then redraws the whole list.
                        deviceAdapter.data?.clear()
                        deviceAdapter.data?.addAll(it.deviceList)
                        deviceAdapter.notifyDataSetChanged()
                    }

                    is ManualAddEvent.HasBindBloodPressure -> {
                        showBloodPressDialog()
                    }

                    is ManualAddEvent.GoConnectPage -> {
                        // Opens the connect flow for the discovered device with no configuration
                        // attached.
                        BindCarrierActivity.jumpToActivity(
                            this@ManualAddActivity,
                            jumpType = 22,
                            deviceConfig = null,
                            device = it.device,
                            accessPath = "device-discovery"
                        )
                    }

                    is ManualAddEvent.EnableLocationService -> {
                        enableLocationService()
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(ManualAddAction.GotDeviceConfigList)
    }

    /**
     * Built once and reused until hideLocationServiceDialog clears it.
     */
    private var locationServiceDialog: PermissionDialog? = null
    private fun enableLocationService() {
        if (locationServiceDialog == null) {
            val permissionInfo = Optimization4Function.getPermissionInfo(7)
            locationServiceDialog = PermissionDialog(permissionInfo)
        }
        locationServiceDialog?.showDialogLossState(supportFragmentManager)
    }

    private fun enableBle() {
        Optimization4Function.checkBlueToothState(this)
    }

    /**
     * Asks for the Bluetooth permission only when verifyPermissionType accepts the type; the
     * answer goes through permissionResult.
     */
    private fun handlerPermission() {
        val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.verifyPermissionType(blueToothPermissionType)) {
            Optimization4Function.verifyPermission(this, blueToothPermissionType) { type, isOk, doApply ->
                permissionResult(type, isOk == true, doApply)
            }
        }
    }

    /**
     * Removes the EventBus and Bluetooth receiver registrations made in initObserve.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        BleStateUtils.getInstance()?.unRegisterBluetoothReceiver(this, bleStateListener)
    }

    /**
     * Only AddDeviceBean events whose type is 1 close the screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(addDeviceBean: AddDeviceBean) {
        if (addDeviceBean.type == 1) {
            finish()
        }
    }


    /**
     * Drops the permission dialog once permissions are granted, hides the location dialog, scans
     * with a 20-second period while the screen is visible, and asks for a fresh BLE status check.
     */
    override fun onResume() {
        super.onResume()
        if (Optimization4Function.blueToothPermissionIsOk()) {
            dialogDismiss()
        }
        hideLocationServiceDialog()
        BleManager.changeScanPeriod(20 * 1000L)
        // The location receiver is needed only below Android S, matching the GPS check in
        // checkBlueToothState.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            registerLocationService()
        }
        stateViewModel?.disposeIntent(ManualAddAction.CheckBleStatus(this@ManualAddActivity))
    }

    private fun registerLocationService() {
        LocationServiceStateUtils.getInstance()?.registerLocationServiceReceiver(this, locationServiceListener)
    }

    private fun unRegisterLocationService() {
        LocationServiceStateUtils.getInstance()?.unRegisterLocationServiceReceiver(this, locationServiceListener)
    }

    /**
     * Reverses onResume: stops scanning, unregisters the location receiver and sets the scan
     * period back to 15 seconds.
     */
    override fun onPause() {
        super.onPause()
        stateViewModel?.stopScan()
        unRegisterLocationService()
        BleManager.changeScanPeriod(15 * 1000L)
    }

    /**
     * When Bluetooth turns off, the device list is cleared; in every case the BLE status is
     * checked again.
     */
    private val bleStateListener = object : BleStateUtils.OnBleStateChangeListener{
        override fun onBleChange(open: Boolean) {
            if (!open) {
                stateViewModel?.disposeIntent(ManualAddAction.ClearDeviceList)
            }
            stateViewModel?.disposeIntent(ManualAddAction.CheckBleStatus(this@ManualAddActivity))
        }
    }

    /**
     * When location turns off, the device list is cleared; when it turns on, the location dialog
     * is hidden. Either way the BLE status is checked again.
     */
    private val locationServiceListener = object : LocationServiceStateUtils.LocationServiceChangeListener{
        override fun locationServiceEnable(open: Boolean) {
            if (!open) {
                stateViewModel?.disposeIntent(ManualAddAction.ClearDeviceList)
            } else {
                hideLocationServiceDialog()
            }
            stateViewModel?.disposeIntent(ManualAddAction.CheckBleStatus(this@ManualAddActivity))
        }
    }

    /**
     * If granted, the BLE status is checked again; if denied with doApply true, an explanation
     * dialog is shown for that permission type; if doApply is false or null, nothing happens.
     */
    fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        //work for check ble permission
        if (isOk) {
            //go to check ble state
            stateViewModel?.disposeIntent(ManualAddAction.CheckBleStatus(this@ManualAddActivity))
        } else if (doApply == true) {
            val permissionBean = Optimization4Function.getPermissionInfo(permissionType)
            if (permissionBean != null) {
                initDialog(permissionBean)
            }
        }
    }

    var permissionDialog: PermissionDialog? = null
    /**
     * Shows the dialog only when this activity is on top, and reuses an existing instance, so a
     * bean passed later is ignored until dialogDismiss clears it.
     */
    fun initDialog(permissionBean: PermissionBean) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is ManualAddActivity) {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialogLossState(supportFragmentManager)
        }
    }

    /**
     * Clears the reference even when the dialog is not visible, so the next initDialog call builds
     * a new dialog.
     */
    fun dialogDismiss() {
        if (permissionDialog != null) {
            if (permissionDialog?.isVisible == true) {
                permissionDialog?.dismissDialog()
            }
            permissionDialog = null
        }
    }

    private fun hideLocationServiceDialog() {
        if (locationServiceDialog != null) {
            if (locationServiceDialog?.isVisible == true) {
                locationServiceDialog?.dismissDialog()
            }
            locationServiceDialog = null
        }
    }

    /**
     * A one-button notice with no title or left button; the right button's callback is empty.
     */
    private fun showBloodPressDialog() {
        GeneralDialog.Builder(this)
            .rightInvoke { }
            .setShowIcon(false)
            .setContent(getString(com.tormenix.dev_manager.R.string.key_connect_BPG))
            .setShowTitle(false)
            .setShowLeftText(false)
            .setRightText(getString(com.tormenix.dev_manager.R.string.key_gotit))
            .create().show()
    }
    /**
     * Bound into the layout so its decoration and its back, refresh and expand handlers can be
     * reached from the views.
     */
    inner class ManualAddConfig{
        val spacesItemDecoration = SpacesItemDecoration(this@ManualAddActivity)
            .setParam(com.tormenix.bodyscale.R.color.color_eeeeee, 1, 16f, 16f)
        fun back() {
            finish()
        }

        /**
         * Without a network connection it only shows a toast; otherwise it asks again for the
         * configuration list.
         */
        fun refresh() {
            if (!NetWorkUtils.isNetworkAvailable(this@ManualAddActivity)){
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            stateViewModel?.disposeIntent(ManualAddAction.GotDeviceConfigList)
        }

        fun changeExpand(){
            stateViewModel?.disposeIntent(ManualAddAction.ChangeExpand)
        }
    }
}
