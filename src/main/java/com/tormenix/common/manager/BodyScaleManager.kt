/*
 * Turns server measurement records into local BodyScale rows, saves new measurements locally and
 * uploads them, and pushes each user's latest weight to the scale types paired on the phone.
 * updateBodyScaleData inserts the rows, refreshes the widget and then uploads them. On success it
 * writes the server ids back and calls batchModifyUserWeight, which builds UserBaseWeight entries
 * through getUserIdAndWeight, posts them with updateWeightToNet and then syncs connected LF and
 * RMSB scales through updateLfScaleWeight. updateUserWeight and updateWeight repeat the push for a
 * single user, and createMeasureRemark stores a note. The object keeps no fields: all shared state
 * lives in the AppDataBase, RetrofitUtils and BLE manager singletons.
 */
package com.tormenix.common.manager

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.common.beans.UserBaseWeight
import com.tormenix.common.event.UpdateBodyScaleDataFinishedEvent
import com.tormenix.common.functions.ScaleDataDeviceFunction.judgeDevice
import com.tormenix.common.functions.ScaleDataDeviceFunction.judgeLfUserDevice
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ResponseUpdateRemark
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.BodyScaleHistory
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils.getUserAreaRegionByAreaAndMethod
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtils.getTime
import com.tormenix.module.utils.TimeUtils.getWeekFromTime
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.DeviceConstant.allUserScales
import com.tormenix.module_ble.DeviceConstant.lfNoWifiUserScales
import com.tormenix.module_ble.DeviceConstant.lfWifiScales
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeColorWifiScale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeMSB04Scale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeScaleMSB05
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeTFTScale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale
import com.tormenix.module_ble.DeviceConstant.UserScaleName
import com.tormenix.module_ble.DeviceConstant.UserScaleName.COLOR_MODE_SCALE
import com.tormenix.module_ble.DeviceConstant.UserScaleName.COLOR_WIFI_SCALE
import com.tormenix.module_ble.DeviceConstant.UserScaleName.DUAL_MODE_SCALE
import com.tormenix.module_ble.DeviceConstant.UserScaleName.TFT_SCALE
import com.tormenix.module_ble.DeviceConstant.UserScaleName.VA_SCALE
import com.tormenix.module_ble.bodyfat.ConnectCommonLFScaleFunction
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager

import java.math.BigDecimal
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * A stateless singleton, so its methods can be called from any thread; every call reads its data
 * again from the database singletons.
 */
object BodyScaleManager {

    /**
     * 适配服务器返回的测量数据
     */
    fun adapterSeverBodyScale(
        serverBodyScale: ServerBodyScale,
        masterUser: User
    ): BodyScale {

        // Copies the server record field by field into a new entity; a field added to both classes
        // has to be added here too, or it is left at the BodyScale default.
        val newBodyScale = BodyScale().apply {
            serverId = serverBodyScale.id
            bUserId = serverBodyScale.bUserId
            timeStamp = serverBodyScale.timeStamp
            // The server timeStamp is in seconds, so it is multiplied by 1000 for Date; for
            // example, 1,700,000,000 becomes 1,700,000,000,000 ms.
            localCreatedAt = getTime(Date(serverBodyScale.timeStamp * 1000))
            weight = serverBodyScale.weight
            bmi = serverBodyScale.bmi
            bodyfat = serverBodyScale.bodyfat
            water = serverBodyScale.water
            subfat = serverBodyScale.subfat
            bmr = serverBodyScale.bmr
            fatFreeWeight = serverBodyScale.fatFreeWeight
            bodyage = serverBodyScale.bodyage
            visfat = serverBodyScale.visfat
            sinew = serverBodyScale.sinew
            protein = serverBodyScale.protein
            muscle = serverBodyScale.muscle
            bone = serverBodyScale.bone
            resistance = serverBodyScale.resistance
            secResistance = serverBodyScale.secResistance
            extraField = serverBodyScale.extraField
            mac = serverBodyScale.mac
            gender = serverBodyScale.gender
            height = serverBodyScale.height
            heightUnit = serverBodyScale.heightUnit
            weightUnit = serverBodyScale.weightUnit
            birthday = serverBodyScale.birthday
            sportFlag = serverBodyScale.sportFlag
            // Records that come from the server are flagged with 1, while failed uploads below set
            // this flag to 0 through updateSyncNote.
            isSyncNote = 1
            method = serverBodyScale.method
            // recordWeek is derived from the same millisecond value as localCreatedAt, so both
            // describe the same moment.
            recordWeek = getWeekFromTime(Date(serverBodyScale.timeStamp * 1000))
            babyPicture = serverBodyScale.babyPicture
            headValue = serverBodyScale.headValue
            headUnit = serverBodyScale.headUnit
            deviceType = serverBodyScale.deviceType
            isAuto = serverBodyScale.isAuto
            displayModuleType = serverBodyScale.displayModuleType
            TW = serverBodyScale.TW
            WC = serverBodyScale.WC
            FC = serverBodyScale.FC
            A1 = serverBodyScale.A1
            bodytype = serverBodyScale.bodytype
            pregnantMode = serverBodyScale.pregnantMode
        }
        // A null area code is passed as an empty string, so the region lookup always receives a
        // non-null value.
        val region = getUserAreaRegionByAreaAndMethod(masterUser.areaCode ?: "", masterUser.method)
        // The caller receives whatever getBodyScaleByRegion returns for that region, not
        // necessarily the object built above.
        return RevertBodyScaleUtils.getBodyScaleByRegion(newBodyScale, region)
    }

    /**
     * 上传测量数据到服务器
     * @param bodyScale 要上传的测量数据，上传成功后将修改对应数据的serverId，可用来判断是否上传成功
     * @param user 要上传的用户
     * @param context Context 上下文
     */
    fun updateBodyScaleData(
        bodyScale: List<BodyScale>,
        user: User,
        context: Context,
        isBabyMode: Boolean,
        tag: String = "",
        needPostEvent: Boolean = false
    ) {
        // Runs on a new IO scope that nobody awaits, so the method returns before the insert or
        // upload has happened; callers that need the outcome pass needPostEvent.
        CoroutineScope(Dispatchers.IO).launch {
            LogManager.getInstance()?.infoAndPrint(
                "v logger tag",
                "稳定数据 上传体脂秤数据 tag:${tag} size:${bodyScale.size}"
            )
            //插入数据至本地
            if (isBabyMode) {
                // Set before the insert so that the stored rows already carry the baby category.
                bodyScale.forEach { it.categoryType = 1 }
            }
            // The rows are saved locally before any network step, so a measurement survives even
            // if every later step returns early or fails.
            AppDataBase.getInstance().bodyScaleDao().insert(bodyScale)
            //数据库的值变更后，通知 碎片去 刷新数据
            ARouter.getInstance().build("/app/widgetRefreshData").navigation()
                .run { (this as? TormenixWidgetRefreshProvider)?.refreshWeightValue(context) }
            //发送数据至网络

            if (user.isNormalMode == 1) {//如果当前模式是普通模式，则不上传数据到网络
                // Returning here also skips the finally block below, so no
                // UpdateBodyScaleDataFinishedEvent is posted in normal mode.
                return@launch
            }
            // With no logged-in user row the upload is skipped, and again no finish event is
            // posted.
            val userInfo =
                AppDataBase.getInstance(context).userInfoDao().findUserThatMayNull() ?: return@launch

            // These credentials are sent as the map argument of uploadMeasureData, separately from
            // the JSON body.
            val map = hashMapOf<String, String>()
            map["userId"] = "${userInfo.id}"
            map["token"] = userInfo.token
            // localCreatedAt is set after the insert above, so it reaches only the uploaded JSON;
            // categoryType was already set before the insert.
            for (mBodyScale in bodyScale) {
                if (isBabyMode) {
                    mBodyScale.categoryType = 1
                }
                mBodyScale.localCreatedAt = com.blankj.utilcode.util.TimeUtils.millis2String(
                    mBodyScale.timeStamp * 1000,
                    TimeUtils.yyyyMMddHHMMSS
                )
            }
            val bodyList = arrayListOf<BodyScale>()
            bodyList.addAll(bodyScale)
            val retrofit = RetrofitUtils.service
            // 批量插入体脂身体数据，表不一样，需要进行转换
            val bodyScaleHistoryList =
                GsonUtils.fromJson<List<BodyScaleHistory>>(
                    GsonUtils.toJson(bodyList),
                    object : TypeToken<List<BodyScaleHistory>>() {}.type
                )

            // 处理 localCreatedAt 字段
            for (bodyScaleHistory in bodyScaleHistoryList) {
                // localCreatedAt is rebuilt from timeStamp with the same pattern, so the history
                // JSON does not depend on what the copy carried.
                bodyScaleHistory.localCreatedAt = getTime(
                    Date(bodyScaleHistory.timeStamp * 1000),
                    TimeUtils.yyyyMMddHHMMSS
                )
            }

            // A plain Gson instance serializes the final list; the body is sent as UTF-8 JSON.
            val json = Gson().toJson(bodyScaleHistoryList)
            val requestBody: RequestBody =
                json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {

                Log.e("TAG", "updateBodyScaleData: ${Thread.currentThread().name}")
                // 批量插入
                val baseData = retrofit.uploadMeasureData(map, requestBody)
                // A null response changes nothing: the rows keep their current server id and sync
                // flag.
                if (baseData != null) {
                    // Code 101 is the only value treated as success here; any other code takes the
                    // failure branch.
                    if (baseData.code == 101) {
                        // Server ids are matched to the inputs by position, so the response must
                        // list ids in the same order as bodyScale. A longer response makes
                        // bodyScale[i] throw, which lands in the catch block.
                        for (i in 0 until baseData.data.size) {
                            val baseId = baseData.data[i]
                            AppDataBase.getInstance(context).bodyScaleDao()
                                .updateServerId(bodyScale[i].timeStamp, baseId.id)
                        }
                        // The weight push only runs after the upload succeeds, and it runs in this
                        // same coroutine.
                        batchModifyUserWeight(bodyScale, userInfo)
                    } else {
                        LogUtils.d("save weight data ", " save data to line fail: $bodyScale")
                        // Each row is found by its timeStamp and marked with sync flag 0, scoped
                        // by the logged-in user id and the measured user's id.
                        for (i in 0 until bodyScale.size) {
                            AppDataBase.getInstance(context)
                                .bodyScaleDao()
                                .updateSyncNote(bodyScale[i].timeStamp, 0, userInfo.id, user.id)
                            Log.d("TAG", "上传用户测量体重失败")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, whether network, parsing or indexing, marks the whole batch with
                // sync flag 0, even if some server ids were already written.
                for (i in 0 until bodyScale.size) {
                    AppDataBase.getInstance(context)
                        .bodyScaleDao()
                        .updateSyncNote(bodyScale[i].timeStamp, 0, userInfo.id, user.id)
                }
                e.printStackTrace()
            } finally {
                // Posted after success, failure or exception alike, but only when the caller asked
                // for it.
                if (needPostEvent) {
                    EventBus.getDefault().post(UpdateBodyScaleDataFinishedEvent())
                }
            }
        }
    }

    suspend fun batchModifyUserWeight(data: List<BodyScale>?, masterUser: User?) {
        // Returns quietly when offline; nothing is queued for a later attempt.
        if (!NetworkUtils.isConnected()) return
        if (data.isNullOrEmpty()) {
            return
        }
        // Keyed by bUserId as a string, and only the keys are read later, so the result is the set
        // of distinct measured users in the order they first appear in data.
        val lastWeightList = LinkedHashMap<String, BodyScale>()
        // sortedBy returns a new list; the forEach below iterates data in its original order.
        data.sortedBy { it.timeStamp }
        data.forEach {
            if (!lastWeightList.keys.contains(it.bUserId.toString())) {
                lastWeightList[it.bUserId.toString()] = it
            }
        }
        if (lastWeightList.isEmpty()) return
        val scaleBeans = arrayListOf<UserBaseWeight>()
        try {
            // Each key is turned back into a Long and looked up separately, so a batch covering
            // two users produces entries for both.
            lastWeightList.keys.forEach {
                getUserIdAndWeight(it.toLong())?.run {
                    scaleBeans.addAll(this)
                }
            }
            // The server call is skipped when no paired scale type matched. updateLfScaleWeight
            // still runs, because it depends on the live BLE connections rather than on this list.
            if (scaleBeans.isNotEmpty()) updateWeightToNet(scaleBeans)
            updateLfScaleWeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when offline, when no user-scale devices are stored, or when the user has no
     * recent record; otherwise it returns a possibly empty list with one entry per matched scale
     * family.
     */
    private fun getUserIdAndWeight(
        lastWeightId: Long
    ): MutableList<UserBaseWeight>? {
        if (!NetworkUtils.isConnected()) {
            return null
        }
        val deviceList =
            AppDataBase.getInstance().deviceDao()
                .queryAllDeviceByType(DeviceConstant.allUserScales)
        if (deviceList.isNullOrEmpty()) {
            return null
        }
        val bean =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(
                lastWeightId
            )
                ?: return null
        // The weight goes through its decimal string, so the float's binary tail does not affect
        // rounding; for example, 70.456 becomes "70.46" and 70.0 becomes "70.00".
        val weight = BigDecimal(bean.weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // The unit comes from the logged-in user and defaults to 1 when there is no such row.
        val unit = user?.weightUnit ?: 1
        val lastWeightList = ArrayList<UserBaseWeight>()
        if (judgeDevice(deviceList, DeviceTypeScaleDoubleModel.tag) != null) {
            lastWeightList.add(
                UserBaseWeight(
                    DUAL_MODE_SCALE.type,
                    lastWeightId.toString(),
                    weight,
                    unit
                )
            )
        }
        // Because the elvis operator binds tighter than !=, this reads as (TFT ?: MSB05) != null,
        // so either a TFT or an MSB05 device adds one TFT_SCALE entry.
        if (judgeDevice(
                deviceList,
                DeviceTypeTFTScale.tag
            ) ?: judgeDevice(deviceList, DeviceTypeScaleMSB05.tag) != null
        ) {
            lastWeightList.add(
                UserBaseWeight(
                    TFT_SCALE.type,
                    lastWeightId.toString(),
                    weight,
                    unit
                )
            )
        }
        if (judgeDevice(deviceList, DeviceTypeColorWifiScale.tag) != null) {
            //全彩wifi 秤
            lastWeightList.add(
                UserBaseWeight(
                    COLOR_WIFI_SCALE.type,
                    lastWeightId.toString(), weight, unit
                )
            )
        }
        // The MSB04 check and the YKB check below each add their own VA_SCALE entry, so a phone
        // paired with both sends two identical entries.
        if (judgeDevice(deviceList, DeviceTypeMSB04Scale.tag) != null) {
            lastWeightList.add(
                UserBaseWeight(
                    VA_SCALE.type,
                    lastWeightId.toString(), weight, unit
                )
            )
        }

        if (judgeDevice(deviceList, DeviceTypeYKBWifiBleScale.tag) != null) {
            lastWeightList.add(
                UserBaseWeight(
                    VA_SCALE.type,
                    lastWeightId.toString(), weight, unit
                )
            )
        }


        // The tags of all LF non-WiFi user scales are passed together, so any one of them matching
        // adds a single COLOR_MODE_SCALE entry.
        lfNoWifiUserScales.map { it.tag }.toMutableList().run {
            if (judgeLfUserDevice(deviceList, this) != null) lastWeightList.add(
                UserBaseWeight(
                    COLOR_MODE_SCALE.type, lastWeightId.toString(), weight, unit
                )
            )
        }
        return lastWeightList
    }


    /**
     * Starts its own IO coroutine and returns at once, so the caller continues before the request
     * finishes, and request errors are only printed.
     */
    private suspend fun updateWeightToNet(
        lastWeightList: List<UserBaseWeight>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = Gson().toJson(lastWeightList)
                val requestBody: RequestBody =
                    json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val retrofit = RetrofitUtils.service
                retrofit.batchUpdateUserWeight(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does the same device matching as getUserIdAndWeight, but collects scale names and leaves the
     * weight lookup and checks to updateWeight.
     */
    suspend fun updateUserWeight(lastWeightId: Long) {
        if (!NetworkUtils.isConnected()) return
        val deviceList =
            AppDataBase.getInstance().deviceDao()
                .queryAllDeviceByType(DeviceConstant.allUserScales)
        if (deviceList.isNullOrEmpty()) {
            return
        }
        val lastWeightList = ArrayList<UserScaleName>()
        if (judgeDevice(deviceList, DeviceTypeScaleDoubleModel.tag) != null) {
            lastWeightList.add(DUAL_MODE_SCALE)
        }
        if (judgeDevice(
                deviceList,
                DeviceTypeTFTScale.tag
            ) ?: judgeDevice(deviceList, DeviceTypeScaleMSB05.tag) != null
        ) {
            lastWeightList.add(TFT_SCALE)
        }
        if (judgeDevice(deviceList, DeviceTypeColorWifiScale.tag) != null) {
            //全彩wifi 秤
            lastWeightList.add(COLOR_WIFI_SCALE)
        }
        // Unlike getUserIdAndWeight, an MSB04 or YKB device here yields a single VA_SCALE entry,
        // even when both are present.
        if (judgeDevice(deviceList, DeviceTypeMSB04Scale.tag) != null || judgeDevice(deviceList, DeviceTypeYKBWifiBleScale.tag) != null) {
            lastWeightList.add(VA_SCALE)
        }

        lfNoWifiUserScales.map { it.tag }.toMutableList().run {
            if (judgeLfUserDevice(deviceList, this) != null) lastWeightList.add(
                COLOR_MODE_SCALE
            )
        }

        // Suspends only for the database reads; the upload itself is launched separately inside
        // updateWeightToNet.
        updateWeight(lastWeightId,lastWeightList)
    }
    private suspend fun updateWeight(
        userId: Long,
        lastWeightList: List<UserScaleName>
    ) {
        // No matching scale types means there is nothing to send, and no database reads are made.
        if (lastWeightList.isEmpty()){
            return
        }
        val bodyScaleBean = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(userId)
        // Records below 5 are not pushed; for example, a stored weight of 4.2 stops here.
        if (bodyScaleBean == null || bodyScaleBean.weight < 5f) {
            return
        }
        val mUserInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?: return
        // Tourist accounts never push weights to the server.
        if (mUserInfo.isTourists){
            return
        }
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val unit = user?.weightUnit ?: 1

        val bodyScaleBeans = ArrayList<UserBaseWeight>()

        // Every scale type receives the same rounded weight and unit for this user; only the type
        // field differs.
        lastWeightList.forEach {
            bodyScaleBeans.add(
                UserBaseWeight(
                    it.type,userId.toString(),
                    BigDecimal(bodyScaleBean.weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString(),
                    unit
                )
            )
        }
        updateWeightToNet(bodyScaleBeans)
    }


    /**
     * 向已连接的低频用户秤和RMSB秤同步用户体重
     */
    suspend fun updateLfScaleWeight() {
        // Returns at once when BleManager has no current device, so neither the LF sync nor the
        // RMSB sync runs.
        val nowDeviceWeWant = BleManager.mDevice?.mac ?: return
        //低频秤，判断低频秤是不是含有wifi功能的
        val isConnectWifiLf = lfWifiScales.map { it.tag }
            .contains(LfScaleBleManager.getInstance()?.connectedDevice?.deviceType)
        // 连接的不是用户秤时不同步低频秤
        if (allUserScales.contains(LfScaleBleManager.getInstance()?.connectedDevice?.deviceType)) {
            // A WiFi LF scale is addressed by BleManager's current mac, while other LF scales use
            // the connected device's deviceNumber, or an empty string when that is missing.
            val mac = if (isConnectWifiLf) nowDeviceWeWant
            else LfScaleBleManager.getInstance()?.connectedDevice?.deviceNumber ?: ""
            // Only syncs when getUserInfoToWeight returns a value for that identifier.
            ConnectCommonLFScaleFunction().getUserInfoToWeight(mac)?.run {
                LfScaleBleManager.getInstance()?.syncWeightToColorScale(this)
            }
        }
        // The RMSB sync is independent of the LF branch and runs whenever the RMSB manager reports
        // a connection.
        RMSBScaleBleManager.getInstance()?.run {
            if (isConnected) {
                ConnectCommonLFScaleFunction().getUserInfoToWeight(
                    RMSBScaleBleManager.getInstance()?.connectedDevice?.deviceNumber
                        ?: ""
                )?.run {
                    RmsbScaleUserSyncManager.updateScaleBaseWeight(this)
                }
            }
        }
    }

    /**
     * result is invoked on the Room database thread, not the main thread, so callers that update
     * UI must switch threads themselves.
     */
    fun createMeasureRemark(
        id: Long,
        serverId: Long,
        note: String,
        bUserId: Long,
        context: Context,
        result: (Boolean) -> Unit
    ) {
        ThreadUtils.getRoomDatabaseThread().execute {
            // Requires a stored user row: if there is none, the !! throws on the executor thread
            // and result is never called.
            val userInfo =
                AppDataBase.getInstance(context).userInfoDao().findUser()!!
            // In normal mode the note is only saved locally and reported as success without any
            // request.
            if (userInfo.isNormalMode == 1) {
                //当前为普通模式 直接做本地更新
                AppDataBase.getInstance(context).bodyScaleDao()
                    .updateBodyScaleNote(id, note)
                result.invoke(true)
                return@execute
            }
            val user = AppDataBase.getInstance(context).userInfoDao().findUser()!!
            val map = hashMapOf<String, String>()
            if (user.isNormalMode == 1) {
                return@execute
            }
            map["userId"] = "${user.id}"
            map["token"] = user.token
            val retrofit = RetrofitUtils.service
            val hashmap: HashMap<String, Any> = HashMap()
            hashmap["id"] = serverId.toString()
            hashmap["extraField"] = note
            // subUserId is sent only when the measurement belongs to someone other than the
            // logged-in user.
            if (user.id != bUserId) {
                hashmap["subUserId"] = bUserId
            }
            val json = Gson().toJson(hashmap)
            //创建RequestBody
            val requestBody =
                json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {
                val baseData: Response<BaseResponse<ResponseUpdateRemark>> =
                    retrofit.createMeasureRemark(map, requestBody).execute()
                if (baseData.isSuccessful) {
                    baseData.body()?.run {
                        // The note is saved locally only after the server confirms it, with code
                        // 101 and isSuccess true, so a failed request leaves the local note
                        // unchanged.
                        if (code == 101 && data.isSuccess == true) {
                            AppDataBase.getInstance(context).bodyScaleDao()
                                .updateBodyScaleNote(id, note)
                            result.invoke(true)
                            return@execute
                        }
                    }
                }
                // Reached for an HTTP error, an empty body or a rejected request, and reports
                // false.
                result.invoke(false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                result.invoke(false)
            }
        }
    }
}
