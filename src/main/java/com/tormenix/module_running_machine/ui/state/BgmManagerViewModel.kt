/*
 * Fetches, downloads and lists three background music tracks for a treadmill screen. On creation
 * it asks a device service for the music archive URL and publishes it in musicUrl. startDownload
 * fetches that archive into the app cache and unzips it into the app music folder. It then records
 * each recognised track's path in MMKV under its file name. getBgmList_2 reads those entries back
 * through checkFile to build the item list, while showProgress and downloadProgress carry download
 * state to observers.
 */
package com.tormenix.module_running_machine.ui.state

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.internal.LinkedTreeMap
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.DownloadUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.BgmItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BgmManagerViewModel(application: Application) : BaseViewModel(application) {

    val musicUrl = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>(false)
    val downloadProgress = MutableLiveData<Int>()
    val bgmList = MutableLiveData<List<BgmItem>>()
    val showDownload = MutableLiveData<Boolean>(true)
    val test = ""


    /**
     * Requests the URL as soon as the view model is built, so musicUrl may already hold a value
     * when the screen starts observing.
     */
    init {
        getBgmUrl()
    }

    /**
     * Method for getting device background music
     */
    fun getBgmUrl(success: (String) -> Unit = {}) = launch({
            val result = RetrofitUtils.getService().getDeviceService(
                mutableMapOf(
                    "appName" to "TormenixHealth",
                    "deviceName" to "Treadmill"
                )
            )
            // The response data is read as an untyped Gson map; a missing or null deviceMusicUrl
            // leaves musicUrl unchanged and skips success.
            val map = result.data as LinkedTreeMap<*, *>
            val musicUrl = map["deviceMusicUrl"] as String?
            musicUrl?.let {
                this@BgmManagerViewModel.musicUrl.value = it
                success(it)
            }
        },
        {
            LogUtils.v(it.toString())
        })

    /**
     * Each item's flag is true only if a stored path for that file name still points at an
     * existing file; the list is posted rather than set.
     */
    fun getBgmList_2() = launch( {
        val bgms = arrayListOf<BgmItem>()
        bgms.add(
            BgmItem(
                R.mipmap.ic_bgm_dynamic,
                getString(R.string.key_dynamic),
                checkFile("Dynamic.mp3")
            )
        )
        bgms.add(
            BgmItem(
                R.mipmap.ic_bgm_soothing,
                getString(R.string.key_soothing),
                checkFile("Relaxing.mp3")
            )
        )
        bgms.add(
            BgmItem(
                R.mipmap.ic_bgm_passion,
                getString(R.string.key_passionate),
                checkFile("Passionate.mp3")
            )
        )
        bgmList.postValue(bgms)
    })

    /**
     * Check if the background music already exists
     */
    private suspend fun checkFile(type: String): Boolean = withContext(Dispatchers.IO){
        // An empty stored path gives false; a stored path whose file is gone has its key removed,
        // so later checks see no path at all.
        val path = MMKVUtils.getString(type, "")
        if (path.isNotEmpty())
            if (FileUtils.isFileExists(path)) {
                true
            } else {
                MMKVUtils.removeKey(type)
                false
            }
        else
            false
    }


    fun cancelDownload (){
        DownloadUtil.cancelDownLoad()
    }

    fun startDownload(zipUrl: String) = launch( {
        showProgress.postValue(true)

        // Every download reuses this one cache file name.
        val saveZipPath = "${PathUtils.getExternalAppCachePath()}${File.separator}device_bgm.zip"
        val zipFile = getDownloadFile(zipUrl, saveZipPath)
        val unzipPath = "${PathUtils.getExternalAppMusicPath()}/running_bgm"
        val bgmFiles = unzipFile(zipFile, unzipPath)
        // Matching is a case-insensitive substring test on the full path, and the first branch
        // wins: for example .../running_bgm/RELAXING.MP3 lowercases to contain relaxing.mp3 and is
        // stored under the key Relaxing.mp3. Files matching none of the three names are extracted
        // but not recorded.
        for (file in bgmFiles) {
            when {
                file.absolutePath.lowercase(Locale.ROOT).indexOf("Dynamic.mp3".lowercase(Locale.ROOT)) != -1 -> {
                    MMKVUtils.putString("Dynamic.mp3", file.absolutePath)
                }
                file.absolutePath.lowercase(Locale.ROOT).indexOf("Relaxing.mp3".lowercase(Locale.ROOT)) != -1 -> {
                    MMKVUtils.putString("Relaxing.mp3", file.absolutePath)
                }
                file.absolutePath.lowercase(Locale.ROOT).indexOf("Passionate.mp3".lowercase(Locale.ROOT)) != -1 -> {
                    MMKVUtils.putString("Passionate.mp3", file.absolutePath)
                }
                else -> { }
            }
        }
        // Rebuilds the list after the keys are written, so checkFile sees the new paths and marks
        // those items as downloaded.
        getBgmList_2()
        ToastUtil.showCenterMsg(getString(R.string.key_download_succeeded))
        showProgress.postValue(false)
    }, {
        LogUtils.v(it)
        showProgress.postValue(false)
        ToastUtil.showCenterMsg(getString(R.string.key_download_failed))
    })

    /**
     * Turns DownloadUtil's callback listener into a suspending call that resumes with the saved
     * file on success or throws with the failure text, while progress values go straight to
     * downloadProgress.
     */
    private suspend fun getDownloadFile(url: String, savePath: String) : File = suspendCancellableCoroutine { continuation ->
        LogUtils.v(url, savePath)
        DownloadUtil.download(url, savePath, object : DownloadUtil.OnDownloadListener{
            override fun onStart() {
                // Resets progress to 0 so that a bar left over from an earlier download starts
                // again.
                downloadProgress.postValue(0)
            }

            override fun onSuccess(file: File) {
                continuation.resume(file)
            }

            override fun onFail(file: File, failInfo: String) {
                LogUtils.v(failInfo)
                // startDownload's error handler hides the progress and shows the failure.
                continuation.resumeWithException(Exception(failInfo))
            }

            override fun onProgress(progress: Int) {
                downloadProgress.postValue(progress)
            }
        })
    }

    /**
     * Extracts on the IO dispatcher; the returned list is what startDownload scans for track
     * names.
     */
    private suspend fun unzipFile(file: File, unzipPath: String): List<File> = withContext(Dispatchers.IO) {
        ZipUtils.unzipFile(file, File(unzipPath))
    }

}
