/*
 * Sends analytics events for the new scale screens. Most public methods forward a fixed event code
 * to eventTrackingForServer with the measurement page id; the goal-manager history method uses the
 * goal-management page id instead. Entry-path tracking depends on call order:
 * bindSuccessPathDecision or setNewScaleEnterPath stores a path in the one shared field, and
 * enterNewScalePathEvent later sends it once and clears it. The reconnect-result method builds its
 * own parameter map, adds stored device details looked up by MAC for the current user, and logs
 * through logCustomerEvent.
 */
package com.tormenix.common.utils.firebaseEvents

import com.qn.device.out.QNBleDevice
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.YKBConfig
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.TormenixBleDevice

object NewScaleVersionEvents {

    /**
     * Key/value pair passed as-is to eventTrackingForServer, and split into key and value when the
     * reconnect-result map is built.
     */
    private val newScaleMeasurementParam = "page_id" to "P-new-scale-measurement"
    private val newScaleGoalManagerParam = "page_id" to "P-new-scale-goal-management"
    /**
     * Pending entry path. Null means no homepage view event is pending, so a stored path produces
     * at most one event before it is cleared.
     */
    private var newScaleEnterPath:String? = null

    /**
     * 设置按钮操作
     * Event outreach code: newscale_select_setting
     */
    fun settingOnClickEvent () {
        eventTrackingForServer("newscale_select_setting", newScaleMeasurementParam)
    }

    /**
     * 更换设备条操作
     * Event outreach code: newscale_select_device_bar
     */
    fun barOnClickEvent () {
        eventTrackingForServer("newscale_select_device_bar", newScaleMeasurementParam)
    }

    /**
     * 设置目标按钮操作
     * Event outreach code: newscale_select_set_goal
     */
    fun setGoalOnClickEvent () {
        eventTrackingForServer("newscale_select_set_goal", newScaleMeasurementParam)
    }

    /**
     * 进展卡片操作
     * Event outreach code: newscale_select_weight_goalcard
     */
    fun weightGoalCardOnClickEvent () {
        eventTrackingForServer("newscale_select_weight_goalcard", newScaleMeasurementParam)
    }

    /**
     * 进展卡片操作
     * Event outreach code: newscale_select_fat_goalcard
     */
    fun fatGoalCardOnClickEvent () {
        eventTrackingForServer("newscale_select_fat_goalcard", newScaleMeasurementParam)
    }

    /**
     * 手动添加操作
     * Event outreach code: newscale_select_manual
     */
    fun manualOnClickEvent () {
        eventTrackingForServer("newscale_select_manual", newScaleMeasurementParam)
    }

    /**
     * 查看趋势操作
     * Event outreach code: newscale_select_trend
     */
    fun trendOnClickEvent () {
        eventTrackingForServer("newscale_select_trend", newScaleMeasurementParam)
    }

    /**
     * 查看历史记录操作
     * Event outreach code: newscale_select_history
     */
    fun historyOnClickEvent () {
        eventTrackingForServer("newscale_select_history", newScaleMeasurementParam)
    }

    /**
     * 查看各体征数据操作
     * Event outreach code: newscale_select_13data
     */
    fun compositionCardOnClickEvent (variousType: VariousType? = null) {
        // With no argument the default null maps to "title-0", so the title entry is tracked.
        // VariousType.Bmi sends index_id "BMI-2", and a type that maps to null sends nothing.
        getParamValue(variousType)?.let {
            eventTrackingForServer("newscale_select_13data", "index_id" to it)
        }
    }

    // A null type stands for the title entry; unmapped types are not tracked
    private fun getParamValue(type: VariousType?): String? {
        return when (type) {
            VariousType.Weight -> "Weight-1"
            VariousType.Bmi -> "BMI-2"
            VariousType.BodyFat -> "Body_Fat-3"
            VariousType.FatFreeWeight -> "Fat_free_Body_Weight-4"
            VariousType.SubcutaneousFat -> "Subcutaneous_Fat-5"
            VariousType.VisceralFat -> "Visceral_Fat-6"
            VariousType.BodyWater -> "Body_Water-7"
            VariousType.SkeletalMuscleRate -> "Skeletal_Muscle-8"
            VariousType.MuscleMass -> "Muscle_Mass-9"
            VariousType.Bone -> "Bone_Mass-10"
            VariousType.Protein -> "Protein-11"
            VariousType.BasalMetabolism -> "BMR-12"
            VariousType.BodyAge -> "Metabolic_Age-13"
            VariousType.Figure -> "body-shape-14"
            null -> "title-0"
            else -> null
        }
    }

    /**
     * 历史记录操作
     * Event outreach code: newscale_goalman_select_history
     */
    fun goalManagerHistoryOnClickEvent () {
        // Only this click event carries the goal-management page id instead of the measurement
        // one.
        eventTrackingForServer("newscale_goalman_select_history", newScaleGoalManagerParam)
    }

    /**
     * 进展完成（体重）
     * Event outreach code: newscale_exposure_weightgoal_achieved
     */
    fun weightGoalAchievedEvent () {
        eventTrackingForServer("newscale_exposure_weightgoal_achieved", newScaleMeasurementParam)
    }

    /**
     * 进展完成（体脂）
     * Event outreach code: newscale_exposure_fatgoal_achieved
     */
    fun fatGoalAchievedEvent () {
        eventTrackingForServer("newscale_exposure_fatgoal_achieved", newScaleMeasurementParam)
    }

    /**
     * 里程碑提示
     * Event outreach code: newscale_exposure_milestone_achieved
     */
    fun weightMilestoneAchievedEvent () {
        eventTrackingForServer("newscale_exposure_milestone_achieved", newScaleMeasurementParam)
    }

    /**
     * Overwrites any path not yet consumed, so only the latest path set before
     * enterNewScalePathEvent is reported.
     */
    fun setNewScaleEnterPath(path: String) {
        newScaleEnterPath = path
    }

    // Remembers how a newly bound scale was reached, for the next homepage view event
    fun bindSuccessPathDecision(device: TormenixBleDevice,accessPath: String?) {
        // deviceType is reduced by substringPid before the category lookup, and devices outside
        // the SCALE category leave the stored path untouched.
        if(DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(device.deviceType)) == DeviceConstant.DeviceCategoryEnum.SCALE){
            var path:String? = null
            // For example, "device-discovery" stores "path-device-banddevice-8". A null or
            // unrecognised accessPath leaves path null, so any previously stored path is kept.
            when(accessPath){
                "home-discover"->{
                path = "path-banddevice-7"
            }
                "device-discovery"->{
                path = "path-device-banddevice-8"
            }
                "add-manully"->{
                path = "path-add-manually-9"
            }
            }
            path?.let { setNewScaleEnterPath(it) }
        }
    }

    /**
     * 页面事件触达
     * Event outreach code: newscale_view_bodyfatscale_homepage
     */
    fun enterNewScalePathEvent () {
        // Sends both the page id pair and access_path_id, then clears the field so later homepage
        // views are not reported again until a new path is set.
        newScaleEnterPath?.let {
            eventTrackingForServer("newscale_view_bodyfatscale_homepage", newScaleMeasurementParam,  "access_path_id" to it)
            newScaleEnterPath = null
        }
    }

    // Reports the outcome of a reconnect from the disconnect bar, with device details when known
    fun disconnectBarResultOnClickEvent (isSuccess: Boolean = false, deviceObject: Any? = null, connectFailState: ConnectFailState? = null) {
        // Any exception from the database queries or from logging is caught and discarded, and the
        // event is then not sent.
        kotlin.runCatching {
            val params: HashMap<String, Any> = hashMapOf()

            params[newScaleMeasurementParam.first] = newScaleMeasurementParam.second

            // isSuccess true gives "success-1"; the default false gives "fail-2".
            params["is_success"] = "success-1".takeIf { isSuccess } ?: "fail-2"

            // Device details are added only when a device object is passed and a current user row
            // exists. The lookup uses that user's id and the device MAC, and object types other
            // than the two shown are queried with an empty MAC.
            deviceObject?.let {
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?.let { userInfo ->
                        val deviceInfoEntity = AppDataBase.getInstance().deviceDao().queryDeviceByMac(
                            when(it){
                                is TormenixBleDevice -> it.mac
                                is QNBleDevice -> it.mac
                                else -> ""
                            }, userInfo.id)

                        // Model and MAC are taken from the stored device record, not from the
                        // passed object.
                        deviceInfoEntity?.let {
                            params["device_model"] = it.deviceModel
                            params["device_model_mac"] = it.mac

                            // firmware_version is added only when getYKBDeviceVersion returns a
                            // non-null value for the stored firmware, model and MAC.
                            YKBConfig.getYKBDeviceVersion(it.firmwareVersion, it.deviceModel, it.mac)?.let {version->
                                params["firmware_version"] = version
                            }
                        }
                    }
            }
            connectFailState?.let {
                // Both system-error states map to "ble-fail", and CONNECT_TIME_OUT maps to
                // "connect-time-out". Any other state yields null, and the return@let leaves
                // fail_reason out of the map instead of storing null.
                params["fail_reason"] = when(it){
                    ConnectFailState.SCAN_FAIL -> "no-scan-device"
                    ConnectFailState.CONNECT_TIME_OUT -> "connect-time-out"
                    ConnectFailState.SCAN_FAIL_SYS_ERROR,ConnectFailState.CONNECT_FAIL_SYS_ERROR -> "ble-fail"
                    ConnectFailState.OTHER -> "connect-failed"

                    else -> null
                } ?: return@let
            }
            // Unlike the other events, this one goes through logCustomerEvent with the assembled
            // map, and the event name is used exactly as written.
            logCustomerEvent("newscale_click_disconneted_result",params)
        }
    }

    /**
     * 进入历史对比报告页
     * Event outreach code: newscale_click_compare_report
     */
    fun comparisonOnClickEvent () {
        eventTrackingForServer("newscale_click_compare_report", newScaleMeasurementParam)
    }
}
