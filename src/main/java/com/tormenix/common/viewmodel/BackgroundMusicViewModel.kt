/*
 * Connects a React Native screen to background-music records, downloads and playback. editDb takes
 * string commands: it loads the music list by merging local database rows with the server list,
 * cancels downloads, or starts one. Downloads write their progress into uniKeyProgressMap, and a
 * polling job sends that map to noticeRnEvent every 500 ms until the map is empty.
 * receiveControlEvent looks up a stored file by uniKey and drives a PlayMusicProxy. A download can
 * only start for a uniKey that appeared in the most recent list response, because that response is
 * what fills uniKeyBgmMap.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.Api
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.EditParams
import com.tormenix.common.proxy.PlayMusicProxy
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.BackgroundMusicInfo
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

class BackgroundMusicViewModel(application: Application) : BaseViewModel(application) {

    val remoteRepository by lazy { RemoteRepository() } // 存储仓库文件1

    val localRepository by lazy { LocalRepository() } // 存储仓库文件2

    /**
     * Filled only by createBackgroundMusicInfo and cleared when each list query starts.
     * downloadBGMFile looks keys up here, so a uniKey missing from the last returned list fails
     * with code 101.
     */
    private val uniKeyBgmMap = mutableMapOf<String, BackgroundMusicInfo>() // uniKey 对应的 BackgroundMusicInfo

    /**
     * Values from 0 to 100 are percentages. 101 means finished and -1 means failed or cancelled.
     * getNowProgress reports an out-of-range entry once and then removes it, which lets the
     * polling loop end.
     */
    private val uniKeyProgressMap: ConcurrentHashMap<String, Float> by lazy { ConcurrentHashMap() } // uniKey 对应的下载进度

    /**
     * The one shared polling job. downloadFile starts a new one only when this is null or no
     * longer active.
     */
    private var progressJob: Job? = null

    /**
     * Holds one download job per uniKey. Starting a new download for a key cancels and replaces
     * the job stored for it.
     */
    private val downloadJobMap = mutableMapOf<String, Job>()

    private var playMusicProxy: PlayMusicProxy? = null

    /**
     * Pushes events to React Native. Until a caller assigns it, progress payloads are only logged.
     */
    var noticeRnEvent: (Any) -> Unit = { LogUtils.v(it) }

    /**
     * editParams 入参模型
     * functionType: 操作的方法命令
     * dataType: 输入的数据
     * callback : 返回数据
     * */
    fun editDb(editParams: EditParams, callback: RnPromiseCallback) = launchJob(
        block = {
            LogUtils.v(editParams.functionType)
            when (editParams.functionType) {

                "queryBackgroundMusicList" -> { // 获取音乐列表
                    // Category 6 is the same value receiveControlEvent maps from deviceType
                    // "rope".
                    getBackgroundMusic(6, callback)
                }

                "cancelBgmFileProgress" -> {
                    LogUtils.v(editParams.dataType)
                    if (checkParamsLicit(callback, editParams.dataType)) {
                        // dataType is a comma-separated list of uniKeys. Keys with no stored job
                        // are skipped, and success is reported either way.
                        editParams.dataType!!.split(",").forEach { uniKey ->
                            LogUtils.v(uniKey, downloadJobMap.keys)
                            downloadJobMap[uniKey]?.let { job ->
                                if (job.isActive) {
                                    job.cancel()
                                }
                                downloadJobMap.remove(uniKey)
                                // Setting -1 makes the polling loop report the cancellation once
                                // and then drop the key.
                                uniKeyProgressMap[uniKey] = -1f
                            }
                        }
                        callback.onSuccess(true)
                    }
                }

                "QueryBgmFileProgress" -> { // 下载背景音乐文件
                    // Nothing calls onSuccess on this path. Results reach the caller only through
                    // progress events; only a lookup or already-downloaded failure calls onFailed.
                    downloadBGMFile(editParams.dataType!!, callback)
                }
                else -> {
                    LogUtils.v(editParams.functionType, editParams.dataType)
                }
            }
        },
        onError = {
            LogUtils.v(it.toString())
            callback.onFailed(101, it.message.toString())
        },
    )

    /**
     * The emptiness check runs before each 500 ms wait. When the last download finishes, its 101
     * is sent on one tick and removed, the next check finds the map empty, and the job ends.
     */
    private fun startProgressJob() = launchJob(
        block = {
            while (uniKeyProgressMap.isNotEmpty()) {
                delay(500)
                noticeRnEvent.invoke(getNowProgress())
            }
        },
    )

    /**
     * Builds {functionType: "bgmFileProgress", data: [{uniKey, progress}]}, with progress as the
     * float's string form, for example "40.96".
     */
    private fun getNowProgress(): WritableMap {
        val array: WritableArray = Arguments.createArray()
        uniKeyProgressMap.forEach {
            val map: WritableMap = Arguments.createMap()
            map.putString("uniKey", it.key)
            map.putString("progress", it.value.toString())
            array.pushMap(map)
            // Finished (101) and failed (-1) entries are included in this payload and then
            // removed. ConcurrentHashMap allows removal while its entries are being iterated.
            if (it.value !in 0f..100f) {
                uniKeyProgressMap.remove(it.key)
            }
        }
        val paramsMap: WritableMap = Arguments.createMap()
        paramsMap.putString("functionType", "bgmFileProgress")
        paramsMap.putArray("data", array)
        return paramsMap
    }

    private fun getBackgroundMusic(functionCategory: Int, callback: RnPromiseCallback) =
        launchJob(
            block = {
                uniKeyBgmMap.clear()
                val localList = localRepository.getBackgroundMusic(functionCategory)
                val remoteResponse = if (NetworkUtils.isConnected()) {
                    val paramsHashMap = hashMapOf<String, Int>()
                    // Asks for only the first page of 100 items, so server entries beyond 100 are
                    // not merged.
                    paramsHashMap["pageSize"] = 100
                    paramsHashMap["pageNum"] = 1
                    paramsHashMap["deviceCategory"] = functionCategory
                    val json = GsonUtils.toJson(paramsHashMap)
                    val body =
                        json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    remoteRepository.getDeviceBackgroundMusic(body)
                } else null
                when {
                    // Nothing local and no server result (offline or a null response): answer with
                    // an empty array.
                    null == localList && null == remoteResponse -> {
                        val array: WritableArray = Arguments.createArray()
                        callback.onSuccess(array)
                    }

                    // Offline, or the server returned nothing: answer from local rows alone.
                    remoteResponse == null -> {
                        callback.onSuccess(createBackgroundMusicInfo(localList))
                    }

                    // The server list is empty, so every local file and row is deleted and an
                    // empty array is returned.
                    remoteResponse.data.isNullOrEmpty() -> {
                        localList?.let {
                            it.forEach { info ->
                                val downloadPath = info.downloadPath
                                if (downloadPath.isNullOrBlank().not()) {
                                    if (FileUtils.isFileExists(info.downloadPath)) {
                                        FileUtils.delete(info.downloadPath)
                                    }
                                }

                            }
                            localRepository.deleteBackgroundMusicList(it)
                        }
                        val array: WritableArray = Arguments.createArray()
                        callback.onSuccess(array)
                    }

                    localList.isNullOrEmpty() -> {
                        // With no local rows, server items are stored as they are. Their status
                        // then depends only on the download fields the server sent.
                        localRepository.insertBackgroundMusicList(remoteResponse.data as List<BackgroundMusicInfo>)
                        callback.onSuccess(createBackgroundMusicInfo(remoteResponse.data as List<BackgroundMusicInfo>))
                    }

                    else -> {
                        // Indexed by uniKey; if the server repeats a uniKey, the last item wins.
                        // Example: local {A,B} and server {A,C} give A with its local path and
                        // download time kept, B's file deleted, and C with no path, so status 0.
                        val remoteData = remoteResponse.data.associateBy { it.uniKey }
                        localList.forEach { info ->
                            if (remoteData[info.uniKey] != null) {
                                remoteData[info.uniKey]!!.downloadTime = info.downloadTime
                                remoteData[info.uniKey]!!.downloadPath = info.downloadPath
                            } else {
                                val downloadPath = info.downloadPath
                                if (downloadPath.isNullOrBlank().not()) {
                                    if (FileUtils.isFileExists(info.downloadPath)) {
                                        FileUtils.delete(info.downloadPath)
                                    }
                                }
                            }
                        }
                        // All local rows are replaced by the merged server items, so local-only
                        // entries vanish from the database as well.
                        localRepository.deleteBackgroundMusicList(localList)
                        localRepository.insertBackgroundMusicList(remoteData.values.toList())
                        callback.onSuccess(createBackgroundMusicInfo(remoteData.values.toList()))
                    }
                }
            },
            onError = {
                callback.onFailed(106, it.message.toString())
            }
        )

    /**
     * Besides building the array, this refreshes uniKeyBgmMap, which later download requests rely
     * on.
     */
    private fun createBackgroundMusicInfo(backgroundMusicInfoList: List<BackgroundMusicInfo>?): WritableArray {
        val array: WritableArray = Arguments.createArray()
        backgroundMusicInfoList?.forEach { info ->
            val lineItem: WritableMap = Arguments.createMap()
            lineItem.putString("uniKey", info.uniKey)
            lineItem.putInt(
                "bgmStatus",
                getBackgroundMusicStatus(
                    info.downloadPath,
                    info.downloadTime,
                    info.lastUpdateTime
                )
            )
            lineItem.putString("createTime", info.createTime)
            lineItem.putInt("deviceCategory", info.deviceCategory)
            lineItem.putBoolean("isDeleted", info.isDeleted)
            lineItem.putString("lastUpdateTime", info.lastUpdateTime)
            val langs: WritableArray = Arguments.createArray()
            info.langs?.forEach { bgmInfo ->
                val langsItem: WritableMap = Arguments.createMap()
                langsItem.putInt("id", bgmInfo.id)
                langsItem.putInt("musicId", bgmInfo.musicId)
                langsItem.putString("lang", bgmInfo.lang)
                langsItem.putString("name", bgmInfo.name)
                langs.pushMap(langsItem)
            }
            lineItem.putArray("langs", langs)
            lineItem.putString("remark", info.remark)
            lineItem.putInt("status", info.status)
            lineItem.putString("url", info.url)
            array.pushMap(lineItem)
            uniKeyBgmMap[info.uniKey] = info
        }
        return array
    }

    /**
     * Returns 0 when there is no path or the file is missing, 1 when the file exists and
     * downloadTime equals lastUpdateTime, and 2 when the file exists but the server copy has
     * changed since.
     */
    private fun getBackgroundMusicStatus(
        downloadPath: String?,
        downloadTime: String?,
        lastUpdateTime: String
    ): Int = when {
        downloadPath.isNullOrBlank() -> 0
        !FileUtils.isFileExists(downloadPath) -> 0
        TextUtils.equals(downloadTime, lastUpdateTime) -> 1
        else -> 2
    }

    private fun downloadBGMFile(uniKey: String, callback: RnPromiseCallback) {
        uniKeyBgmMap[uniKey]?.let { backgroundMusicInfo ->
            when {
                // Downloads only in the cases where getBackgroundMusicStatus would return 0 or 2.
                // For status 1 the caller gets code 104.
                backgroundMusicInfo.downloadPath.isNullOrBlank()
                        || FileUtils.isFileExists(backgroundMusicInfo.downloadPath).not()
                        || TextUtils.equals(
                    backgroundMusicInfo.downloadTime,
                    backgroundMusicInfo.lastUpdateTime
                ).not() -> {
                    // The new job is launched before the old one for this key is cancelled, and
                    // then it replaces the old job in the map.
                    val job = downloadFile(uniKey, backgroundMusicInfo.url)
                    downloadJobMap[uniKey]?.let { j ->
                        if (j.isActive) {
                            j.cancel()
                        }
                        downloadJobMap.remove(uniKey)
                    }
                    downloadJobMap[uniKey] = job
                    LogUtils.v(downloadJobMap.keys)
                }
                else -> {
                    callback.onFailed(104, "file exit!")
                }
            }

        } ?: callback.onFailed(101, "params error!")
    }

    private fun downloadFile(uniKey: String, downloadUrl: String) = launchJob(
        block = {
            LogUtils.v(downloadUrl, "开始下载")
            uniKeyProgressMap[uniKey] = 0f
            progressJob?.let { job ->
                if (job.isActive.not()) {
                    progressJob = startProgressJob()
                }
            } ?: let {
                progressJob = startProgressJob()
            }
            val list = downloadUrl.substringAfterLast("/").split(".")
            val filePath = PathUtils.getExternalAppDownloadPath() + File.separator + uniKey + TimeUtils.getNowMills() + "." + list.last()

            download(downloadUrl, filePath).collect { progress ->
                when {
                    progress in 0f..100f -> {
                        uniKeyProgressMap[uniKey] = progress
                    }
                    // On completion, an older file at a different path is deleted. The in-memory
                    // record is pointed at the new file, so its status becomes 1, and the database
                    // row is updated in a separate job.
                    progress > 100f -> { // 下载完成
                        downloadJobMap.remove(uniKey)
                        uniKeyProgressMap[uniKey] = 101f
                        uniKeyBgmMap[uniKey]?.let { info ->
                            if (!info.downloadPath.isNullOrBlank() && info.downloadPath != filePath) {
                                FileUtils.delete(info.downloadPath)
                            }
                            info.downloadPath = filePath
                            info.downloadTime = info.lastUpdateTime
                            launchJob(block = {
                                localRepository.updateBackgroundMusic(uniKey, info.lastUpdateTime, filePath)
                            })

                        }
                    }
                    else -> {
                        // Any negative value, such as the -1 sent for a null response, marks the
                        // download as failed.
                        downloadJobMap.remove(uniKey)
                        uniKeyProgressMap[uniKey] = -1f
                    }
                }
            }
        },
        onError = {
            LogUtils.v(it.toString())
            uniKeyProgressMap[uniKey] = -1f
        },
    )

    /**
     * Emits percentages rounded up to two decimals, but only when the value changes. It emits 101
     * after the last byte is written, or -1 alone when the response is null. Runs on the IO
     * dispatcher.
     */
    fun download(url: String, path: String) = flow {
        val okClient = OkHttpClient().newBuilder()
            .build()
        val retrofit = Retrofit.Builder()
            .client(okClient)
            .baseUrl(RetrofitUtils.getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val api = retrofit.create(Api::class.java)
        val response = api.downloadFile(url)
        if (null == response) {
            emit(-1F)
            return@flow
        }
        val fileSize = response.contentLength()
        val inputStream = response.byteStream()
        val apkFile = FileUtils.getFileByPath(path)
        // The target path includes a timestamp, so the file is normally new. Mode "rw" then writes
        // from offset 0 without truncating.
        if (apkFile.exists().not()) {
            apkFile.createNewFile()
        }

        val downloadFile = RandomAccessFile(apkFile, "rw")
        try {

        val buffer = ByteArray(8192)
        var len = 0
        var process = 0.toFloat()
        var count = 0
        val inputStreams = BufferedInputStream(inputStream, 8192)
        while (inputStreams.read(buffer, 0, 8192).also { len = it } != -1) {
            downloadFile.write(buffer, 0, len)
            count += len
            // With no content length (a chunked response) there is no percentage to report.
            if (fileSize <= 0) continue
            // Multiplying as Long keeps count times 100 from overflowing Int. Example: 4096 of
            // 10000 bytes gives 40.96; 1 of 3 bytes gives 33.333…, rounded up to 33.34.
            val scale = BigDecimal(count.toLong() * 100).divide(
                BigDecimal(fileSize),
                2,
                BigDecimal.ROUND_UP
            ).toFloat()
            if (process != scale) {
                process = scale
                emit(process)
            }

        }
        inputStreams.close()
        } finally {
        // Closes the file and the response stream even when reading or writing throws.
        downloadFile.close()
        inputStream.close()
        }
        // 101 表示下载完成
        emit(101F)
    }.flowOn(Dispatchers.IO)

    /**
     * Does nothing until receiveControlEvent has created a proxy.
     */
    fun startBackGroundMusic() {
        playMusicProxy?.startBackGroundMusic()
    }

    fun releaseMedia() {
        playMusicProxy?.releaseMedia()
    }

    /**
     * Stops at the first null or blank value, reports code 101 itself and returns false. Callers
     * must not report that failure again.
     */
    private fun checkParamsLicit(callback: RnPromiseCallback, vararg params: Any?): Boolean {
        params.forEach {
            if (it == null || (it is String && it.isBlank())) {
                callback.onFailed(101, "params error!")
                return false
            }
        }
        return true
    }

    /**
     * state 1 plays, 2 pauses, 3 stops and releases, and 4 resumes. Invalid params are already
     * reported by checkParamsLicit, so the false branch does nothing.
     */
    fun receiveControlEvent(editParams: EditParams, rnPromiseCallback: RnPromiseCallback) = launchJob(
        block = {
            when (checkParamsLicit(
                rnPromiseCallback,
                editParams.dataType,
                editParams.params?.state
            )) {
                true -> {
                    // Only deviceType "rope" is supported; it maps to category 6, and any other
                    // type fails with 101.
                    val functionCategory = when (editParams.deviceType) {
                        "rope" -> {
                            6
                        }
                        else -> null
                    }
                    when (functionCategory) {
                        null -> {
                            rnPromiseCallback.onFailed(101, "params error!")
                        }
                        else -> {
                            // When several rows match, only the first one's file is used.
                            val bgmFiles = localRepository.getBackgroundMusicByUniKey(
                                functionCategory,
                                editParams.dataType!!
                            )
                            when {
                                bgmFiles.isNullOrEmpty() -> {
                                    rnPromiseCallback.onFailed(105, "file no exit!")
                                }
                                else -> {
                                    bgmFiles.first().downloadPath.let { musicPath ->
                                        when {
                                            musicPath.isNullOrBlank() -> {
                                                rnPromiseCallback.onFailed(105, "file no exit!")
                                            }
                                            else -> {
                                                val exists = FileUtils.isFileExists(musicPath)
                                                when (exists) {
                                                    false -> {
                                                        rnPromiseCallback.onFailed(105, "file no exit!")
                                                    }
                                                    else -> {
                                                        when (editParams.params?.state) {
                                                            1 -> { // 播放
                                                                playMusicProxy?.let {

                                                                } ?: let {
                                                                    // The proxy is created on the first play and reused
                                                                    // for later plays, which only swap the resource.
                                                                    playMusicProxy = PlayMusicProxy(WeakReference(getApplication<Application>()))
                                                                }
                                                                playMusicProxy?.setMusicResource(musicPath)
                                                                playMusicProxy?.startBackGroundMusic()
                                                            }
                                                            2 -> { // 暂停
                                                                playMusicProxy?.stopBackGroundMusic()
                                                            }
                                                            3 -> { // 停止
                                                                playMusicProxy?.stopBackGroundMusic()
                                                                playMusicProxy?.releaseMedia()
                                                                // Dropping the proxy makes the next play create a
                                                                // new one. Pause or resume after a stop does nothing
                                                                // until then.
                                                                playMusicProxy = null
                                                            }
                                                            4 -> { // 继续
                                                                playMusicProxy?.startBackGroundMusic()
                                                            }
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }

        },
    )

}
