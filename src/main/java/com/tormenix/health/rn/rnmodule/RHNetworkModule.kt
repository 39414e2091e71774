/*
 * Bridges React Native JavaScript to native networking, Tuya cloud calls, QR scanning and file
 * downloads, and resolves bridge promises with JSON strings, errors included, rather than
 * rejecting them. postRequest sends each HTTP call by URL either to an IoT API that carries a
 * stored token or to the general app API. Those calls run on coroutines, so the bridge method
 * returns at once. Downloads go through Aria, and each task's file path is built from the caller's
 * tag and an MD5 of its vid. The same path is built again later to find the task in Aria's
 * database for pause, resume, cancel and progress queries. The module registers with Aria on host
 * resume, and each task callback converts the task's entity with updateDownload and pushes it to
 * JavaScript as a progress event.
 */
package com.tormenix.health.rn.rnmodule

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.example.module_network.bean.DownLoadParamBean
import com.example.module_network.bean.ExtendFieldBean
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.tormenix.health.QrScanActivity
import com.tormenix.health.rn.RNCarrierActivity
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.health.rn.network.RequestApi
import com.tormenix.health.rn.network.RetrofitUtils
import com.tormenix.health.rn.utils.DecodeExample
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.yzq.zxinglibrary.android.CaptureActivity
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Lives as long as the React context. init adds it as a lifecycle listener and onHostDestroy
 * removes it. Aria download callbacks reach it only between onHostResume and onHostDestroy.
 */
class RHNetworkModule(private val reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener, DownloadTaskListener {
    
    /**
     * Request code passed with whichever scan activity startQRCodeScan opens.
     */
    val REQUEST_CODE_SCAN = 0x0111
    /**
     * Both S* parts may match nothing, so find() succeeds whenever the URL contains a '?'
     * anywhere; parseSuffix uses this to decide whether to cut off a query string.
     */
    private val pattern = Pattern.compile("S*[?]S*")
    
    init {
        // Needed so that onHostResume and onHostDestroy get called; when reactContext is null, no
        // lifecycle calls arrive.
        reactContext?.addLifecycleEventListener(this)
    }
    
    /**
     * Root for every download path. It ends with a separator so a tag can be appended directly,
     * and isWithinDownloadDir checks every derived path against it.
     */
    private var downloadPath = PathUtils.getExternalAppDownloadPath() + File.separator
    
    @ReactMethod
    fun getNetworkState(promise: Promise) {
        // networkState is 0 when offline, 1 on Wi-Fi and 2 on any other connection; Wi-Fi is
        // checked only once a connection exists.
        val result = mapOf(
            "networkState" to if (NetworkUtils.isConnected()) {
                if (NetworkUtils.isWifiConnected()) 1 else 2
            } else 0
        )
        val json = RnResponseBean(code = 200, data = result).toJson()
        LogUtils.v(json)
        promise.resolve(json)
    }
    
    @ReactMethod
    fun postRequest(
        params: String?,
        promise: Promise
    ) {
        //参数校验
        val keyArray = arrayOf("url")
        // Null or empty input is rejected before JSON parsing, with the same 402 body used for
        // missing keys and parse errors.
        if (TextUtils.isEmpty(params)){
            promise.resolve(RnResponseBean(402, "params error!").toJson())
            return
        }
        try {
            val jsonParams = JSONObject(params)
            // Only "url" is required. "params" and "header" are optional; when missing they give
            // null or an empty header map.
            if (keyArray.all { jsonParams.has(it) }){
                val url = jsonParams.optString("url")
                val requestParams = jsonParams.optJSONObject("params")
                val header = mutableMapOf<String, String>()
                val headerParams = jsonParams.optJSONObject("header")
                headerParams?.let {
                    LogUtils.v(it)
                    // Each header value is read with optString, so non-string values are sent in
                    // their string form.
                    it.keys().forEach {first ->
                        header[first] = headerParams.optString(first)
                    }
                }
                LogUtils.v(header)
                //调用IoT服务接口
                when (url) {
                    "aiGym/selectAiGymArticles",
                    "centerUser/updateFirmwareVersion",
                    "centerUser/changeDeviceName",
                    "centerUser/cancelBindRopeDevice",
                    "centerUser/connectDevice" -> {
                        // These five paths go to the IoT API, which builds its own headers, so any
                        // header from the caller is dropped for them.
                        disposeIot(url, requestParams, promise)
                        return
                    }
                }
                // Every other URL goes to the general app API with the caller's headers.
                disposeCommon(url, requestParams,  headers = header, promise = promise)
            }else{
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }catch (e: Exception){
            // Catches malformed JSON text. Requests that were already launched report their own
            // errors through the promise from inside their coroutine.
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }
    }
    
    /**
     * Posts to the IoT service on a GlobalScope coroutine, so postRequest returns before the call
     * finishes. The promise gets the raw response body text on success, or a 400 body with the
     * exception message on failure.
     */
    private fun disposeIot(
        url: String,
        jsonParams: Any?,
        promise: Promise
    ) {
        GlobalScope.launch {
            try {
                val headers: MutableMap<String, String> = HashMap()
                // The token is read from RNCarrierActivity at call time, so each request uses its
                // current value.
                headers["Content-Type"] = "application/json"
                headers["token"] = RNCarrierActivity.iotToken
                val responseBody =
                    RetrofitUtils.getInstance().iotApi.requestIotApiForFlow(url, headers, getRequestBody(jsonParams))
                promise.resolve(responseBody.string())
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(400, e.message.toString()).toJson())
            }
        }
    }
    
    
    /**
     * Same flow as disposeIot, but through the general app Retrofit instance and with the caller's
     * headers. A new RequestApi proxy is created for each request.
     */
    private fun disposeCommon(
        url: String,
        jsonParams: Any?,
        headers: Map<String, String>,
        promise: Promise
    ) {
        GlobalScope.launch {
            try {
                val responseBody =
                    com.example.module_network.natives.retrofit.RetrofitUtils.getAppRetrofit().create(RequestApi::class.java).requestApiForFlow(url, headers, getRequestBody(jsonParams))
                promise.resolve(responseBody.string())
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(400, e.message.toString()).toJson())
            }
        }
    }
    
    
    /**
     * Turns any params into a JSON body. null becomes an empty object "{}", a JSONObject is sent
     * as its own text, and anything else is serialized with Gson.
     */
    internal fun getRequestBody(jsonParams: Any?): RequestBody {
        return if (jsonParams == null) {
            val mapTemp: Map<String, String?> = HashMap()
            val str = Gson().toJson(mapTemp)
            str.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        } else if (jsonParams is JSONObject) {
            jsonParams.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        } else {
            val str = Gson().toJson(jsonParams)
            str.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }
    
    /**
     * Forwards a named cloud API call to the Tuya SDK, with the ReadableMap copied into a HashMap.
     * Both outcomes resolve the promise; an error gives a 400 body with the code and message
     * joined by a space, so "E1" and "bad" give "E1 bad".
     */
    @ReactMethod
    fun requestWithApi(
        api: String?,
        version: String?,
        map: ReadableMap,
        promise: Promise
    ) {
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            api,
            version,
            map.toHashMap(),
            String::class.java,
            object : ITuyaDataCallback<String> {
                override fun onSuccess(result: String?) {
                    // The SDK's string is passed on unchanged and may be null.
                    promise.resolve(result)
                }
                override fun onError(errorCode: String, errorMsg: String) {
                    promise.resolve(RnResponseBean(400, "$errorCode $errorMsg").toJson())
                }
            })
    }
    
    
    
    /**
     * Scans the app's internal files directory and runs DecodeExample on the first file whose name
     * ends in .fit, then stops. Which file comes first depends on the order listFiles returns.
     */
    @ReactMethod
    fun getFitData(promise: Promise?) {
        val androidDir = reactContext!!.filesDir
        val internalFiles = androidDir.listFiles()
        for (file in internalFiles) {
            val fileName = file.name
            if (fileName.endsWith(".fit")) {
                DecodeExample.main(arrayOf(file.absolutePath))
                Log.e("TAG", "getFitData DecodeExample: " + file.name + " " + file.absolutePath )
                break
            }
        }
    }
    
    @ReactMethod
    fun startQRCodeScan() {
        // When camera and storage are both granted, the CaptureActivity scanner opens; otherwise
        // QrScanActivity opens. Both branches dereference the current activity with !!, so one
        // must exist.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                val intent = Intent(reactContext, CaptureActivity::class.java)
                reactContext!!.currentActivity!!.startActivityForResult(
                    intent,
                    REQUEST_CODE_SCAN
                )
            }
        } else {
            reactContext!!.currentActivity!!.startActivityForResult(
                Intent(reactContext, QrScanActivity::class.java),
                REQUEST_CODE_SCAN
            )
        }
    }
    
    /**
     * Because registration happens here and not in init, Aria callbacks start only once the host
     * resumes. maxTaskNum is set to 100 on the download config on every resume.
     */
    override fun onHostResume() {
        Aria.download(this).register()
        val downloadGroupConfig = Aria.get(currentActivity).downloadConfig
        downloadGroupConfig.maxTaskNum = 100
    }
    
    override fun onHostPause() {
    }
    
    /**
     * Unregisters from Aria and removes the lifecycle listener added in init, so no further
     * callbacks reach this module.
     */
    override fun onHostDestroy() {
        Aria.download(this).unRegister()
        reactContext?.removeLifecycleEventListener(this)
    }
    
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }
    
    /**
     * Reports one task's state for the vid, url and tag in jsonParams, even when no task exists
     * yet. In that case configurationDownloadEntity supplies an unsaved entity that holds only the
     * url, path, file name and extend field.
     */
    @ReactMethod
    fun getCacheDownloadProgress(
        jsonParams: String,
        promise: Promise
    ){
        LogUtils.e("getCacheDownloadProgress")
        try {
            val downloadEntity = configurationDownloadEntity(json = jsonParams)
            promise.resolve(
                ResponseCodeUtil.sendRNModuleResponseSuccessResult(updateDownload(downloadEntity))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }
    
    /**
     * Every task callback below does the same thing: convert the entity with updateDownload and
     * emit it. JavaScript therefore sees each state change along with the current progress.
     */
    override fun onWait(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    override fun onPre(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
        
    }
    
    override fun onTaskPre(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    override fun onTaskResume(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    override fun onTaskStart(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
        
    }
    
    override fun onTaskStop(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
        
    }
    
    override fun onTaskCancel(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    /**
     * The exception is not forwarded; JavaScript sees only the state that updateDownload maps from
     * the entity.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    override fun onTaskComplete(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    /**
     * Each running update emits an event carrying the entity's current progress.
     */
    override fun onTaskRunning(task: DownloadTask?) {
        task?.let {
            downloadChange(updateDownload(it.entity))
        }
    }
    
    /**
     * Asks for storage permission first. The task is created only in onGranted, and a denial
     * resolves the same param-error result as bad input does.
     */
    @ReactMethod
    fun downloadRequest(
        jsonParams: String,
        promise: Promise
    ){
        LogUtils.e("downloadRequest")
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                try {
                    val downParamBean: DownLoadParamBean = errorCheck(jsonParams)
                    // The extend field stores vid and tag as JSON. updateDownload and
                    // disposeCacheDownloadTasks later read them back from the entity's str.
                    val downLoadTarget =
                        Aria.download(reactContext?.currentActivity).load(downParamBean.url).setFilePath(getFilePathByVidAndUrl(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag)
                        ).setExtendField(
                            GsonUtils.toJson(ExtendFieldBean(vid = downParamBean.vid, tag = downParamBean.tag))
                        )
                    // The promise resolves right after create(); progress and completion reach
                    // JavaScript only through the listener callbacks.
                    downLoadTarget.create()
                    promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
                }
            }
            
            override fun onDenied() {
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
            }
        }).request()
    }
    /**
     * Finds the task by its derived file path, so vid, tag and URL suffix must match what
     * downloadRequest was given. An unknown task gives a param error; otherwise the task is
     * stopped by id.
     */
    @ReactMethod
    fun pauseDownload(
        jsonParams: String,
        promise: Promise
    ){
        LogUtils.e("pauseDownload")
        try {
            val downParamBean: DownLoadParamBean = errorCheck(jsonParams)
            val downloadEntity = getDownloadEntityByFilePath(getFilePathByVidAndUrl(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag))
            // The Elvis return resolves the promise and leaves the method in one step.
            downloadEntity ?: return promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
            Aria.download(currentActivity).load(downloadEntity.id).stop()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }
    /**
     * Resumes a stored task after a storage permission check. A task that is already complete
     * resolves success without touching Aria. Otherwise the stored URL is replaced with the
     * caller's before resuming, so a new URL for the same file can take over.
     */
    @ReactMethod
    fun continueDownload(
        jsonParams: String,
        promise: Promise
    ){
        LogUtils.e("continueDownload")
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                try {
                    val downParamBean: DownLoadParamBean = errorCheck(jsonParams)
                    val downloadEntity = getDownloadEntityByFilePath(getFilePathByVidAndUrl(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag))
                    downloadEntity ?: return promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
                    if (downloadEntity.state == DownloadEntity.STATE_COMPLETE){
                        return promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
                    }
                    LogUtils.e("continueDownload", downParamBean.url, downloadEntity.url)
                    Aria.download(currentActivity).load(downloadEntity.id).updateUrl(downParamBean.url).resume()
                    promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
                }
            }
            
            override fun onDenied() {
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
            }
        }).request()
    }
    /**
     * Looks up the task the same way as pauseDownload and cancels it by id with cancel(true).
     */
    @ReactMethod
    fun stopDownload(
        jsonParams: String,
        promise: Promise
    ){
        LogUtils.e("stopDownload")
        try {
            val downParamBean: DownLoadParamBean = errorCheck(jsonParams)
            val downloadEntity = getDownloadEntityByFilePath(getFilePathByVidAndUrl(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag))
            downloadEntity ?: return promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
            Aria.download(currentActivity).load(downloadEntity.id).cancel(true)
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }
    /**
     * state picks which tasks to list and tag filters them. The numbers match the codes
     * updateDownload produces: 1 running, 2 waiting, 3 stopped, 4 complete, 5 failed, plus 10 for
     * all.
     */
    @ReactMethod
    fun getCacheDownloadTasks(
        jsonParams: String,
        promise: Promise
    ){
        LogUtils.e("getCacheDownloadTasks", jsonParams)
        val keyArray = arrayOf("state", "tag")
        if (TextUtils.isEmpty(jsonParams)){
            promise.resolve(RnResponseBean(402, "params error!").toJson())
            return
        }
        try {
            val params = JSONObject(jsonParams)
            if (keyArray.all { params.has(it) }){
                val state = params.optInt("state")
                val tagStr = params.optString("tag")
                when(state){
                    // No query is made for 0. It always answers with an empty list, because 0 is
                    // the code updateDownload gives a waiting entity with id -1.
                    0->{ //任务列表中的任务数为0
                        promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(arrayOf<String>()))
                        
                    }
                    1->{ //执行中
                        // Running and completed tasks come from Aria's task lists, while states 2,
                        // 3 and 5 query the database by state.
                        val runningTask = Aria.download(this).dRunningTask
                        disposeCacheDownloadTasks(tagStr, runningTask, promise)
                        return
                    }
                    2->{ //未开始
                        val downloadEntityList = getDownloadEntityList(DownloadEntity.STATE_WAIT)
                        disposeCacheDownloadTasks(tagStr, downloadEntityList, promise)
                        return
                    }
                    3->{ //已暂停
                        val downloadEntityList = getDownloadEntityList(DownloadEntity.STATE_STOP)
                        disposeCacheDownloadTasks(tagStr, downloadEntityList, promise)
                        return
                    }
                    4->{ //已完成
                        val completeTask = Aria.download(currentActivity).allCompleteTask
                        disposeCacheDownloadTasks(tagStr, completeTask, promise)
                        return
                    }
                    5->{ //已失败
                        val downloadEntityList = getDownloadEntityList(DownloadEntity.STATE_FAIL)
                        disposeCacheDownloadTasks(tagStr, downloadEntityList, promise)
                        return
                    }
                    10->{ //全部
                        val taskList = Aria.download(currentActivity).taskList
                        disposeCacheDownloadTasks(tagStr, taskList, promise)
                        return
                    }
                    else->{
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                    }
                }
            }else{
                promise.resolve(RnResponseBean(402, "params error!").toJson())
                return
            }
        }catch (e: java.lang.Exception){
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }
    }
    @ReactMethod
    fun pauseAllDownloadingTasks(
        promise: Promise
    ){
        Aria.download(currentActivity).stopAllTask()
        promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
    }
    
    /**
     * Keeps only entities whose extend-field tag equals tagStr and converts each with
     * updateDownload; a null list resolves an empty array. For example, tasks tagged "a", "b", "a"
     * with tagStr "a" give two maps.
     */
    private fun disposeCacheDownloadTasks(tagStr: String, data: List<DownloadEntity>?, promise: Promise){
        data?.let {
            val listMap = mutableListOf<HashMap<String, Any>>()
            data.forEach {
                val extendBean = GsonUtils.fromJson(it.str, ExtendFieldBean::class.java)
                if (extendBean.tag == tagStr)
                    listMap.add(updateDownload(it))
            }
            ResponseCodeUtil.sendRNModuleResponseSuccessResult(listMap).let {
                LogUtils.e(it)
                promise.resolve(it)
            }
        } ?: kotlin.run {
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(arrayOf<String>()))
            return
        }
    }
    
    override fun getName(): String {
        return "RHNetworkModule"
    }
    
    //是否存在
    private fun configurationDownloadEntity(json: String): DownloadEntity {
        val downParamBean: DownLoadParamBean = errorCheck(json)
        val saveFile = getFilePathByVidAndUrl(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag)
        var downloadEntity = getDownloadEntityByFilePath(saveFile)
        if (null != downloadEntity) {
            if (downloadEntity.state == DownloadEntity.STATE_COMPLETE) {
                if (!File(saveFile).exists()) {
                    Aria.download(downParamBean).load(downloadEntity.id).cancel(true)
                    downloadEntity = emptyDownloadEntity(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag)
                }
            } else {
                val extendBean = GsonUtils.fromJson(downloadEntity.str, ExtendFieldBean::class.java)
                if (extendBean.vid != downParamBean.vid) {
                    downloadEntity = emptyDownloadEntity(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag)
                }
            }
        } else {
            downloadEntity = emptyDownloadEntity(vid = downParamBean.vid, url = downParamBean.url, tag = downParamBean.tag)
        }
        return downloadEntity
    }
    
    /**
     * Builds an entity that is not saved. It uses the same path derivation as real tasks, so its
     * localPath and fileName match what downloadRequest would create.
     */
    private fun emptyDownloadEntity(vid: String, url: String, tag: String): DownloadEntity {
        val downloadEntity = DownloadEntity()
        downloadEntity.url = url
        val saveFile = File(getFilePathByVidAndUrl(vid = vid, url = url, tag = tag))
        downloadEntity.filePath = saveFile.absolutePath
        downloadEntity.fileName = saveFile.name
        downloadEntity.str = GsonUtils.toJson(ExtendFieldBean(vid = vid, tag = tag))
        return downloadEntity
    }
    
    private fun getDownloadEntity(url: String): DownloadEntity? {
        return Aria.download(reactContext!!.currentActivity).getFirstDownloadEntity(url)
    }
    
    /**
     * Matches the downloadPath column exactly and skips group children. It returns null when no
     * record exists, which callers treat as a param error or replace with a fresh entity.
     */
    private fun getDownloadEntityByFilePath(filePath: String): DownloadEntity? {
        return DbEntity.findFirst(
            DownloadEntity::class.java,
            "downloadPath=? and isGroupChild='false'",
            filePath
        )
    }
    
    /**
     * Records with an empty downloadPath are left out.
     */
    private fun getDownloadEntityList(state: Int): List<DownloadEntity>? {
        return DbEntity.findDatas(
            DownloadEntity::class.java,
            "isGroupChild=? and downloadPath!='' and state=?",
            "false",
            state.toString()
        )
    }
    
    /**
     * Converts an entity into the map sent to JavaScript, both in progress events and in query
     * results.
     */
    private fun updateDownload(downloadEntity: DownloadEntity): HashMap<String, Any>{
        return hashMapOf<String, Any>().apply {
            // vid is read from the extend-field JSON written when the task was created.
            put("vid", GsonUtils.fromJson(downloadEntity.str, ExtendFieldBean::class.java).vid)
            put("url", downloadEntity.realUrl)
            // Sizes are sent as strings.
            put("totalFileSize", downloadEntity.fileSize.toString())
            put("tmpFileSize", downloadEntity.currentProgress.toString())
            // Progress is a fraction from 0 to 1, truncated to four decimals. A zero size or zero
            // progress gives 0.0, which avoids dividing by zero. For example, 1 of 3 bytes gives
            // 0.3333 and 2500 of 10000 gives 0.25.
            put("progress", if (downloadEntity.fileSize == 0L || downloadEntity.currentProgress == 0L) 0.0 else BigDecimal(downloadEntity.currentProgress).divide(
                BigDecimal(
                    downloadEntity.fileSize
                ), 4, RoundingMode.DOWN).toDouble())
            put("localPath", downloadEntity.filePath)
            put(
                "state", when (downloadEntity.state) {
                    DownloadEntity.STATE_FAIL -> 5 //failed
                    DownloadEntity.STATE_COMPLETE -> 4 //complete
                    // A waiting entity whose id is -1 reports 0, matching state 0 in
                    // getCacheDownloadTasks; any other waiting entity reports 2.
                    DownloadEntity.STATE_WAIT -> if (downloadEntity.id == -1L) 0 else 2      //none：-1/stop
                    DownloadEntity.STATE_RUNNING,
                    DownloadEntity.STATE_PRE,
                    DownloadEntity.STATE_POST_PRE -> 1 //running
                    else -> 3
                }
            )
            put("fileName", downloadEntity.fileName)
            // speed is always 0 here.
            put("speed", 0)
            put("platform", "android")
            put("fileType", ".${parseSuffix(downloadEntity.realUrl)}")
            LogUtils.e("updateDownload: ${ResponseCodeUtil.toJson(this)}")
        }
    }
    
    /**
     * Every listener callback sends through here under one event name, with the map as JSON.
     */
    private fun downloadChange(data: HashMap<String, Any>) {
        EventManager.getInstance().sendData("RNDownloadProgressChangeNotify", ResponseCodeUtil.toJson(data))
    }
    
    /**
     * Missing keys become empty strings, so the only error here is invalid JSON, which JSONObject
     * throws as JSONException.
     */
    private fun errorCheck(jsonString: String): DownLoadParamBean {
        val json = JSONObject(jsonString)
        val url: String = json.optString("url", "")
        val vid: String = json.optString("vid", "")
        val fileName: String = json.optString("fileName", "")
        val tag: String = json.optString("tag", "")
        val downLoadParamBean = DownLoadParamBean(url = url, vid = vid, fileName = fileName, tag = tag)
        return downLoadParamBean
    }
    
    /**
     * The path is downloadPath + tag + separator + MD5 hex of vid + "." + URL suffix. So one vid
     * under one tag maps to one file per suffix, and the rest of the URL does not matter. Both the
     * tag directory and the file must resolve inside downloadPath. A tag such as "../x" fails the
     * check and throws JSONException, which callers report as a param error. The directory is
     * created only after the check passes.
     */
    private fun getFilePathByVidAndUrl(
        vid: String,
        url: String,
        tag: String
    ): String {
        val tagDir = downloadPath + tag
        val filePath = tagDir + File.separator + EncryptUtils.encryptMD5ToString(vid.toByteArray()) + "." + parseSuffix(url)
        if (!isWithinDownloadDir(File(tagDir)) || !isWithinDownloadDir(File(filePath))) {
            throw JSONException("params error!")
        }
        FileUtils.createOrExistsDir(tagDir)
        return filePath
    }
    
    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. Adding the
     * separator keeps a sibling such as "Download2" from passing as inside "Download".
     */
    private fun isWithinDownloadDir(file: File): Boolean {
        val base = File(downloadPath).canonicalPath
        val path = file.canonicalPath
        return path == base || path.startsWith(base + File.separator)
    }
    
    /**
     * Returns the text after the last dot, cutting off the query first when there is a '?'. The
     * whole URL is split, so when the path has no dot, the piece after the last dot in the host
     * comes back instead.
     */
    private fun parseSuffix(url: String): String{
        if (pattern.matcher(url).find()){
            val split = url.split("?")[0]
            val split1 = split.split(".")
            return split1[split1.size - 1]
        }
        val split = url.split(".")
        return split[split.size - 1]
    }
    
    /**
     * Mutable holder for a url and a params value of any type, both null until set.
     */
    inner class RequestParams {
        var url: String? = null
        var params: Any? = null
    }
}
