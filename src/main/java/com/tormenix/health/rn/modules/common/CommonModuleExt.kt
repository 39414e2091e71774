/*
 * Helpers for a React Native module. They check arguments and settle a Promise, read stored
 * background music URLs, and request storage permission. They also wrap a callback-based download
 * and a zip extraction as suspend functions. progressCall receives 0 when a download starts and -1
 * when it fails.
 */
package com.tormenix.health.rn.modules.common

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tormenix.common.ui.dialog.CanStopDownloadProgressDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BackgroundMusicInfo
import com.tormenix.module.utils.DownloadUtil

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CommonModuleExt {

    var canStopDownloadProgressDialog: CanStopDownloadProgressDialog? = null

    val downloadUrlMap: HashMap<String, String> by lazy { hashMapOf() }

    /**
     * 检测当前的参数
     *
     * @param params 参数
     * @param promise [Promise]
     * @param action 执行
     */
    private inline fun checkParams(params: String?, promise: Promise?, action: (String) -> Unit) {
        // A null promise ends the call silently because there is nowhere to report to; null or
        // empty params reject with code "101" and never run action.
        promise?:return
        if (params.isNullOrEmpty()) {
            promise.reject("101", "params error!")
            return
        }
        action.invoke(params)
    }

    /**
     * 获取绳子的配乐,获取本地缓存数据
     *
     * @param promise [Promise]
     */
    private fun checkRopeBgmFile(promise: Promise) {
        // Runs the database read on GlobalScope, away from the caller's thread; the promise is
        // settled from inside that coroutine.
        GlobalScope.launch {
            getRopeBgm(promise)
        }
    }

    private suspend fun getRopeBgm(promise: Promise) {
        // Only rows returned for device value 6 are read; a null result resolves an empty array
        // instead of rejecting.
        val bgmList: List<BackgroundMusicInfo>? = AppDataBase.getInstance().bgmDao().getBgmByDevice(6)
        val writableArray = Arguments.createArray()
        bgmList?.forEach {
            writableArray.pushString(it.url)
        }
        promise.resolve(writableArray)
    }

    private fun checkDownloadPermission(grantedEven: () -> Unit) {
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(arrayOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // grantedEven runs only when every requested permission is granted; partial
                    // grants and denials give the caller no callback at all.
                    if (all) {
                        grantedEven.invoke()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                }
            })
    }

    private suspend fun unzipFile(file: File, unzipPath: String): MutableList<File> {
        return withContext(Dispatchers.IO) {
            // Extraction blocks, hence the IO dispatcher; the returned list holds every file in
            // unzipPath, including any that were already there.
            ZipUtils.unzipFile(file, File(unzipPath))
            FileUtils.listFilesInDir(unzipPath)
        }

    }

    private suspend fun getDownloadFile(url: String, savePath: String, progressCall: (Int) -> Unit): File {
        // Suspends until the listener reports success or failure; a failure reaches the caller as
        // a thrown RuntimeException carrying failInfo.
        return suspendCancellableCoroutine { continuation ->
            DownloadUtil.download(url, savePath, object : DownloadUtil.OnDownloadListener {
                override fun onStart() {
                    progressCall(0)
                }

                override fun onSuccess(file: File) {
                    // 101 表示下载完成
                    progressCall(101)
                    continuation.resume(file)
                }

                override fun onFail(file: File, failInfo: String) {
                    LogUtils.v(failInfo)
                    // progressCall gets -1 before the exception resumes the suspended caller.
                    progressCall(-1)
                    continuation.resumeWithException(RuntimeException(failInfo))
                }

                override fun onProgress(progress: Int) {
                    progressCall(progress)
                }
            })
        }
    }
}
