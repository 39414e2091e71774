/*
 * Routes body-composition readings that the scale stored offline, saves them to the local
 * database, and pushes unassigned readings to the server so it can distribute them among users.
 * handlerOfflineData picks a table by slot. It then calls uploadOfflineData, which after a
 * 2-second debounce uploads in batches of 20, waits for every batch, and starts a three-round poll
 * whose success posts OfflineDataFinishEvent. The two Job fields are the only shared state: one
 * keeps at most one pending upload, and the other stops a second poll from starting while one
 * runs. The other public methods claim cloud-held records for a user, undo an allocation, and
 * report known and unknown counts through callbacks.
 */
package com.tormenix.module_eightelectrode.ui.function

import androidx.lifecycle.AndroidViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.OfflineMeasureDataRes
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.tormenix.common.manager.compositionscale.CompositionUnSyncDataUploadManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.third.WeightSyncData
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.CompositionScaleOfflineData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.AllWifiData
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.entity.ScaleWifiData
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import com.tormenix.module_eightelectrode.entity.CompositionOfflineDataUploadBean
import com.tormenix.module_eightelectrode.event.OfflineDataFinishEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import kotlin.math.pow

/**
 * viewModel is used only as the scope for launchJob, so every upload and poll runs inside that
 * view model's coroutine scope.
 */
class CompositionScaleOfflineDataFunction(private val viewModel: AndroidViewModel) {
    /**
     * Holds the running distribution poll; getDistributeResult reads it to decide whether a new
     * poll may start.
     */
    private var pollOfflineDataJob: Job? = null
    /**
     * Holds the pending debounced upload; each new call to uploadOfflineData replaces it.
     */
    private var reportOfflineDataJob: Job? = null

    fun handlerOfflineData(
        offlineData: EightScaleData,
        user: User,
        masterUser: User,
        isSyncDataFromService: Boolean
    ) {
        // A slot of 0 sends the reading to the offline table (cSODao) to wait for server
        // distribution. Any other slot stores it straight away as a measurement of the given user
        // (cSMDao).
        if (offlineData.slot == 0) {
            handleOfflineDataUnAssigned(offlineData, user, masterUser, isSyncDataFromService)
        } else {
            handleOfflineDataAssigned(offlineData, user, masterUser, isSyncDataFromService)
        }
    }

    private fun handleOfflineDataUnAssigned(
        offlineData: EightScaleData,
        currentUser: User,
        masterUser: User,
        isSyncDataFromService: Boolean
    ) {
        // The row is stored under masterUser.id, which is the key uploadOfflineData uses to query
        // it back for upload.
        AppDataBase.getInstance().cSODao()
            .insertAll(
                mutableListOf(
                    CompositionScaleMeasureDataManager
                        .convertOfflineDataFromScaleData(offlineData, currentUser, masterUser.id)
                )
            )
        // Readings that arrived through a server sync are only stored; no upload is started for
        // them.
        if (!isSyncDataFromService){
            uploadOfflineData(masterUser)
        }
    }

    private fun handleOfflineDataAssigned(
        scaleData: EightScaleData,
        currentUser: User,
        masterUser: User,
        isSyncDataFromService: Boolean
    ) {
        val data = CompositionScaleMeasureDataManager
            .convertMeasureDataFromScaleData(
                scaleData,
                masterUser,
                currentUser,
                masterUser.id
            )
        // isPregnantMode equal to 1 chooses the pregnant-mode source type; every other value,
        // including 0, chooses the Bluetooth one.
        data.isAuto = if (scaleData.isPregnantMode == 1)
            ScaleDataSourceType.PregnantModeOfflineAutoAllocation.type else ScaleDataSourceType.BluetoothOfflineAutoAllocation.type
        // Readings from an MSC04 scale always get displayModuleType 0, whatever the conversion
        // set.
        if (scaleData.deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSC04.tag) {
            data.displayModuleType = 0
        }
        // Weight gets flag 0 only for a master user who has a token and a certified Fitbit link;
        // every other case gets 1. Fat also needs bodyfat above 0.1. For example, a null bodyfat
        // counts as 0, fails the check, and gets syncFitbitFat 1.
        if (currentUser.isMasterUser && !currentUser.token.isNullOrEmpty()) {
            if (ThirdPartyFunctionManager.getInstance()
                    .getThirdPartyTypeCertificationStatus(
                        ThirdPartyChannel.Fitbit,
                        ThirdPartyType.Any
                    )
            ) {
                data.syncFitbitWeight = 0
                data.syncFitbitFat = if ((data.bodyfat ?: 0f) > 0.1f) 0 else 1
            } else {
                data.syncFitbitWeight = 1
                data.syncFitbitFat = 1
            }
        } else {
            data.syncFitbitWeight = 1
            data.syncFitbitFat = 1
        }
        AppDataBase.getInstance().cSMDao()
            .insertAll(
                mutableListOf(
                    data
                )
            )
        // An upload runs even for an assigned reading, because the upload job also pushes unsynced
        // measurements through CompositionUnSyncDataUploadManager.
        if (!isSyncDataFromService){
            uploadOfflineData(masterUser)
        }
        if (currentUser.isMasterUser) {
            // The widget refresh needs a live top activity. If the ARouter target is not a
            // TormenixWidgetRefreshProvider, the safe cast gives null and nothing happens.
            ActivityUtils.getTopActivity()?.let {
                val widgetProvider =
                    ARouter.getInstance().build("/app/widgetRefreshData")
                        .navigation() as? TormenixWidgetRefreshProvider
                widgetProvider?.refreshWeightValue(it)
            }
        }
        if (currentUser.isMasterUser) {
            // The timestamp falls back to the current time in seconds, matching the seconds-based
            // timeStamp field.
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                WeightSyncData(
                    data.weight ?: 0.0f,
                    data.bodyfat ?: 0.0f,
                    data.timeStamp ?: (System.currentTimeMillis() / 1000),
                    1
                )
            )
        }
    }

    private fun uploadOfflineData(masterUser: User) {
        // Cancelling the active job makes this a debounce: readings that arrive less than 2 s
        // apart lead to a single upload after the last one. The cancel runs before the tourist
        // check, so a tourist call still drops a pending upload.
        val uploadJob = reportOfflineDataJob
        if (uploadJob?.isActive == true) {
            reportOfflineDataJob?.cancel()
            reportOfflineDataJob = null
        }

        if (masterUser.isTourists) {
            return
        }

        reportOfflineDataJob = viewModel.launchJob({
            // This is the debounce window. A cancel that arrives during the delay stops the job
            // before anything is sent.
            delay(2000L)
            CompositionUnSyncDataUploadManager.uploadData()
            val offlineBodyScales = AppDataBase.getInstance().cSODao().queryOfflineDataByDataMasterUser(masterUser.id)
            val reportJob = arrayListOf<Job>()
            if (!offlineBodyScales.isNullOrEmpty()) {
                // Rows are split into batches of 20 that upload in parallel. For example, 45 rows
                // give batches of 20, 20 and 5, which means three child jobs.
                val dataPackList = offlineBodyScales.filterNotNull().chunked(20)
                dataPackList.forEach {
                    reportJob.add(viewModel.launchJob({
                        withContext(Dispatchers.IO) {
                            uploadOfflineDataJob(it)
                        }                    }))
                }

                // Polling starts only after every batch has finished. If no offline rows exist, no
                // poll is started.
                reportJob.joinAll()
                getDistributeResult() //非游客才轮询分流结果
            }
        })
    }

    @Synchronized
    private fun getDistributeResult() {
        // A poll that is still active is left alone, so repeated uploads never run two polls at
        // once. A completed or cancelled job lets a new one start.
        if (pollOfflineDataJob != null && !pollOfflineDataJob!!.isCompleted && !pollOfflineDataJob!!.isCancelled) {
            return
        }

        pollOfflineDataJob = startPollJob()
    }

    @Synchronized
    private fun startPollJob(): Job = viewModel.launchJob({
        var loopNumber = 0
        // There are three rounds. The first waits 3 s, then getDelayTime(1) waits 2 s and
        // getDelayTime(2) waits 6 s, so requests go out about 3, 5 and 11 s after the start.
        while (loopNumber < 3) {
            if (loopNumber == 0) {
                delay(3000L)
            } else {
                delay(getDelayTime(loopNumber))
            }
            loopNumber++

            val map = HashMap<String, Any>()
            map["dataSource"] = 1
            val response = RetrofitUtils.getService().getOfflineMeasureDataRes(map)
            // Code 101 counts as success in every call here. A true res posts the event and
            // cancels this same job, so the loop stops at its next delay instead of polling again.
            if (response.code == 101) {
                if ((response.data as OfflineMeasureDataRes).res){
                    pollOfflineDataJob?.cancel()
                    EventBus.getDefault().post(OfflineDataFinishEvent())
                }
            }
        }
    })


    /**
     * For example, loopNumber 3 gives (2 + 4 + 8) × 1000 = 14000 ms. Zero or a negative value
     * skips the loop and returns 0.
     */
    private fun getDelayTime(loopNumber: Int): Long {
        //2^1 + 2^2 + ... + 2^loopNumber seconds
        var sum = 0L
        var i = loopNumber
        // The also block runs after the power has been computed, so 2^i is added before i drops by
        // one.
        while (i > 0) sum += (2.0.pow(i)).toLong().also { i-- }
        return sum * 1000
    }

    private suspend fun uploadOfflineDataJob(offlineBodyScales: List<CompositionScaleOfflineData>){
        // The ids are captured before upload so that exactly this batch, and nothing added later,
        // is deleted on success.
        val ids = offlineBodyScales.map { it.id }
        val offlineMeasureDataListRequest: List<CompositionOfflineDataUploadBean> =
            offlineBodyScales.map {
                // Only the mac, device type, timestamp, weight and the 100 and 20 impedance
                // channels come from the row. The other constructor values are the same for every
                // record.
                CompositionOfflineDataUploadBean(
                    1,
                    "", 1,
                    it.mac,
                    it.deviceType,
                    0,
                    it.timeStamp,
                    it.weight,
                    it.impedance100Body,
                    it.impedance100FootL,
                    it.impedance100FootR,
                    it.impedance100handL,
                    it.impedance100HandR,
                    it.impedance20Body,
                    it.impedance20FootL,
                    it.impedance20FootR,
                    it.impedance20handL,
                    it.impedance20HandR
                )
            }
        try {
            val json = Gson().toJson(offlineMeasureDataListRequest)
            val body: RequestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val response = RetrofitUtils.getService().uploadOfflineMeasureData(body)
            // Rows are deleted only on code 101. Any other code keeps them in the table, so the
            // next uploadOfflineData call sends them again.
            if (response.code == 101){
                AppDataBase.getInstance().cSODao().deleteOfflineDataByIds(ids.toMutableList<Long?>())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes straight through to allocationNormalMeasureData. autoData chooses between the
     * automatic and manual source-type tables.
     */
    fun allocationOfflineData(data: List<ScaleOfflineData>, user: User,
                              autoData: Boolean) {
        allocationNormalMeasureData(data,user,autoData)
    }

    private fun allocationNormalMeasureData(
        normalDataList: List<ScaleOfflineData>,
        user: User,
        autoData: Boolean
    ) {
        // With no stored user the whole list is dropped silently. The found user acts as the
        // master for every converted record.
        val currentMasterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        val dataList = mutableListOf<CompositionScaleMeasureData>()
        normalDataList.forEach {
            val date = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(java.util.Date(it.timestamp.times(1000).toLong()))

            // The claimed record carries no impedances, so they stay 0 (as for weight-only scales
            // and pregnant mode); a missing pid becomes "00000" so the conversion always gets a
            // complete record.
            val scaleData = EightScaleData(
                isPregnantMode = it.pregnantMode ?: 0,
                weight = it.weight,
                timeStamp = it.timestamp,
                deviceMac = it.mac ?: "",
                deviceType = it.pid ?: "00000"
            )
            val dataModel = CompositionScaleMeasureDataManager
                .convertMeasureDataFromScaleData(
                    scaleData,
                    currentMasterUser,
                    user,
                    currentMasterUser.id
                )
            if (scaleData.deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSC04.tag) {
                dataModel.displayModuleType = 0
            }
            // With autoData, automaticMode 1 maps to the BLE type, 2 to the Wi-Fi type, and any
            // other value or null to the remaining type. A pregnantMode of 1 switches each choice
            // to its pregnant variant.
            if (autoData) {
                if (it.pregnantMode == 1) {
                    if (it.automaticMode == 1){
                        dataModel.isAuto = ScaleDataSourceType.PregnantCloudBleAllocation.type
                    } else if (it.automaticMode == 2){
                        dataModel.isAuto = ScaleDataSourceType.PregnantCloudWifiAllocation.type
                    } else {
                        dataModel.isAuto = ScaleDataSourceType.PregnantBleCloudAllocation.type
                    }
                } else {
                    if (it.automaticMode == 1){
                        dataModel.isAuto = ScaleDataSourceType.BleCloudAutoAllocation.type
                    } else if (it.automaticMode == 2){
                        dataModel.isAuto = ScaleDataSourceType.CloudWifiAutoAllocation.type
                    } else {
                        dataModel.isAuto = ScaleDataSourceType.CloudBleAutoAllocation.type
                    }
                }
            } else {
                // Without autoData, measureType 0 maps to cloud manual allocation and any other
                // value maps to Bluetooth offline manual.
                if (it.pregnantMode == 1) {
                    if (it.measureType == 0){
                        dataModel.isAuto = ScaleDataSourceType.PregnantCloudManualAllocation.type
                    } else {
                        dataModel.isAuto = ScaleDataSourceType.PregnantModeOfflineManualAllocation.type
                    }
                } else {
                    if (it.measureType == 0){
                        dataModel.isAuto = ScaleDataSourceType.CloudManualAllocation.type
                    } else {
                        dataModel.isAuto = ScaleDataSourceType.BluetoothOfflineManualAllocation.type
                    }
                }
            }
            // The Fitbit flags follow the same rule as handleOfflineDataAssigned, but are checked
            // against the claiming user.
            if (user.isMasterUser && !user.token.isNullOrEmpty()) {
                if (ThirdPartyFunctionManager.getInstance()
                        .getThirdPartyTypeCertificationStatus(
                            ThirdPartyChannel.Fitbit,
                            ThirdPartyType.Any
                        )
                ) {
                    dataModel.syncFitbitWeight = 0
                    dataModel.syncFitbitFat = if ((dataModel.bodyfat ?: 0f) > 0.1f) 0 else 1
                } else {
                    dataModel.syncFitbitWeight = 1
                    dataModel.syncFitbitFat = 1
                }
            } else {
                dataModel.syncFitbitWeight = 1
                dataModel.syncFitbitFat = 1
            }
            dataList.add(dataModel)
        }
        // All records go in as one batch. The unsynced upload then starts at once, without the
        // 2-second debounce used for scale readings.
        AppDataBase.getInstance().cSMDao().insertAll(dataList)
        CompositionUnSyncDataUploadManager.uploadData()
        if (user.isMasterUser) {
            ActivityUtils.getTopActivity()?.let {
                val widgetProvider =
                    ARouter.getInstance().build("/app/widgetRefreshData")
                        .navigation() as? TormenixWidgetRefreshProvider
                widgetProvider?.refreshWeightValue(it)
            }
        }
        // Each claimed record is sent to third parties on its own, and only when the claiming user
        // is the master user.
        dataList.forEach {
            if (user.isMasterUser) {
                ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                    WeightSyncData(
                        it.weight ?: 0.0f,
                        it.bodyfat ?: 0.0f,
                        it.timeStamp ?: (System.currentTimeMillis() / 1000),
                        1
                    )
                )
            }
        }
    }

    /**
     * action signals a successful undo. onFailure(false) means the server answered code 502, and
     * onFailure(true) means the request itself failed.
     */
    fun deleteAllocatedData(dataId: List<Long>, action: () -> Unit, onFailure: (Boolean) -> Unit){
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?:return
        // Tourist data lives only in the local offline table, so the rows are deleted there and
        // action runs right away on the calling thread.
        if (user.isTourists){
            AppDataBase.getInstance().offlineBodyScaleDao().deleteOfflineDataByIds(dataId.toMutableList<Long?>())
            action()
        } else {
            val call = RetrofitUtils.getService()
                .divideWifiDataBack(RemoteRepository.getRequestBody(dataId))
            call.enqueue(object : Callback<BaseResponse<Any>> {
                override fun onResponse(
                    call: Call<BaseResponse<Any>>,
                    response: Response<BaseResponse<Any>>
                ) {
                    // A failed HTTP status, or any body code other than 101 or 502, calls neither
                    // callback.
                    if (response.isSuccessful) {
                        if (response.body()?.code == 101) {
                            action()
                        } else if (response.body()?.code == 502){
                            onFailure(false)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                    onFailure(true)
                }
            })
        }
    }

    @Synchronized
    fun getScaleOfflineData(action: (Int, Int) -> Unit) {
        viewModel.launchJob({
            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?:return@launchJob
            if (user.isTourists) {
                // Tourists have no server counts. A measuring tourist reports the local offline
                // row count as unknown, and any other tourist reports 0, 0.
                if (user.isMeasureUser) {
                    val offlineDataCount =
                        AppDataBase.getInstance().offlineBodyScaleDao().queryTouristOfflineDataCount()
                    action.invoke(0, offlineDataCount)
                } else {
                    action.invoke(0, 0)
                }
            } else {
                val map = HashMap<String, Any>()
                map["userId"] = user.id
                map["getAll"] = 0
                map["dataSource"] = 1
                val response = RetrofitUtils.getService().getOfflineDivideNumber(map)
                // The forced unwraps on data sit inside launchJob, so a null payload reaches the
                // error handler and is reported as 0, 0.
                if (response.code == 101) {
                    action(
                        response.data!!.knownCount,
                        response.data!!.unknownCount
                    )
                } else{
                    action(0, 0)
                }
            }
        }, {
            action(0, 0)
            it.printStackTrace()
        })
    }

    /**
     * Requests the first page of up to 20 unassigned records. It reports how many measurements the
     * first entry holds, then claims all of them for the selected user with automatic source
     * types.
     */
    fun getDivideOfflineData(action: (Int) -> Unit){
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
        val map = HashMap<String, Any>()
        map["userId"] = user.id
        map["pageSize"] = 20
        map["unknown"] = true
        map["getAll"] = 0
        map["dataSource"] = 1
        val call = RetrofitUtils.getService().getWifiData(map)
        call.enqueue(object : Callback<BaseResponse<ScaleWifiData?>> {
            override fun onResponse(
                call: Call<BaseResponse<ScaleWifiData?>>,
                response: Response<BaseResponse<ScaleWifiData?>>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.code == 101) {
                        response.body()?.data?.let {
                            // An empty list, a non-101 code or a failed call never invokes action,
                            // so the caller gets no count in those cases.
                            if (it.list.isNotEmpty()) {
                                val data = it.list[0] as AllWifiData
                                action.invoke(data.measurements.size)
                                allocationOfflineData(data.measurements, AppDataBase.getInstance().userInfoDao().findSelectedUser()!!, true)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<ScaleWifiData?>>, t: Throwable) {
                LogUtils.d(t.message)
            }
        })
    }

}
