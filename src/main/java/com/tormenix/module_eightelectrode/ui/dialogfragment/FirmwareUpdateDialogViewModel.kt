/*
 * Holds state for the firmware update dialog: the device firmware data taken from the dialog
 * arguments, and a reminder label made from a string resource followed by a colon. The one action
 * handled is ParseArguments. It launches a job that reads the "deviceInfo" serializable entry and
 * publishes it to the LiveData returned by getDeviceFirmwareData.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_eightelectrode.R
import kotlinx.coroutines.Job

class FirmwareUpdateDialogViewModel constructor(application: Application) : BaseIntentViewModel<DeviceFirmwareUpdateDialogAction, DeviceFirmwareUpdateDialogEvent>(application) {
    private val _deviceFirmwareData = MutableLiveData<DeviceFirmwareData>()
    private val deviceFirmwareData: LiveData<DeviceFirmwareData> = _deviceFirmwareData.asLiveData()
    private val firmwareReminder = MutableLiveData<String>(getString(R.string.key_update_details) + ":")

    fun getDeviceFirmwareData() = deviceFirmwareData
    fun getFirmwareReminder() = firmwareReminder

    override suspend fun setIntentCase(action: DeviceFirmwareUpdateDialogAction) {
        when (action) {
            is DeviceFirmwareUpdateDialogAction.ParseArguments -> parseArguments(action.arguments)
        }
    }

    private fun parseArguments(arguments: Bundle?): Job = launchJob({
        // Any of these leaves the LiveData unchanged and raises no error: a null bundle, a missing
        // deviceInfo entry, or a value that is not DeviceFirmwareData.
        arguments?.let {
            (it.getSerializable("deviceInfo"))?.let { it1 ->
                (it1 as? DeviceFirmwareData)?.also { deviceFirmwareData ->
                    _deviceFirmwareData.value = deviceFirmwareData
                }

            }
        }
    })
}
