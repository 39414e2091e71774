/*
 * Turns screen intents into device-info work: every action first loads the user from the local
 * database if none is held yet, then goes to its handler. Receiving upgrade info stores the
 * carrier, builds and emits the rows for the device screen, and then, unless the user is a
 * tourist, fetches the latest OTA info to update the stored and shown firmware version. Rename and
 * refresh read the stored carrier, so they do nothing until ReceiveUpgradeDeviceInfo has run. The
 * pregnant switch is kept in MMKV under "tag_is_open_pregnant" plus the user id.
 */
package com.tormenix.common.ui.fragments.device

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.R
import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier
import com.tormenix.common.ui.adaper.DeviceInfoCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_ble.DeviceConstant
import java.math.BigDecimal
import java.util.Locale

class DeviceInfoViewModel(application: Application) :
    BaseIntentViewModel<DeviceInfoAction, DeviceInfoEvent>(application) {

    /**
     * Filled on demand by setIntentCase; it stays null when the DAO finds no user, so the query
     * runs again on every later action.
     */
    private val _userInfo: MutableLiveData<User> = MutableLiveData()
    /**
     * Last carrier received; refreshFirmwareVersion and changeDeviceName read their device from
     * here.
     */
    private val _upgradeDeviceInfoCarrier: MutableLiveData<UpgradeDeviceInfoCarrier> =
        MutableLiveData()

    /**
     * Only receiveUpgradeDeviceInfo uses it, and only on the non-tourist path.
     */
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(action: DeviceInfoAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is DeviceInfoAction.ChangeNameAction -> changeDeviceName(action.secName)
            is DeviceInfoAction.RefreshFirmwareVersion -> refreshFirmwareVersion()
            is DeviceInfoAction.ChangePregnantState -> changePregnantState(
                action.state,
                action.confirm
            )
            is DeviceInfoAction.ReceiveUpgradeDeviceInfo -> receiveUpgradeDeviceInfo(
                action.context,
                action.upgradeDeviceInfoCarrier
            )
        }
    }

    /**
     * Builds the row list from the carrier, emits it at once, then asks the server for the current
     * firmware version.
     */
    private fun receiveUpgradeDeviceInfo(
        context: Context,
        upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier
    ) = launchJob {
        // Stored before anything else so later rename and refresh actions see this device.
        _upgradeDeviceInfoCarrier.value = upgradeDeviceInfoCarrier
        val deviceImg =
            DeviceConstant.getImgByDeviceCategory(
                DeviceConstant.substringPid(upgradeDeviceInfoCarrier.device.deviceType),
                true,
                upgradeDeviceInfoCarrier.device.style
            )

        // Only model "R-A016", TFT scales and the MSB04 scale type get a value, read per user with
        // false as default; every other device gets null. With no user loaded the key ends in
        // "null".
        var isOpenPregnant = if (upgradeDeviceInfoCarrier.device.deviceModel == "R-A016" ||
            DeviceConstant.DeviceType.isTftScale(upgradeDeviceInfoCarrier.device.deviceType) ||
            upgradeDeviceInfoCarrier.device.deviceType == DeviceConstant.DeviceType.DeviceTypeMSB04Scale.tag
        ) {
            MMKVUtils.getBoolean(
                "tag_is_open_pregnant" + "${_userInfo.value?.id}",
                false
            )
        } else {
            null
        }
        // The name falls back to the category text when the nickname is null or blank. The model
        // keeps only the text before "(": "ABC(1.2)" becomes "ABC(" after replaceAfter and then
        // "ABC"; a model without "(" is left unchanged.
        val dataList = mutableListOf(
            DeviceInfoCarrier(
                imgRes = null,
                itemType = getString(R.string.key_name),
                itemValue = upgradeDeviceInfoCarrier.device.deviceNickName?.takeIf { it.isNotBlank() }
                    ?: DeviceConstant.getTxtByDeviceCategoryChild(
                        context,
                        DeviceConstant.substringPid(upgradeDeviceInfoCarrier.device.deviceType)
                    ),
                showArrow = true
            ),
            DeviceInfoCarrier(
                imgRes = null,
                itemType = getString(R.string.key_model),
                itemValue = if (upgradeDeviceInfoCarrier.device.deviceModel.isNullOrEmpty()) ""
                else upgradeDeviceInfoCarrier.device.deviceModel.replaceAfter("(", "")
                    .replace("(", "")
            ),
            DeviceInfoCarrier(
                imgRes = null,
                itemType = getString(R.string.key_device_code),
                itemValue = upgradeDeviceInfoCarrier.device.deviceNumber
            ),
            DeviceInfoCarrier(
                imgRes = null,
                itemType = getString(R.string.key_adress_Mac),
                itemValue = upgradeDeviceInfoCarrier.device.mac
            )
        ).apply {
            // The firmware row comes from one of three sources: the device's own version, the part
            // of the model name in parentheses, or the "--" placeholder.
            upgradeDeviceInfoCarrier.apply {
                // Empty, "0" and "00" all count as no version and fall through to the model-name
                // branch.
                if (!TextUtils.isEmpty(device.firmwareVersion) &&
                    device.firmwareVersion != "0" && device.firmwareVersion != "00"
                ) {
                    // "12" becomes "12.0". The device object itself is changed, so the comparison
                    // with the server version below sees the padded value.
                    if (!device.firmwareVersion.contains(".")) {
                        this.device.firmwareVersion = "${device.firmwareVersion}.0"
                    }
                    // "1.5" is shown as "V1.5", while "v1.5" is kept because the check is done on
                    // the upper-cased text. The upgrade icon appears only when the carrier has an
                    // upgradeDevice.
                    add(
                        DeviceInfoCarrier(
                            itemType = getString(R.string.key_firmware_version),
                            itemValue = if (device.firmwareVersion.uppercase(Locale.getDefault())
                                    .contains("V")
                            ) {
                                device.firmwareVersion
                            } else {
                                "V" + device.firmwareVersion
                            },
                            imgRes =
                                if (upgradeDevice == null) null else R.mipmap.ic_blue_upgrade
                        )
                    )
                } else if (device.deviceModel.indexOf("(") != -1 && device.deviceModel.indexOf(")") != -1 && !device.deviceModel.contains(
                        "V0"
                    )
                ) {
                    // Firmware version taken from between the parentheses of the model name
                    var firmwareVersion =
                        device.deviceModel.subSequence(
                            device.deviceModel.indexOf("(") + 1,
                            device.deviceModel.lastIndexOf(")")
                        )
                    // "XYZ(2)" gives "2" and then "2.0"; unlike the branch above, no "V" prefix is
                    // added and the device object is not changed.
                    if (!firmwareVersion.contains(".")) {
                        firmwareVersion = "$firmwareVersion.0"
                    }
                    add(
                        DeviceInfoCarrier(
                            itemType = getString(R.string.key_firmware_version),
                            itemValue = firmwareVersion.toString(),
                            imgRes =
                                if (upgradeDevice == null) null else R.mipmap.ic_blue_upgrade
                        )
                    )
                } else {
                    // Placeholder row with no icon when neither source gives a version.
                    add(
                        DeviceInfoCarrier(
                            imgRes = null,
                            itemType = getString(R.string.key_firmware_version),
                            itemValue = "--",
                        )
                    )
                }
            }
        }
        // Sent before the network call, so the screen shows local data first. The user id goes out
        // as the text "null" when no user is loaded.
        emitEvent(
            DeviceInfoEvent.SetDeviceInfoData(
                deviceImg,
                isOpenPregnant,
                dataList,
                upgradeDeviceInfoCarrier.device.deviceType,
                _userInfo.value?.id.toString(),
                _userInfo.value?.isTourists() == true
            )
        )

        // A null user also passes this check, because only a confirmed tourist skips the request.
        if (_userInfo.value?.isTourists() != true) {
            // The second argument is 1 for device types listed in lfWifiScales and 0 otherwise.
            remoteRepository.pushTFTUpGradeLastInfo(
                upgradeDeviceInfoCarrier.device.deviceNumber,
                if (DeviceConstant.lfWifiScales.map { it.tag }.contains(upgradeDeviceInfoCarrier.device.deviceType)) {
                    1
                } else {
                    0
                }
            ).apply {
                // A server version of zero or below ends the block with no database write and no
                // event.
                if (BigDecimal(data.currentOtaInfo.firmwareVersion).toFloat() <= 0.0f) return@apply
                // Formatted with onePointDecimalFormat so it can be compared as text with the
                // local and latest versions.
                val tempV = NumberFormatUtils.onePointDecimalFormat.format(
                    BigDecimal(data.currentOtaInfo.firmwareVersion).toFloat()
                )
                LogUtils.v(upgradeDeviceInfoCarrier.device.firmwareVersion, tempV)
                // A match means the shown version is already current, so nothing is written or
                // emitted.
                if (upgradeDeviceInfoCarrier.device.firmwareVersion == tempV) return@apply
                AppDataBase.getInstance().deviceDao()
                    .updateFirmwareVersionByDeviceNumber(
                        upgradeDeviceInfoCarrier.device.deviceNumber,
                        tempV
                    )
                // Becomes true only when the upgrade info has a lastVersion whose formatted value
                // differs from tempV; if it stays null, the event carries false.
                var isNewVerV: Boolean? = null
                upgradeDeviceInfoCarrier.upgradeDevice?.apply {
                    if (lastVersion != null) {
                        isNewVerV = lastVersion?.let {
                            tempV != NumberFormatUtils.onePointDecimalFormat.format(
                                BigDecimal(it).toFloat()
                            )
                        }
                    }
                }
                emitEvent(
                    DeviceInfoEvent.RefreshFirmwareVersion(
                        getString(R.string.key_firmware_version),
                        "V${tempV}",
                        isNewVerV == true
                    )
                )
            }
        }
        return@launchJob
    }


    /**
     * With confirm set, the given state is written directly. Turning the switch on without confirm
     * only asks for confirmation and writes nothing. Turning it off is saved as false at once.
     * Nothing is written while no user is loaded.
     */
    private fun changePregnantState(state: Boolean, confirm: Boolean) {

        if (confirm) {
            _userInfo.value?.apply {
                MMKVUtils.putBoolean(
                    "tag_is_open_pregnant" + "$id",
                    state
                )
            }
        } else {
            if (state) {
                emitEvent(DeviceInfoEvent.ShowPregnantConfirm)
            } else {
                _userInfo.value?.apply {
                    MMKVUtils.putBoolean(
                        "tag_is_open_pregnant" + "$id",
                        false
                    )
                }
            }
        }
    }

    /*** 刷新固件的版本号*/
    private fun refreshFirmwareVersion() = launchJob {
        // Both the carrier and the user are needed, because the version is stored per device
        // number and user id.
        if (_upgradeDeviceInfoCarrier.value == null || _userInfo.value == null) return@launchJob
        val ver = AppDataBase.getInstance().deviceDao()
            .queryFirmwareVersionByDeviceNumber(
                _upgradeDeviceInfoCarrier.value!!.device.deviceNumber,
                _userInfo.value!!.id
            )
        // An event is sent only when the stored version equals the formatted lastVersion, meaning
        // the device now runs the latest firmware, so the upgrade flag is false. Otherwise nothing
        // is emitted.
        if (_upgradeDeviceInfoCarrier.value?.upgradeDevice != null &&
            _upgradeDeviceInfoCarrier.value?.upgradeDevice?.lastVersion != null &&
            ver == NumberFormatUtils.onePointDecimalFormat.format(
                BigDecimal(_upgradeDeviceInfoCarrier.value!!.upgradeDevice!!.lastVersion).toFloat()
            )
        ) {
            emitEvent(
                DeviceInfoEvent.RefreshFirmwareVersion(
                    getString(R.string.key_firmware_version), "V${ver}", false
                )
            )
        }
    }

    /**
     * For tourists the new name is saved locally only. Other users send it to the server first and
     * save it locally only if the reply is accepted. A missing carrier, device number or
     * deviceInfoId stops the rename silently.
     */
    private fun changeDeviceName(secName: String) = launch {
        _upgradeDeviceInfoCarrier.value?.device?.run {
            val deviceNumber = deviceNumber ?: return@run
            if (_userInfo.value?.isTourists() == true) {
                AppDataBase.getInstance().deviceDao().changeDeviceSecName(
                    _userInfo.value?.id ?: 0,
                    deviceNumber,
                    secName
                )
            } else {
                (_upgradeDeviceInfoCarrier.value?.device ?: return@run).apply {
                    // The server is given the device id as "did" together with the new nickname.
                    RetrofitUtils.getService().changeDeviceName(
                        mutableMapOf<String, Any>(
                            "did" to (deviceInfoId ?: return@run),
                            "deviceNickName" to secName,
                        )
                    ).apply {
                        // Only reply code 101 leads to the local rename; any other code leaves the
                        // database unchanged. Both rename paths use 0 as the user id when no user
                        // is loaded.
                        if (this.code == 101) {
                            AppDataBase.getInstance().deviceDao().changeDeviceSecName(
                                _userInfo.value?.id ?: 0,
                                deviceNumber,
                                secName
                            )
                        }
                    }
                }
            }
        }
    }
}
