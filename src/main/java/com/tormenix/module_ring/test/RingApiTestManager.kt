/*
 * Builds the ring API test menu: a list of labelled RingTestItem actions, most of which send one
 * command through RingBleManager.getBleApi() and log the callback result under the "ring-module"
 * tag. testList stores the view model and wraps each private helper in a lambda, so nothing
 * reaches the ring until an item's action is invoked. The object keeps state between runs:
 * setPersonalInfo, setRingInfo and setSN change fields before each send, and setTime flips its
 * one-minute shift inside the callback, so repeated taps send different values. Callbacks only
 * log; no helper returns data to the caller.
 */
package com.tormenix.module_ring.test

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.ActivityControlMode
import com.tormenix.module_ble.ring.bean.ActivityType
import com.tormenix.module_ble.ring.bean.AutomaticMeasurementWorkMode
import com.tormenix.module_ble.ring.bean.EnterActivityParam
import com.tormenix.module_ble.ring.bean.Gender
import com.tormenix.module_ble.ring.bean.GetRingDeviceTime
import com.tormenix.module_ble.ring.bean.HandFlag
import com.tormenix.module_ble.ring.bean.MeditationLevel
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.WeekInfo
import java.util.TimeZone

object RingApiTestManager {

    // 是否为女性标志
    var isFemale = false
    /**
     * Starting values for setPersonalInfo. Each call raises age by 1, height by 1.5 and weight by
     * 1.55, and nothing resets them, so the values keep growing for as long as this object lives.
     */
    var age = 28
    var height = 170f
    var weight = 60f

    /**
     * Seeds the first byte of the serial number sent by setSN. It goes up by one on every call, so
     * each press writes a different SN.
     */
    private var snCount = 0

    // 测试时间增量标志 true 时设置的时间增加1分钟
    private var testTimeAdd = false

    // 手标志 左手标志
    var handFlag = HandFlag.LEFT

    // 自动检测数据开关
    var autoDetectorData = true    // 初始为开启  false 关闭

    /**
     * Assigned on every testList call; the latest view model passed in replaces any earlier one.
     */
    private var viewModel: RingTestApiViewModel? = null
    /**
     * 戒指api测试功能列表
     * @return MutableList<RingTestItem>
     */
    fun testList(vm: RingTestApiViewModel): MutableList<RingTestItem> {

        viewModel = vm

        // A fresh list is built on every call. Each entry pairs a label with a lambda that
        // captures a call but does not run it. Entries with an empty label carry an empty lambda
        // and do nothing when triggered. Entries with fixed arguments pass a position or timestamp
        // in milliseconds plus an offsetInMinutes of 480 down to the data readers.
        val funcList = mutableListOf<RingTestItem>(
            RingTestItem("获取时间") { getTime() },
            RingTestItem("设置时间") { setTime() },
            RingTestItem("获取个人信息") { getPersonalInfo() },
            RingTestItem("设置个人信息") { setPersonalInfo() },
            RingTestItem("获取设备基础信息") { getRingInfo() },
            RingTestItem("设置设备基础信息") { setRingInfo() },
            RingTestItem("设置设备mac地址") { setDeviceMacAddress() },
            RingTestItem("获取设备mac地址") { getDeviceMacAddress() },
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("重置MUC") { setMCUReset() },
            RingTestItem("获取电池电量") { getDevicePower() },
            RingTestItem("读取设备版本号") { getDeviceVersion() },
            RingTestItem("恢复出厂设置") { resetRing() },
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("开启实时测量（带温度）") { setRealTimeStep(true, true) },
            RingTestItem("开启实时测量（不带温度）") { setRealTimeStep(true, false) },
            RingTestItem("关闭实时测量（不关温度）") { setRealTimeStep(false, true) },
            RingTestItem("关闭实时测量（关温度）") { setRealTimeStep(false, false) },
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("开启50秒测量(心率)") { setDeviceMeasurementWithType(true, RingMeasurementMode.HeartRate) },
            RingTestItem("关闭实时测量 心率") { setDeviceMeasurementWithType(false, RingMeasurementMode.HeartRate) },
            RingTestItem("开启50秒测量(HRV)") { setDeviceMeasurementWithType(true, RingMeasurementMode.HRV) },
            RingTestItem("关闭实时测量 HRV") { setDeviceMeasurementWithType(false, RingMeasurementMode.HRV) },
            RingTestItem("开启50秒测量(血氧)") { setDeviceMeasurementWithType(true, RingMeasurementMode.BloodOxygen) },
            RingTestItem("关闭实时测量 血氧") { setDeviceMeasurementWithType(false, RingMeasurementMode.BloodOxygen) },
            RingTestItem("查询实时测量情况") { queryDeviceMeasurementWithType() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("开启自动心率监控（间歇）") { setAutomatic(RingMeasurementMode.HeartRate, AutomaticMeasurementWorkMode.Intermission) },

            RingTestItem("关闭自动心率监控") { setAutomatic(RingMeasurementMode.HeartRate, AutomaticMeasurementWorkMode.Close) },

            RingTestItem("获取自动监测心率设置") { getAutomaticSetting(RingMeasurementMode.HeartRate) },
            RingTestItem("", {}),
            RingTestItem("开启自动血氧监控（间歇）") { setAutomatic(RingMeasurementMode.BloodOxygen, AutomaticMeasurementWorkMode.Intermission) },
            RingTestItem("关闭自动血氧测量") { setAutomatic(RingMeasurementMode.BloodOxygen, AutomaticMeasurementWorkMode.Close) },
            RingTestItem("获取自动监测血氧设置") { getAutomaticSetting(RingMeasurementMode.BloodOxygen) },
            RingTestItem("", {}),
            RingTestItem("开启自动心率变异性监控（间歇）") { setAutomatic(RingMeasurementMode.HRV, AutomaticMeasurementWorkMode.Intermission) },
            RingTestItem("关闭自动监测心率变异性设置") { setAutomatic(RingMeasurementMode.HRV, AutomaticMeasurementWorkMode.Close) },
            RingTestItem("获取自动监测心率变异性设置") { getAutomaticSetting(RingMeasurementMode.HRV) },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取计步数据") { getTotalActivityDataWithMode() },
            RingTestItem("获取指定位置后计步数据") { getTotalActivityDataWithMode(1726761600000) },
            RingTestItem("删除计步总数据") { deleteTotalActivityDataWithMode() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取计步详细数据") { getDetailActivityDataWithMode() },
            RingTestItem("获取指定位置之后的计步详细数据") { getDetailActivityDataWithMode(1727418139000L, 480) },
            RingTestItem("删除计步详细数据") { deleteDetailActivityDataWithMode() },

            RingTestItem("", {}),
            RingTestItem("获取睡眠详细数据") { getDetailSleepDataWithMode() },
            RingTestItem("获取指定位置的睡眠数据") { getDetailSleepDataWithMode(1727387579000L, 480) },
            RingTestItem("删除睡眠详细数据") { deleteDetailSleepDataWithMode() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取静态心率详细数据") { getStaticHRWithMode() },
            RingTestItem("获取指定静态心率详细数据") { getStaticHRWithMode(1727420416000, 480) },
            RingTestItem("删除静态心率详细数据") { deleteStaticHRWithMode() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取动态心率详细数据") { getDynamicHRWithMode() },
            RingTestItem("指定日期动态心率详细数据") { getDynamicHRWithMode(1727421033000L, 480) },
            RingTestItem("删除动态心率详细数据") { deleteDynamicHR() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取HRV详细数据") { getHRVDataWithMode() },
            RingTestItem("指定日期获取HRV详细数据") { getHRVDataWithMode(1727420402000, 480) },
            RingTestItem("删除HRV详细数据") { deleteHRVDataWithMode() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取设备自动测试出的温度数据") { getTemperatureHistoryData() },
            RingTestItem("指定获取设备自动测试出的温度数据") { getTemperatureHistoryData(1727418024000, 480) },
            RingTestItem("删除设备自动测试出的温度数据") { deleteTemperatureHistoryData() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取自动测试血氧数据") { getOxygenData() },
            RingTestItem("指定获取血氧数据") { getOxygenData(1727420416000, 480) },
            RingTestItem("删除自动测试血氧数据") { deleteOxygenData() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("获取运动数据") { GetDataModeDataWithMode() },
            RingTestItem("获取指定位置之后运动数据") { GetDataModeDataWithMode(1727418612000L, 480) },
            RingTestItem("删除运动数据") { deleteActivityModeDataWithMode() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("查找运动模式") { findActivityMode() },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("开始 （冥想 5分钟）") { enterActivityMode(ActivityControlMode.Start, EnterActivityParam(ActivityType.Meditation,MeditationLevel.One,5)) },
            RingTestItem("暂停 （冥想 5分钟）") { enterActivityMode(ActivityControlMode.Pause, EnterActivityParam(ActivityType.Meditation,MeditationLevel.One,5)) },
            RingTestItem("继续 （冥想 5分钟）") { enterActivityMode(ActivityControlMode.Continue, EnterActivityParam(ActivityType.Meditation,MeditationLevel.One,5)) },
            RingTestItem("结束 （冥想）") { enterActivityMode(ActivityControlMode.Finish, EnterActivityParam(ActivityType.Meditation,MeditationLevel.One,5)) },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("开始 （跑步 5分钟）") { enterActivityMode(ActivityControlMode.Start, EnterActivityParam(ActivityType.Run)) },
            RingTestItem("暂停 （跑步 5分钟）") { enterActivityMode(ActivityControlMode.Pause, EnterActivityParam(ActivityType.Run)) },
            RingTestItem("继续 （跑步 5分钟）") { enterActivityMode(ActivityControlMode.Continue, EnterActivityParam(ActivityType.Run)) },
            RingTestItem("结束 （跑步）") { enterActivityMode(ActivityControlMode.Finish, EnterActivityParam(ActivityType.Run)) },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("开始 （Yoga 5分钟）") { enterActivityMode(ActivityControlMode.Start, EnterActivityParam(ActivityType.Yoga)) },
            RingTestItem("暂停 （Yoga 5分钟）") { enterActivityMode(ActivityControlMode.Pause, EnterActivityParam(ActivityType.Yoga)) },
            RingTestItem("继续 （Yoga 5分钟）") { enterActivityMode(ActivityControlMode.Continue, EnterActivityParam(ActivityType.Yoga)) },
            RingTestItem("结束 （Yoga）") { enterActivityMode(ActivityControlMode.Finish, EnterActivityParam(ActivityType.Yoga)) },

            RingTestItem("", {}),
            RingTestItem("", {}),
            RingTestItem("格式化数据") { clearAllData() },

            RingTestItem("", {}),
            RingTestItem("配置SN") { setSN() },
            RingTestItem("读取SN") { readSN() }
        )
        return funcList
    }

    private fun readSN() {
        // Trailing-lambda form: the lambda is the result callback, and it only logs the success
        // flag and the full result object.
        RingBleManager.getBleApi().readDeviceSN() {
            LogUtils.dTag("ring-module", "readDeviceSN", "success: ${it.success}", "data: ${it}")
        }
    }

    private fun setSN() {

        // A 64-byte buffer, all zero except the first byte. Because toByte keeps only the low 8
        // bits, snCount 127 becomes 127 and snCount 128 becomes -128, so the first byte wraps
        // around after 255 presses.
        val stringArray = ByteArray(64) { 0x00 }
        stringArray[0] = snCount.toByte()
        // Incremented before the request is sent and whatever the result, so a failed write still
        // moves the next press on to the next value.
        snCount += 1
        RingBleManager.getBleApi().setDeviceSN(snBytes = stringArray) {
            LogUtils.dTag("ring-module", "setDeviceSN", "sn: ${stringArray}","success: ${it.success}", "data: ${it}")
        }
    }
    /**
     * 格式化数据
     */
    private fun clearAllData() {
        // The callback only logs. This request wipes stored data on the ring, so a later fetch of
        // history data has nothing to return until the ring records more.
        RingBleManager.getBleApi().clearAllData() {
            LogUtils.dTag("ring-module", "clearAllData", "success: ${it.success}", "data: ${it}")
        }
    }

    /**
     * 进入运动模式
     */
    private fun enterActivityMode(workMode: ActivityControlMode, param: EnterActivityParam) {
        // Dispatches on the control mode. Only the Start branch forwards workMode and param to the
        // device. Pause, Continue and Finish call argument-free API methods, so the
        // EnterActivityParam built in those list entries only shows up in nothing but the caller's
        // code and never reaches the ring.
        when (workMode) {
            ActivityControlMode.Start -> {
                // For meditation the list passes MeditationLevel.One and 5; for Run and Yoga only
                // the activity type is given, and the remaining EnterActivityParam fields keep
                // their defaults.
                RingBleManager.getBleApi().startActivityMode(workMode = workMode, param = param) {
                    LogUtils.dTag("ring-module", "startActivityMode", "workMode: ${workMode}", "param:${param}","success: ${it.success}, data: ${it}")
                }
            }
            ActivityControlMode.Pause -> {
                // workMode is used here only in the log line; the device call itself takes no
                // arguments.
                RingBleManager.getBleApi().pauseActivityMode() {
                    LogUtils.dTag("ring-module", "pauseActivityMode", "workMode: ${workMode}","success: ${it.success}, data: ${it}")
                }
            }
            ActivityControlMode.Continue -> {
                RingBleManager.getBleApi().continueActivityMode() {
                    LogUtils.dTag("ring-module", "continueActivityMode", "workMode: ${workMode}","success: ${it.success}, data: ${it}")
                }
            }
            ActivityControlMode.Finish -> {
                RingBleManager.getBleApi().finishActivityMode() {
                    LogUtils.dTag("ring-module", "finishActivityMode", "workMode: ${workMode}","success: ${it.success}, data: ${it}")
                }
            }
        }
    }

    /**
     * 查找运动模式
     */
    private fun findActivityMode() {
        // Asks the ring which activity mode it is in; the answer appears only in the log output.
        RingBleManager.getBleApi().queryActivityMode() {
            LogUtils.dTag("ring-module",
                "findActivityMode",
                "success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 获取运动数据
     */
    private fun GetDataModeDataWithMode(position: Long? = null, offsetInMinutes: Short? = null) {
        // Both arguments default to null and are passed on unchanged, so the plain menu entry
        // calls with (null, null) and the "after position" entry supplies a fixed millisecond
        // position and 480.
        RingBleManager.getBleApi().getActivityData(position, offsetInMinutes) {
            LogUtils.dTag("ring-module", "GetSportDataModeData", "success: ${it.success}", "data: ${it}")
        }
    }

    /**
     * 删除运动数据
     */
    private fun deleteActivityModeDataWithMode() {
        // Deletes the activity-mode records on the ring; a later GetDataModeDataWithMode reflects
        // this.
        RingBleManager.getBleApi().deleteActivityData () {
            LogUtils.dTag("ring-module", "deleteActivityModeDataWithMode", "success: ${it.success}, data: ${it}")
        }
    }

    //MARK: - 血氧数据
    /**
     * 获取血氧数据
     */
     private fun getOxygenData(position: Long? = null, offsetInMinutes: Short? = null) {
        // Same argument pattern as the other history readers: null/null from the plain entry, or a
        // fixed millisecond value and 480 from the "specified" entry.
        RingBleManager.getBleApi().getBloodOxygenData(position, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getOxygenData", "success: ${it.success}", " data: ${it}")
        }
    }

    /**
     * 删除血氧数据
     */
    private fun deleteOxygenData() {
        // Removes the stored automatic blood-oxygen records; the result is only logged.
        RingBleManager.getBleApi().deleteBloodOxygenData() {
            LogUtils.dTag("ring-module", "deleteOxygenData", "success: ${it.success}, data: ${it}")
        }
    }
    //MARK: - 设备温度数据
    /**
     * 获取设备的温度数据（自动测试出）
     */
     private fun getTemperatureHistoryData(dateOfLastData: Long? = null, offsetInMinutes: Short? = null) {
        // dateOfLastData and offsetInMinutes go straight to getTemperatureData; the callback logs
        // the success flag and the whole result object.
        RingBleManager.getBleApi().getTemperatureData(dateOfLastData, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getTemperatureHistoryData", "success: ${it.success}", " data: ${it}")
        }
    }

    /**
     * 删除设备的温度数据（自动测试出）
     */
    private fun deleteTemperatureHistoryData() {
        // Deletes the temperature history that getTemperatureHistoryData reads.
        RingBleManager.getBleApi().deleteTemperatureData() {
            LogUtils.dTag("ring-module", "deleteTemperatureHistoryData", "success: ${it.success}, data: ${it}")
        }
    }

    //MARK: - HRV
    private fun getHRVDataWithMode(dateOfLastData: Long? = null, offsetInMinutes: Short? = null) {
        // dateOfLastData is logged as well as the result, so each log line shows which starting
        // point the returned records belong to.
        RingBleManager.getBleApi().getHrvData(dateOfLastData, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getHRVDataWithMode", "dateOfLastData: ${dateOfLastData}", "success: ${it.success}", "data: ${it}")
        }
    }

    private fun deleteHRVDataWithMode() {
        // Counterpart of getHRVDataWithMode; it takes no range and only logs the outcome.
        RingBleManager.getBleApi().deleteHrvData() {
            LogUtils.dTag("ring-module", "deleteHRVDataWithMode", "success: ${it.success}, data: ${it}")
        }
    }

    //MARK: - 动态心率
    private fun getDynamicHRWithMode(dateOfLastData: Long? = null, offsetInMinutes: Short? = null) {
        // Same request shape as the HRV and static heart-rate readers; only the API method
        // differs.
        RingBleManager.getBleApi().getDynamicHRData(dateOfLastData, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getDynamicHRWithMode", "dateOfLastData: ${dateOfLastData}", "success: ${it.success}", "data: ${it}")
        }
    }

    private fun deleteDynamicHR() {
        // Deletes the records that getDynamicHRWithMode reads.
        RingBleManager.getBleApi().deleteDynamicHRData() {
            LogUtils.dTag("ring-module", "deleteDynamicHRData", "success: ${it.success}, data: ${it}")
        }
    }

    //MARK: - 静态心率
    private fun getStaticHRWithMode(dateOfLastData: Long? = null, offsetInMinutes: Short? = null) {
        // Reads static heart-rate history with the optional start point and offset, logging the
        // requested start next to the result.
        RingBleManager.getBleApi().getStaticHRData(dateOfLastData, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getStaticHRWithMode", "dateOfLastData: ${dateOfLastData}", "success: ${it.success}", "data: ${it}")
        }
    }

    private fun deleteStaticHRWithMode() {
        // Deletes the records that getStaticHRWithMode reads.
        RingBleManager.getBleApi().deleteStaticHRData() {
            LogUtils.dTag("ring-module", "deleteStaticHRWithMode", "success: ${it.success}, data: ${it}")
        }
    }

    //MARK: - 睡眠
    private fun getDetailSleepDataWithMode(dateOfLastData: Long? = null, offsetInMinutes: Short? = null) {

        // Reads sleep records, either from the default start (null) or from the fixed timestamp
        // and 480 given by the list.
        RingBleManager.getBleApi().getSleepData(dateOfLastData, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getDetailSleepDataWithMode", "dateOfLastData: ${dateOfLastData}", "success: ${it.success}", "data: ${it}")
        }
    }

    private fun deleteDetailSleepDataWithMode() {
        // Deletes the records that getDetailSleepDataWithMode reads.
        RingBleManager.getBleApi().deleteSleepData() {
            LogUtils.dTag("ring-module", "deleteDetailSleepDataWithMode", "success: ${it.success}, data: ${it}")
        }
    }

    //MARK: - 运动数据
    private fun getDetailActivityDataWithMode(dateOfLastData: Long? = null, offsetInMinutes: Short? = null) {
        // Reads per-step detail records with the same optional start and offset pattern as the
        // other history readers.
        RingBleManager.getBleApi().getDetailStepData(dateOfLastData, offsetInMinutes) {
            LogUtils.dTag("ring-module", "getDetailActivityDataWithMode", "dateOfLastData: ${dateOfLastData}", "success: ${it.success}", "data: ${it}")
        }
    }

    private fun deleteDetailActivityDataWithMode() {
        // Deletes the step detail records that getDetailActivityDataWithMode reads.
        RingBleManager.getBleApi().deleteDetailStepData() {
            LogUtils.dTag("ring-module", "deleteDetailActivityDataWithMode", "success: ${it.success}, data: ${it}")
        }
    }

    private fun getTotalActivityDataWithMode(position: Long? = null) {}

    private fun deleteTotalActivityDataWithMode() {}

    /**
     * 自动监测设置
     */
    private fun setAutomatic(mode : RingMeasurementMode, workMode: AutomaticMeasurementWorkMode) {

        // One fixed MonitoringTimePattern is used for every measurement mode. It is built before
        // the branch but only read by the non-Close path.
        val setting = MonitoringTimePattern(0, 0, 23, 59, 5, WeekInfo.all())
        // Close is the only work mode that turns monitoring off. Any other
        // AutomaticMeasurementWorkMode, including Intermission, falls into the else branch and
        // sends the fixed pattern, so the work mode itself is only logged and never sent.
        if (workMode == AutomaticMeasurementWorkMode.Close) {
            // 关闭 该测试项
            RingBleManager.getBleApi().closeAutomaticMeasurement(mode) {
                LogUtils.dTag("ring-module",
                    "closeAutomaticMeasurement",
                    "mode: ${mode}",
                    "success: ${it.success}",
                    "data: ${it}")
            }

        } else {

            // Uses named arguments mode and pattern; the callback logs mode twice along with
            // workMode and the result.
            RingBleManager.getBleApi().
            setAutomaticMeasurement(mode = mode, pattern = setting) {
                LogUtils.dTag("ring-module",
                    "setAutomatic",
                    "mode: ${mode}",
                    "workMode:${workMode}",
                    "mode: ${mode}",
                    "success: ${it.success}",
                    "data: ${it}")
            }
        }

    }

    /**
     * 获取自动监测设置
     *
     */
    private fun getAutomaticSetting(mode : RingMeasurementMode) {
        // Reads back what setAutomatic stored for the given mode, so it can be used after a set or
        // close to check the change.
        RingBleManager.getBleApi().getAutomaticMeasurementSetting(mode) {
            LogUtils.dTag("ring-module",
                "getAutomaticMeasurementSetting",
                "mode: ${mode}",
                "success: ${it.success}",
                "data: ${it}")
        }
    }



    private fun queryDeviceMeasurementWithType() {
        // Reports the real-time measurement state started or closed by
        // setDeviceMeasurementWithType.
        RingBleManager.getBleApi().queryRealTimeMeasurement() {
            LogUtils.dTag("ring-module", "queryRealTimeMeasurement", "success: ${it.success}", "data: ${it}")
        }
    }

    /**
     * mode is nullable but is forced with !!, so a null mode throws NullPointerException before
     * any request is sent. Every list entry passes a non-null RingMeasurementMode.
     */
    private fun setDeviceMeasurementWithType(open: Boolean, mode : RingMeasurementMode?) {
        if (open) {
            // Opening always asks for a fixed 50-second run, matching the "50秒" labels in the
            // list.
            RingBleManager.getBleApi().startRealTimeMeasurement(mode = mode!!, durationInSecond = 50) {
                LogUtils.dTag("ring-module", "startRealTimeMeasurement", "mode: ${mode}","success: ${it.success}", "data: ${it}")
            }
        } else {
            // Closing sends only the mode; no duration is involved.
            RingBleManager.getBleApi().closeRealTimeMeasurement(mode = mode!!) {
                LogUtils.dTag("ring-module", "closeRealTimeMeasurement", "success: ${it.success}", "data: ${it}")
            }
        }
    }

    /**
     * 设置是否进入实时测量模式
     */
    private fun setRealTimeStep(enableRealTimeMeasurement: Boolean, tempEnable: Boolean) {
        // The two flags are sent as given. The list covers all four combinations: (true, true),
        // (true, false), (false, true) and (false, false).
        RingBleManager.getBleApi().enableRealTimeMeasurementMode(enableRealTimeMeasurement, tempEnable) {
            LogUtils.dTag("ring-module", "enable: $enableRealTimeMeasurement", "tempEnable:$tempEnable", "setRealTimeStep success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 恢复出厂设置
     */
    private fun resetRing(){
        // Restores factory settings on the ring; the callback only logs the outcome.
        RingBleManager.getBleApi().factoryReset(){
            LogUtils.dTag("ring-module", "factoryReset success: ${it.success}, data: ${it}")
        }
    }
    /**
     * 获取设备版本信息
     */
    private fun getDeviceVersion(){
        RingBleManager.getBleApi().getFirmwareVersion(){
            LogUtils.dTag("ring-module", "getFirmwareVersion success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 获取电池电量
     */
    private fun getDevicePower(){
        // The callback logs the battery result under the name getDeviceBatteryLevel rather than
        // the method name.
        RingBleManager.getBleApi().getBatteryInfo(){
            LogUtils.dTag("ring-module", "getDeviceBatteryLevel success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 重置MCU
     */
    private fun setMCUReset(){
        // Resets the ring's MCU; the outcome is only logged.
        RingBleManager.getBleApi().resetMcu(){
            LogUtils.dTag("ring-module", "setMCUReset success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 设置设备 mac地址
     */
    private fun setDeviceMacAddress(){
        // The byte values are fixed, so every press writes the same address.
        val macArray = byteArrayOf(0x11, 0x22, 0x33, 0x44, 0x55)
        RingBleManager.getBleApi().setMacAddress(macAddress = macArray){
            LogUtils.dTag("ring-module", "setDeviceMacAddress success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 获取设备 mac地址
     */
    private fun getDeviceMacAddress(){
        // Reads back the address so a preceding setDeviceMacAddress can be checked.
        RingBleManager.getBleApi().getMacAddress(){
            LogUtils.dTag("ring-module", "getDeviceMacAddress success: ${it.success}, data: ${it}")
        }
    }

    private fun getRingInfo(){
        // Reads the settings that setRingInfo writes (auto-detect flag and hand).
        RingBleManager.getBleApi().getBasicInfo(){
            LogUtils.dTag("ring-module", "getRingInfo success: ${it.success}, data: ${it}")
        }
    }

    private fun setRingInfo(){
        // Both fields are flipped before sending, so each press sends the opposite of the previous
        // one. From the defaults (true, LEFT), the first call sends (false, RIGHT). The flip stays
        // in place even if the device call fails, so memory and the ring can drift apart.
        autoDetectorData = !autoDetectorData
        handFlag = if (handFlag == HandFlag.LEFT) HandFlag.RIGHT else HandFlag.LEFT
        val info = RingBasicInfo(autoDetectorData, handFlag)

        RingBleManager.getBleApi().setBasicInfo(basicInfo = info){
            LogUtils.dTag("ring-module", "setRingInfo success: ${it.success}, data: ${it}")
        }
    }

    private fun getTime(){
        // The callback casts ret.data to a nullable GetRingDeviceTime. A null data logs "time:
        // null"; otherwise time is formatted with TimeUtils.millis2String and its default pattern.
        RingBleManager.getBleApi().getTime(){ ret ->
            val data = ret.data as GetRingDeviceTime?
            LogUtils.dTag("ring-module", "getTime  " + (if (ret.success) "success" else "failed") + ", data: ${ret}",
                "time: ${data?.let { TimeUtils.millis2String(it.time) }}"
            )
        }
    }
    /**
     * 设置时间
     */
    private fun setTime(){
        // 获取默认时区
        val timeZone = TimeZone.getDefault()
        // 获取时区的偏移量（以毫秒为单位）
        val offset = timeZone.getOffset(System.currentTimeMillis())
        // 计算出时区的时差（以分钟为单位）
        val differenceInMinutes = offset / 60000
        // Splits the total minutes and then rebuilds them. Kotlin's / and % both truncate toward
        // zero, so UTC+5:30 gives 330 → 5 and 30 → 330, and UTC-3:30 gives -210 → -3 and -30 →
        // -210. The final value always equals differenceInMinutes. Real zone offsets stay within a
        // Short.
        val offsetHours = differenceInMinutes / 60
        val offsetMinutes = differenceInMinutes % 60
        val offsetInMinutes = (offsetHours * 60 + offsetMinutes).toShort()

        // testTs is an Int added to the Long timestamp, giving either the current time or the
        // current time plus one minute.
        val testTs = if (testTimeAdd) 60000  else 0 // 60000毫秒 = 1分钟
        RingBleManager.getBleApi().setTime(
            time = System.currentTimeMillis() + testTs
            , offsetMinutes = offsetInMinutes){
            LogUtils.dTag("ring-module", "offsetMinutes: $offsetInMinutes", "setTime success: ${it.success}, data: ${it}")
            // Flipped inside the callback, not at send time. The one-minute shift therefore
            // alternates only between calls whose callbacks have already run; two quick taps
            // before a reply both use the same value.
            testTimeAdd = !testTimeAdd
        }
    }

    /**
     * 获取个人信息测试
     */
    private fun getPersonalInfo(){
        // Reads back what setPersonalInfo wrote; the result is only logged.
        RingBleManager.getBleApi().getPersonalInfo () {
            LogUtils.dTag("ring-module", "getPersonalInfo success: ${it.success}, data: ${it}")
        }
    }

    /**
     * 设置设备个人信息
     */
    private fun setPersonalInfo(){
        // Each call flips gender and bumps the body values before building PersonalInfo. From the
        // defaults (false, 28, 170, 60), the first call sends Female, 29, 171.5 and about 61.55
        // (float rounding). The second call sends Male, 30, 173 and about 63.1.
        isFemale = !isFemale
        age += 1
        height += 1.5f
        weight += 1.55f

        val info = PersonalInfo(
            gender = if (isFemale) Gender.Female else Gender.Male,
            age = age,
            height = height,
            weight = weight)

        // The info object is logged alongside the result, so the sent values can be compared with
        // a following getPersonalInfo.
        RingBleManager.getBleApi().setPersonalInfo(personalInfo = info){
            LogUtils.dTag("ring-module", "info:${info}", "setPersonalInfo success: ${it.success}", "data: ${it}")
        }
    }
}
