/*
 * Runs the device management screen. It lists the user's bound devices in a DeviceAdapter, turns
 * taps on list items into intents for its own DeviceViewModel or for the activity-scoped
 * HealthMainViewModel, and reacts to the DeviceEvent stream by updating the list, showing the
 * delete dialog or opening other screens. Device data starts in the application-scoped
 * HealthAppViewModel's allDevice LiveData. It is passed to the state view model and comes back as
 * SetDeviceData and SetUpgradeDeviceList events. A sticky EventBus event sets isUpdateView, and
 * onResume uses that flag to redraw the list once.
 */
package com.tormenix.health.ui.fragments.device

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.common.CommonApp
import com.tormenix.common.event.UpdateDeviceEvent
import com.tormenix.common.manager.TuyaManager
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.UserActionFrom
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.health.ui.devicemanager.activity.ManualAddActivity
import com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog
import com.tormenix.health.ui.devicemanager.wifi.SetWifiActivity
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.naturescale.FoodScaleBleManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onClick handles confirm events from the delete dialog by matching the dialog class's simple
 * name, which completes the two-step delete.
 */
class DeviceFragment : BaseViewDataFragment<DeviceViewModel>(), DialogClickEventListener {

    /**
     * Activity-scoped and shared with the host activity. It stays null until initViewModel runs,
     * and every use goes through a safe call, so routing does nothing while it is null.
     */
    var healthMainViewModel: HealthMainViewModel? = null
    private var healthAppViewModel: HealthAppViewModel? = null
    /**
     * Set by updateDeviceRedDot. onResume reads it and clears it, so any number of events that
     * arrive between resumes cause only one notifyDataSetChanged.
     */
    var isUpdateView = false

    /**
     * Created on first access, from either the binding config or initObserve. The position
     * argument p is not used by any handler.
     */
    private val deviceAdapter: DeviceAdapter by lazy {
        DeviceAdapter().apply {
            this.onDeviceItemClickListener = object : DeviceAdapter.OnDeviceItemClickListener {
                override fun onClickMore(p: Int, deviceCarrier: DeviceCarrier) {
                    stateViewModel?.disposeIntent(DeviceAction.ReviewDevice(deviceCarrier))
                }

                override fun onClickContent(p: Int, deviceCarrier: DeviceCarrier) {
                    // Logs the tracking event before the panel route, so the log is written even
                    // when healthMainViewModel is null.
                    pageScaleEvent("path-device-sclae-4")
                    healthMainViewModel?.disposeIntent(
                        HealthMainAction.UserRoutePanel(
                            deviceCarrier.device,
                            UserActionFrom.DevManage
                        )
                    )
                }

                override fun onClickDelete(p: Int, deviceCarrier: DeviceCarrier) {
                    // Deletion is two-step: this first intent is unconfirmed, and only the
                    // dialog's confirm callback below sends confirm = true.
                    stateViewModel?.disposeIntent(DeviceAction.DeleteDevice(deviceCarrier.device, confirm = false))
                }

                override fun onClickWifi(p: Int, deviceCarrier: DeviceCarrier) {
                    stateViewModel?.disposeIntent(DeviceAction.SetDeviceWifi(deviceCarrier))
                }
            }
        }
    }

    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // set Devices
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for the lifetime of the view and is cancelled when the view is destroyed.
            // If viewEvents is null, nothing is collected.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DeviceEvent.SetUpgradeDeviceList -> {
                        deviceAdapter.setUpgradeDeviceData(it.data)
                    }
                    is DeviceEvent.SetDeviceData -> {
                        deviceAdapter.checkData(it.deviceData)

                        // A null list and an empty list both show the empty view, whose action
                        // opens ManualAddActivity. If getNoDataEmpty returns null, no empty view
                        // is set.
                        if (!it.deviceData.isNullOrEmpty()) {
                            deviceAdapter.removeEmptyView()
                        } else {
                            deviceAdapter.getNoDataEmpty() {
                                startActivity(
                                    Intent(
                                        activity,
                                        ManualAddActivity::class.java
                                    )
                                )
                            }?.let {
                                deviceAdapter.setEmptyView(it)
                            }
                        }
                    }
                    is DeviceEvent.HandoutUiIntent -> {
                        // UI intents from the device view model are passed on unchanged to the
                        // activity-level view model.
                        healthMainViewModel?.disposeIntent(HealthMainAction.ReceiveIntent(it.uiIntent))
                    }
                    is DeviceEvent.RefreshDeviceData -> {
                        it.device?.run {
                            // For these two device type codes, the food-scale BLE link is dropped
                            // only while the fragment is attached, and the Tuya record is removed
                            // by the device's mac. Any other type goes straight to the refresh.
                            if (deviceType == "00012" || deviceType == "00015") {
                                if (activity != null) {
                                    FoodScaleBleManager.getInstance()?.disConnect(null)
                                }
                                // 删除涂鸦数据
                                TuyaManager.getInstance()?.removeTuyaDeviceByMac(mac)
                            }
                        }
                        // Runs for every RefreshDeviceData event, even when it.device is null.
                        healthAppViewModel?.refreshDeviceData()
                    }
                    is DeviceEvent.DeleteDeviceConfirm -> {
                        // Stops a second DeleteDeviceDialog from stacking when the event repeats.
                        // return@collect skips only this event, and collection goes on.
                        if (childFragmentManager.fragments.any { fragment -> fragment is DeleteDeviceDialog }) return@collect

                        val deleteDeviceDialog = DeleteDeviceDialog().apply {
                            // The dialog receives the device under the "deviceInfo" key, and its
                            // confirm comes back through onClick as a Device param.
                            arguments = bundleOf("deviceInfo" to it.device)
                        }
                        deleteDeviceDialog.showDialogLossState(childFragmentManager)
                    }
                    is DeviceEvent.RouteDeviceInfo -> {
                        // Opens the carrier in DeviceSetting mode, keyed by the device mac.
                        // Nothing happens if the fragment is detached.
                        activity?.let { it1 ->
                            BodyFatScaleCarrier.startBodyFatScaleCarrier(
                                it1,
                                BodyFatScaleCarrier.CarrierType.DeviceSetting,
                                bundleOf("deviceMac" to it.mac)
                            )
                        }
                    }
                    is DeviceEvent.RouteSetUpWifi -> {//redirectsToWifiConfigurationPage
                        // A missing deviceType gives null, which matches neither branch and falls
                        // to the empty else.
                        when (it.bundle.getString("deviceType")) {
                            in DeviceConstant.lfWifiScales.map { it.tag } -> {
                                // The network check comes before the guest check, so an offline
                                // guest sees only the network toast.
                                if (!NetworkUtils.isConnected()) {
                                    ToastUtil.showCenterMsg(getString(com.tormenix.module_running_machine.R.string.key_networkException_popup))
                                    return@collect
                                }
                                // A null user info or a null isTourists flag does not equal true,
                                // so the flow goes on to the Wi-Fi screen.
                                if (healthAppViewModel?.appUserInfo?.value?.isTourists == true) {
                                    ToastUtil.showCenterMsg(R.string.key_wifi_guest)
                                } else {
                                    // The mac extra is read from the bundle's "device_info" key,
                                    // while number and type are copied under their own keys.
                                    activity?.startActivity(
                                        Intent(activity, TFTWifiActivity::class.java)
                                            .putExtra(Constant.DEVICE_MAC,it.bundle.getString("device_info"))
                                            .putExtra("deviceNumber",it.bundle.getString("deviceNumber"))
                                            .putExtra("deviceType",it.bundle.getString("deviceType"))
                                    )
                                }
                            }

                            // The double-model scale gets the whole event bundle plus IS_BINDING =
                            // true, rather than selected extras.
                            DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel.tag -> {
                                activity?.startActivity(
                                    Intent(activity, SetWifiActivity::class.java)
                                        .putExtras(it.bundle)
                                        .putExtras(bundleOf("IS_BINDING" to true))
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        // Each allDevice emission sends two intents in order: the device list, then the
        // upgrade-list request. When the fragment has no context, the application context is used.
        healthAppViewModel?.allDevice?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(DeviceAction.ReceiveUserDevice(context?:CommonApp.mContext,it), DeviceAction.ObtainUpgradeDeviceListByUserId)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = fragmentGetActivityScopeViewModel(HealthMainViewModel::class.java)
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the state view model, a DeviceConfig handler and the adapter to the layout's
        // binding variables by their generated ids.
        return DataBindingConfig(R.layout.fragment_device, 92, stateViewModel)
            .addBindingParam(15, DeviceConfig())
            .addBindingParam(4, deviceAdapter)
    }

    override fun onResume() {
        super.onResume()

        LogUtils.v("Density", "Density value: ${resources.displayMetrics.density}")
        // Redraws the whole list only when a device-update event arrived since the last resume.
        if (isUpdateView) {
            isUpdateView = false
            deviceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters in onDestroy rather than onDestroyView, so registration spans the fragment
     * instance. The isRegistered check in initObserve stops a double registration when the view is
     * recreated.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    //用来订阅事件的方法
    //sticky 代表是否粘性事件
    //threadMode 代表运行所在的线程，MAIN 即 主线程
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateDeviceRedDot(updateDeviceEvent: UpdateDeviceEvent) {
        // Removing the sticky event stops it being delivered again on a later registration, which
        // would set isUpdateView once more.
        EventBus.getDefault().removeStickyEvent(updateDeviceEvent)//消费掉这个sticky的事件
        isUpdateView = true
    }

    /**
     * Click handler exposed to the layout. addDevice records a page-browse entry, then opens the
     * manual add screen.
     */
    inner class DeviceConfig {
        fun addDevice() {
            pageBrowse(
                "select_device_add",
                null,
                "P-device"
            )
            startActivity(
                Intent(
                    activity,
                    ManualAddActivity::class.java
                )
            )
        }
    }

    /**
     * Acts only on a confirm from DeleteDeviceDialog. Other and cancel events are deliberately
     * no-ops.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    DeleteDeviceDialog::class.simpleName -> {
                        val params = dialogEventType.params
                        // A params value that is not a Device is ignored, so no confirmed delete
                        // is sent.
                        if (params is Device) {
                            stateViewModel?.disposeIntent(
                                DeviceAction.DeleteDevice(
                                    params,
                                    confirm = true
                                )
                            )
                        }
                    }
                }
            }

            is DialogEventType.OtherEvent -> {

            }

            is DialogEventType.CancelEvent -> {

            }
        }
    }

    /**
     * When the fragment is hidden, such as on a tab switch, an open delete dialog is dismissed,
     * allowing state loss, so it does not linger over another screen. Only the first match is
     * dismissed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            val dialogFragments = childFragmentManager.fragments
            dialogFragments.firstOrNull { fragment -> fragment is DeleteDeviceDialog }?.let {
                (it as DeleteDeviceDialog).dismissAllowingStateLoss()
            }
        }
    }
}
