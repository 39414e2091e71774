/*
 * Turns a JSON request description into GET or POST calls on a shared Retrofit service and hands
 * the response text, or an error string, to a single caller callback. rnRequest parses the JSON,
 * requestByUserCache decides whether a disk cache is involved, and the two dispatch methods choose
 * GET or POST and format the query, body and headers through RHHttpUtil. With caching on, a file
 * keyed by an MD5 of the request strings can answer first, and the network result is then written
 * back to that file on an IO coroutine. One instance is shared through the companion getter.
 */
package com.example.module_network.manager

import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.example.module_network.retrofit.RHRetrofitUtil
import com.example.module_network.utils.FileUtil
import com.example.module_network.utils.RHHttpUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File
import java.util.Locale

class RHNetworkManager {
    var TAG: String = "RHNetworkManager"


    /**
     * Lazily created shared instance; use getMInstance rather than the constructor so that all
     * callers share one downloadPath.
     */
    companion object {
        /**
         * Volatile makes a reference set inside the lock visible to threads that read it in the
         * unlocked first check.
         */
        @Volatile
        private var mInstance: RHNetworkManager? = null
        fun getMInstance(): RHNetworkManager? {
            if (mInstance == null) {
                // Double-checked locking: the outer check skips the lock once the instance exists,
                // and the inner check stops two threads that both passed the outer check from each
                // building one.
                synchronized(RHNetworkManager::class.java) {
                    if (mInstance == null) {
                        mInstance = RHNetworkManager()
                    }
                }

            }
            return mInstance
        }

    }

    /**
     * ps：如果想要监听请求错误和后台接口没有返回，decode返回为空字符串的情况，自行参考网络基库加上即可
     */
    fun rnRequest(
        jsonString: String,
        callback: (decode: String) -> Unit
    ) {
        // A malformed jsonString makes the JSONObject constructor throw a JSONException straight
        // to the caller, before any request starts.
        val json = JSONObject(jsonString);
        val url: String = json.optString("url") //请求的地址
        val data: String = json.optString("data", "") //直接在url中的参数或post的体
        val method: String = json.optString("method", "get") //请求方式
        val header: String = json.optString("header", "") //请求头
        val timeout: Int = json.optInt("timeout", 1500) //请求超时时间
        val useCache: Boolean =
            json.optBoolean("useCache", false) //是否使用缓存，如果为true，那么用缓存数据+请求网络结果的方式
        // signType is only passed to RHHttpUtil.getRequestHeaderFormat along with the header
        // string.
        val signType: Int = json.optInt("signType", 0) //签名的方式，默认0
        Log.e(
            TAG,
            "method: $url $data $method header: $header timeout: $timeout userCache: $useCache signType: $signType"
        )

        requestByUserCache(url, data, method, header, timeout, useCache, signType, callback)
    }

    private fun requestByUserCache(
        url: String,
        bodyString: String,
        method: String,
        headerString: String,
        timeout: Int,
        useCache: Boolean,
        signType: Int,
        callback: (decode: String) -> Unit
    ) {

        // Without the cache, no file is read or written and the callback fires once, with the
        // network result or the error string.
        if (!useCache) {
            requestByMethod(url, bodyString, method, headerString, timeout, signType, callback)
        } else {
            // The key covers url, body, method and header only, so two requests that differ only
            // in timeout or signType map to the same cache file.
            var md5FilePath: String = getMD5FilePathByParam(url, bodyString, method, headerString)
            var isRepeatCallback: Boolean = true
            if (useCache) {
                var cacheFile = File(md5FilePath)
                if (FileUtils.isFileExists(cacheFile)) {
                    // When readFile returns null, isRepeatCallback stays true and the caller gets
                    // the network result instead.
                    var decode: String? = FileUtil.readFile(cacheFile.absolutePath)
                    //本地已经有当前缓存的文件
                    if (decode != null) {
                        callback(decode)
                        // This is cleared only when cached data was delivered; otherwise the
                        // network result still reaches the callback.
                        isRepeatCallback = false
                    }
                }
            }

            // The network request is made even after a cache hit, so that the file is refreshed
            // for the next call; in that case the callback is not invoked a second time.
            requestByMethodByUserCache(
                url,
                bodyString,
                method,
                headerString,
                timeout,
                isRepeatCallback,
                md5FilePath,
                signType,
                callback
            )
        }
    }

    /**
     * 根据方法不同，做相应请求
     */
    private fun requestByMethod(
        url: String,
        bodyString: String,
        method: String,
        headerString: String,
        timeout: Int,
        signType: Int,
        callback: (decode: String) -> Unit
    ) {
        // Lowercasing with Locale.ROOT makes "GET" and "Get" match no matter what the device
        // locale is; any other value, such as "put", is sent as a POST.
        val lowerCase: String = method.lowercase(Locale.ROOT)
        if (lowerCase.equals("get")) {
            // For GET, bodyString becomes query parameters instead of a request body.
            getRequest(
                url,
                RHHttpUtil.getRequestQueryMap(bodyString),
                RHHttpUtil.getRequestHeaderFormat(headerString, signType),
                callback
            )
        } else {
            postRequest(
                url,
                RHHttpUtil.getRequestBodyFormat(bodyString),
                RHHttpUtil.getRequestHeaderFormat(headerString, signType),
                callback
            )
        }
    }

    /**
     * 根据方法不同，做相应请求
     */
    private fun requestByMethodByUserCache(
        url: String,
        bodyString: String,
        method: String,
        headerString: String,
        timeout: Int,
        isRepeatCallback: Boolean,
        md5filePath: String,
        signType: Int,
        callback: (decode: String) -> Unit
    ) {
        // Same GET/POST choice as requestByMethod, but it also passes along the cache path and the
        // flag that says whether the callback still owes a result.
        val lowerCase: String = method.lowercase(Locale.ROOT)
        if (lowerCase.equals("get")) {
            getRequestByUserCache(
                url,
                RHHttpUtil.getRequestQueryMap(bodyString),
                RHHttpUtil.getRequestHeaderFormat(headerString, signType),
                isRepeatCallback,
                md5filePath,
                callback
            )
        } else {
            postRequestByUserCache(
                url,
                RHHttpUtil.getRequestBodyFormat(bodyString),
                RHHttpUtil.getRequestHeaderFormat(headerString, signType),
                isRepeatCallback,
                md5filePath,
                callback
            )
        }

    }

    /**
     *@ Description get请求
     */
    fun getRequest(
        url: String,
        queryMap: HashMap<String, String>,
        headerMap: HashMap<String, String>,
        callback: (decode: String) -> Unit
    ) {
        Log.e(TAG, "getRequest: $url $queryMap $headerMap")
        // The request starts as soon as subscribe is called; success and failure both reach the
        // same String callback, so callers cannot tell them apart by type.
        RHRetrofitUtil.getRHRetrofit().getRequest(url, headerMap, queryMap)
            .compose(RHRetrofitUtil.NetworkTransformer())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    // string() reads the whole body into memory in one go.
                    callback(t.string())
                }

                override fun onError(e: Throwable) {
                    // The Throwable is turned into text by RHHttpUtil.getErrorString and handed on
                    // as if it were a response.
                    var error: String = RHHttpUtil.getErrorString(e)
                    callback(error)
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Read once when the instance is constructed, from whichever activity is on top at that
     * moment; every cache path is built on this prefix.
     */
    private var downloadPath: String = ActivityUtils.getTopActivity().externalCacheDir?.path + File.separator

    /**
     *@ Description： get请求-用户缓存
     */
    private fun getRequestByUserCache(
        url: String,
        queryMap: HashMap<String, String>,
        headerMap: HashMap<String, String>,
        isRepeatCallback: Boolean,
        md5FilePath: String,
        callback: (decode: String) -> Unit
    ) {
        Log.e(TAG, "getRequest: $url $queryMap $headerMap")

        RHRetrofitUtil.getRHRetrofit().getRequest(url, headerMap, queryMap)
            .compose(RHRetrofitUtil.NetworkTransformer())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    var decode: String = t.string();
                    // False means the cached copy has already reached the caller, so this response
                    // only refreshes the file.
                    if (isRepeatCallback) {
                        callback(decode)
                    }
                    //写到文件
                    Log.e("TAG", "getRequestByUserCache writeFile length: ${decode.length}")
                    // The callback has already run before this write starts; the write runs on the
                    // IO dispatcher, away from the thread that delivered onNext.
                    GlobalScope.launch(Dispatchers.IO) {
                        FileUtil.writeFile(md5FilePath, decode, false)
                    }
                }

                override fun onError(e: Throwable) {
                    // After a cache hit, a network failure is not reported and the existing cache
                    // file is left alone.
                    if (isRepeatCallback) {
                        var error: String = RHHttpUtil.getErrorString(e)
                        callback(error)
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     *@ Description post请求
     */
    fun postRequest(
        url: String,
        body: RequestBody,
        headerMap: HashMap<String, String>,
        callback: (decode: String) -> Unit
    ) {
        Log.e(TAG, "postRequest: $url $body $headerMap")
        // Same flow as getRequest, except that the formatted RequestBody is sent as a POST body
        // and there are no query parameters.
        RHRetrofitUtil.getRHRetrofit().postRequest(url, headerMap, body)
            .compose(RHRetrofitUtil.NetworkTransformer())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    callback(t.string())

                }

                override fun onError(e: Throwable) {
                    var error: String = RHHttpUtil.getErrorString(e)
                    callback(error)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     *@ Description post请求-缓存
     */
    private fun postRequestByUserCache(
        url: String,
        body: RequestBody,
        headerMap: HashMap<String, String>,
        isRepeatCallback: Boolean,
        md5FilePath: String,
        callback: (decode: String) -> Unit
    ) {
        Log.e(TAG, "postRequestByUserCache: $url $body $headerMap")
        RHRetrofitUtil.getRHRetrofit().postRequest(url, headerMap, body)
            .compose(RHRetrofitUtil.NetworkTransformer())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    // Same cache handling as getRequestByUserCache: deliver only if still owed,
                    // then always write the fresh text to md5FilePath.
                    var decode: String = t.string();
                    if (isRepeatCallback) {
                        callback(decode)
                    }
                    //写到文件
                    Log.e("TAG", "postRequestByUserCache writeFile length: ${decode.length}")
                    GlobalScope.launch(Dispatchers.IO) {
                        FileUtil.writeFile(md5FilePath, decode, false)
                    }
                }

                override fun onError(e: Throwable) {
                    // An error is passed on only when no cached data was delivered earlier.
                    if (isRepeatCallback) {
                        var error: String = RHHttpUtil.getErrorString(e)
                        callback(error)
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     *@ Description 根据参数code生成md5文件路径
     */
    private fun getMD5FilePathByParam(
        url: String,
        bodyString: String,
        method: String,
        headerString: String
    ): String {
        // The fields are joined with no separator, so url "a" with body "bc" hashes the same as
        // url "ab" with body "c" when method and header are equal.
        var codeMd5: String =
            EncryptUtils.encryptMD5ToString((url + bodyString + method + headerString).toByteArray())
        // The result has the form downloadPath + "httpCache/" + hex digest + ".txt", so every
        // cached response sits in one folder under the external cache directory.
        return downloadPath + "httpCache" + File.separator + codeMd5 + ".txt"
    }

}
