/*
 * Activity-scoped state for the update screens. It receives actions through setIntentCase and
 * keeps the Device passed in the launch extras. That Device is exposed read-only as deviceInfo to
 * the activity and its fragments.
 */
package com.tormenix.common.dfu

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class DeviceFirmwareUpdateViewModel(application: Application) : BaseIntentViewModel<DeviceFirmwareUpdateAction, DeviceFirmwareUpdateEvent>(application) {

    /**
     * 设备的数据信息
     */
    private val _deviceInfo = MutableLiveData<Device>()
    /**
     * Read-only view; only parseArguments writes the backing value.
     */
    val deviceInfo: LiveData<Device> = _deviceInfo.asLiveData()

    override suspend fun setIntentCase(action: DeviceFirmwareUpdateAction) {
        when (action) {

            is DeviceFirmwareUpdateAction.ParseArguments -> {
                parseArguments(action.arguments)
            }

        }
    }

    /**
     * 解析传入参数
     * @param arguments Bundle?
     */
    private fun parseArguments(arguments: Bundle?) {
        // A null bundle, a missing "device_info" key or a value that is not a Device all leave
        // deviceInfo unchanged.
        arguments?.let {
            (arguments.getSerializable("device_info") as? Device)?.let { device ->
                _deviceInfo.value = device
            }
        }
    }

}
