/*
 * Turns DeviceCarrierAction values into LiveData state: parsed device and upgrade info, the
 * Bluetooth enabled flag and the TFT connection state. A received TFT state is also re-emitted as
 * a DeviceStateEvent.
 */
package com.tormenix.common.ui.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.beans.TftDeviceInfo
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module_ble.BleStateUtils
import kotlinx.coroutines.delay

class DeviceCarrierViewModel(application: Application) : BaseIntentViewModel<DeviceCarrierAction, DeviceCarrierEvent>(application) {
    private val _upgradeDeviceInfoCarrier = MutableLiveData<UpgradeDeviceInfoCarrier?>()
    val upgradeDeviceInfoCarrier = _upgradeDeviceInfoCarrier.asLiveData()

    /**
     * Seeded with the current Bluetooth state so observers have a value before the first change;
     * it is null if BleStateUtils has no instance.
     */
    private val _bleEnableState = MutableLiveData<Boolean?>(BleStateUtils.getInstance()?.isBleEnable())
    val bleEnableState = _bleEnableState.asLiveData()

    private val _tftConnectState = MutableLiveData<TftDeviceInfo?>()
    val tftConnectState = _tftConnectState.asLiveData()

    override suspend fun setIntentCase(action: DeviceCarrierAction) {
        when (action) {
            is DeviceCarrierAction.ParseArguments -> {
                // A null bundle ends the action with no state changed.
                val arguments = action.arguments ?: return
                // as? gives null when dfuInfo is missing or of another type, so the carrier may
                // hold a device with no upgrade info.
                val upGradeInfoParcelable = arguments.getSerializable("dfuInfo") as? UpgradeDevice
                val scaleInfoParcelable = arguments.getSerializable("device_info")
                if (scaleInfoParcelable is Device)
                    _upgradeDeviceInfoCarrier.value = UpgradeDeviceInfoCarrier(scaleInfoParcelable, upGradeInfoParcelable)
                val tftStateParcelable = arguments.getSerializable("tftConnectState")
                if (tftStateParcelable != null) {
                    // The 500 ms wait runs whenever the key is present, even when the value turns
                    // out not to be a TftDeviceInfo.
                    delay(500)
                    if (tftStateParcelable is TftDeviceInfo) {
                        _tftConnectState.postValue(tftStateParcelable)
                        val tftInfo = tftStateParcelable

                        emitEvent(DeviceCarrierEvent.DeviceStateEvent(tftInfo))
                    }
                }
            }
            is DeviceCarrierAction.BleEnableChange -> {
                _bleEnableState.postValue(action.state)
            }
        }
    }

}
