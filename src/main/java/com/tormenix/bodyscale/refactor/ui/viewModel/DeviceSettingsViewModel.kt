/*
 * Runs the device settings screen for one device: it loads the device and users from the local
 * database, builds the rows of the settings list, checks for firmware upgrades, renames or unbinds
 * the device, and passes matching Bluetooth scan results to the scale connection helper. Actions
 * come in through setIntentCase, and results go out as DeviceSettingsEvent values through
 * emitEvent. The fields device, masterUser, selectUser and upgradeDevice are shared by all
 * handlers. Each handler returns early while the fields it needs are null. ParseArguments is
 * joined, so the fields it loads are set before that action finishes. Guest users (isTourists)
 * change only the local database, while signed-in users go through the remote repository first.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.ScalesConnectAndDealDataFunction
import com.tormenix.bodyscale.refactor.manager.ScaleDeviceBarManager
import com.tormenix.bodyscale.refactor.ui.adapter.DeviceSettingsAdapter
import com.tormenix.common.refactor.bean.DeviceSettingAction
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchIO
import com.tormenix.module.constant.BUZZER_DEVICE_ARRAY
import com.tormenix.module.enums.UiCorner
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.util.Locale

/**
 * Takes DeviceSettingsAction values as input and emits DeviceSettingsEvent values as output,
 * through the base intent view model.
 */
class DeviceSettingsViewModel(application: Application) :
    BaseIntentViewModel<DeviceSettingsAction, DeviceSettingsEvent>(application) {

    /**
     * Filled by parseArguments from findUserThatMayNull. Its isTourists flag picks the local-only
     * or remote path in delete, rename and firmware checks, and its id keys the per-user MMKV
     * flags.
     */
    var masterUser: User? = null
    /**
     * Read only by handlerBleDevice, which passes it to the scale connection helper.
     */
    var selectUser: User? = null
    /**
     * Set by checkFirmwareUpgrade. While it is null, the firmware row's click does nothing and
     * refreshFirmwareVersion returns without emitting.
     */
    private var upgradeDevice: UpgradeDevice? = null
    /**
     * Loaded by MAC in parseArguments. It stays null when no user is found, and then list
     * building, deletion and renaming all do nothing.
     */
    var device: Device? = null
    private val remoteRepository by lazy { RemoteRepository() }
    /**
     * Built on first use with this view model, so the helper can report back through it.
     */
    private val scalesConnectAndDealDataFunction by lazy { ScalesConnectAndDealDataFunction(this) }

    private val _emojiList = MutableLiveData<List<String>>()
    /**
     * Read-only view of the emoji list filled by getEmojiList.
     */
    val emojiList= _emojiList.asLiveData()

    /**
     * Sends each action to its handler. Apart from ParseArguments, the handlers start their own
     * coroutines and are not awaited here.
     */
    override suspend fun setIntentCase(action: DeviceSettingsAction) {
        when (action) {
            is DeviceSettingsAction.ParseArguments -> parseArguments(action.arguments).join()
            is DeviceSettingsAction.GetSettingList -> getSettingList()
            is DeviceSettingsAction.CheckFirmwareUpgrade -> {
                // Same gate as in dynamicAddSettings: only device types with an upgrade function
                // get a remote firmware check.
                device?.let {
                    if (DeviceConstant.hasUpgradeFunctionDevice(it.deviceType)) {
                        checkFirmwareUpgrade(it)
                    }
                }
            }

            is DeviceSettingsAction.HandlerBleDevice -> handlerBleDevice(action.baseBleDevice)

            is DeviceSettingsAction.DeleteDevice -> deleteDevice()

            is DeviceSettingsAction.RefreshFirmwareVersion -> refreshFirmwareVersion()

            is DeviceSettingsAction.GetEmojiList -> getEmojiList()
        }
    }

    /**
     * Reads the emoji_list.txt asset line by line and drops blank lines, so "a", "", "b" gives
     * ["a", "b"]. use and useLines close the stream and the reader.
     */
    private fun getEmojiList() = launchIO({
        val list = getApplication<Application>().assets.open("emoji_list.txt").use { inputStream ->
            inputStream.bufferedReader().useLines { line ->
                line.filter { it.isNotBlank() }.toList()
            }
        }
        // postValue is used because this runs inside launchIO rather than on the main thread.
        _emojiList.postValue(list)
    })


    /**
     * 处理蓝牙返回给界面的设备直至界面关闭
     */
    private fun handlerBleDevice(baseBleDevice: TormenixBleDevice) {
        //设备已经连接
        if (ScaleConnectStateManager.isConnectedState()) return
        // Scan results are ignored until a device has been loaded, and also whenever a scale is
        // already connected.
        val device = device ?: return
        //不是同个设备
        if (baseBleDevice.deviceNumber != device.deviceNumber) return
        // Without a selected user there is no one to attach the measurement to, so the result is
        // dropped.
        val selectUser = selectUser ?: return

        // Clears the helper's queued devices first, then hands over this device. The boolean tells
        // it whether the device type is one of the lfColorScales tags.
        scalesConnectAndDealDataFunction.apply {
            clearBleDeviceQueue(true)
            val lfColorScalesArray = DeviceConstant.lfColorScales.map { it.tag }
            receiveScalesDevice(baseBleDevice, selectUser, lfColorScalesArray.contains(device.deviceType))
        }
    }

    /**
     * Unbinds the device. Guests delete only the local row. Other users call suUnbindDevice and
     * delete the local row only when the reply is accepted.
     */
    private fun deleteDevice() = launchIO({
        // The network check comes before the guest check, so guests also need a connection to
        // delete. The trailing let {} turns the result into Unit for the labelled return.
        if (!NetworkUtils.isConnected()) return@launchIO emitEvent(
            DeviceSettingsEvent.HandoutUiIntent(
                UiIntent.ShowToast(getString(R.string.key_networkException_popup))
            )
        ).let { }
        val user = masterUser ?: return@launchIO
        // Guest devices exist only locally, so the row is removed and the screen closes without
        // any request.
        if (user.isTourists()) {
            val deviceDao = AppDataBase.getInstance().deviceDao()
            deviceDao.deleteDeviceByInfoId(device?.deviceInfoId)
            return@launchIO emitEvent(
                DeviceSettingsEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_succeeded))),
                DeviceSettingsEvent.FinishActivity
            ).let { }
        }
        emitEvent(DeviceSettingsEvent.HandoutUiIntent(UiIntent.ShowLoading()))
        // Values may be null when device is null. Gson leaves null entries out of the JSON by
        // default.
        val map = mutableMapOf(
            "deviceInfoId" to device?.deviceInfoId,
            "deviceType" to device?.deviceType,
            "virtualNumber" to device?.virtualNumber
        )
        val json = Gson().toJson(map)
        val body = json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        // The returned response may be null. A null response falls through to the failure branch
        // below.
        val baseResponse = remoteRepository.suUnbindDevice(body)
        when {
            //删除成功 更新UI 删除本地数据库
            baseResponse?.code == 101 || baseResponse?.code == 502 -> {
                val deviceDao = AppDataBase.getInstance().deviceDao()
                deviceDao.deleteDeviceByInfoId(device?.deviceInfoId)
                // Hides loading, shows the success toast and finishes, with delayTime passed to
                // emitEvent.
                emitEvent(
                    DeviceSettingsEvent.HandoutUiIntent(UiIntent.HideLoading),
                    DeviceSettingsEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_succeeded))),
                    DeviceSettingsEvent.FinishActivity,
                    delayTime = 50
                )
            }
            //删除失败 提示
            else -> emitEvent(
                DeviceSettingsEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_failed))),
                DeviceSettingsEvent.HandoutUiIntent(UiIntent.HideLoading)
            )
        }
    }, {
        // Error path of launchIO. Only an HttpException gets the network toast. Every other error
        // just hides the loading state.
        if (it is HttpException)
            emitEvent(
                DeviceSettingsEvent.HandoutUiIntent(UiIntent.HideLoading),
                DeviceSettingsEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
            )
        else emitEvent(DeviceSettingsEvent.HandoutUiIntent(UiIntent.HideLoading))
    })


    /**
     * Hides the upgrade badge when the version stored in the database already equals the latest
     * version. For example, a lastVersion of 2.30 is formatted as "2.3", and a stored "2.3" then
     * emits RefreshFirmwareUpgradeUi(false, "V2.3").
     */
    private fun refreshFirmwareVersion() = launchIO({
        val device = device ?: return@launchIO
        val masterUser = masterUser ?: return@launchIO
        val deviceDao = AppDataBase.getInstance().deviceDao()
        val firmwareVersion =
            deviceDao.queryFirmwareVersionByDeviceNumber(device.deviceNumber, masterUser.id)
        val lastVersion = upgradeDevice?.lastVersion ?: return@launchIO
        // Locale.ROOT keeps the decimal point a dot, so the string comparison with the stored
        // version does not depend on the phone's locale.
        val showVersion = "%.1f".format(Locale.ROOT, lastVersion.toBigDecimal().toFloat())
        if (firmwareVersion == showVersion) emitEvent(
            DeviceSettingsEvent.RefreshFirmwareUpgradeUi(
                false, "V$firmwareVersion"
            )
        )
    })

    /**
     * Builds the full list in this order: the function rows from dynamicAddSettings (with their
     * own title and corners), then the device info title, name, model, optional ring size, device
     * number, MAC and firmware rows. Name is Top, firmware is Bottom and the rows between have no
     * corners.
     */
    private fun getSettingList() = launchIO({
        val device = device ?: return@launchIO
        val actionList = arrayListOf<DeviceSettingAction>()

        // Also starts a firmware upgrade check as a side effect, in its own coroutine.
        dynamicAddSettings(actionList)

        //title 设备信息
        actionList.add(
            DeviceSettingAction(
                itemType = DeviceSettingsAdapter.SettingsAction.Title.type,
                title = getString(R.string.key_device_info)
            )
        )

        // Shows the nickname, or the category text when the nickname is blank. An edited name is
        // trimmed, and a blank result only shows a toast. The following model row cuts everything
        // from "(" onward, so "S1(x)" shows "S1".
        actionList.add(
            DeviceSettingAction(
                itemType = DeviceSettingsAdapter.SettingsAction.DeviceName.type,
                title = getString(R.string.key_name),
                stateStr = device.deviceNickName?.takeIf { it.isNotBlank() }
                    ?: DeviceConstant.getTxtByDeviceCategoryChild(
                        getApplication<Application>(),
                        DeviceConstant.substringPid(device.deviceType)
                    ),
                uiCorner = UiCorner.Top,
                changeNameEvent = {
                    val deviceName = it.toString().trim()
                    if (deviceName.isNotBlank()) changeDeviceName(deviceName)
                    else ToastUtil.showCenterMsg(getString(R.string.key_devicename_tip))
                }
            )

        )

        //型号
        actionList.add(
            DeviceSettingAction(
                itemType = DeviceSettingsAdapter.SettingsAction.Common.type,
                title = getString(R.string.key_model),
                stateStr = if (!device.deviceModel.isNullOrEmpty()) device.deviceModel?.replaceAfter(
                    "(",
                    ""
                )?.replace("(", "") else "",
                uiCorner = UiCorner.No
            )
        )

        //尺码
        if (DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(device.deviceType)) == DeviceConstant.DeviceCategoryEnum.Ring && !device.style.isNullOrBlank()) {
            // Added only for ring-category devices that have a non-blank style.
            actionList.add(
                DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.Common.type,
                    title = getString(R.string.key_ring_size),
                    stateStr = device.style ?: "",
                    uiCorner = UiCorner.No
                )
            )
        }

        //设备编号
        actionList.add(
            DeviceSettingAction(
                itemType = DeviceSettingsAdapter.SettingsAction.Common.type,
                title = getString(R.string.key_device_code),
                stateStr = device.deviceNumber,
                uiCorner = UiCorner.No
            )
        )


        //MAC
        actionList.add(
            DeviceSettingAction(
                itemType = DeviceSettingsAdapter.SettingsAction.Common.type,
                title = getString(R.string.key_adress_Mac),
                stateStr = device.mac,
                uiCorner = UiCorner.No
            )
        )


        // The value comes from CommonFunction.getVersionShow. The click opens an upgrade screen
        // only after checkFirmwareUpgrade has stored upgradeDevice.
        actionList.add(
            DeviceSettingAction(
                itemType = DeviceSettingsAdapter.SettingsAction.FirmwareUpgrade.type,
                title = getString(R.string.key_firmware_version),
                stateStr = CommonFunction.getVersionShow(device),
                uiCorner = UiCorner.Bottom,
            ) {
                upgradeDevice?.let {
                    // Rings go to the ring upgrade screen. All other devices go to the general
                    // one, along with whether the device is an Lf Wi-Fi scale.
                    emitEvent(
                        if (DeviceConstant.DeviceType.isRing(device.deviceType)) DeviceSettingsEvent.GoToRingFirmwareUpgrade(
                            device,
                            it
                        ) else {
                            val isLfWifiScale = DeviceConstant.isLfWifiScale(device.deviceType)
                            DeviceSettingsEvent.GoToFirmwareUpgrade(
                                device,
                                it,
                                isLfWifiScale
                            )
                        }
                    )
                }
            }
        )
        // Hands the finished rows to the screen in a single event.
        emitEvent(DeviceSettingsEvent.SetSettingsData(actionList))
    })

    /**
     * 动态添加功能
     */
    private fun dynamicAddSettings(deviceSettingActions: MutableList<DeviceSettingAction>) {
        // Adds the optional function rows, sets their corners, inserts the section title at the
        // top when any row was added, and starts the upgrade check.
        val device = device ?: return
        // Becomes true when any function row is added. It decides whether the "device settings"
        // title is inserted.
        var haveFunction = false
        //1.孕妇模式
        if (CommonFunction.isPregnantScale(device) ||
            DeviceConstant.DeviceType.isTftScale(device.deviceType) || DeviceConstant.DeviceType.isRmsb04Scale(device.deviceType)
        ) {
            // The switch writes the pregnancy mode flag under a key that includes the master
            // user's id. If masterUser is null nothing is saved, but the saved toast is still
            // shown.
            deviceSettingActions.add(
                DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.Switch.type,
                    title = getString(R.string.key_pregnancy_mode),
                    tipsIv = R.mipmap.icon_notice_gray_new,
                    state = CommonFunction.getPregnantModeOpenState(masterUser),
                    tipsEvent = { emitEvent(DeviceSettingsEvent.ShowPregnantTipDialog) },
                    switchEvent = {
                        masterUser?.let { user -> MMKVUtils.putBoolean("tag_is_open_pregnant${user.id}", it) }
                        emitEvent(DeviceSettingsEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_customize_screen_save_toast))))
                    }
                )
            )
            haveFunction = true
        }

       //2.自定义屏幕
        if (DeviceConstant.DeviceType.isTftScale(device.deviceType)) {
            // The title is kept so that RefreshRedDotsShowUi can find this row again after a
            // click.
            val title = getString(R.string.key_customize_screen)
            deviceSettingActions.add(
                DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.State.type,
                    title = title,
                    isShowRedDots = ScaleDeviceBarManager.getCustomizeScreenSettingRedDotState(
                        device.mac
                    )
                ) {
                    // Clears the custom screen flag for this user before opening the TFT display
                    // screen. The key contains the user id, and "null" when masterUser is null.
                    MMKVUtils.putBoolean("tft_setting_${masterUser?.id}", false)
                    emitEvent(
                        DeviceSettingsEvent.RefreshRedDotsShowUi(title),
                        DeviceSettingsEvent.GotoTftDisplay(masterUser?.isTourists() == true,device.mac)
                    )
                }
            )
            haveFunction = true
        }


        //3.色彩定制 彩滤
        if (DeviceConstant.hasColorfulFunction(device.deviceType)) {
            val title = getString(R.string.key_color_customization)
            deviceSettingActions.add(
                DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.State.type,
                    title = title,
                    isShowRedDots = ScaleDeviceBarManager.getColorfulSettingRedDotsState(
                        device.deviceType,
                        device.mac
                    )
                ) {
                    // Color customization needs a connected scale: the red dot is cleared and
                    // color setting is switched on before navigating. Otherwise a "not connected"
                    // dialog is shown.
                    if (ScaleConnectStateManager.isConnectedState()) {
                        ScaleDeviceBarManager.setColorfulSettingRedDotsStateAlreadyShow(
                            device.deviceNumber,
                            device.mac
                        )
                        LfScaleBleManager.getInstance()?.switchColorSet(true)
                        emitEvent(
                            DeviceSettingsEvent.RefreshRedDotsShowUi(title),
                            DeviceSettingsEvent.GoToColorfulSetting
                        )
                    } else {
                        emitEvent(DeviceSettingsEvent.ShowDeviceNotConnectTipDialog)
                    }
                }
            )
            haveFunction = true
        }

        //4.更新WI-FI配网
        if (DeviceConstant.hasWifiSettingFunction(device.deviceType)) {
            val title = getString(R.string.key_wifi_settings_title)
            deviceSettingActions.add(
                DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.State.type,
                    title = title,
                    isShowRedDots = ScaleDeviceBarManager.getWifiDistributionNetworkSettingRedDotState(
                        device.mac,
                        device.deviceType
                    )
                ) {
                    // Marks the Wi-Fi setup red dot as seen for this MAC and type before opening
                    // network setup.
                    ScaleDeviceBarManager.setWifiDistributionNetworkSettingRedDotState(
                        device.mac,
                        device.deviceType
                    )
                    emitEvent(
                        DeviceSettingsEvent.RefreshRedDotsShowUi(title),
                        DeviceSettingsEvent.GoToWifiDistributionNetwork(
                            masterUser?.isTourists() == true,
                            device.deviceType,
                            device.mac
                        )
                    )
                }
            )
            haveFunction = true
        }

        //5.蜂鸣器
        val isBuzzerScale = BUZZER_DEVICE_ARRAY.any { it == device.deviceModel.substringBefore("(") }
        if (isBuzzerScale) {
            val title = getString(R.string.key_set_beep_now)
            deviceSettingActions.add(
                DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.State.type,
                    title = title,
                    isShowRedDots = ScaleDeviceBarManager.getBuzzerSettingRedDotState(
                        device.mac,
                        device.deviceType
                    )
                ) {
                    // Marks the buzzer red dot as seen before opening the buzzer screen.
                    ScaleDeviceBarManager.setBuzzerSettingRedDotState(
                        device.mac,
                        device.deviceType
                    )
                    emitEvent(
                        DeviceSettingsEvent.RefreshRedDotsShowUi(title),
                        DeviceSettingsEvent.GotoBuzzer
                    )
                }
            )
            haveFunction = true
        }

        // Corners are set before the title is inserted at index 0, so the title is not counted.
        // For example, three function rows become Top, No and Bottom.
        setDeviceSettingsUiCornerAndLine(deviceSettingActions)

        if (DeviceConstant.hasUpgradeFunctionDevice(device.deviceType)) {
            // Runs in a separate coroutine, so its RefreshFirmwareUpgradeUi events are emitted
            // independently of SetSettingsData.
            checkFirmwareUpgrade(device)
        }

        //添加 设备设置 Tv
        if (haveFunction)
            // The title goes first, and only when at least one function row exists.
            deviceSettingActions.add(
                0, DeviceSettingAction(
                    itemType = DeviceSettingsAdapter.SettingsAction.Title.type,
                    title = getString(R.string.key_device_settings)
                )
            )

        LogUtils.i(deviceSettingActions)
    }

    /**
     * 设置UI样式
     */
    private fun setDeviceSettingsUiCornerAndLine(deviceSettingActions: List<DeviceSettingAction>) {
        deviceSettingActions.apply {
            val count = size
            //所有圆角
            if (count == 1) get(0).uiCorner = UiCorner.All
            //顶部圆角
            if (count == 2) get(0).apply {
                uiCorner = UiCorner.Top
                isShowDivisionLine = true
                get(1).uiCorner = UiCorner.Bottom
            }
            // For three or more rows, index 0 matches the first branch before count - 1 is
            // checked, so the first row is always Top.
            if (count >= 3) forEachIndexed { index, deviceSettingAction ->
                when (index) {
                    0 -> {
                        deviceSettingAction.uiCorner = UiCorner.Top
                        deviceSettingAction.isShowDivisionLine = true
                    }

                    count - 1 -> {
                        deviceSettingAction.uiCorner = UiCorner.Bottom
                    }

                    else -> {
                        deviceSettingAction.isShowDivisionLine = true
                        deviceSettingAction.uiCorner = UiCorner.No
                    }
                }
            }
        }
    }

    /**
     * Finds upgrade info in one of two ways. Guests query the guest list with the device number
     * and version. Signed-in users fetch current and latest OTA info and also sync the stored
     * version.
     */
    private fun checkFirmwareUpgrade(device: Device) = launchIO({
        if (masterUser?.isTourists() == true) {
            // Sends the integer part of the version padded to five digits. For example, "1.3"
            // becomes 1 and is sent as "00001".
            val list = arrayListOf(
                ObtainGuestUpgradeDeviceListParams(
                    device.deviceNumber,
                    "%05d".format(device.firmwareVersion!!.toBigDecimal().toInt())
                )
            )
            val obtainGuestUpgradeDeviceList = remoteRepository.obtainGuestUpgradeDeviceList(list)
            // Only the first upgrade device of the first entry is used. If there is none,
            // upgradeDevice keeps its previous value.
            obtainGuestUpgradeDeviceList.data.firstOrNull()?.apply {
                upgradeDevices?.firstOrNull()?.let { upgradeDevice = it }
            }
            // The badge is shown whenever any upgradeDevice is stored.
            emitEvent(DeviceSettingsEvent.RefreshFirmwareUpgradeUi(upgradeDevice != null))
        } else {

            val anyLfWifiScale = DeviceConstant.isLfWifiScale(device.deviceType)
            // The second argument is 1 for Lf Wi-Fi scales and 0 for all other types.
            val baseResponse1 = remoteRepository.pushAppUpGradeLastInfo(device.deviceNumber, if (anyLfWifiScale) 1 else 0)
            val deviceFirmwareData = baseResponse1.data as DeviceFirmwareData
            // Replaces any earlier value with upgrade info built from the fetched data for this
            // device.
            upgradeDevice = deviceFirmwareData.toUpgradeDevice(device)
            upgradeDevice?.apply {

                // Formats the reported current version to one decimal, so "2.30" becomes "2.3", to
                // match how versions are stored.
                val currentVersion = "%.1f".format(Locale.ROOT, currentVersion.toBigDecimal().toFloat())
                LogUtils.dTag(device.firmwareVersion, currentVersion)
                // When the device reports a version different from the stored one, the database
                // row is updated and the version label is refreshed.
                if (device.firmwareVersion != currentVersion) {
                    val deviceDao = AppDataBase.getInstance().deviceDao()
                    deviceDao.updateFirmwareVersionByDeviceNumber(
                        device.deviceNumber,
                        currentVersion
                    )
                    emitEvent(
                        DeviceSettingsEvent.RefreshFirmwareUpgradeUi(
                            false, "V$currentVersion"
                        )
                    )
                }
                // Emitted every time, after the optional event above. The badge shows when the
                // current and latest OTA firmware versions differ.
                emitEvent(
                    DeviceSettingsEvent.RefreshFirmwareUpgradeUi(
                        deviceFirmwareData.currentOtaInfo.firmwareVersion !=
                                deviceFirmwareData.lastOtaInfo.firmwareVersion, "V$currentVersion"
                    )
                )
            }
        }
    })

    /**
     * Reads the "deviceMac" argument. The device is looked up only when a user exists. masterUser
     * and selectUser are set whenever the database instance exists, and nothing is set when
     * arguments or the database are null.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO({
        arguments?.apply {
            val deviceMao = getString("deviceMac")
            AppDataBase.INSTANCE?.let { dataBase ->
                val user = dataBase.userInfoDao().findUserThatMayNull()
                if (user != null) {
                    device = AppDataBase.INSTANCE?.deviceDao()?.queryDeviceByMac(deviceMao, user.id)
                }
                masterUser = user
                selectUser = dataBase.userInfoDao().findSelectedUserMayNull()
            }
            LogUtils.i(deviceMao, device)
        }
    })

    /**
     * 修改设备名称
     */
    private fun changeDeviceName(secName: String) = launch({
        val device = device ?: return@launch
        val deviceNumber = device.deviceNumber ?: return@launch
        if (masterUser == null) return@launch
        //游客模式
        if (masterUser?.isTourists() == true) {
            val deviceDao = AppDataBase.getInstance().deviceDao()
            // Guests save the new name locally and refresh the row at once, without any request.
            deviceDao.changeDeviceSecName(masterUser?.id ?: 0, deviceNumber, secName)
            emitEvent(
                DeviceSettingsEvent.RefreshName(
                    getString(R.string.key_name),
                    secName
                )
            )
            return@launch
        }
        val isConnected = NetworkUtils.isConnected()
        if (!isConnected) {
            // When offline, the old name is sent back in RefreshName so the row shows it again.
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            //退回之前的设备名称
            device?.apply {
                emitEvent(
                    DeviceSettingsEvent.RefreshName(
                        getString(R.string.key_name),
                        deviceNickName?.takeIf { it.isNotBlank() }
                            ?: DeviceConstant.getTxtByDeviceCategoryChild(
                                getApplication<Application>(),
                                DeviceConstant.substringPid(deviceType)
                            )!!
                    )
                )
            }
            return@launch
        }
        val did = device?.deviceInfoId ?: return@launch
        // Sends the device info id and the new nickname to the server.
        val baseResponse = RetrofitUtils.getService().changeDeviceName(
            mapOf(
                "did" to did,
                "deviceNickName" to secName
            )
        )
        // Only code 101 updates the UI and then the database. Any other code leaves both
        // unchanged.
        if (baseResponse.code == 101) {
            emitEvent(
                DeviceSettingsEvent.RefreshName(
                    getString(R.string.key_name),
                    secName
                )
            )
            val deviceDao = AppDataBase.getInstance().deviceDao()
            deviceDao.changeDeviceSecName(masterUser?.id ?: 0, deviceNumber, secName)
        }
    })


}
