/*
 * Saves one measurement on the IO dispatcher. It writes the value, unit and optional name into the
 * given entity and stamps it with the connected device's name and firmware. It then posts a saved
 * flag and, when a reset is requested, refreshes the current part's value and moves the selection
 * to the next part.
 */
package com.tormenix.tape.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 保存测量数据
 */
fun TapeHomeViewModel.saveMeasureDataInBackground(
    data: UserEditTapeEntity,
    measureValue: Float,
    measureUnit: LengthUnit,
    inputName: String?,
    isUpload: Boolean,
    needReset: Boolean,
) {
    viewModelScope.launch(Dispatchers.IO) {
        LogUtils.v("saveMeasureData",
            data,
            measureValue,
            measureUnit,
            inputName,
            isUpload,
            needReset)
        tapeDataModule.isRetainOldData = true
        // A null connection state counts as disconnected, so the name and firmware fall back to
        // empty strings and no next part is looked up.
        val connected = deviceConnectState.value ?: false
        val deviceName = if (connected) {
            TapeBleManager.bleDevice?.bleName.orEmpty()
        } else {
            ""
        }
        val firmware = if (connected) {
            TapeBleManager.bleDevice?.firmwareVersion.orEmpty()
        } else {
            ""
        }
        // Only the upload path also hands the input name to the setter; the other path stores just
        // the value and unit.
        if (isUpload) {
            data.setNewBodyLengthCMValue(measureValue, measureUnit, inputName)
        } else {
            data.setNewBodyLength(measureValue, measureUnit)
        }
        // The name is stored only for custom parts; a null or empty name leaves the existing
        // custom name unchanged.
        if (!inputName.isNullOrEmpty() && BodyParts.isCustomPart(data.bodyPart)) {
            data.customBodyName = inputName
        }
        data.deviceName = deviceName
        data.deviceFirmware = firmware
        LogUtils.v(data)
        // postValue is used because this runs off the main thread, and it fires before any reset
        // work.
        _saveState.postValue(true)
        // Devices matching the Ry002V4 check skip the reset entirely, while devices matching the
        // plain Ry002 check skip only the value refresh and still advance.
        if (needReset && !TapeDeviceTypeUtils.deviceIsRy002V4(TapeBleManager.bleDevice)) {
            val isRy002 = TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice)
            if (!isRy002) {
                val current = userDataResource.value?.dataResource?.firstOrNull {
                    //  找到当前界面中的model
                    it.bodyPart == currentSelectedBodyPart.value?.first?.bodyPart
                }
                emitEvent(TapeEvent.RefreshBodyPartsValue(current))
            }
            // When disconnected, nextPart is null, and that null is still passed to
            // changeSelectedBodyPart.
            val nextPart = if (connected) {
                userDataResource.value?.findNextPart(data.bodyPart, currentDeviceMode.value,
                    TapeBleManager.bleDevice)
            } else {
                null
            }
            changeSelectedBodyPart(nextPart, "saveMeasureData")
        }
    }
}
