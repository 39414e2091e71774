/*
 * Turns offline readings from several kinds of body scale into stored records. Each reading is
 * either saved straight to the current user's history or queued as a pending row for the server to
 * allocate. handlerOfflineData picks the path by reading type. Pending rows go into the offline
 * table and then through uploadOfflineData, which waits two seconds, sends the rows in batches of
 * twenty, deletes the rows the server accepts, and polls the server up to three times before
 * posting OfflineDataDistributeFinishEvent. The two job fields allow one pending upload and one
 * poll at a time, while the public allocation, deletion and count methods turn server measurements
 * into local records and report results through callbacks.
 */
package com.tormenix.bodyscale.functions

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNScaleStoreData
import com.qn.device.out.QNUser
import com.tormenix.bodyscale.ScaleDataUtils
import com.tormenix.bodyscale.bean.UploadOfflineDataBean
import com.tormenix.bodyscale.event.OfflineDataDistributeFinishEvent
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.WeightSyncData
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.OfflineBodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.entity.AllWifiData
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.entity.ScaleWifiData
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.ScaleDataSourceType.*
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.MacUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleOfflineData
import com.tormenix.module_ble.bodyfat.LfBleScaleOfflineData
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.bodyfat.RmsbScaleOfflineData
import com.tormenix.module_ble.bodyfat.YkbScaleOfflineData
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.pow

/**
 * Holds the view model only to reach the application context and to launch coroutines in its scope
 * through launchJob; both job fields live as long as this instance.
 */
class ScaleOfflineDataFunction(private val viewModel: AndroidViewModel) {

    /**
     * The pending or running upload started by uploadOfflineData; a new call cancels it while it
     * is still active, so calls made close together end in one upload after the last of them.
     */
    private var reportOfflineDataJob: Job? = null
    /**
     * The running poll started by startPollJob; getDistributeResult reads it so that a second poll
     * is not started while one is still going.
     */
    private var pollOfflineDataJob: Job? = null

    /**
     * Dispatches by the runtime type of the reading; a reading of any other OffLineDeviceDataTag
     * type is ignored with no log and no acknowledgement.
     */
    fun handlerOfflineData(offlineData: OffLineDeviceDataTag, user: User) {
        if (offlineData is LfBleScaleOfflineData) {
            handlerLfBleOfflineData(user, offlineData)
        } else if (offlineData is ColorScaleOfflineData) {
            handlerColorScaleOfflineData(user, offlineData)
        } else if (offlineData is YkbScaleOfflineData) {
            handlerYkbOfflineData(user, offlineData)
        } else if (offlineData is RmsbScaleOfflineData) {
            handlerRmsbScaleOfflineData(user, offlineData)
        }
    }

    //ykb主机离线数据
    private fun handlerYkbOfflineData(user: User, mYkbScaleOfflineData: YkbScaleOfflineData) {
        // Builds the vendor user from the profile and sets it on each stored reading below: gender
        // 0 maps to female and anything else to male, and a missing birthday falls back to
        // 1990-01-01.
        val scaleUser = QNBleApi.getInstance(viewModel.getApplication<Application>()).buildUser(
            user.id.toString(),
            user.height.toInt(),
            if (user.gender == 0) "female" else "male",
            TimeUtils.getStringToDate(user.birthday ?: "1990-01-01", "yyyy-MM-dd"),
            user.personType,
            UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0
        ) { _, _ -> }
        // Device types that isUserScale accepts go through the path that can save complete
        // readings locally; all other YKB readings are queued for the server.
        if (YkbScaleDeviceType.isUserScale(ScaleDataUtils.getDeviceTypeByOfflineData(mYkbScaleOfflineData))) {
            allocationWpsOfflineData(
                scaleUser,
                mYkbScaleOfflineData.storedDataList,
                user,
                mYkbScaleOfflineData.deviceType,
                mYkbScaleOfflineData.deviceName
            )
        } else {
            allocationYkbBleOfflineData(
                scaleUser,
                mYkbScaleOfflineData.storedDataList,
                user,
                mYkbScaleOfflineData.deviceType,
                mYkbScaleOfflineData.deviceName
            )
        }
    }

    //分配ykb  wps 主机离线数据
    private fun allocationWpsOfflineData(
        scaleUser: QNUser, storedDataList: List<QNScaleStoreData>, user: User, deviceType: String?, deviceName: String?
    ) {
        // syncToCloudData collects readings that still need server allocation, and
        // localOfflineData collects complete readings that can be saved directly.
        val syncToCloudData: MutableList<OfflineBodyScale> = ArrayList()
        val localOfflineData: MutableList<BodyScale> = ArrayList()
        for (storedData in storedDataList) {
            // measureTime is in milliseconds; readings for which determineTimeIsValid returns
            // false are skipped without being logged.
            val timeStamp = storedData.measureTime.time
            if (determineTimeIsValid(timeStamp)) {
                if (!storedData.isDataComplete) {
                    val weight = storedData.weight
                    val offlineData = OfflineBodyScale()
                    // The user is set on the stored reading before generateScaleData is called on
                    // it.
                    storedData.user = scaleUser
                    // Resistance becomes 0 when item 3 of the generated data is zero or less and
                    // 100 otherwise; no other value is stored on this path.
                    offlineData.resistance = if (storedData.generateScaleData().getItemValue(3) <= 0.0) 0 else 100
                    LogUtils.d("TAG","离线数据=$offlineData")

                    // Converting to seconds drops the millisecond part; for example 1700000000123
                    // ms becomes 1700000000, and the week and creation time below are rebuilt from
                    // that second value.
                    offlineData.timeStamp = timeStamp / 1000
                    offlineData.weight = weight.toFloat() + 0.0000001f
                    offlineData.recordWeek = TimeUtils.getWeekFromTime(Date(offlineData.timeStamp * 1000))
                    offlineData.createTime = TimeUtils.getTime(Date(offlineData.timeStamp * 1000))
                    offlineData.mac = storedData.mac
                    offlineData.hMac = storedData.hmac
                    // Only this WPS path copies the display module type saved under
                    // Constant.SUPPORT_TYPE, using 0 when nothing is saved.
                    offlineData.displayModuleType = MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                    offlineData.deviceType = deviceType ?: "00000"
                    // Rows made while the user is a tourist are marked 2 and all others 1;
                    // uploadOfflineData reads only the rows marked 1.
                    offlineData.dataGeneratedUser = if (user.isTourists()) 2 else 1
                    offlineData.deviceName = deviceName
                    LogManager.getInstance()?.info(content = "ykb离线数据分配"+GsonUtils.toJson(offlineData))
                    syncToCloudData.add(offlineData)
                } else {
                    // Complete readings are converted directly; a null result drops the reading,
                    // and a non-null one is tagged as Bluetooth offline auto allocation.
                    val bodyScale = RevertBodyScaleUtils.getYKBWPSBodyScale(
                            storedData.weight.toFloat(), storedData.mac, storedData.generateScaleData(), user)
                    bodyScale?.isAuto = BluetoothOfflineAutoAllocation.type
                    if (bodyScale != null) {
                        localOfflineData.add(bodyScale)
                    }
                }
            }
        }

        if (localOfflineData.isNotEmpty()) {
            // Local records are saved before the third-party sync, and only the master user's
            // readings are sent to third parties.
            BodyScaleManager.updateBodyScaleData(localOfflineData, user, viewModel.getApplication<Application>(), false)
            if (user.isMaster == 1) {
                localOfflineData.forEach {
                    ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(WeightSyncData(it.weight, it.bodyfat, it.timeStamp))
                }
            }
        }

        if (syncToCloudData.isNotEmpty()) {
            // Rows are inserted before uploadOfflineData is called, because the upload reads them
            // back from the offline table after its delay instead of taking this list.
            AppDataBase.getInstance().offlineBodyScaleDao().insertList(syncToCloudData)
            uploadOfflineData()
        }

        //同步体重到wsp
        val bodyScale = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)
        // The user's most recent stored weight is pushed to the WSP scale even when this call
        // added no record; nothing is sent when the user has no record.
        bodyScale?.let {
            BleManager.settingYkbWspWeight(it.weight)
        }
    }

    //分配ykb ble主机离线数据
    private fun allocationYkbBleOfflineData(scaleUser: QNUser, storedDataList: List<QNScaleStoreData>,
                                            user: User, deviceType: String?, deviceName: String?) {
        // Every valid reading on this path is queued for server allocation; none is saved locally
        // here.
        val syncToCloudData: MutableList<OfflineBodyScale> = ArrayList()
        for (storedData in storedDataList) {
            val timeStamp = storedData.measureTime.time
            if (determineTimeIsValid(timeStamp)) {
                val weight = storedData.weight
                val offlineData = OfflineBodyScale()
                storedData.user = scaleUser
                val containedInScale = storedData.generateScaleData().getItemValue(3)
                // Resistance is marked 100 only when item 3 is positive and at least one of the 50
                // and 500 resistances is positive; item 3 at 20 with both resistances at 0 still
                // gives 0.
                offlineData.resistance = if (containedInScale > 0.0 && (storedData.generateScaleData().bleScaleData.getResistance50() > 0 || storedData.generateScaleData().bleScaleData.getResistance500() > 0)) 100 else 0
                offlineData.timeStamp = timeStamp / 1000
                offlineData.weight = weight.toFloat() + 0.0000001f
                offlineData.recordWeek = TimeUtils.getWeekFromTime(Date(offlineData.timeStamp * 1000))
                offlineData.createTime = TimeUtils.getTime(Date(offlineData.timeStamp * 1000))
                offlineData.mac = storedData.mac
                offlineData.deviceType = deviceType ?: "00000"
                offlineData.dataGeneratedUser = if (user.isTourists()) 2 else 1
                offlineData.deviceName = deviceName
                LogUtils.d("TAG","离线待分配数据=$offlineData")
                LogManager.getInstance()?.info(content = "ykb离线数据分配"+GsonUtils.toJson(offlineData))
                syncToCloudData.add(offlineData)
            }
        }

        if (syncToCloudData.isNotEmpty()) {
            AppDataBase.getInstance().offlineBodyScaleDao().insertList(syncToCloudData)
            uploadOfflineData()
        }

    }

    //msb主机离线数据
    private fun handlerRmsbScaleOfflineData(user: User, mRmsbScaleOfflineData: RmsbScaleOfflineData) {
        // The reply to the scale is sent before the time check, so readings dropped as invalid are
        // still answered.
        LfScaleBleManager.getInstance()?.replyOfflineCommand()
        LogUtils.d("R-MSB04", "msb scale 离线数据:${GsonUtils.toJson(mRmsbScaleOfflineData)}")
        // countDown is the number of seconds between the measurement and now, so the measurement
        // time is now minus countDown; a countDown of 3600 dates the reading one hour back.
        if (!determineTimeIsValid(System.currentTimeMillis() - mRmsbScaleOfflineData.countDown * 1000)) {
            return
        }

        // Positions 1 to 8 save the reading for this user at once, position 0 sends it to the
        // pending queue, and any other position drops it.
        if (mRmsbScaleOfflineData.pitPosition in 1..8) {
            handleMsbScaleOffAssigned(viewModel.getApplication<Application>(), user, mRmsbScaleOfflineData)
        } else if (mRmsbScaleOfflineData.pitPosition == 0) {
            handleMsbScaleOfflineData(user, mRmsbScaleOfflineData)
        }
    }

    //分配多人主机离线数据
    private fun handleMsbScaleOffAssigned(context: Context, user: User,
                                          mRmsbScaleOfflineData: RmsbScaleOfflineData) {
        // For a user who is not the master, the calculation method comes from the user returned by
        // findUser, and the !! throws if that lookup returns null.
        var method = user.method
        if (user.isMaster != 1) {
            method = AppDataBase.getInstance().userInfoDao().findUser()!!.method
        }
        // Only methods 2 and 5 are passed through and every other value becomes 0; a stored method
        // of 3, for example, is calculated as 0.
        if (method != 2 && method != 5) {
            method = 0
        }

        // When dataStatus is 1, the resistance on the incoming object itself is set to 0, so the
        // calculation below receives zero resistance and the caller's object is changed.
        if (mRmsbScaleOfflineData.dataStatus == 1) {
            mRmsbScaleOfflineData.resistance = 0
        }
        // The measurement time passed to the calculation is rebuilt from the countdown at the
        // moment of arrival, not taken from the scale.
        val bodyScale = CalculateManager.calculateBodyScale(
            user, mRmsbScaleOfflineData.measureWeight,
            0f, method, mRmsbScaleOfflineData.resistance.toDouble(),
            0.0, mRmsbScaleOfflineData.mac,
            TimeUtils.formatSportTime3(System.currentTimeMillis() - mRmsbScaleOfflineData.countDown * 1000),
            mRmsbScaleOfflineData.deviceType
        )

        // If a stored record for this user has the same timestamp, MAC and bUserId, the reading is
        // skipped, so a repeated delivery of the same reading adds no second record.
        val sameMacAndTimeData = AppDataBase.getInstance().bodyScaleDao().getSameData(
            user.id, bodyScale.timeStamp, bodyScale.mac
        )
        if (sameMacAndTimeData != null && sameMacAndTimeData.bUserId == bodyScale.bUserId) {
            return
        }
        bodyScale.pregnantMode = mRmsbScaleOfflineData.dataStatus
        // dataStatus 1 is tagged as pregnant-mode offline auto allocation, and any other value as
        // Bluetooth offline auto allocation.
        bodyScale.isAuto = if (mRmsbScaleOfflineData.dataStatus == 1){
            ScaleDataSourceType.PregnantModeOfflineAutoAllocation.type
        }else{
            ScaleDataSourceType.BluetoothOfflineAutoAllocation.type
        }
        // Device types listed in DeviceConstant.allSecondScales get display module type 1; others
        // keep the value the calculation set.
        if (DeviceConstant.allSecondScales.map { d -> d.tag }
                .contains(mRmsbScaleOfflineData.deviceType)){
            bodyScale.displayModuleType = 1
        }
        bodyScale.deviceType = mRmsbScaleOfflineData.deviceType
        val bodyScales: MutableList<BodyScale> = java.util.ArrayList()
        bodyScales.add(bodyScale)
        // The tourist flag passed on is whether this user's categoryType is 1; this call also
        // passes an empty string and true, which the colour-scale path does not.
        BodyScaleManager.updateBodyScaleData(bodyScales, user, context, user.categoryType == 1, "", true)
        if (user.isMaster == 1) {
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                WeightSyncData(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
            )
        }
    }

    //msb04离线数据
    private fun handleMsbScaleOfflineData(user: User, scaleOfflineData: RmsbScaleOfflineData) {
        // Pending rows are built without any body calculation and are only stored and uploaded
        // here.
        val offlineData = OfflineBodyScale()
        //待产模式
        offlineData.pregnantMode = scaleOfflineData.dataStatus
        // Unlike the colour-scale path, the scale's own resistance is kept here unless dataStatus
        // is 1.
        offlineData.resistance = if (scaleOfflineData.dataStatus == 1) 0 else scaleOfflineData.resistance
        // Epoch seconds minus the countdown in seconds; with now at 1700000000 s and a countDown
        // of 120, the timestamp is 1699999880.
        offlineData.timeStamp = System.currentTimeMillis() / 1000 - scaleOfflineData.countDown
        // setScale with rounding mode 4 (half up) keeps two decimals, so 65.435 becomes 65.44
        // before the float conversion; going through toString rounds the printed digits instead of
        // the binary value.
        offlineData.weight = BigDecimal(scaleOfflineData.measureWeight.toString()).setScale(2, 4).toFloat() + 0.000001f
        offlineData.recordWeek = TimeUtils.getWeekFromTime(Date(offlineData.timeStamp * 1000))
        offlineData.createTime = TimeUtils.getTime(Date(offlineData.timeStamp * 1000))
        // The MAC goes through MacUtils.convertMac before it is stored, unlike the YKB paths,
        // which store the MAC as given.
        offlineData.mac = MacUtils.convertMac(scaleOfflineData.mac)
        offlineData.deviceType = scaleOfflineData.deviceType
        offlineData.dataGeneratedUser = if (user.isTourists()) 2 else 1
        if (DeviceConstant.allSecondScales.map { d -> d.tag }
                .contains(scaleOfflineData.deviceType)){
            offlineData.displayModuleType = 1
        }
        offlineData.deviceName = scaleOfflineData.deviceName
        LogManager.getInstance()?.info(content = "接收MSB04秤待分配离线数据"+GsonUtils.toJson(offlineData)+"  倒计数:"+scaleOfflineData.countDown)

        // The row is inserted before uploadOfflineData so that the delayed upload finds it.
        AppDataBase.getInstance().offlineBodyScaleDao().insert(offlineData)
        uploadOfflineData()
    }

    //颜彩秤离线数据
    private fun handlerColorScaleOfflineData(user: User, mColorScaleOfflineData: ColorScaleOfflineData) {
        // As with the MSB scale, the reply is sent before the time check.
        LfScaleBleManager.getInstance()?.replyOfflineCommand()
        LogUtils.d("lf 离线数据:${GsonUtils.toJson(mColorScaleOfflineData)}")
        if (!determineTimeIsValid(System.currentTimeMillis() - mColorScaleOfflineData.countDown * 1000)) {
            return
        }
        // dataType 1 is saved for this user at once, 2 goes to the pending queue, and other values
        // are dropped.
        if (mColorScaleOfflineData.dataType == 1) {
            handleColorOffAssigned(viewModel.getApplication<Application>(), user, mColorScaleOfflineData)
        } else if (mColorScaleOfflineData.dataType == 2) {
            handleColorOfflineData(user, mColorScaleOfflineData)
        }
    }

    //乐福ble体脂秤sdk离线数据
    private fun handlerLfBleOfflineData(user: User, mLfBleOfflineData: LfBleScaleOfflineData) {
        // The raw packet is read at fixed offsets: bytes 5 to 8 hold the weight and bytes 11 to 14
        // the countdown in seconds, so a packet shorter than 15 bytes throws on these reads.
        val offlineDataArray = mLfBleOfflineData.data
        val weigh = ByteUtils.bytesToLong(byteArrayOf(offlineDataArray[5], offlineDataArray[6], offlineDataArray[7], offlineDataArray[8]))
        val countDown = ByteUtils.bytesToLong(byteArrayOf(offlineDataArray[11], offlineDataArray[12], offlineDataArray[13], offlineDataArray[14]))
        if (!determineTimeIsValid(System.currentTimeMillis() - countDown * 1000)) {
            return
        }
        // Byte 17 is read as the data state only when the packet is longer than 18 bytes; shorter
        // packets are treated as state 0.
        val dataState = if (offlineDataArray.size > 18) ByteUtils.byteToInt(offlineDataArray[17]) else 0
        val offlineData = OfflineBodyScale()
        //待产模式
        offlineData.pregnantMode = dataState
        // State 1 stores resistance 0; any other state stores 100.
        offlineData.resistance = if (dataState == 1) 0 else 100
        offlineData.timeStamp = System.currentTimeMillis() / 1000 - countDown
        // The weight arrives in hundredths and is divided by 100 with two decimals, rounded half
        // up; a raw 6543 becomes 65.43.
        offlineData.weight = BigDecimal(weigh.toString()).divide(BigDecimal(100), 2, 4).toFloat() + 0.000001f
        offlineData.recordWeek = TimeUtils.getWeekFromTime(Date(offlineData.timeStamp * 1000))
        offlineData.createTime = TimeUtils.getTime(Date(offlineData.timeStamp * 1000))
        offlineData.mac = MacUtils.convertMac(mLfBleOfflineData.mac)
        offlineData.deviceType = mLfBleOfflineData.deviceType ?: "00000"
        offlineData.dataGeneratedUser = if (user.isTourists()) 2 else 1
        offlineData.deviceName = mLfBleOfflineData.deviceName
        LogManager.getInstance()?.info(content = "接收乐福离线数据分配"+GsonUtils.toJson(offlineData)+"  倒计数："+countDown)
        AppDataBase.getInstance().offlineBodyScaleDao().insert(offlineData)
        // The acknowledgement is sent only after the row is stored, and before the upload starts.
        BleManager.sendOffLineAck()
        uploadOfflineData()
    }

    //获取彩云秤离线数据
    private fun handleColorOfflineData(user: User, mColorScaleOfflineData: ColorScaleOfflineData) {
        // Uses the same fields as the MSB pending path, except that resistance is fixed at 100
        // unless dataStatus is 1.
        val offlineData = OfflineBodyScale()
        //待产模式
        offlineData.pregnantMode = mColorScaleOfflineData.dataStatus
        offlineData.resistance = if (mColorScaleOfflineData.dataStatus == 1) 0 else 100
        offlineData.timeStamp = System.currentTimeMillis() / 1000 - mColorScaleOfflineData.countDown
        offlineData.weight = BigDecimal(mColorScaleOfflineData.measureWeight.toString()).setScale(2, 4).toFloat() + 0.000001f
        offlineData.recordWeek = TimeUtils.getWeekFromTime(Date(offlineData.timeStamp * 1000))
        offlineData.createTime = TimeUtils.getTime(Date(offlineData.timeStamp * 1000))
        offlineData.mac = MacUtils.convertMac(mColorScaleOfflineData.mac)
        offlineData.deviceType = mColorScaleOfflineData.deviceType
        offlineData.dataGeneratedUser = if (user.isTourists()) 2 else 1
        if (DeviceConstant.allSecondScales.map { d -> d.tag }
                .contains(mColorScaleOfflineData.deviceType)){
            offlineData.displayModuleType = 1
        }
        offlineData.deviceName = mColorScaleOfflineData.deviceName
        LogManager.getInstance()?.info(content = "接收炫彩秤待分配离线数据"+GsonUtils.toJson(offlineData)+"  倒计数:"+mColorScaleOfflineData.countDown)
        AppDataBase.getInstance().offlineBodyScaleDao().insert(offlineData)
        uploadOfflineData()
    }

    //彩云秤多人离线数据
    private fun handleColorOffAssigned(context: Context, user: User, mColorScaleOfflineData: ColorScaleOfflineData) {
        // Follows the same steps as handleMsbScaleOffAssigned: the method is chosen through the
        // master user, dataStatus 1 zeroes resistance on the incoming object, and a duplicate with
        // the same timestamp, MAC and bUserId is skipped.
        var method = user.method
        if (user.isMaster != 1) {
            method = AppDataBase.getInstance().userInfoDao().findUser()!!.method
        }
        if (method != 2 && method != 5) {
            method = 0
        }
        //待产模式
        if (mColorScaleOfflineData.dataStatus == 1) {
            mColorScaleOfflineData.resistance = 0
        }
        val bodyScale = CalculateManager.calculateBodyScale(
            user, mColorScaleOfflineData.measureWeight,
            0f, method, mColorScaleOfflineData.resistance.toDouble(),
            0.0, mColorScaleOfflineData.mac,
            TimeUtils.formatSportTime3(System.currentTimeMillis() - mColorScaleOfflineData.countDown * 1000),
            mColorScaleOfflineData.deviceType
        )

        val sameMacAndTimeData = AppDataBase.getInstance().bodyScaleDao().getSameData(user.id, bodyScale.timeStamp, bodyScale.mac)
        if (sameMacAndTimeData != null && sameMacAndTimeData.bUserId == bodyScale.bUserId) {
            return
        }
        bodyScale.pregnantMode = mColorScaleOfflineData.dataStatus
        bodyScale.isAuto = if (mColorScaleOfflineData.dataStatus == 1){
            ScaleDataSourceType.PregnantModeOfflineAutoAllocation.type
        }else{
            ScaleDataSourceType.BluetoothOfflineAutoAllocation.type
        }
        if (DeviceConstant.allSecondScales.map { d -> d.tag }
                .contains(mColorScaleOfflineData.deviceType)){
            bodyScale.displayModuleType = 1
        }
        bodyScale.deviceType = mColorScaleOfflineData.deviceType
        val bodyScales: MutableList<BodyScale> = ArrayList()
        bodyScales.add(bodyScale)
        // Saved with the tourist flag from this user's categoryType; unlike the MSB path, no extra
        // arguments are passed.
        BodyScaleManager.updateBodyScaleData(bodyScales, user, context, user.categoryType == 1)
        if (user.isMaster == 1) {
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                WeightSyncData(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
            )
        }
    }

    /*
     *数据每条20个上传
     */
    fun uploadOfflineData() {
        // Cancelling an active job restarts the two-second wait, so readings stored in quick
        // succession are uploaded together; it also stops an upload in progress, and rows that
        // upload had not deleted stay for the next run.
        if (reportOfflineDataJob != null && reportOfflineDataJob!!.isActive) {
            reportOfflineDataJob!!.cancel()
            reportOfflineDataJob = null
        }
        reportOfflineDataJob = viewModel.launchJob {
            delay(2000)
            // With no stored user the job ends; a tourist gets the finish event at once because
            // tourist rows are not uploaded.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
            if (user.isTourists()) {
                EventBus.getDefault().post(OfflineDataDistributeFinishEvent())
                return@launchJob
            }
            // Only rows marked 1, made by a non-tourist user, are read, and null entries are
            // dropped.
            val offlineBodyScales = AppDataBase.getInstance().offlineBodyScaleDao().queryOfflineDataByDataGeneratedUser(1).orEmpty().filterNotNull()
            val uploadJobs: MutableList<Job> = ArrayList()
            if (offlineBodyScales.isNotEmpty()) {
                coroutineScope {
                    // Rows are sent in batches of twenty, each on the IO dispatcher and all at
                    // once; 45 rows make three requests of 20, 20 and 5.
                    for (chunk in offlineBodyScales.chunked(20)) {
                        uploadJobs.add(launch {
                            withContext(Dispatchers.IO) {
                                uploadOfflineDataJob(chunk)
                            }
                        })
                    }
                }
                // Polling starts only after every batch has finished, whether it succeeded or not;
                // with no rows there is no poll and no finish event.
                uploadJobs.joinAll()
                getDistributeResult()
            }
        }
    }

    /**
     * Synchronized on this instance together with startPollJob, so two uploads that finish
     * together start at most one poll.
     */
    @Synchronized
    private fun getDistributeResult() {
        // A new poll starts only when none exists or the last one has ended; a call during a
        // running poll does nothing.
        if (pollOfflineDataJob == null || pollOfflineDataJob!!.isCompleted || pollOfflineDataJob!!.isCancelled) {
            pollOfflineDataJob = startPollJob()
        }
    }

    /**
     * Polls the server at most three times: it waits 3 s before the first check, then
     * getDelayTime(1) = 2 s and getDelayTime(2) = 6 s, so the checks come about 3, 5 and 11
     * seconds after the start.
     */
    @Synchronized
    private fun startPollJob(): Job {
        var loopNumber = 0
        return viewModel.launchJob {
            while (loopNumber < 3) {
                if (loopNumber == 0) {
                    delay(3000)
                } else {
                    delay(getDelayTime(loopNumber))
                }
                loopNumber++
                val offlineMeasureDataRes = RetrofitUtils.getService().getOfflineMeasureDataRes(emptyMap())
                // Code 101 with res true posts the finish event and cancels the job held in
                // pollOfflineDataJob, which by then is this job, ending the loop at its next
                // delay; the !! throws if a 101 response has no data.
                if (offlineMeasureDataRes.code == 101 && offlineMeasureDataRes.data!!.res) {
                    pollOfflineDataJob?.cancel()
                    EventBus.getDefault().post(OfflineDataDistributeFinishEvent())
                }
            }
        }
    }

    /**
     * Sums 2^j for j from loopNumber down to 1 and returns the total in milliseconds; loopNumber 2
     * gives 4 + 2 = 6, so 6000 ms, and 0 or less gives 0.
     */
    private fun getDelayTime(loopNumber: Int): Long {
        var delayTime: Long = 0
        for (j in loopNumber downTo 1) {
            delayTime += 2.0.pow(j.toDouble()).toLong()
        }
        return delayTime * 1000
    }

    /**
     * Sends one batch as a JSON array and deletes exactly the sent rows only when the response
     * code is 101; any other code or any exception leaves the rows in the table for a later
     * upload.
     */
    private suspend fun uploadOfflineDataJob(offlineBodyScales: List<OfflineBodyScale>) {
        val ids = offlineBodyScales.map { d -> d.id }
        val uploadDataBeans: MutableList<UploadOfflineDataBean> = ArrayList()
        for (i in offlineBodyScales) {
            // A missing hMac is sent as an empty string, and pregnantMode is reduced to 1 or 0.
            uploadDataBeans.add(UploadOfflineDataBean(i.weight, i.resistance, i.secResistance, i.mac,i.timeStamp, i.hMac ?: "", i.displayModuleType, i.deviceName,
                    if (i.pregnantMode == 1) 1 else 0, i.deviceType, i.deviceName))
        }
        try {
            val jsonParameter = Gson().toJson(uploadDataBeans)
            val requestBody = jsonParameter.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val baseResponse = RetrofitUtils.getService().uploadOfflineMeasureData(requestBody)
            if (baseResponse.code == 101) {
                AppDataBase.getInstance().offlineBodyScaleDao().deleteOfflineDataByIds(ids.toMutableList<Long?>())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the readings by whether hmac is set: readings with one are converted as WiFi readings
     * one at a time, and the rest are calculated from weight as one batch, with the WiFi group
     * handled first.
     */
    fun allocationOfflineData(data: List<ScaleOfflineData>, user: User, autoData: Boolean) {
        val mutableData = mutableListOf<ScaleOfflineData>()
        mutableData.addAll(data)
        val wifiDataList = mutableListOf<ScaleOfflineData>()
        mutableData.forEach {
            if (!it.hmac.isNullOrEmpty()) {
                wifiDataList.add(it)
            }
        }
        if (wifiDataList.isNotEmpty()) {
            allocationWifiMeasureData(wifiDataList.toMutableList(), user, autoData)
        }
        // removeAll drops the WiFi readings from the copy so that the normal path sees only
        // readings without hmac; the input list is not changed.
        mutableData.removeAll(wifiDataList)

        if (mutableData.isNotEmpty()) {
            allocationNormalMeasureData(mutableData, user, autoData)
        }
    }

    /*
    * 分配消费秤wifi数据
    */
    private fun allocationWifiMeasureData(wifiDataList: List<ScaleOfflineData>, user: User, autoData: Boolean) {
        for (mwl in wifiDataList) {
            // A null result from getDualBodyScale skips that reading; every other reading is saved
            // on its own.
            val bodyScale: BodyScale? = RevertBodyScaleUtils.getDualBodyScale(viewModel.getApplication<Application>(), mwl, user, autoData)
            if (bodyScale != null) {
                syncWifiData(bodyScale, user)
            }
        }
    }

    /**
     * The tourist flag comes from the currently selected user, which may differ from the user the
     * reading is saved for; the !! throws if no user is selected.
     */
    private fun syncWifiData(bodyScale: BodyScale, user: User) {
        val antonymData = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!
        val isTouristUser = antonymData.categoryType == 1
        val bodyScales: MutableList<BodyScale> = ArrayList()
        bodyScales.add(bodyScale)
        BodyScaleManager.updateBodyScaleData(bodyScales, user, viewModel.getApplication<Application>(), isTouristUser)
        if (user.isMaster == 1) {
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                WeightSyncData(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
            )
        }
    }

    /*
	* 分配消费秤一般秤数据
	*/
    private fun allocationNormalMeasureData(normalDataList: List<ScaleOfflineData>, user: User, autoData: Boolean) {
        // With no stored user nothing is saved; otherwise the method follows the same rule as the
        // scale paths, keeping 2 or 5 and using 0 for anything else.
        val userMayNull = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        var method = userMayNull.method
        if (method != 2 && method != 5) {
            method = 0
        }
        val bodyScales: MutableList<BodyScale> = java.util.ArrayList()
        for (mwl in normalDataList) {
            // The program's ScaleOfflineData carries no resistance, so these readings are
            // calculated from weight alone (no body composition is derived for them).
            // The source timestamp is in seconds and is formatted here in the device's default
            // time zone.
            val measureTime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(mwl.timestamp * 1000))

            val bodyScale = CalculateManager.calculateBodyScale(
                user, mwl.weight.toDouble(), 0f, method,
                0.0, 0.0, mwl.mac, measureTime, mwl.pid
            )

            // A null pregnantMode is stored as 0, and because null is not 1 it takes the
            // non-pregnant branches below.
            bodyScale.pregnantMode = mwl.pregnantMode ?: 0
            // For auto data the source type is chosen from automaticMode, and any value other than
            // 0, 1 or 2 is treated like 0; a pregnant reading with automaticMode 2, for example,
            // becomes PregnantCloudWifiAllocation.
            if (autoData) {
                bodyScale.isAuto = if (mwl.pregnantMode != 1) {
                    when (mwl.automaticMode) {
                        0 -> CloudBleAutoAllocation.type          //蓝牙
                        1 -> BleCloudAutoAllocation.type          //蓝牙
                        2 -> {
                            CloudWifiAutoAllocation.type     //无界
                        }
                        else -> {
                            CloudBleAutoAllocation.type          //蓝牙
                        }
                    }
                } else {
                    when (mwl.automaticMode) {
                        0 -> PregnantBleCloudAllocation.type           //蓝牙待产自动分配
                        1 -> PregnantCloudBleAllocation.type           //蓝牙待产自动分配
                        2 -> {
                            PregnantCloudWifiAllocation.type       //无界待产自动分配
                        }
                        else -> {
                            PregnantBleCloudAllocation.type        //蓝牙待产自动分配
                        }
                    }
                }
            } else {
                // For manual data, measureType 0 means a cloud manual allocation and any other
                // value an offline manual one, each split again by pregnancy.
                if (mwl.pregnantMode != 1) {
                    //手动分配
                    bodyScale.isAuto = if (mwl.measureType == 0) {
                        CloudManualAllocation.type
                    } else {
                        //离线
                        BluetoothOfflineManualAllocation.type
                    }
                } else {
                    bodyScale.isAuto = if (mwl.measureType == 0) {
                        //手动分配待产模式分配
                        PregnantCloudManualAllocation.type
                    } else {
                        //离线待产模式数据
                        PregnantModeOfflineManualAllocation.type
                    }
                }
            }
            // A missing pid becomes "00000", as the other paths do for a missing device type.
            bodyScale.deviceType = mwl.pid ?: "00000"
            bodyScales.add(bodyScale)
            // The third-party sync runs for each reading before the whole batch is saved below.
            if (user.isMaster == 1) {
                ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                    WeightSyncData(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
                )
            }
        }

        // All readings are saved in one call, with the tourist flag again taken from the selected
        // user; the !! throws when no user is selected.
        val antonymData = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!
        val isTouristUser = antonymData.categoryType == 1

        BodyScaleManager.updateBodyScaleData(bodyScales, user, viewModel.getApplication<Application>(), isTouristUser)
    }

    /* *删除已经分配过的数据
     */
    fun deleteAllocatedData(dataId: List<Long>, action: () -> Unit,onFailure: (isNetwork: Boolean) -> Unit) {
        // With no stored user, neither callback runs. For tourists the ids are deleted only from
        // the local offline table and action runs at once, with no request.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        if (user.isTourists()) {
            AppDataBase.getInstance().offlineBodyScaleDao().deleteOfflineDataByIds(dataId.toMutableList<Long?>())
            action.invoke()
            return
        }
        // For other users the ids go to the server: action runs on code 101, onFailure(false) on
        // code 502, and onFailure(true) when the request itself fails, while an unsuccessful HTTP
        // status or any other code calls neither.
        val observable = RetrofitUtils.getService().divideWifiDataBack(RemoteRepository.getRequestBody(dataId))
        observable.enqueue(object : Callback<BaseResponse<Any>> {
            override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                if (response.isSuccessful) {
                    if (response.body()?.code == 101) {
                        action.invoke()
                    }else if (response.body()?.code == 502){
                        onFailure.invoke(false)
                    }
                }
            }
            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                onFailure.invoke(true)
            }
        })

    }

    /*
	* 获取离线数据分配数量
	*/
    @Synchronized
    fun getScaleOfflineData(action: (Int, Int) -> Unit) {
        // The lock covers only the launch, and the body runs later in the coroutine. Counts are
        // reported as known then unknown: tourists get 0 known and, if they are a measure user,
        // the local count of tourist rows; any exception in the block reports (0, 0) through the
        // second lambda.
        viewModel.launchJob({
            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchJob
            if (user.isTourists()) {
                if (user.isMeasureUser()){
                    val offlineDataNumber = AppDataBase.getInstance().offlineBodyScaleDao().queryTouristOfflineDataCount()
                    action(0, offlineDataNumber)
                }else{
                    action(0, 0)
                }
            } else {
                // A 101 response reports the server's known and unknown counts, and any other code
                // reports zeros.
                val params = HashMap<String, Any>()
                params["userId"] = user.id
                params["getAll"] = 0
                val baseResponse = RetrofitUtils.getService().getOfflineDivideNumber(params)
                if (baseResponse.code == 101) {
                    action(baseResponse.data!!.knownCount, baseResponse.data!!.unknownCount)
                } else {
                    action(0, 0)
                }
            }
        }, {
            action(0, 0)
            it.printStackTrace() })
    }

    /*
	* 分页获取离线消费秤分配数据
	*/
    fun getDivideOfflineData(action: (Int) -> Unit) {
        // Requests one page of at most 20 unallocated measurements for the selected user; with no
        // selected user it returns without a callback.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
        val params = HashMap<String, Any>()
        params["userId"] = user.id
        params["pageSize"] = 20
        params["unknown"] = true
        params["getAll"] = 0
        val observable = RetrofitUtils.getService().getWifiData(params)
        observable.enqueue(object : Callback<BaseResponse<ScaleWifiData?>> {
            override fun onResponse(call: Call<BaseResponse<ScaleWifiData?>>, response: Response<BaseResponse<ScaleWifiData?>>) {
                if (response.isSuccessful) {
                    if (response.body()?.code == 101) {
                        val list: ScaleWifiData? = response.body()?.data
                        if (list != null && list.list.isNotEmpty()) {
                            // Only the first element of the list is read, cast to AllWifiData;
                            // action receives its measurement count before they are allocated as
                            // auto data for the selected user.
                            val wifiDateList: List<ScaleOfflineData> = (list.list[0] as AllWifiData).measurements
                            action(wifiDateList.size)
                            val user = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!
                            allocationOfflineData(wifiDateList, user, true)
                        }
                    }
                }
            }

            // A failed request is only logged and action is not called, the same as for an empty
            // or non-101 response.
            override fun onFailure(call: Call<BaseResponse<ScaleWifiData?>>, t: Throwable) {
                LogUtils.d(t.message)
            }
        })
    }
}
