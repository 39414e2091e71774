/*
 * Uploads a user's locally stored body scale and tape measurements that have not yet reached the
 * server, then marks the local rows as synced using the server's reply. Callers use
 * uploadHistoryData, which counts each request and keeps a single background loop running. That
 * loop runs uploadData once per counted request. When the count reaches zero, it calls
 * uploadSuccess on every waiting listener on the main thread, or uploadFailed if an upload
 * returned false. uploadData runs the body scale, tape and third-party steps in that order, and
 * server replies are matched back to local rows by timeStamp before the DAO writes.
 * syncTormenixDataToRH is a separate one-shot sync that inserts server records and deletes rows by
 * id.
 */
package com.tormenix.common.manager

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.ReqTormenixDataSyncBean
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.BodyScaleHistory
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Singleton whose state (clickNumber, listeners, loopJob) is read and written both by callers and
 * by the loop coroutine, guarded by this object's monitor.
 */
object HistoryDataManager {


    /**
     * 记录调用上传的次数
     */
    var clickNumber = 0
    /**
     * Listeners waiting for the outcome of queued uploads. The copy-on-write set lets the loop
     * iterate while callers add. Null is accepted and stored, and a listener registered several
     * times is held once, so it gets one callback.
     */
    val listeners = CopyOnWriteArraySet<OnUploadCacheDataListener?>()
    /**
     * The running loop coroutine. It is set to null by the loop itself when the queue drains, and
     * a new loop is started whenever it is null, completed or cancelled.
     */
    private var loopJob: Job? = null

    /**
     * Locks the same monitor as the loop's synchronized(HistoryDataManager) blocks, so
     * registering, counting and checking loopJob cannot interleave with the loop deciding to stop.
     * For example, three quick calls give clickNumber 3, and one loop runs uploadData three times.
     */
    @Synchronized
    fun uploadHistoryData(clickListener: OnUploadCacheDataListener?) {
        // A failure while adding the listener is only printed; the request is still counted and
        // the loop still started.
        runCatching {
            listeners.add(clickListener)
        }.onFailure {
            it.printStackTrace()
        }
        // Re-enters the monitor already held through @Synchronized, so this nesting cannot
        // deadlock.
        synchronized(this) { clickNumber++ }
        // When a loop is already running, nothing is started; that loop sees the raised count on
        // its next pass.
        if (loopJob == null || loopJob!!.isCompleted || loopJob!!.isCancelled) {
            loopJob = startLoopMessage()
        }
    }


    /**
     * 开启事件循环体
     */
    private fun startLoopMessage(): Job {
        // Launched with no dispatcher, so it runs on Dispatchers.Default and is tied to no
        // lifecycle; only its own exit conditions stop it.
        return GlobalScope.launch {
            while (true) {
                // Under the lock, the loop either finds pending work (result null) or shuts down.
                // To shut down, it resets a negative count to 0, clears loopJob and snapshots then
                // empties the listeners, so any listener registered afterwards belongs to the next
                // loop.
                val waiting = synchronized(HistoryDataManager) {
                    if (clickNumber > 0) null else {
                        if (clickNumber < 0) {
                            clickNumber = 0
                        }
                        loopJob = null
                        listeners.toList().also { listeners.clear() }
                    }
                }
                // A non-null snapshot means the queue is drained. Only the snapshot's listeners
                // are told of success, on the main thread, and the coroutine ends.
                if (waiting != null) {
                    //不一直执行，消息队列空闲时，关闭协程
                    withContext(Dispatchers.Main) {
                        waiting.forEach {
                            it?.uploadSuccess()
                        }
                    }
                    // The loop ends here only after loopJob was already nulled under the lock, so
                    // the next uploadHistoryData call starts a fresh loop.
                    return@launch
                }
                // One request is consumed before uploading, so a call that arrives during this
                // upload raises the count again and causes one more pass.
                synchronized(HistoryDataManager) { clickNumber -= 1 }
                // The user is read from the database on every pass; a missing user makes
                // uploadData return true, which counts as success.
                val uploadSuccess = uploadData(AppDataBase.getInstance().userInfoDao().findUserThatMayNull())
                // On failure, every listener registered at this moment is told, the set is emptied
                // and the loop stops. Any remaining clickNumber is kept, so the next
                // uploadHistoryData call starts a loop that works through it.
                if (!uploadSuccess) {
                    //上传没成功的话，终结循环体
                    withContext(Dispatchers.Main) {
                        listeners.forEach {
                            it?.uploadFailed()
                        }
                        listeners.clear()
                    }
                    // Leaving the while loop completes the job, and the isCompleted check in
                    // uploadHistoryData then allows a new loop.
                    break
                }
            }
        }
    }

    /**
     * Returns true when there is nothing to do: no user, id 0, or a zero sum of this user's
     * unuploaded body scale rows plus all offline tape rows. It also returns true once all three
     * steps finish without throwing, and false if any step throws. The count queries run on the
     * caller's thread before any upload starts.
     */
    suspend fun uploadData(masterUser: User?): Boolean = suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
        if (masterUser == null || masterUser.id == 0L) {
            // The empty trailing lambda is the onCancellation handler for resume, so cancelling
            // the caller does nothing extra here.
            continuation.resume(true) {}
            return@suspendCancellableCoroutine
        }
        if (AppDataBase.getInstance().bodyScaleDao().getUnUploadDataCount(masterUser.id) +
            AppDataBase.getInstance().tapeUserDao().queryAllThatOfflineCount()
        == 0
        ){
            continuation.resume(true) {}
            return@suspendCancellableCoroutine
        }
        // The three steps run in their own GlobalScope coroutine, so cancelling the waiting caller
        // does not stop them. A throw in one step skips the later steps and resumes with false.
        GlobalScope.launch {
            try {
                //1.上传未上传成功的体脂称数据
                uploadHistoryBodyScaleData(masterUser)

                //2.上传未上传成功的围尺数据
                uploadTapeHistoryData(masterUser)
                //3.上传未上传的第三方数据
                uploadThirdHistoryData(masterUser)
                continuation.resume(true) {}
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(false) {}
            }
        }
    }



    /**
     * Serializes body scale uploads across concurrent callers, so the same unsynced rows are not
     * queried and sent twice at once. The Mutex is not reentrant, and nothing called while it is
     * held locks it again.
     */
    val mutex = Mutex()


    /**
     * 上传所有未上传成功的体脂称的数据
     * @param masterUser
     */
    suspend fun uploadHistoryBodyScaleData(masterUser: User?) {
        // The lock is held for the whole query plus upload on Dispatchers.IO; with a null user the
        // block does nothing.
        mutex.withLock {
            CoroutineScope(Dispatchers.IO)
                .async {
                    if (masterUser != null) {
                        val list = AppDataBase.getInstance().bodyScaleDao().queryHistoryData(masterUser.id)
                        if (list.isNotEmpty()) {
                            uploadPreData(list, masterUser)
                        }
                    }
                }
                .await()

        }

    }

    /**
     * 上传数据到服务器并执行用户体重的修改
     *
     * @param list
     */
    suspend fun uploadPreData(
        list: List<BodyScale>,
        masterUser: User
    ) {
        // userId and token travel in the parameter map, while the measurements go as a JSON array
        // in the body.
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["userId"] = masterUser.id.toString()
        paramMap["token"] = masterUser.token
        val service: Api = RetrofitUtils.getService()
        val list1 = ArrayList<BodyScaleHistory>()
        var i = 0
        while (i < list.size) {
            // Each BodyScale is turned into a BodyScaleHistory by a JSON round trip, so fields
            // whose JSON names match carry over and the rest keep their defaults.
            val bodyScaleHistory =
                GsonUtils.fromJson<Any>(
                    GsonUtils.toJson(
                        list[i]
                    ), object : TypeToken<BodyScaleHistory>() {}.type
                ) as BodyScaleHistory
            // timeStamp is in seconds and is multiplied into milliseconds before formatting with
            // TimeUtils.yyyyMMddHHMMSS. For example, timeStamp 60 becomes 60000 ms.
            bodyScaleHistory.localCreatedAt = (
                com.blankj.utilcode.util.TimeUtils.millis2String(
                    bodyScaleHistory.timeStamp * 1000L,
                    TimeUtils.yyyyMMddHHMMSS
                )
            )
            list1.add(bodyScaleHistory)
            i++
        }
        val s = Gson().toJson(list1)

        val body: RequestBody = s.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        try {
            val res = service.uploadMeasureData(paramMap, body)
            // Only code 101 counts as accepted. Any other code or a null reply leaves the rows
            // unsynced, so the next query finds them again. A thrown request error is printed and
            // not rethrown, so uploadData still returns true.
            if (res != null && res.code == 101) {
                uploadHistoryBodyScaleData(
                    res.data, list
                )
                // Runs only after the local rows have been marked synced and written.
                BodyScaleManager.batchModifyUserWeight(list, masterUser)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * 根据服务器返回结果更新本地记录的同步状态
     *
     * @param serverBodyScales
     * @param list
     */
    private fun uploadHistoryBodyScaleData(
        serverBodyScales: List<ServerBodyScale>?,
        list: List<BodyScale>
    ) {
        // With a null server list nothing is written. Otherwise every local row whose timeStamp
        // equals a returned record's gets that record's id and isSyncNote 1; if two returned
        // records share a timeStamp, the later one wins. Unmatched rows are written back
        // unchanged.
        if (serverBodyScales != null) {
            for (serverBodyScale in serverBodyScales) {
                for (bodyScale in list) {
                    if (serverBodyScale.timeStamp == bodyScale.timeStamp) {
                        bodyScale.serverId = serverBodyScale.id
                        bodyScale.isSyncNote = 1
                    }
                }
            }
            AppDataBase.getInstance().bodyScaleDao().updateHistoryData(list)
        }
    }


    //上传所有未上传成功的围尺的数据
    suspend fun uploadTapeHistoryData(masterUser: User) {
        // Loads all offline tape rows, not only masterUser's, drops null entries and uploads them
        // on Dispatchers.IO, waiting for the result.
        CoroutineScope(Dispatchers.IO)
            .async {
                uploadTapeHistoryData(
                    AppDataBase.getInstance().tapeUserDao().queryAllThatOffline().filterNotNull(),
                    masterUser
                )
            }
            .await()
    }

    private suspend fun uploadThirdHistoryData(masterUser: User) {
        // Writes a tracking log entry each time uploadData reaches the third-party step.
        RnTrackingLog.startTracking("HistoryDataManager", "uploadThirdHistoryData()", "有未上传的数据，准备同步")
        CoroutineScope(Dispatchers.IO)
            .async { }
            .await()
    }



    /**
     * 上传数据到服务端
     *
     * @param masterUser
     */
    suspend fun uploadTapeHistoryData(findList: List<TapeUserData>, masterUser: User) {

        // Each local row becomes its own Tape, with userId, timeStamp, timeZone, mac and only the
        // value and unit pair named by bodyName set. For example, a "waist" row with bodyValue 80
        // yields a Tape with waistValue 80. "whr" sets no unit, and custom1 to custom5 units pass
        // through toString(). A row with any other bodyName is not sent. A null timeStamp is sent
        // as 0, and a null timeZone or mac throws, which aborts the batch and makes uploadData
        // return false.
        val tapes: MutableList<Tape> = ArrayList()
        for (i in findList.indices) {
            if (findList[i].bodyName == "neck") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    neckValue = findList[i].bodyValue
                    neckUnit = findList[i].bodyUnit
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "shoulder") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    shoulderUnit = findList[i].bodyUnit
                    shoulderValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "chest") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    chestUnit = findList[i].bodyUnit
                    chestValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "waist") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    waistUnit = findList[i].bodyUnit
                    waistValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "abdomen") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    abdomenValue = findList[i].bodyValue
                    abdomenUnit = findList[i].bodyUnit
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "hip") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    hipUnit = findList[i].bodyUnit
                    hipValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "left_arm") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    leftArmUnit = findList[i].bodyUnit
                    leftArmValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "right_arm") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    rightArmUnit = findList[i].bodyUnit
                    rightArmValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "left_thigh") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    leftThighUnit = findList[i].bodyUnit
                    leftThighValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "right_thigh") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    rightThighUnit = findList[i].bodyUnit
                    rightThighValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "left_calf") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    leftCalfUnit = findList[i].bodyUnit
                    leftCalfValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "right_calf") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    rightCalfUnit = findList[i].bodyUnit
                    rightCalfValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "custom") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    customValue = findList[i].bodyValue
                    customUnit = findList[i].bodyUnit
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "custom1") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    customValue1 = findList[i].bodyValue
                    customUnit1 = findList[i].bodyUnit.toString()
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "custom2") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    customValue2 = findList[i].bodyValue
                    customUnit2 = findList[i].bodyUnit.toString()
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "custom3") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    customValue3 = findList[i].bodyValue
                    customUnit3 = findList[i].bodyUnit.toString()
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "custom4") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    customValue4 = findList[i].bodyValue
                    customUnit4 = findList[i].bodyUnit.toString()
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "custom5") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    customValue5 = findList[i].bodyValue
                    customUnit5 = findList[i].bodyUnit.toString()
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            } else if (findList[i].bodyName == "whr") {
                val tape = Tape().apply {
                    userId = findList[i].userId
                    whrValue = findList[i].bodyValue
                    timeStamp = findList[i].timeStamp ?: 0
                    timeZone = findList[i].timeZone!!
                    mac = findList[i].mac!!
                }
                tapes.add(tape)
            }
        }
        val s1 = Gson().toJson(tapes)
        val body: RequestBody =
            s1.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        // No try/catch here and no check of the reply code. A network error, or a reply whose data
        // cannot be iterated, propagates up to uploadData and ends with false.
        val res = RetrofitUtils.getTapeService().uploadTapeDataV2(body)

        // Returned records are matched to local rows by timeStamp; a match gets the server id and
        // isUpload 1. Every row in findList is written back, matched or not.
        for (bean in res.data) {
            for (tapeUserData in findList) {
                if (bean.timeStamp == tapeUserData.timeStamp) {
                    tapeUserData.remoteId =(bean.id)
                    tapeUserData.isUpload =(1)
                }
            }

        }
        AppDataBase.getInstance().tapeUserDao().updateUser(findList)

    }


    /**
     * 一次性同步所有健康数据到Renpho
     */
    suspend fun syncTormenixDataToRH(user: User?) {
        // Runs only for users with isNormalMode 0, only when hasTormenixDataSync is set, and only
        // when a token_time JSON is stored.
        if (user == null || user.isNormalMode != 0){
            return
        }
        if (!MMKVUtils.getBoolean("hasTormenixDataSync", false))
            return
        var time = MMKVUtils.getString("token_time")
        if (TextUtils.isEmpty(time))
            return
        // token_time is parsed, and issAt and expAt are divided by 1000 to match the seconds-based
        // timeStamp. For example, issAt 5000 becomes 5, and a null field becomes 0.
        var tokenTime = GsonUtils.fromJson<ResTokenTime>(time, object : TypeToken<ResTokenTime>() {}.type)
        // Collects this user's body scale ids inside the token window and sends them with the
        // window bounds and user id. If AppDataBase.INSTANCE is null, ids is null and is sent as
        // is.
        val ids =AppDataBase.INSTANCE?.bodyScaleDao()?.getBodyScaleIds(
            user.id,
            (tokenTime.issAt ?: 0L) / 1000,
            (tokenTime.expAt ?: 0L) / 1000
        )

        try {
            val res = RetrofitUtils.getService()
                .syncTormenixData(
                    ReqTormenixDataSyncBean(ids, (tokenTime.issAt ?: 0L) / 1000,
                        (tokenTime.expAt ?: 0L) / 1000,user.id)
                )
            // Only code 101 with non-null data changes the database; any other reply leaves local
            // rows as they are.
            if (res != null && res.code == 101) {
                if (res.data!= null) {

                    if (!res.data.list.isNullOrEmpty()) {
                        var bodyScal = ArrayList<BodyScale?>()
                        for (serverBodyScale in res.data.list!!)
                            // Each server record is adapted and tagged as TormenixMeasureData. A
                            // null result from the adapter is still added to the list.
                            bodyScal.add(
                                BodyScaleManager.adapterSeverBodyScale(serverBodyScale, user)?.apply {
                                    isAuto = ScaleDataSourceType.TormenixMeasureData.type
                                }
                            )
                        AppDataBase.getInstance().bodyScaleDao()?.insert(bodyScal)
                    }
                    if (!res.data.ids.isNullOrEmpty())
                        // Removes local rows whose ids the server listed in data.ids; this runs
                        // after the insert, so a newly inserted row whose id is listed is deleted
                        // too.
                        AppDataBase.getInstance().bodyScaleDao()?.deleteBodyScaleInIds(res.data.ids)
                }
            }
        } catch (e: Exception) {
            // Any failure, including parsing or database errors raised inside the try, is printed
            // and swallowed, and the caller gets no result.
            e.printStackTrace()
        }

    }


    /**
     * 上传数据结果的监听器
     */
    interface OnUploadCacheDataListener {
        /**
         * 上传数据成功的回调
         */
        fun uploadSuccess()

        /**
         * 上传数据失败的回调
         */
        fun uploadFailed()
    }
}
