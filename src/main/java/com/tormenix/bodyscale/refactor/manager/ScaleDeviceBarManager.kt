/*
 * Decides whether the settings bars and red dots for a body scale should show, and remembers when
 * each has been dismissed. Every flag is an MMKV boolean that defaults to true, so a bar or dot
 * shows until its matching setter stores false. Keys join a tag prefix with device type, MAC
 * address, user id or firmware version. Most checks first ask ScaleConnectStateManager about the
 * connected device, and several setters build their key from that same connection, so they store
 * nothing once it is gone. Red-dot keys put settingRedDotsTag in front, so a red dot and its bar
 * are dismissed separately.
 */
package com.tormenix.bodyscale.refactor.manager

import com.qn.device.out.QNBleDevice
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager

object ScaleDeviceBarManager {

    /**
     * Each constant is the start of a stored key, so changing one orphans every flag already saved
     * under it.
     */
    private const val buzzerTag = "buzzerTag"
    private const val colorfulTag = "colorfulTag"
    private const val customizeScreenDisplayTag = "customizeScreenDisplay"
    private const val distributionNetworkTag = "distributionNetworkTag"
    private const val upGradeTag = "upGradeTag"
    private const val settingRedDotsTag = "settingRedDotsTag"
    private const val showNoScaleDevice = "ShowNoScaleDevice"

    /**
     * 当前账号是否存在秤
     */
    fun isExitsScale(masterUser: User?): Boolean {
        // A null user gives false. Otherwise any stored device of the scale group type for this
        // user id counts as owning a scale.
        return masterUser?.let {
            val scaleDevice =
                AppDataBase.getInstance().deviceDao().queryTypeDevice(
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE),
                    it.id
                )

            scaleDevice != null
        } ?: false

    }

    /**
     * 是否展示无秤设备兼容栏（无秤设备兼容栏没有被关闭&&美国可见&&非游客）
     */
    fun isShowNoScaleDevice(masterUser: User?): Boolean {
        // A missing user or user id gives false before storage is read.
        val userId = masterUser?.id ?: return false
        val isExitsShoppingTab = isExitsShoppingTab(masterUser)
        val isShowNoScaleDevice =
            MMKVUtils.getBoolean(showNoScaleDevice + userId, true)
        return  isExitsShoppingTab && isShowNoScaleDevice
    }

    private fun isExitsShoppingTab(masterUser: User): Boolean {
        // The area code is upper-cased first, so "us" also counts.
        val isUsArea = masterUser.areaCode.uppercase() == "US"
        return isUsArea && !masterUser.isTourists()
    }

    fun setNoScaleDeviceAlreadyShow() {
        // The user is read from the database, not passed in, so the id in this key must match the
        // master user's id for the bar to hide. If no user is found, nothing is written.
        AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()?.let {
            MMKVUtils.putBoolean(showNoScaleDevice + it.id, false)
        }
    }

    /**
     * 设置炫彩称栏是否展示
     * @first 是否展示
     * @second 返回RenphoBleDevice 设备信息
     */
    fun isShowColorfulSetting(): Pair<Boolean, TormenixBleDevice?> {
        val pair = ScaleConnectStateManager.isColorfulFunctionScaleByConnectDevice()
        return if (pair.first) {
            // This key must match the one setColorfulSettingAlreadyShow builds, so callers must
            // pass the same device type and MAC.
            val show = MMKVUtils.getBoolean(colorfulTag + pair.second?.deviceType + pair.second?.mac, true)
            Pair(show,pair.second)
        } else {
            Pair(false, null)
        }
    }

    fun setColorfulSettingAlreadyShow(
        deviceType: String,mac:String
    ) {
        MMKVUtils.putBoolean(colorfulTag + deviceType + mac, false)
    }


    /**
     * 设置自定义屏幕显示栏是否展示
     * @first 是否展示
     * @second 返回RenphoBleDevice 设备信息
     */
    fun isShowCustomizeScreenDisplaySetting(): Pair<Boolean, TormenixBleDevice?> {
        val pair = ScaleConnectStateManager.isTftScaleByConnectDevice()
        return if (pair.first) {
            // The fixed text "DeviceTypeTFTScale" stands in for the device type, so any TFT type
            // with the same MAC shares this flag with the setter below.
            val show = MMKVUtils.getBoolean(customizeScreenDisplayTag+"DeviceTypeTFTScale"+pair.second?.mac, true)
            Pair(show,pair.second)
        } else {
            Pair(false, null)
        }
    }

    fun setCustomizeScreenDisplaySettingAlreadyShow(

    ) {
        // With no connected device, or one that is not a TFT TormenixBleDevice, nothing is stored.
        val deviceInfo = ScaleConnectStateManager.getConnectDevice() ?: return
        val deviceObject = deviceInfo.deviceObject
        if(deviceObject is TormenixBleDevice){
            val tormenixBleDevice  = deviceObject
            // Only TFT scales write the flag, matching the getter, which only reads for TFT
            // scales.
            if(DeviceType.isTftScale(tormenixBleDevice.deviceType)){
                MMKVUtils.putBoolean(customizeScreenDisplayTag+"DeviceTypeTFTScale"+tormenixBleDevice.mac, false)
            }
        }

    }

    fun isShowUpGrade(deviceType:String,mac:String,firmwareVersion:String):Boolean{
        // The firmware version is part of the key, so a new version gets a fresh flag defaulting
        // to true. Dismissing on "1.0" still shows the prompt for "1.1".
        return MMKVUtils.getBoolean(upGradeTag+deviceType+mac+firmwareVersion, true)
    }

    fun setUpGradeAlreadyShow(deviceType:String,mac:String,firmwareVersion:String){
        MMKVUtils.putBoolean(upGradeTag+deviceType+mac+firmwareVersion, false)
    }

    /**
     * 双模称栏设置是否展示
     */
    fun isShowDoubleModelDistributionNetwork():Boolean{
        // This is false for any other connected scale, without reading storage.
        if(ScaleConnectStateManager.isDoubleScaleByConnectScale()){
        return getDistributionNetworkShowState(DeviceType.DeviceTypeScaleDoubleModel)
        }
        return false
    }

    /**
     * tftScale
     */
    fun isShowTftScaleDistributionNetwork():Boolean{
        if(ScaleConnectStateManager.isTftScaleByConnectScale()){
            return getDistributionNetworkShowState(DeviceType.DeviceTypeTFTScale)
        }
        return false
    }

    /**
     * colorWifi
     */
    fun isShowColorWifiScaleDistributionNetwork():Boolean{
        if(ScaleConnectStateManager.isColorWifiScaleByConnectScale()){
            return getDistributionNetworkShowState(DeviceType.DeviceTypeColorWifiScale)
        }
        return false
    }


    private fun getDistributionNetworkShowState(deviceType:DeviceType):Boolean{
        // The MAC comes from the connected device, so the setter must run while that device is
        // connected and get the same DeviceType tag.
        return MMKVUtils.getBoolean(distributionNetworkTag+deviceType.tag+ ScaleConnectStateManager.getConnectDevice()?.mac, true)
    }

    fun setDistributionNetworkAlreadyShow(tag:String
    ){
        val deviceInfo = ScaleConnectStateManager.getConnectDevice() ?: return
        val deviceObject = deviceInfo.deviceObject
        // This check and the TFT/ColorWifi check below are separate ifs, so both writes can
        // happen. The first uses the QN object's MAC, the second the connection's MAC.
        if(deviceObject is QNBleDevice){
            if (ScaleConnectStateManager.isDoubleScaleByConnectScale()) {
                MMKVUtils.putBoolean(distributionNetworkTag+tag+deviceObject.mac, false)
            }
        }
        if (ScaleConnectStateManager.isTftScaleByConnectScale() || ScaleConnectStateManager.isColorWifiScaleByConnectScale()) {
            MMKVUtils.putBoolean(distributionNetworkTag+tag+deviceInfo.mac, false)
        }


    }

    /**
     * Msb01蜂鸣器 设置是否展示
     * @first 是否展示
     * @second 返回QNBleDevice 设备信息
     */
    fun isShowMsb01Buzzer():Pair<Boolean, QNBleDevice?>{
        val pair = ScaleConnectStateManager.isMsb01ByConnectScale()
        if (pair.first){
            // If the second value is null, the result is (false, null) even when the first value
            // is true.
            pair.second?.let {
                val key = buzzerTag+ DeviceConstant.getDeviceTypeByQNBleDevice(it) + it.mac
                val showBuzzerBar = MMKVUtils.getBoolean(key, true)
                return Pair(showBuzzerBar,it)
            }
        }
        return Pair(false,null)
    }

    fun setBuzzerBarAlreadyShow(){

        val deviceModel = ScaleConnectStateManager.getConnectDevice() ?: return
        val deviceObject = deviceModel.deviceObject
        if (deviceObject is QNBleDevice){
            // Only devices that report buzzer support write the flag.
            if (deviceObject.isSupportBuzzer) {
                MMKVUtils.putBoolean(
                    buzzerTag + DeviceConstant.getDeviceTypeByQNBleDevice(deviceObject) + deviceObject.mac,
                    false
                )
            }
        }

    }

    /**
     * ORs four red-dot flags, each read only when the device has that feature, so any one
     * undismissed dot gives true. The buzzer part checks the connected scale, not the deviceType
     * argument. Example: a TFT scale with its screen dot dismissed but its Wi-Fi dot not gives
     * true.
     */
    fun getRedDotsShowState(mac:String,deviceType:String):Boolean{

        val isTftScale = DeviceType.isTftScale(deviceType)
        val customizeScreenSettingRedDotState =
            if (!isTftScale) false else getCustomizeScreenSettingRedDotState(mac)

        val hasColorfulFunction = DeviceConstant.hasColorfulFunction(deviceType)
        val colorfulSettingRedDotsState =
            if (!hasColorfulFunction) false else getColorfulSettingRedDotsState(deviceType, mac)



        val hasdistributionNetworkFunction = DeviceConstant.hasWifiSettingFunction(deviceType)
        val wifiDistributionNetworkSettingRedDotState =
            if (!hasdistributionNetworkFunction) false else getWifiDistributionNetworkSettingRedDotState(mac, deviceType)


        val pair = ScaleConnectStateManager.isMsb01ByConnectScale()
        val buzzerSettingRedDotState =
            if (!pair.first) false else getBuzzerSettingRedDotState(mac, deviceType)


        return customizeScreenSettingRedDotState || colorfulSettingRedDotsState|| wifiDistributionNetworkSettingRedDotState||buzzerSettingRedDotState
    }

    fun getCustomizeScreenSettingRedDotState(mac:String):Boolean{
        // The setter below must build exactly this key, including the literal, or dismissing will
        // not clear it.
        val key = settingRedDotsTag+customizeScreenDisplayTag + "" + "DeviceTypeTFTScale" + mac
        return MMKVUtils.getBoolean(key, true)
    }
    fun setCustomizeScreenSettingRedDotsStateAlreadyShow(mac:String){

        val key = settingRedDotsTag+customizeScreenDisplayTag + "" + "DeviceTypeTFTScale" + mac


        MMKVUtils.putBoolean(key, false)
    }

    fun getColorfulSettingRedDotsState(deviceType:String,mac:String):Boolean{
        val key = settingRedDotsTag+colorfulTag+deviceType+mac
        return MMKVUtils.getBoolean(key, true)
    }

    fun setColorfulSettingRedDotsStateAlreadyShow(deviceType:String,mac:String){
        val key = settingRedDotsTag+colorfulTag+deviceType+mac
        MMKVUtils.putBoolean(key, false)
    }

    /**
     * The parameter order is (mac, deviceType), but the key joins deviceType then mac, the same as
     * the setter.
     */
    fun getWifiDistributionNetworkSettingRedDotState(mac:String,deviceType:String):Boolean{
        val key = settingRedDotsTag+distributionNetworkTag+deviceType+mac
        return MMKVUtils.getBoolean(key, true)
    }

    /**
     * Despite its name, this always stores false, which hides the dot.
     */
    fun setWifiDistributionNetworkSettingRedDotState(mac:String,deviceType:String){
        val key = settingRedDotsTag+distributionNetworkTag+deviceType+mac
        MMKVUtils.putBoolean(key, false)
    }

    fun getBuzzerSettingRedDotState(mac:String,deviceType:String):Boolean{
        val key = settingRedDotsTag+buzzerTag+deviceType+mac
        return MMKVUtils.getBoolean(key, true)
    }

    /**
     * This always stores false. The getter above reads the same key.
     */
    fun setBuzzerSettingRedDotState(mac:String,deviceType:String){
        val key = settingRedDotsTag+buzzerTag+deviceType+mac
        MMKVUtils.putBoolean(key, false)
    }
}
