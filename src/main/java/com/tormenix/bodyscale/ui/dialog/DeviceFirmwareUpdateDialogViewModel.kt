/*
 * Holds the firmware update dialog's state. The firmware data read from the dialog arguments is
 * exposed read-only. A reminder label starts as the update details text followed by a colon. The
 * only action, ParseArguments, is handled inside a job started by launchJob.
 */
package com.tormenix.bodyscale.ui.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job

/**
 * Describe : 设备固件更新
 */
class DeviceFirmwareUpdateDialogViewModel(application: Application) : BaseIntentViewModel<DeviceFirmwareUpdateDialogAction, DeviceFirmwareUpdateDialogEvent>(application) {

    private val _deviceFirmwareData: MutableLiveData<DeviceFirmwareData> = MutableLiveData()
    /**
     * Read-only view of the private live data; only parseArguments writes it.
     */
    val deviceFirmwareData: LiveData<DeviceFirmwareData> = _deviceFirmwareData.asLiveData()

    val firmwareReminder: MutableLiveData<String> = MutableLiveData(getString(R.string.key_update_details) + ":")

    override suspend fun setIntentCase(action: DeviceFirmwareUpdateDialogAction) {
        when (action) {
            is DeviceFirmwareUpdateDialogAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }


    /**
     * Nothing changes when the bundle is null, when it has no "deviceInfo" entry or when that
     * entry is of another type.
     */
    private fun parseArguments(arguments: Bundle?): Job = launchJob({
        arguments?.apply {
            // takeIf lets only a DeviceFirmwareData through, so the cast below cannot fail.
            getSerializable("deviceInfo")?.takeIf { it is DeviceFirmwareData }?.let {
                _deviceFirmwareData.value = it as DeviceFirmwareData
            }
        }
    })
}
