/*
 * Keeps a user's body-scale measurements in step between the local database and the server.
 * Downloading runs table by table and page by page, converting each server record through
 * adapterSeverBodyScale, which also recomputes reference ranges and states with the native
 * body-composition algorithm before rows are inserted. Uploading goes two ways:
 * updateBodyScaleData saves one new measurement and posts it at once, while
 * uploadHistoryBodyScaleData sends stored rows in batches of PAGE_SIZE through uploadPreData and
 * writes the returned server ids back. Requests carry the user id and token as parameters plus a
 * JSON body, and users whose isNormalMode is 1 skip the server in the sync, single upload, delete
 * and note paths.
 */
package com.tormenix.database.manager

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.tormenix.database.AppDataBase
import com.tormenix.database.R
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.bean.Baby
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.BodyScaleHistory
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.jni.AlgorithmJni
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * The isSyncHistory flag is the object's only mutable field; every method fetches the database and
 * API service afresh on each call.
 */
object BodyScaleManager {
    /**
     * Suspends until the whole download finishes, because the IO-scoped async block is awaited
     * before returning. When no user is stored or isNormalMode is 1 it returns without calling the
     * callback at all.
     */
    suspend fun syncBodyScaleStatus(context: Context, callBack: SyncDataCallBack) {
        val user = AppDataBase.getInstance(context).userInfoDao().findUser()
        if (user != null && user.isNormalMode != 1) {
            CoroutineScope(Dispatchers.IO).async {
                try {
                    val apiService = RetrofitUtils.getService(context)
                    val response = apiService.getAllBodyScaleTable()
                    // Only code 101 is treated as success here; any other code reports failure
                    // through the callback without touching the database.
                    if (response.code == 101) {
                        // Sum of the server's per-table counts, compared after the download with
                        // the local row count to decide whether the sync succeeded.
                        var totalDataCount = 0
                        val tableJobs = arrayListOf<Job>()
                        response.data.forEachIndexed { tableIndex, data ->
                            totalDataCount += data.count
                            //先同步server有数据的table
                            tableJobs += async {
                                // Number of pages is count divided by PAGE_SIZE, rounded half-up
                                // to two decimals and then ceiled. For example, 120 rows gives
                                // 2.40 and so 3 pages, 100 rows gives exactly 2, and 0 rows gives
                                // 0 pages with no requests.
                                val countData =
                                    BigDecimal(response.data[tableIndex].count.toString()).divide(
                                        BigDecimal(PAGE_SIZE), 2, BigDecimal.ROUND_HALF_UP
                                    ).toFloat()
                                val pageCount = ceil(countData).toInt()
                                // Each table gets a pool of ten threads, so up to ten page
                                // requests for one table run at once; the dispatcher wrapping it
                                // is closed once that table's pages are done.
                                var fixedThreadPool = Executors.newFixedThreadPool(10)
                                val dispatcher: ExecutorCoroutineDispatcher =
                                    fixedThreadPool.asCoroutineDispatcher()
                                // launch returns only after its async children finish, so join()
                                // waits for every page of this table before the pool is closed.
                                launch {
                                    for (i in 0 until pageCount) {
                                        async(dispatcher) {
                                            try {
                                                val params: HashMap<String, Any> = HashMap()
                                                // Pages are numbered from 1 on the server side,
                                                // hence i + 1.
                                                params["pageNum"] = i + 1
                                                params["pageSize"] = "$PAGE_SIZE"
                                                // The table's user ids are sent as a JSON array
                                                // string inside the parameter map, not as a nested
                                                // object.
                                                val userIdsJson = Gson().toJson(response.data[tableIndex].userIds)
                                                params["userIds"] = userIdsJson
                                                params["tableName"] = response.data[tableIndex].tableName
                                                val requestBody = UserManager.getRequestBody(
                                                    params as HashMap<String, Any?>
                                                )
                                                val apiService = RetrofitUtils.getService(context)
                                                val serverData =
                                                    apiService.getBodyScaleDataByPage(
                                                        requestBody!!
                                                    )
                                                // A page counts as good only with a non-null
                                                // response, code 101 and a non-null data list;
                                                // anything else reports failure through the
                                                // callback, which can then be called more than once
                                                // in one sync.
                                                if (serverData != null && serverData.code == 101 && serverData.data != null) {
                                                    val scaleList = arrayListOf<BodyScale>()
                                                    serverData.data?.forEach {
                                                        // Each server record is converted with the current
                                                        // user, so range and state JSON are filled in before
                                                        // insertion.
                                                        scaleList.add(
                                                            adapterSeverBodyScale(
                                                                it,
                                                                user!!
                                                            )
                                                        )
                                                    }
                                                    // The whole page is inserted in one dao call.
                                                    AppDataBase.getInstance()
                                                        .bodyScaleDao()
                                                        .insert(scaleList)
                                                } else {
                                                    callBack.syncSuccess(false)
                                                }
                                            } catch (e: Exception) {
                                                // Exceptions are caught inside each page job, so one
                                                // failing page neither cancels its sibling pages nor
                                                // the other tables.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }.join()
                                dispatcher.close()
                            }
                        }
                        // Waits for every table, including all its pages, before the local count
                        // is read.
                        tableJobs.joinAll()
                        Logger.d("执行了吗")
                        // Compares the local row count from the dao with the server total: fewer
                        // local rows means false, equal or more means true.
                        val count = AppDataBase.getInstance(context).bodyScaleDao().count
                        if (count < totalDataCount) {
                            callBack.syncSuccess(false)
                        } else {
                            callBack.syncSuccess(true)
                        }
                    } else {
                        callBack.syncSuccess(false)
                    }
                } catch (e: java.lang.Exception) {
                    callBack.syncSuccess(false)
                    e.printStackTrace()
                }
            }.await()
        }
    }

    fun syncYkbBodyScaleStatus(context: Context, callBack: SyncDataCallBack) {
    }

    /**
     * Builds a local BodyScale from a server record, copying every stored field straight across
     * and then deriving range and state JSON. Timestamps arrive in seconds and are multiplied by
     * 1000 for Date, which feeds both the formatted createTime and recordWeek. isSyncNote is set
     * to 1 because the record already exists on the server.
     */
    internal fun adapterSeverBodyScale(serverBodyScale: ServerBodyScale, user: User): BodyScale {
        val scale = BodyScale()
        scale.serverId = serverBodyScale.id
        scale.bUserId = serverBodyScale.bUserId
        scale.timeStamp = serverBodyScale.timeStamp
        scale.createTime = TimeUtils.getTime(Date((serverBodyScale.timeStamp) * 1000L))
        scale.weight = serverBodyScale.weight
        scale.resistance = serverBodyScale.resistance
        scale.secResistance = serverBodyScale.secResistance
        scale.extraField = serverBodyScale.extraField
        scale.bmr = serverBodyScale.bmr
        scale.bodyfat = serverBodyScale.bodyfat
        scale.bodyage = serverBodyScale.bodyage
        scale.visfat = serverBodyScale.visfat
        scale.bmi = serverBodyScale.bmi
        scale.water = serverBodyScale.water
        scale.muscle = serverBodyScale.muscle
        scale.bone = serverBodyScale.bone
        scale.subfat = serverBodyScale.subfat
        scale.sinew = serverBodyScale.sinew
        scale.protein = serverBodyScale.protein
        scale.lbm = serverBodyScale.fatFreeWeight
        scale.mac = serverBodyScale.mac
        scale.gender = serverBodyScale.gender
        scale.height = serverBodyScale.height
        scale.heightUnit = serverBodyScale.heightUnit
        scale.birthday = serverBodyScale.birthday
        scale.sportFlag = serverBodyScale.sportFlag
        scale.isSyncNote = 1
        scale.method = serverBodyScale.method
        scale.recordWeek = TimeUtils.getWeekFromTime(Date((serverBodyScale.timeStamp) * 1000L))
        scale.babyPicture = serverBodyScale.babyPicture
        scale.headValue = serverBodyScale.headValue
        scale.headUnit = serverBodyScale.headUnit
        scale.deviceType = serverBodyScale.deviceType
        scale.isAuto = serverBodyScale.isAuto
        // A gender of -1 is replaced by 1 and a height of 0 by 170, but only for the algorithm
        // input; the copied scale fields keep the server's values.
        var gender = serverBodyScale.gender
        if (gender == -1) {
            gender = 1
        }
        var height = serverBodyScale.height
        if (height == 0f) {
            height = 170f
        }
        // Age is the current year minus the year part of a birthday split on "-", so month and day
        // are ignored; a year part 30 below the current year gives 30 even before the birthday.
        // Without a birthday age stays 0.
        var age = 0
        if (serverBodyScale.birthday != null) {
            val splitDate =
                serverBodyScale.birthday.split("-").toTypedArray()
            val newYear = Calendar.getInstance().get(Calendar.YEAR)
            age = newYear - splitDate[0].toInt()
            // When a birthday exists, any method other than 2 or 5 is forced to 2 for the
            // algorithm. scale.method was copied earlier, so the stored row keeps the server's
            // method.
            if (serverBodyScale.method != 2 && serverBodyScale.method != 5) {
                serverBodyScale.method = 2
            }
        }
        // The native call receives the second impedance as 0.0 and the stored body fat rate, and
        // returns a JSON string parsed into BiaModel.
        val modelJson = AlgorithmJni.stringFromJNI(
            gender,
            serverBodyScale.sportFlag,
            height.toInt(),
            serverBodyScale.method,
            age,
            serverBodyScale.weight.toDouble(),
            scale.resistance.toDouble(),
            0.0,       //阻抗2
            scale.bodyfat.toDouble(),   //体脂肪率
            UserAreaUtils.getUserAreaRegion()
        )
        val biaModel = Gson().fromJson(modelJson, BiaModel::class.java)
        // Fresh range and state objects start empty; a metric's range and state are copied from
        // the algorithm result only when the server value for that metric is non-zero, so zero
        // metrics keep the defaults of these new objects.
        val bia_range = BiaModel.Bia_range()
        val bia_state = BiaModel.Bia_state()
        if (serverBodyScale.weight != 0f) {
            bia_range.weight_stand_range = biaModel.bia_range.weight_stand_range
            bia_state.weight_state = biaModel.bia_state.weight_state
        }
        if (serverBodyScale.bodyfat != 0f) {
            bia_range.bodyfat_stand_range = biaModel.bia_range.bodyfat_stand_range
            bia_state.bodyfat_state = biaModel.bia_state.bodyfat_state
        }
        if (serverBodyScale.water != 0f) {
            bia_range.water_stand_range = biaModel.bia_range.water_stand_range
            bia_state.water_state = biaModel.bia_state.water_state
        }
        if (serverBodyScale.bmr != 0) {
            bia_range.bmr_stand_range = biaModel.bia_range.bmr_stand_range
            bia_state.bmr_state = biaModel.bia_state.bmr_state
        }
        if (serverBodyScale.bodyage != 0) {
            bia_range.bodyage_stand_range = biaModel.bia_range.bodyage_stand_range
            bia_state.bodyage_state = biaModel.bia_state.bodyage_state
        }
        if (serverBodyScale.muscle != 0f) {
            bia_range.muscle_stand_range = biaModel.bia_range.muscle_stand_range
            bia_state.muscle_state = biaModel.bia_state.muscle_state
        }
        if (serverBodyScale.bone != 0f) {
            bia_range.bone_stand_range = biaModel.bia_range.bone_stand_range
            bia_state.bone_state = biaModel.bia_state.bone_state
        }
        if (serverBodyScale.subfat != 0f) {
            bia_range.subfat_stand_range = biaModel.bia_range.subfat_stand_range
            bia_state.subfat_state = biaModel.bia_state.subfat_state
        }
        if (serverBodyScale.visfat != 0f) {
            bia_range.visfat_stand_range = biaModel.bia_range.visfat_stand_range
            bia_state.visfat_state = biaModel.bia_state.visfat_state
        }
        if (serverBodyScale.bmi != 0f) {
            bia_range.bmi_stand_range = biaModel.bia_range.bmi_stand_range
            bia_state.bmi_state = biaModel.bia_state.bmi_state
        }
        if (serverBodyScale.sinew != 0f) {
            bia_range.sinew_stand_range = biaModel.bia_range.sinew_stand_range
            bia_state.sinew_state = biaModel.bia_state.sinew_state
        }
        if (serverBodyScale.protein != 0f) {
            bia_range.protein_stand_range = biaModel.bia_range.protein_stand_range
            bia_state.protein_state = biaModel.bia_state.protein_state
        }
        if (serverBodyScale.fatFreeWeight != 0f) {
            bia_range.lbm_stand_range = biaModel.bia_range.lbm_stand_range
            bia_state.lbm_state = biaModel.bia_state.lbm_state
        }
        // Range and state are stored on the row as JSON strings.
        scale.rangeModel = Gson().toJson(bia_range)
        scale.stateModel = Gson().toJson(bia_state)
        return scale
    }

    /**
     * 保存测量数据并上传服务器
     */
    fun updateBodyScaleData(
        bodyScale: BodyScale,
        user: User,
        context: Context,
        isBabyMode: Boolean,
        baby: Baby? = null
    ) {
        // Baby measurements get categoryType 1 before the local insert, so the stored row carries
        // it.
        if (isBabyMode) {
            bodyScale.categoryType = 1
        }
        // The local insert happens on the caller's thread before any network work, so the
        // measurement is saved even when the upload later fails.
        AppDataBase.getInstance(context).bodyScaleDao().insertAll(bodyScale)
        // Users with isNormalMode 1 keep the measurement only locally.
        if (user.isNormalMode == 1) {
            return
        }
        val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
        CoroutineScope(Dispatchers.IO).launch {
            val params: HashMap<String, String> = HashMap()
            params["userId"] = userInfo.id.toString()
            params["token"] = userInfo.token
            //如果是宝宝模式，将categoryType改为1
            if (isBabyMode) {
                // categoryType is already 1 from before the local insert, and the uploaded copy
                // carries the same value.
                bodyScale.categoryType = 1
            }
            //上传服务器
            val apiService = RetrofitUtils.getService(context)
            // The single row is wrapped in a list and round-tripped through JSON to become
            // BodyScaleHistory, so fields carry over by matching JSON names.
            val list = arrayListOf<BodyScale>()
            list.add(bodyScale)
            var historyList: MutableList<BodyScaleHistory> = GsonUtils.fromJson(
                GsonUtils.toJson(list),
                object : TypeToken<List<BodyScaleHistory>>() {}.type
            )
            // localCreatedAt is the second-based timestamp formatted as a date-time string, and
            // fatFreeWeight takes the local lbm value.
            historyList.forEach {
                it.localCreatedAt =
                    TimeUtils.getTime(Date(it.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS)
                it.fatFreeWeight = bodyScale.lbm
            }
            val historyUploadData =
                Gson().toJson(historyList)
            val requestBody =
                historyUploadData.toRequestBody("application/json;charset=UTF-8".toMediaType())
            try {
                Log.e("TAG", "updateBodyScaleData: ${Thread.currentThread().name}")
                val response = apiService.uploadMeasureData(params, requestBody)
                response?.run {
                    // On code 101 every returned server item writes its id onto the local row
                    // matched by this measurement's timestamp.
                    if (code == 101) {
                        for (scale in (data as MutableList<ServerBodyScale>)) {
                            //服务器返回一个ID，赋给本地数据ServerId
                            AppDataBase.getInstance(context).bodyScaleDao()
                                .updateServerId(
                                    (bodyScale.timeStamp),
                                    scale.id
                                )
                        }
                    } else {
                        // Any other code, or an exception, sets the row's sync note to 0 for this
                        // timestamp and user, marking it as not yet on the server.
                        AppDataBase.getInstance(context).bodyScaleDao().updateSyncNote(
                            timeStamp = bodyScale.timeStamp, isSync = 0,
                            uId = userInfo.id
                        )
                        Log.d("TAG", "上传用户测量体重失败")
                    }
                }
            } catch (e: Exception) {
                AppDataBase.getInstance(context).bodyScaleDao().updateSyncNote(
                    timeStamp = bodyScale.timeStamp, isSync = 0,
                    uId = userInfo.id
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Serves both as the download page size and as the batch size for history uploads.
     */
    const val PAGE_SIZE = 50
    /**
     * Set before a history upload starts and cleared when it ends or finds nothing to send, so
     * repeated calls during a run return at once.
     */
    var isSyncHistory = false
    /**
     * Synchronized so the check and set of isSyncHistory cannot interleave between two callers;
     * the reset happens later inside the coroutine.
     */
    @Synchronized
    fun uploadHistoryBodyScaleData(context: Context) {
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            return
        }
        if (!isSyncHistory) {
            isSyncHistory = true
            GlobalScope.launch {
                val mUserInfo: User? =
                    AppDataBase.getInstance(context).userInfoDao().findUser()
                // With no stored user, or an id of 0, the flag is cleared and nothing is sent.
                if (mUserInfo == null || mUserInfo!!.id == 0L) {
                    isSyncHistory = false
                    return@launch
                }
                val historyList = AppDataBase.getInstance(context).bodyScaleDao()
                    .queryHistoryData(mUserInfo.id)
                // Batches are the row count over PAGE_SIZE, ceiled. For example, 120 rows gives 3
                // batches: 0 to 50, 50 to 100, then 100 to 120 because 150 exceeds 120.
                val ceilNum = ceil(historyList.size / PAGE_SIZE.toFloat())
                    .toInt()
                if (ceilNum <= 0) {
                    isSyncHistory = false
                } else {
                    for (i in 0 until ceilNum) {
                        if (i * PAGE_SIZE <= historyList.size) {
                            // The last batch stops at the list's end; 100 rows gives two full
                            // batches, since 2 × 50 is not greater than 100.
                            if ((i + 1) * PAGE_SIZE.toFloat() > historyList.size) {
                                // Batches are awaited one after another because uploadPreData
                                // suspends, so they go up in order.
                                uploadPreData(
                                    context,
                                    historyList.subList(
                                        i * PAGE_SIZE,
                                        historyList.size
                                    ), mUserInfo
                                )
                            } else {
                                uploadPreData(
                                    context,
                                    historyList.subList(
                                        i * PAGE_SIZE,
                                        (i + 1) * PAGE_SIZE
                                    ), mUserInfo
                                )
                            }
                        }
                    }
                }
                // Cleared only after every batch has finished.
                isSyncHistory = false
            }
        }
    }

    /**
     * Sends one batch of local rows as BodyScaleHistory JSON and, on code 101, hands the server's
     * reply to the private overload for write-back. Failures are only printed, so those rows keep
     * their unsynced state.
     */
    internal suspend fun uploadPreData(
        context: Context,
        uploadData: List<BodyScale>,
        masterUser: User
    ) {
        Log.d("aaaaa", "上传历史数据")
        val params = HashMap<String, String>()
        params["userId"] = masterUser!!.id.toString()
        params["token"] = masterUser!!.token
        val apiService = RetrofitUtils.getService(context)
        val historyList = arrayListOf<BodyScaleHistory>()
        uploadData.forEach {
            // fatFreeWeight is set on the local object from lbm before serializing, so the
            // converted history record carries it.
            it.fatFreeWeight = it.lbm
            var history = GsonUtils.fromJson(
                GsonUtils.toJson(it),
                object : TypeToken<BodyScaleHistory>() {}.type
            ) as BodyScaleHistory
            // The second-based timestamp is multiplied by 1000 and formatted into localCreatedAt.
            history.localCreatedAt =
                TimeUtils.getTime(Date(history.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS)
            historyList.add(history)
        }
        val historyUploadData = Gson().toJson(historyList)
        val requestBody =
            historyUploadData.toRequestBody("application/json;charset=UTF-8".toMediaType())
        try {
            val response = apiService.uploadMeasureData(params, requestBody)
            response?.also {
                if (it.code == 101) {
                    uploadHistoryBodyScaleData(context, it.data, uploadData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches server items to uploaded rows by timestamp, giving each match its server id and an
     * isSyncNote of 1, then writes the whole batch back. A null reply writes nothing; rows without
     * a match are written unchanged.
     */
    private fun uploadHistoryBodyScaleData(
        mContext: Context,
        data: MutableList<ServerBodyScale>?,
        uploadData: List<BodyScale>
    ) {
        if (data != null) {
            data.forEach { cloudItem ->
                uploadData.forEach { localItem ->
                    if (cloudItem.timeStamp == localItem.timeStamp) {
                        localItem.serverId = cloudItem.id
                        localItem.isSyncNote = 1
                    }
                }
            }
            AppDataBase.getInstance(mContext).bodyScaleDao().updateHistoryData(uploadData)
        }
    }
    /**
     * 删除用户数据
     * */
    fun deleteBodyScale(
        ids: List<String>,
        context: Context
    ) {
        // With isNormalMode 1 the ids are posted on EventBus right away and the server is not
        // contacted.
        val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
        if (userInfo.isNormalMode==1) {
            EventBus.getDefault().post(ids)
            return
        }
        ThreadUtils.getSingleThreadExecutor()
            .execute(Runnable {
                val params: HashMap<String, String> = HashMap()
                params["userId"] = userInfo.id.toString()
                params["token"] = userInfo.token
                val apiService = RetrofitUtils.getService(context)
                val uploadData =
                    Gson().toJson(ids)
                val requestBody =
                    uploadData.toRequestBody("application/json;charset=UTF-8".toMediaType())
                try {
                    val response = apiService.deleteBodyScale(params, requestBody).execute()
                    if (response.isSuccessful) {
                        response.body()?.run {
                            // Only a successful HTTP response with code 101 posts the ids and
                            // shows the success toast; other outcomes post nothing.
                            if (code == 101) {
                                //删除服务器的数据
                                EventBus.getDefault().post(ids)
                                ToastUtil.showCenterMsg(context.getString(R.string.delete_success))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // After an exception an empty list is posted, so subscribers receive an event
                    // with no ids.
                    EventBus.getDefault().post(arrayListOf<String>())
                    e.printStackTrace()
                }
            })
    }
    /**
     * 更新测量数据的备注信息
     */
    fun createMeasureRemark(
        id: Long,
        serverId: Long,
        note: String,
        context: Context
    ) {
        // The note is saved locally first on the database thread, so it remains even when the
        // upload fails.
        ThreadUtils.getRoomDatabaseThread().execute {
            AppDataBase.getInstance(context).bodyScaleDao()
                .updateBodyScaleNote(id, note)
            val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
            if (userInfo.isNormalMode==1) {
                return@execute
            }
            // The upload runs on a separate single-thread executor and reads the user again,
            // checking isNormalMode a second time.
            ThreadUtils.getSingleThreadExecutor().execute {
                var user = AppDataBase.getInstance(context).userInfoDao().findUser()
                var params: HashMap<String, String> = HashMap()
                if (user.isNormalMode==1) {
                    return@execute
                }
                params["userId"] = user.id.toString()
                params["token"] = user.token
                val apiService = RetrofitUtils.getService(context)
                val uploadValue: HashMap<String, String> = HashMap()
                // The server is addressed by serverId, while the local row is addressed by id.
                uploadValue["id"] = serverId.toString()
                uploadValue["extraField"] = note
                val uploadData =
                    Gson().toJson(uploadValue)
                val requestBody =
                    uploadData.toRequestBody("application/json;charset=UTF-8".toMediaType())
                try {
                    val response =
                        apiService.createMeasureRemark(params, requestBody).execute()
                    // A failed HTTP response or an exception calls updateBodyScaleNoteFail on the
                    // local id; a successful response with a code other than 101 only skips the
                    // log.
                    if (response.isSuccessful) {
                        response.body()?.run {
                            if (code == 101) {
                                Log.d("TAG", this.toString())
                            }
                        }
                    } else {
                        AppDataBase.getInstance(context).bodyScaleDao()
                            .updateBodyScaleNoteFail(id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppDataBase.getInstance(context).bodyScaleDao().updateBodyScaleNoteFail(id)
                }
            }
        }
    }
}
