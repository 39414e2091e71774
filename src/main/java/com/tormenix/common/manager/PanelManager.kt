/*
 * Loads a named panel bundle for the app. It asks the server for the panel's metadata, checks that
 * this app version can run it, and compares the server's rnVersion with the record stored in the
 * local database. It then either reuses the unpacked bundle under filesDir or downloads a zip,
 * checks its MD5, unzips it and saves a new record. The result is published through
 * CommonApp.bundleFilePath and reported to the listener. The singleton shares the listener, two
 * dialogs and a download flag across calls, so getPanelByName must run first: it sets the listener
 * and builds the dialogs that every later step uses.
 */
package com.tormenix.common.manager

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.common.utils.PanelVersionCheck
import com.tormenix.common.view.DownloadProgressDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.Panel
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.utils.DownloadUtil
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.ZipUtil
import com.tormenix.module.view.LoadingDialog
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PanelManager {
    private val TAG = "tormenixLog-面板管理类"
    /**
     * Replaced on every getPanelByName call, so callbacks still pending from an earlier request
     * report to the newest listener.
     */
    private var onPanelStatusListener: OnPanelStatusListener? = null

    companion object {
        private var instance: PanelManager? = null
        /**
         * Lazily creates the shared instance, which keeps its dialogs, listener and download flag
         * between requests.
         */
        fun getInstance(): PanelManager {
            if (instance == null) {
                synchronized(PanelManager::class) {
                    instance = PanelManager()
                }
            }
            return instance!!
        }
    }

    private var loadingDialog: LoadingDialog? = null
    private var downLoading: DownloadProgressDialog? = null
    /**
     * True only between the download's onStart and its onSuccess or onFail, so cancelDownLoad
     * aborts the transfer only once it has actually begun.
     */
    private var isStartDownLoad = false


    /**
     * Returns true if either the loading dialog or the download progress dialog is visible, so a
     * caller can tell that a load is still in progress.
     */
    fun panelDialogIsShow():Boolean{
        var isShow = false
        if(downLoading!=null&&downLoading!!.isShowing){
            isShow = true
        }
        if(loadingDialog!=null&&loadingDialog!!.isShowing){
            isShow = true
        }
        return isShow
    }

    /**
     * Starts one load for panelName. Every outcome ends by closing the dialogs and calling
     * panelLoadSuccess, panelLoadFailed or panelLoadCancel on the given listener.
     */
    fun getPanelByName(panelName: String,onPanelStatusListener: OnPanelStatusListener){
        this.onPanelStatusListener = onPanelStatusListener
        val activity = ActivityUtils.getTopActivity()
        initDialog(activity)
        val isNetWork = NetWorkUtils.isNetworkAvailable(activity)
        // Without a network the load fails at once: no request is sent and the toast follows 500
        // ms later.
        if(!isNetWork){
            onPanelStatusListener.panelLoadFailed()
            GlobalScope.launch {
                delay(500)
                ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
            }
            return
        }
        // Queued after initDialog's own UI-thread block, so the dialog exists before it is shown.
        activity.runOnUiThread {
            loadingDialog?.showLoading()
        }
        // Four query values: the panel name, a fixed app name, the platform, and the installed
        // app's version name.
        val params = HashMap<String,String>(2)
        params.put("panelName", panelName)
        params.put("appName", "tormenixHealth")
        params.put("type", "android")
        params.put("versionNo", AppUtils.getAppVersionName())
        Log.i(TAG, "getPanelByName: 请求参数："+ JSON.toJSONString(params))
        val service = RetrofitUtils.getService()
        val call = service.getPanelByName(params)
        call.enqueue(object : Callback<BaseResponse<PanelBean>> {
            override fun onResponse(call: Call<BaseResponse<PanelBean>>, response: Response<BaseResponse<PanelBean>>) {
                Log.i(TAG, "onResponse: 加载面板网络请求是否成功："+response.isSuccessful)
                // A usable reply needs an HTTP success, a body and a non-null data field; any
                // other reply is reported as a network error.
                if(response.isSuccessful&&response.body()!=null&&response.body()!!.data!=null){
                    Log.i(TAG, "onResponse: 取消加载中弹窗")
                    loadingDialog?.dismissLoading()
                    val data = response.body()!!.data!!
                    val appVersionName = AppUtils.getAppVersionName()
                    Log.i(TAG, "onResponse:响应结果,第一个判断->${!TextUtils.isEmpty(data.supportAndroidVersion)}")
                    // Missing support information is also reported with the network-error toast,
                    // not the upgrade toast.
                    if(!TextUtils.isEmpty(data.supportAndroidVersion)){
                        // If PanelVersionCheck rejects the current app version, the user gets the
                        // upgrade message and nothing is downloaded.
                        if(PanelVersionCheck.supportPanelVersion(appVersionName,data.supportAndroidVersion?:"")){
                            //查询数据库
                            val panel = AppDataBase.getInstance(activity).panelDao().queryPanelByName(panelName)
                            if(panel!=null){
                                // A different rnVersion means a newer bundle. TextUtils.equals
                                // treats two nulls as equal, so a null on both sides counts as
                                // unchanged.
                                if(!TextUtils.equals(data.rnVersion,panel.rnVersion)){//下载新包
                                    //下载面板，存地址，返回使用
                                    download(activity,data, panelName)
                                }else{
                                    val file = File(panel.localFilePath)
                                    // The stored bundle is reused only if it exists and lies
                                    // inside filesDir. The trailing separator stops a sibling
                                    // directory from matching: with filesDir /x/files, a path
                                    // /x/files2/a fails the check, while
                                    // /x/files/demo/android/index.android.bundle passes.
                                    if(file.exists() && file.absolutePath.startsWith(activity.filesDir.absolutePath + File.separator)){
                                        loadFile(panel.localFilePath)
                                    }else{
                                        download(activity,data, panelName)
                                    }
                                }
                            }else{
                                //下载面板新包
                                download(activity,data, panelName)
                            }
                        }else{
                            // The loading dialog is dismissed only if it is showing, then failure
                            // is reported.
                            if(loadingDialog!=null&&loadingDialog!!.isShowing){
                                loadingDialog?.dismissLoading()
                            }
                            GlobalScope.launch {
                                delay(500)
                                ToastUtil.showCenterMsg(activity.getString(R.string.key_app_upgrade))
                            }
                            onPanelStatusListener?.panelLoadFailed()
                        }
                    }else{
                        if(loadingDialog!=null&&loadingDialog!!.isShowing){
                            loadingDialog?.dismissLoading()
                        }
                        GlobalScope.launch {
                            delay(500)
                            ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
                        }
                        onPanelStatusListener?.panelLoadFailed()
                    }

                }else{
                    if(loadingDialog!=null&&loadingDialog!!.isShowing){
                        loadingDialog?.dismissLoading()
                    }
                    onPanelStatusListener?.panelLoadFailed()
                    GlobalScope.launch {
                        delay(500)
                        ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
                    }
                }

            }

            override fun onFailure(call: Call<BaseResponse<PanelBean>>, t: Throwable) {
                Log.i(TAG, "onResponse: 加载面板异常："+t)
                if(loadingDialog!=null&&loadingDialog!!.isShowing){
                    loadingDialog?.dismissLoading()
                }
                onPanelStatusListener?.panelLoadFailed()
                GlobalScope.launch {
                    delay(500)
                    ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
                }
                t.printStackTrace()
            }

        })
    }

    /**
     * Builds fresh dialogs for the current top activity on the UI thread. Cancelling from the
     * progress dialog leads to cancelDownLoad.
     */
    private fun initDialog(activity: Activity?) {
        if (activity != null) {
            activity.runOnUiThread {
                loadingDialog = LoadingDialog(activity)
                downLoading = DownloadProgressDialog(activity)
                downLoading?.setOnDownloadCancelListener {
                    cancelDownLoad()
                }
            }
        }
    }

    /**
     * Replaces the loading dialog with the progress dialog, downloads the zip into
     * filesDir/panelName, then verifies and unpacks it there.
     */
    private fun download(activity: Activity,panelsBean: PanelBean,panelName:String) {
        Log.i(TAG, "download: 开始下载新RN包")
        if(loadingDialog!=null&&loadingDialog!!.isShowing){
            loadingDialog?.dismissLoading()
        }
        downLoading?.showLoading()

        // The zip must unpack to android/index.android.bundle. For panel "demo" the bundle is
        // expected at filesDir/demo/android/index.android.bundle.
        val rnLocalJsbundle = activity.filesDir.path + File.separator + panelName +File.separator+ "android" + File.separator + "index.android.bundle"
        val jsZ = activity.filesDir.path + File.separator +panelName
        val jsZDir = File(jsZ)
        if(!jsZDir.exists()){
            jsZDir.mkdirs()
        }
        // The archive is saved in the same directory it is extracted into.
        val jsLuJing = jsZ +File.separator+ "androidRn.zip"
        DownloadUtil.download(
            panelsBean.downLoadAndroidUrl, jsLuJing,
            object : DownloadUtil.OnDownloadListener {
                override fun onStart() {
                    isStartDownLoad = true
                }

                override fun onSuccess(file: File) {
                    Log.i(TAG, "onSuccess:rn包 下载成功")
                    isStartDownLoad = false
                    try {
                        val expectedMd5 = panelsBean.md5Android
                        // The hash is checked only when the server sent one, and case is ignored.
                        // On a mismatch the zip is deleted and an IOException is thrown, so the
                        // catch below treats it like any other unpack failure.
                        if (!TextUtils.isEmpty(expectedMd5) && !md5Of(file).equals(expectedMd5, ignoreCase = true)) {
                            file.delete()
                            throw IOException("md5 mismatch")
                        }
                        // use closes the stream even if unzipping throws.
                        FileInputStream(file.absolutePath).use { fis ->
                            ZipUtil.unZipFile(fis, activity.filesDir.path + File.separator +panelName)
                        }
                        // The record copies the server metadata plus the local bundle path, so the
                        // next request can compare rnVersion and reuse localFilePath.
                        val panel = Panel()
                        panel.downLoadAndroidUrl = panelsBean.downLoadAndroidUrl
                        panel.panelName = panelName
                        panel.rnVersion = panelsBean.rnVersion
                        panel.md5Android = panelsBean.md5Android
                        panel.supportAndroidVersion = panelsBean.supportAndroidVersion
                        panel.uploadDate = panelsBean.uploadDate
                        panel.rnLibraryVersion = panelsBean.rnLibraryVersion
                        panel.localFilePath =rnLocalJsbundle
                        AppDataBase.getInstance(activity).panelDao().insert(panel)
                        loadFile(rnLocalJsbundle)
                    } catch (e: IOException) {
                        GlobalScope.launch {
                            delay(500)
                            ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
                        }
                        onPanelStatusListener?.panelLoadFailed()
                        downLoading?.dismissLoading()
                        loadingDialog?.dismissLoading()
                        e.printStackTrace()
                    }
                }

                override fun onFail(file: File, failInfo: String) {
                    Log.i(TAG, "onFail: Rn包下载失败"+failInfo)
                    // The flag is cleared first, so a later cancelDownLoad does not try to abort a
                    // transfer that has already ended.
                    isStartDownLoad = false
                    loadingDialog?.dismissLoading()
                    downLoading?.dismissLoading()
                    onPanelStatusListener?.panelLoadFailed()
                    // a cancelled download closes the socket; no error toast then
                    if (failInfo != "Socket closed"&& failInfo != "Socket is closed") {
                        GlobalScope.launch {
                            delay(500)
                            ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
                        }
                    }
                    LogUtils.d("请求失败")
                }

                override fun onProgress(progress: Int) {
                    // Each progress value is passed unchanged to the progress dialog.
                    downLoading?.setProgress(progress)
                }

            })
    }

    /**
     * Reads the file in 8 KB chunks, so a large archive is never held in memory whole. Each of the
     * 16 digest bytes becomes two lowercase hex digits, giving 32 characters. A byte of -1 formats
     * as "ff", and a byte of 10 as "0a".
     */
    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun loadFile(path: String) {
        val file = File(path)
        // The path is published before panelLoadSuccess, so the listener sees the new bundle path
        // when it is called.
        CommonApp.bundleFilePath = file.absolutePath
        downLoading?.dismissLoading()
        loadingDialog?.dismissLoading()
        onPanelStatusListener?.panelLoadSuccess()
    }

    /**
     * Aborts the transfer only after onStart. Dismissing the dialogs and sending panelLoadCancel
     * happen in every case.
     */
    fun cancelDownLoad() {
        if (isStartDownLoad) {
            DownloadUtil.cancelDownLoad()
        }
        loadingDialog?.dismissLoading()
        downLoading?.dismissLoading()
        onPanelStatusListener?.panelLoadCancel()
    }

    /**
     * Receives the outcome of getPanelByName. Success comes only after the bundle path is set;
     * failed covers network, version, download and unpack errors; cancel comes from
     * cancelDownLoad.
     */
    interface OnPanelStatusListener{
        fun panelLoadSuccess()
        fun panelLoadFailed()
        fun panelLoadCancel()
    }

}
