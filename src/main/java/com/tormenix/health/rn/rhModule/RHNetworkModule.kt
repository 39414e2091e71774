/*
 * Bridges React Native calls to native HTTP requests, QR scanning and Aria file downloads. Errors
 * are reported by resolving the Promise with a coded JSON string, usually an RnResponseBean or
 * ResponseCodeUtil result, rather than by rejecting it. HTTP calls parse a JSON parameter string
 * and dispatch by url, on a GlobalScope coroutine, either to the IoT Retrofit client with a token
 * header or to the app Retrofit client with the caller's headers. Download calls turn {url, vid,
 * tag} into a file path under the app download folder, look the task up in Aria's database by that
 * path, and act on it. The module is registered as Aria's listener between onHostResume and
 * onHostDestroy. Each Aria callback is converted by updateDownload into the same map the cache
 * queries return, and that map is pushed to JS as a RNDownloadProgressChangeNotify event.
 */
package com.tormenix.health.rn.rhModule

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.example.module_network.bean.DownLoadParamBean
import com.example.module_network.bean.ExtendFieldBean
import com.example.module_network.natives.retrofit.RetrofitUtils as AppRetrofitUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.tormenix.common.view.zxinglibrary.android.CaptureActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.MulLanguageCacheData
import com.tormenix.health.QrScanActivity
import com.tormenix.health.rn.RNCarrierActivity
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.health.rn.network.RequestApi
import com.tormenix.health.rn.network.RetrofitUtils
import com.tormenix.module.utils.Logger
import com.tormenix.module_eightelectrode.event.ReportFileEvent
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingDataCallback
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements LifecycleEventListener so that Aria registration follows the host activity, and
 * DownloadTaskListener so that Aria's task callbacks are delivered to this instance.
 */
class RHNetworkModule(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener, DownloadTaskListener {

    /**
     * Nullable copy of the constructor argument; the QR and download paths dereference it with !!,
     * so those calls assume the module was built with a context.
     */
    private val reactContext: ReactApplicationContext?

    init {
        this.reactContext = reactContext
        // Registering here is what makes onHostResume and onHostDestroy run, and through them the
        // Aria listener registration and removal.
        reactContext?.addLifecycleEventListener(this);
    }

    /**
     * JS reaches this module through NativeModules under this exact string, so changing it cuts
     * off every JS caller.
     */
    override fun getName(): String {
        return "RHNetworkModule"
    }


    /**
     * Resolves code 200 with networkState: 1 when connected over Wi-Fi, 2 when connected by any
     * other link, 0 when NetworkUtils reports no connection. The connectivity probes are called
     * again in each branch condition, so they may run more than once.
     */
    @ReactMethod
    fun getNetworkState(promise: Promise) {
        val dataMap: MutableMap<String, Any> = mutableMapOf()
        val networkState = when {
            NetworkUtils.isConnected() && NetworkUtils.isWifiConnected() -> {
                1
            }
            NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected() -> {
                2
            }
            else -> 0
        }
        dataMap["networkState"] = networkState
        val result = RnResponseBean(200, dataMap).toJson()
        LogUtils.v(result)
        promise.resolve(result)
    }

    /**
     * Expects a JSON string with a required url, an optional params value (object, array or
     * scalar) and an optional header object. Empty input, malformed JSON or a missing url resolves
     * 402 "params error!". Otherwise the promise is resolved later from a coroutine in disposeIot
     * or disposeCommon, so this bridge call returns before the request finishes.
     */
    @ReactMethod
    fun postRequest(paramStr: String?, promise: Promise) {
        LogUtils.v(paramStr)
        val notNull = arrayOf("url")
        if (TextUtils.isEmpty(paramStr)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val jsonObject = JSONObject(paramStr)
                for (key in notNull) {
                    if (!jsonObject.has(key)) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return
                    }
                }

                val url = jsonObject.optString("url")

                // params keeps its parsed type (JSONObject, JSONArray or a scalar), because
                // getRequestBody serializes each kind differently.
                val jsonParams = if (jsonObject.has("params")) {
                    val p = jsonObject["params"]
                    LogUtils.v(p)
                    p
                } else {
                    null
                }
                val headersMap: MutableMap<String, String> = mutableMapOf()

                // Each header value is read with optString, so a numeric or boolean header is sent
                // as its text form.
                val headers = jsonObject.optJSONObject("header")
                if (headers != null) {
                    LogUtils.v(headers)
                    val headerIterator: MutableIterator<String> = headers.keys()
                    while (headerIterator.hasNext()) {
                        val headerKey = headerIterator.next()
                        headersMap[headerKey] = headers.optString(headerKey)
                    }
                }
                LogUtils.v(headersMap)

                // These five urls go to the IoT client, which sets its own Content-Type and token
                // headers and does not receive headersMap. Every other url goes to the app client
                // with the caller's headers.
                when (url) {
                    "centerUser/connectDevice" -> {
                        disposeIot(url, jsonParams, promise)
                        return
                    }
                    "aiGym/selectAiGymArticles" -> {
                        disposeIot(url, jsonParams, promise)
                        return
                    }
                    "centerUser/updateFirmwareVersion" -> {
                        disposeIot(url, jsonParams, promise)
                        return
                    }
                    "centerUser/changeDeviceName" -> {
                        disposeIot(url, jsonParams, promise)
                        return
                    }
                    "centerUser/cancelBindRopeDevice" -> {
                        disposeIot(url, jsonParams, promise)
                        return
                    }
                    else -> {
                        disposeCommon(url, jsonParams, headersMap, promise)
                        return
                    }
                }

            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }


    //  圖片上報接口
    @ReactMethod
    fun postFile(paramStr: String?, promise: Promise) {
        // Builds a multipart form with each params entry as a text part and the file at filePath
        // as a part named "file" under fileName. Missing url, filePath or fileName gives 402. An
        // empty path, or one that does not resolve to an existing file, gives 400 "file:... is not
        // exist".
        LogUtils.v(paramStr)
        val notNull = arrayOf("url", "filePath", "fileName")
        if (TextUtils.isEmpty(paramStr)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val jsonObject = JSONObject(paramStr)
                for (key in notNull) {
                    if (!jsonObject.has(key)) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return
                    }
                }

                val url = jsonObject.optString("url")
                val jsonParams = if (jsonObject.has("params")) {
                    val p = jsonObject["params"]
                    LogUtils.v(p)
                    p
                } else {
                    null
                }
                val headersMap: MutableMap<String, String> = mutableMapOf()

                val headers = jsonObject.optJSONObject("header")
                if (headers != null) {
                    LogUtils.v(headers)
                    val headerIterator: MutableIterator<String> = headers.keys()
                    while (headerIterator.hasNext()) {
                        val headerKey = headerIterator.next()
                        headersMap[headerKey] = headers.optString(headerKey)
                    }
                }

                // The FORM type makes the body multipart/form-data. Text parts from params are
                // added before the file part, so they come first in the body.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

                // Only an object params adds text parts; an array or scalar params is ignored
                // here. Each value is read with optString, so a nested object is sent as its JSON
                // text.
                if (jsonParams is JSONObject) {
                    val paramsIterator = jsonParams.keys()
                    while (paramsIterator.hasNext()) {
                        val key = paramsIterator.next()
                        val value = jsonParams.optString(key)
                        builder.addFormDataPart(key, value)
                    }
                }

                val paramsFile = jsonObject.optString("filePath")
                val paramsFileName = jsonObject.optString("fileName")
                try {
                    if (paramsFile.isNullOrEmpty()) {
                        promise.resolve(RnResponseBean(400, "file:$paramsFile is not exist").toJson())
                        return
                    } else {
                        // filePath is parsed as a Uri and converted by UriUtils into a File. A
                        // null result, or a file that does not exist, stops here with 400.
                        val file = UriUtils.uri2File(Uri.parse(paramsFile))
                        if (file != null && file.exists()) {
                            // The file part is labelled multipart/form-data whatever the file's
                            // real content type is.
                            builder.addFormDataPart("file", paramsFileName, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                        } else {

                            LogUtils.v("postImage file:$paramsFile is not exist")
                            promise.resolve(RnResponseBean(400, "file:$paramsFile is not exist").toJson())
                            return
                        }
                    }

                    // builder.build() runs inside the coroutine, after all parts have been added.
                    // The response body text is resolved as it comes, so JS receives the server's
                    // own JSON rather than an RnResponseBean.
                    GlobalScope.launch {
                        try {
                            val result = AppRetrofitUtils.getAppRetrofit().create(RequestApi::class.java).requestApiForFlow(url, headersMap,builder.build()).string()
                            promise.resolve(result)
                        } catch (e: Exception) {
                            LogUtils.v("postImage error:" + e.message)
                            promise.resolve(RnResponseBean(400, e.message.toString()).toJson())
                        }
                    }

                } catch (e: Exception) {
                    LogUtils.v("postImage file error :" + Log.getStackTraceString(e))
                    promise.resolve(RnResponseBean(400, e.message.toString()).toJson())
                }
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    /**
     * Requires filePath. Posts a ReportFileEvent carrying that path on the default EventBus and
     * resolves success straight after posting, so the promise says nothing about how subscribers
     * handled the file.
     */
    @ReactMethod
    fun reportPath(paramStr: String?, promise: Promise){
        LogUtils.d("report RN back:$paramStr")
        // Logs the raw input before validation, so rejected calls also leave a trace; toString
        // turns a null input into the text null.
        Logger.compositionReportLog("report back", paramStr.toString())
        val notNull = arrayOf("filePath")
        if (TextUtils.isEmpty(paramStr)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        }else{
            try {
                val jsonObject = JSONObject(paramStr)
                for (key in notNull) {
                    if (!jsonObject.has(key)) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return
                    }
                }

                val paramsFile = jsonObject.optString("filePath")
                val event = ReportFileEvent(paramsFile)
                EventBus.getDefault().post(event)
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))

            }catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    private fun disposeIot(url: String, jsonParams: Any?, promise: Promise) {
        // The header map is built fresh for every call, and the token is read from
        // RNCarrierActivity.iotToken inside the coroutine at send time. The caller's header object
        // is not used on this path.
        GlobalScope.launch {
            try {
                val commonParams: HashMap<String, String> = HashMap()
                commonParams["Content-Type"] = "application/json"
                commonParams["token"] = RNCarrierActivity.iotToken

                val body = getRequestBody(jsonParams)
                val request = RetrofitUtils.getInstance().iotApi.requestIotApiForFlow(url, commonParams, body)
                // The raw response text is resolved on success. Any exception thrown by the call
                // or by reading the body becomes 400 with the exception message.
                promise.resolve(request.string())

            } catch (e: Exception) {
                promise.resolve(RnResponseBean(400, e.message.toString()).toJson())
            }
        }
    }

    /**
     * A new RequestApi proxy is created from the app Retrofit instance on every call, and the
     * caller's header object is passed through unchanged.
     */
    private fun disposeCommon(url: String, jsonParams: Any?, headers: Map<String, String>, promise: Promise) {
        GlobalScope.launch {
            try {
                val api = AppRetrofitUtils.getAppRetrofit().create(RequestApi::class.java)
                val body = getRequestBody(jsonParams)
                val response = api.requestApiForFlow(url, headers, body)
                promise.resolve(response.string())
            } catch (e: Exception) {
                promise.resolve(RnResponseBean(400, e.message.toString()).toJson())
            }
        }
    }

    /**
     * Every branch produces a JSON body with media type application/json;charset=UTF-8. For
     * example, null gives {}, a JSONObject or JSONArray is sent as its toString text, and a scalar
     * goes through Gson, so 5 becomes 5 and the string abc becomes "abc" in quotes.
     */
    private fun getRequestBody(jsonParams: Any?): RequestBody {
        return if (jsonParams == null) {
            val params = Gson().toJson(mutableMapOf<String,Any>())
             params.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }else {
            when (jsonParams) {
                is JSONObject -> {
                    val params = jsonParams.toString()
                    params.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                }
                is JSONArray -> {
                    val params = jsonParams.toString()
                    params.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                }
                else -> {
                    val params = Gson().toJson(jsonParams)
                    params.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                }
            }
        }
    }

    /**
     * Forwards the api name, the version and a HashMap copy of the ReadableMap to ThingHomeSdk,
     * asking for the result as a String. On success that string is resolved as it comes, even when
     * it is null. On failure the promise resolves 400 with errorCode and errorMessage joined by
     * one space.
     */
    @ReactMethod
    fun requestWithApi(api: String?, version: String?, map: ReadableMap, promise: Promise) {
        ThingHomeSdk.getRequestInstance().requestWithApiName(api, version, map.toHashMap(),
            String::class.java, object : IThingDataCallback<String> {
                override fun onSuccess(dataMap: String?) {
                    promise.resolve(dataMap)
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    promise.resolve(RnResponseBean(400, "$errorCode $errorMessage").toJson())
                }

            })
    }


    @ReactMethod
    fun getFitData(promise: Promise?) {
        // Scans the app's private files directory, logs the name and path of the first entry whose
        // name ends in .fit, and stops at that match.
        val dir = reactContext!!.filesDir
        val fileList = dir.listFiles()
        for (i in fileList.indices) {
            if (fileList[i].name.endsWith(".fit")) {
                Log.e("TAG", "getFitData DecodeExample: " + fileList[i].name + " " + fileList[i].absolutePath)
                return
            }
        }
    }

    /**
     * Request code passed with both scanner launches; the result returns to the current activity's
     * onActivityResult under this code.
     */
    val REQUEST_CODE_SCAN = 0x0111


    /**
     * 开启扫码功能
     */
    @ReactMethod
    fun startQRCodeScan() {

        // Runs on the UI thread because it starts an activity. When CAMERA, READ_MEDIA_IMAGES and
        // READ_MEDIA_VISUAL_USER_SELECTED are all granted it opens CaptureActivity directly;
        // otherwise it opens QrScanActivity. Both launches go through currentActivity with !!, so
        // a foreground activity is required.
        UiThreadUtil.runOnUiThread {
            if (XXPermissions.isGranted(
                    reactContext?.currentActivity!!,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            ) {
                val qrIntent = Intent(reactContext, CaptureActivity::class.java)
                reactContext!!.currentActivity!!.startActivityForResult(
                    qrIntent,
                    REQUEST_CODE_SCAN
                )
            } else {
                reactContext!!.currentActivity!!.startActivityForResult(
                    Intent(reactContext, QrScanActivity::class.java),
                    REQUEST_CODE_SCAN
                )
            }
        }

    }


    ///////////////////////////////////////////////////////////////////////////
    // 下载有关
    ///////////////////////////////////////////////////////////////////////////
    private val pattern = Pattern.compile("S*[?]S*")
    /**
     * Base folder for all downloads. Task files live at downloadPath/tag/md5(vid).suffix, and
     * isInDownloadDir checks paths against this folder. It ends with a separator, so a tag can be
     * appended directly.
     */
    private var downloadPath: String = PathUtils.getExternalAppDownloadPath() + File.separator

    /**
     * Registers this module as the Aria listener on each resume, which is what makes the callbacks
     * below arrive. It also sets the concurrent task limit to 100 on the current activity's Aria
     * configuration.
     */
    override fun onHostResume() {
        Aria.download(this).register()
        Aria.get(getCurrentActivity()).downloadConfig.setMaxTaskNum(100)
    }

    /**
     * Pausing leaves the Aria registration in place, so progress events keep being sent while the
     * host is in the background.
     */
    override fun onHostPause() {}
    /**
     * Reverses the registrations made in init and onHostResume: unregisters the Aria listener and
     * removes this lifecycle listener.
     */
    override fun onHostDestroy() {
        Aria.download(this).unRegister()
        reactContext?.removeLifecycleEventListener(this)
    }


    //获取下载缓存
    @ReactMethod
    fun getCacheDownloadProgress(jsonParams: String, promise: Promise) {
        // Returns the progress map for one {url, vid, tag}. updateDownload builds it from either
        // the stored Aria record or a blank placeholder chosen by configurationDownloadEntity.
        // Only JSONException is caught; that includes the invalid download path error thrown by
        // getFilePathByVidAndUrl, and both resolve the param error result.
        LogUtils.e("getCacheDownloadProgress")
        try {
            val entity = configurationDownloadEntity(jsonParams)
            promise.resolve(
                ResponseCodeUtil.sendRNModuleResponseSuccessResult(
                    updateDownload(
                        entity
                    )
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }

    @ReactMethod
    fun downloadRequest(jsonParams: String, promise: Promise) {
        LogUtils.e("downloadRequest")
        // Parses the parameters, saves a language cache row when languages is given, then creates
        // and starts an Aria task. The extend field holds {vid, tag} as JSON, and later code reads
        // it back from the entity's str to match tasks by tag and vid.
        try {
            val d = errorCheck(jsonParams)
            // errorCheck turns a missing languages key into an empty value, which skips the
            // insert.
            if (d.languages.isNotEmpty()) {
                // The row stores vid, tag, languages, url and the bare suffix from parseSuffix;
                // disposeCacheDownloadTasks later looks languages up by vid.
                AppDataBase.INSTANCE!!.mulLanguageCacheDao().insertRecord(MulLanguageCacheData(d.vid, d.tag, d.languages, d.url, parseSuffix(d.url)))
            }

            // The target path depends only on vid, tag and the url's suffix. Requesting the same
            // vid and tag with another url of the same suffix therefore points at the same file.
            Aria.download(reactContext?.currentActivity)
                .load(d.url)     //读取下载地址
                .setFilePath(getFilePathByVidAndUrl(d.vid, d.url, d.tag)) //设置文件保存的完整路径
                .setExtendField(GsonUtils.toJson(ExtendFieldBean(d.vid, d.tag)))
                .ignoreCheckPermissions()
                .create() //创建并启动下载

            // Success means the task was handed to Aria, not that the download finished; progress
            // arrives through the listener callbacks.
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }

    // 暂停下载
    @ReactMethod
    fun pauseDownload(jsonParams: String, promise: Promise) {
        // Finds the task by recomputing its file path from {vid, url, tag} and querying Aria's
        // database; with no record it resolves the param error result. stop() is issued by task
        // id, and success is resolved at once, without waiting for onTaskStop.
        LogUtils.e("pauseDownload")
        try {
            val d = errorCheck(jsonParams)

            val entity = getDownloadEntityByFilePath(getFilePathByVidAndUrl(d.vid, d.url, d.tag))
            if (entity == null) {
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
                return
            }

            Aria.download(getCurrentActivity())
                .load(entity.id)
                .ignoreCheckPermissions()
                .stop()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))

        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }


    @ReactMethod
    fun continueDownload(jsonParams: String, promise: Promise) {
        // Uses the same lookup as pauseDownload. A record in state 1, which updateDownload reports
        // as 4, is answered with success and not resumed. Otherwise updateUrl puts this call's url
        // on the task before resume, so a refreshed link continues into the same file.
        LogUtils.e("continueDownload")
        try {
            val d = errorCheck(jsonParams)

            val entity = getDownloadEntityByFilePath(getFilePathByVidAndUrl(d.vid, d.url, d.tag))
            if (entity == null) {
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
                return
            }
            if (entity.state == 1) {
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
                return
            }
            Aria.download(getCurrentActivity())
                .load(entity.id)
                .updateUrl(d.url)
                .ignoreCheckPermissions()
                .resume()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))

        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }

    // 停止下载并清除下载任务
    @ReactMethod
    fun stopDownload(jsonParams: String, promise: Promise) {
        // When the file exists, cancel(true) removes the task and asks Aria to delete the file as
        // well. When the file is already gone, only the database record is removed. In both cases
        // JS gets success once the record was found.
        LogUtils.e("stopDownload")
        try {
            val d = errorCheck(jsonParams)

            val entity = getDownloadEntityByFilePath(getFilePathByVidAndUrl(d.vid, d.url, d.tag))
            if (entity == null) {
                promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
                return
            }
            if (FileUtils.isFileExists(entity.filePath)) {
                Aria.download(getCurrentActivity()).load(entity.id)
                    .ignoreCheckPermissions()
                    .cancel(true)
            } else {
                Aria.download(d).load(entity.id)
                    .removeRecord()
            }
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
        } catch (e: JSONException) {
            e.printStackTrace()
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }

    @ReactMethod
    fun getCacheDownloadTasks(jsonParams: String, promise: Promise) {
        // Requires state and tag; the state picks the source list, and disposeCacheDownloadTasks
        // keeps the entries with the same tag. The numbers mirror updateDownload: JS 2 reads Aria
        // state 3, JS 3 reads state 2 and JS 5 reads state 0. JS 1 uses Aria's running tasks, 4
        // its completed tasks and 10 all tasks. Any other number gives 402.
        LogUtils.e("getCacheDownloadTasks", jsonParams)

        val requiredFields = arrayOf("state", "tag")
        if (TextUtils.isEmpty(jsonParams)) {
            promise.resolve(RnResponseBean(402, "params error!").toJson())
        } else {
            try {
                val jsonObject = JSONObject(jsonParams)
                for (key in requiredFields) {
                    if (!jsonObject.has(key)) {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return
                    }
                }

                when (jsonObject.optInt("state")) {
                    // State 0 is answered with an empty array, without any query.
                    0 -> promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(emptyArray<String>()))
                    1 -> {
                        val currentAllTasks: List<DownloadEntity>? = Aria.download(this).dRunningTask
                        val tag = jsonObject.optString("tag")
                        disposeCacheDownloadTasks(tag, currentAllTasks, promise)
                        return
                    }
                    2 -> {
                        val currentAllTasks: List<DownloadEntity>? = getDownloadEntityList(3)
                        val tag = jsonObject.optString("tag")
                        disposeCacheDownloadTasks(tag, currentAllTasks, promise)
                        return
                    }
                    3 -> {
                        val currentAllTasks: List<DownloadEntity>? = getDownloadEntityList(2)
                        val tag = jsonObject.optString("tag")
                        disposeCacheDownloadTasks(tag, currentAllTasks, promise)
                        return
                    }
                    4 -> {
                        val currentAllTasks: List<DownloadEntity>? = Aria.download(getCurrentActivity()).allCompleteTask
                        val tag = jsonObject.optString("tag")
                        disposeCacheDownloadTasks(tag, currentAllTasks, promise)
                        return
                    }
                    5 -> {
                        val currentAllTasks: List<DownloadEntity>? = getDownloadEntityList(0)
                        val tag = jsonObject.optString("tag")
                        disposeCacheDownloadTasks(tag, currentAllTasks, promise)
                        return
                    }
                    10 -> {
                        val currentAllTasks: List<DownloadEntity>? = Aria.download(getCurrentActivity()).taskList
                        val tag = jsonObject.optString("tag")
                        disposeCacheDownloadTasks(tag, currentAllTasks, promise)
                        return
                    }
                    else -> {
                        promise.resolve(RnResponseBean(402, "params error!").toJson())
                        return
                    }
                }

            } catch (e: Exception) {
                promise.resolve(RnResponseBean(402, "params error!").toJson())
            }
        }
    }

    // 全部暂停
    @ReactMethod
    fun pauseAllDownloadingTasks(promise: Promise) {
        // stopAllTask stops all Aria tasks, whatever their tag; success is resolved without
        // waiting for the stop callbacks.
        Aria.download(getCurrentActivity()).stopAllTask()
        promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
    }

    /**
     * 获取已下载文件总大小及系统可用空间（通过tag判断）
     *
     * @param jsonParams {
     * tag
     * }
     * @param promise
     */
    @Throws(JSONException::class)
    @ReactMethod
    fun getDownloadedFileSize(jsonParams: String, promise: Promise?) {
        // Reports the byte size of downloadPath/tag and the free space on the external-first root
        // path, each clamped to at least 0 by lengthJudge. A null or empty tag, or one whose
        // canonical path leaves the download folder, gives the param error result. Malformed JSON
        // is not caught here and propagates as JSONException.
        val jsonObject = JSONObject(jsonParams)
        val tag = jsonObject.optString("tag")

        if (tag?.isNotEmpty() == true && isInDownloadDir("$downloadPath$tag")) {
            promise?.resolve(
                ResponseCodeUtil.sendRNModuleResponseSuccessResult(
                    mutableMapOf(
                        "fileSize" to lengthJudge(FileUtils.getLength("$downloadPath$tag")),
                        "systemFreeSize" to lengthJudge(FileUtils.getFsAvailableSize(PathUtils.getRootPathExternalFirst()))
                    )
                )
            )
        } else {
            promise?.resolve(ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }

    /**
     * 保存或更新多语言
     */
    @ReactMethod
    fun saveOrUpdateLanguages(jsonParams: String, promise: Promise?) {
        // Parses a JSON array of MulLanguageCacheData, sets each row's fileType from its url with
        // parseSuffix, and stores them all in one insertRecords call. Any exception, whether from
        // parsing or from the database, resolves the param error result.
        try {
            val data = GsonUtils.fromJson<List<MulLanguageCacheData>>(jsonParams,
                object : TypeToken<List<MulLanguageCacheData>>() {}.type)
            for (obj in data) {
                obj.fileType = parseSuffix(obj.url)
            }
            AppDataBase.INSTANCE!!.mulLanguageCacheDao().insertRecords(data.toMutableList())

            promise?.resolve(
                ResponseCodeUtil.sendRNModuleResponseSuccessResult(""))
        } catch (e: Exception) {
            e.printStackTrace()
            promise?.resolve(
                ResponseCodeUtil.sendRNModuleResponseParamErrorResult())
        }
    }


    /**
     * A null list is answered with an empty array. Otherwise each entity's str is parsed as
     * ExtendFieldBean, and only entries whose tag equals the requested tag are kept. Each kept
     * entry is mapped with updateDownload and gets a languages value from the cache for its vid,
     * or "" when none is stored. The result keeps the order of the source list.
     */
    private fun disposeCacheDownloadTasks(tag: String, currentAllTasks: List<DownloadEntity>?, promise: Promise) {
        if (currentAllTasks == null) {
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(emptyArray<String>()))
        } else {
            val res: MutableList<HashMap<String, Any>> = ArrayList()
            for (downloadEntity in currentAllTasks) {
                val mEntity: ExtendFieldBean = GsonUtils.fromJson(downloadEntity.str, ExtendFieldBean::class.java)
                if (mEntity.tag == tag) {
                    val map: HashMap<String, Any> = updateDownload(downloadEntity)
                    val languages = AppDataBase.INSTANCE!!.mulLanguageCacheDao().queryLanguageFieldByKey(mEntity.vid) ?: ""
                    map["languages"] = languages
                    res.add(map)
                }

            }
            LogUtils.e(ResponseCodeUtil.sendRNModuleResponseSuccessResult(res))
            promise.resolve(ResponseCodeUtil.sendRNModuleResponseSuccessResult(res))
        }
    }

    /**
     * Chooses the entity whose progress is reported. A stored record in state 1 is kept only while
     * its file exists; if the file is gone, the task is cancelled and a placeholder takes its
     * place. A stored record in any other state is kept only when its extend field names the same
     * vid. When that vid differs, or when no record exists, emptyDownloadEntity builds the
     * placeholder.
     */
    @Throws(JSONException::class)
    private fun configurationDownloadEntity(json: String): DownloadEntity {
        val d = errorCheck(json)
        val filePath = getFilePathByVidAndUrl(d.vid, d.url, d.tag)

        var entity: DownloadEntity? = getDownloadEntityByFilePath(filePath)
        if (entity != null) {
            if (entity.state == 1) {
                if (!File(filePath).exists()) {
                    Aria.download(d).load(entity.id)
                        .cancel(true)

                    entity = emptyDownloadEntity(d.vid, d.url, d.tag)
                }
            } else {
                // str holds the {vid, tag} extend field written when downloadRequest created the
                // task.
                val mEntity: ExtendFieldBean = GsonUtils.fromJson(entity.str, ExtendFieldBean::class.java)
                if (mEntity.vid != d.vid) {
                    entity = emptyDownloadEntity(d.vid, d.url, d.tag)
                }
            }
        } else {
            entity = emptyDownloadEntity(d.vid, d.url, d.tag)
        }
        return entity
    }

    /**
     * Fills only url, filePath, fileName and the {vid, tag} extend field, so the map built from it
     * shows the local path the task would use. It is not handed to Aria or stored here.
     */
    private fun emptyDownloadEntity(vid: String, url: String, tag: String): DownloadEntity {
        val entity = DownloadEntity()
        entity.url = url
        val file = File(getFilePathByVidAndUrl(vid, url, tag))
        entity.filePath = file.absolutePath
        entity.fileName = file.name
        entity.str = GsonUtils.toJson(ExtendFieldBean(vid, tag))
        return entity
    }

    private fun getDownloadEntity(url: String): DownloadEntity? {
        return Aria.download(reactContext!!.currentActivity).getFirstDownloadEntity(url)
    }

    /**
     * Matches on Aria's downloadPath column and skips group-child rows, returning the first match
     * or null. The argument must be built exactly as getFilePathByVidAndUrl builds it, or nothing
     * matches.
     */
    private fun getDownloadEntityByFilePath(filePath: String): DownloadEntity? {
        return DbEntity.findFirst(
            DownloadEntity::class.java,
            "downloadPath=? and isGroupChild='false'",
            filePath
        )
    }

    /**
     * Lists top-level records that have a nonempty downloadPath and are in the given Aria state.
     * The state is bound as text, so getDownloadEntityList(3) binds "3".
     */
    private fun getDownloadEntityList(state: Int): MutableList<DownloadEntity>? {
        return DbEntity.findDatas(
            DownloadEntity::class.java,
            "isGroupChild=? and downloadPath!='' and state=?",
            "false",
            "$state"
        )
    }

    private fun updateDownload(downloadEntity: DownloadEntity): HashMap<String, Any> {

        // Builds the map JS receives for one task, used by the query answers and by each listener
        // event. vid comes from the extend field and url from realUrl; sizes are sent as strings,
        // speed is always 0 and platform is "android".
        val map = HashMap<String, Any>()
        map["vid"] = GsonUtils.fromJson(downloadEntity.str, ExtendFieldBean::class.java).vid
        map["url"] = downloadEntity.realUrl
        map["totalFileSize"] = downloadEntity.fileSize.toString()
        map["tmpFileSize"] = downloadEntity.currentProgress.toString()

        // Progress is currentProgress divided by fileSize, cut to four decimals, and 0.0 when
        // either value is 0. For example, 1500 of 4000 bytes gives 0.375, and 2 of 3 gives 0.6666
        // rather than 0.6667.
        val progress: Double =
            if (downloadEntity.fileSize != 0L && downloadEntity.currentProgress != 0L) {
                BigDecimal(downloadEntity.currentProgress)
                    .divide(
                        BigDecimal(downloadEntity.fileSize), 4,
                        RoundingMode.DOWN
                    )
                    .toDouble()
            } else {
                0.0
            }
        map["progress"] = progress
        map["localPath"] = downloadEntity.filePath
        // Aria 任务状态转换为 RN 侧状态值
        val state = when (downloadEntity.state) {
            // Examples: a task in state 3 with a real id reports 2, while one whose id is -1
            // reports 0. States 4, 5 and 6 all report 1, and any unlisted state, such as 2,
            // reports 3.
            0 -> 5
            1 -> 4
            3 -> if (downloadEntity.id == -1L) 0 else 2
            4, 5, 6 -> 1
            7 -> 6
            else -> 3
        }

        map.put("state", state)
        map.put("fileName", downloadEntity.fileName)
        map.put("speed", 0)

        map.put("platform", "android")
        val url = downloadEntity.realUrl
        val suffix = parseSuffix(url)
        // fileType carries a leading dot, such as .mp4, unlike the bare suffix stored by
        // downloadRequest and saveOrUpdateLanguages.
        map["fileType"] = ".$suffix"

        LogUtils.e("updateDownload: " + ResponseCodeUtil.toJson(map))
        return map
    }


    ////////////////////////////////////////////////////////////
    // 下载状态监听回调
    ////////////////////////////////////////////////////////////
    private fun downloadChange(data: HashMap<String, Any>) {
        // Each call sends one RNDownloadProgressChangeNotify event with the map as JSON. Nothing
        // is throttled here, so each onTaskRunning callback produces its own event.
        EventManager.getInstance()
            .sendData("RNDownloadProgressChangeNotify", ResponseCodeUtil.toJson(data))
    }

    ////////////////////////////////////////////////////////////
    // 事前检查
    ////////////////////////////////////////////////////////////
    @Throws(JSONException::class)
    private fun errorCheck(jsonString: String): DownLoadParamBean {

        // Only parses the input: a missing url, vid, fileName, tag or languages becomes an empty
        // string, and only malformed JSON throws. Rejecting bad paths is left to
        // getFilePathByVidAndUrl.
        val obj = JSONObject(jsonString)
        val url = obj.optString("url", "")
        val vid = obj.optString("vid", "")
        val fileName = obj.optString("fileName", "")
        val tag = obj.optString("tag", "")
        val languages = obj.optString("languages", "")
        return DownLoadParamBean(url, vid, fileName, tag, languages)
    }

    private fun getFilePathByVidAndUrl(vid: String, url: String, tag: String): String {
        // For example, tag "video", vid "42" and url ".../clip.mp4?t=1" give downloadPath +
        // "video/" + the MD5 hex of "42" + ".mp4". Hashing vid yields a fixed-length hex name
        // whatever characters vid contains.
        val path = downloadPath + tag + File.separator + EncryptUtils.encryptMD5ToString(vid.toByteArray()) + "." + parseSuffix(url)
        // Both the tag folder and the full path are checked in canonical form, so a tag such as
        // "../x" lands outside downloadPath and is refused. Throwing JSONException lets callers
        // answer it with their existing param error handling.
        if (!isInDownloadDir(downloadPath + tag) || !isInDownloadDir(path)) {
            throw JSONException("invalid download path")
        }
        // The folder is created only after both checks pass; a failed creation is not reported
        // here.
        FileUtils.createOrExistsDir(downloadPath + tag)
        return path
    }

    private fun isInDownloadDir(path: String): Boolean {
        // Canonical paths resolve .. segments and symbolic links before the comparison. The
        // separator appended to base keeps a sibling such as Download2 from matching Download, and
        // a path equal to the base itself also counts as inside.
        val base = File(downloadPath).canonicalFile.path
        val target = File(path).canonicalFile.path
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return target == base || target.startsWith(prefix)
    }

    private fun parseSuffix(url: String): String {
        // The pattern's find() succeeds whenever url contains a ?, because each S* part can match
        // nothing; the query is then cut off before the text after the last dot is taken. For
        // example, "a/b.mp4?t=1" gives "mp4", "a/b.zip" gives "zip", and a url with no dot is
        // returned whole.
        val matcher = pattern.matcher(url)

        if (matcher.find()) {
            return url.split("?")[0].split(".").toTypedArray().run { this[this.size - 1] }
        }
        return url.split(".").toTypedArray().run { this[this.size - 1] }
    }

    override fun onWait(task: DownloadTask?) {
        // Every callback below works the same way: a null task is ignored, and otherwise the
        // task's entity goes through updateDownload and downloadChange. JS reads the new state
        // from the map, not from which callback fired.
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onPre(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskPre(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskResume(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskStart(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskStop(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskCancel(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        task?.let {
            val entity = it.entity
            downloadChange(updateDownload(entity))
        }
    }

    /**
     * No event is sent for this callback; JS learns about such a task only through the other
     * callbacks.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    private fun lengthJudge(length: Long): Long {
        // Lengths of zero or less report 0, so -1 becomes 0.
        return if (length <= 0) 0 else length
    }

    inner class RequestParams {
        var url: String? = null
        var params : Any? = null
    }

}
