/*
 * Backs ILogOperation with the Logan library. init configures storage paths and encryption, and
 * the logging methods pass text to Logan.w with type 1 for errors and 2 otherwise. The upload
 * paths read date-to-size entries from Logan.getAllFilesInfo and pass each chosen date to Logan.s
 * with a RealSendLogRunnable. That runnable posts the file as multipart form data on an IO
 * coroutine through sendLogToService, then deletes files according to the outcome. uploadDateList,
 * shared by all runnables, skips a date already being sent. Uploads need a stored user, whose
 * email is AES-encrypted into the unionid field.
 */
package com.tormenix.common.logan

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.dianping.logan.SendLogRunnable
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.module.logan.ILogOperation
import com.tormenix.module.utils.TimeZoneUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LoganOperationImpl : ILogOperation {

    /**
     * Dates in yyyy-MM-dd form currently being uploaded. The list is synchronized because sendLog
     * adds entries while success and error callbacks remove them from a Dispatchers.IO coroutine.
     */
    private val uploadDateList: MutableList<String> = Collections.synchronizedList(arrayListOf<String>())

    override fun init() {
        // The cache path is the internal files directory. setPath is called only when the external
        // files directory exists and has a non-empty path.
        val config = LoganConfig.Builder().apply {
            setCachePath(DataBaseApp.INSTANCE.filesDir.absolutePath)
            val external = DataBaseApp.INSTANCE.getExternalFilesDir(null)
            external?.absolutePath.takeIf { !it.isNullOrEmpty() }?.let {
                setPath("${it}${File.separator}logan_sample_app")
            }
            // Logan uses this 16-byte key and IV to encrypt the log files it writes.
            setEncryptKey16("YOUR_16_BYTE_KEY".toByteArray())
            setEncryptIV16("YOUR_16_BYTE_KEY".toByteArray())
        }
        Logan.init(config.build())
        // Logan debug output follows the app's debug build flag.
        Logan.setDebug(AppUtils.isAppDebug())
    }

    /**
     * Shares this instance's monitor with writeLog, checkTodayLogSize and uploadLog, so scanning
     * for files does not interleave with writes.
     */
    @Synchronized
    override fun uploadLogToService(url: String, content: String) {
        uploadLog(url)
    }

    override fun debug(tag: String?, content: String, tr: Throwable?) {
        writeLog(content, 2)
    }

    override fun warn(tag: String?, content: String, tr: Throwable?) {
        writeLog(content, 2)
    }

    override fun info(tag: String?, content: String, tr: Throwable?) {
        // Only info prefixes the tag. For example, tag "Net" and content "ok" are written as
        // "Net--> ok".
        writeLog(if (TextUtils.isEmpty(tag)) content else "$tag--> $content", 2)
    }

    override fun verbose(tag: String?, content: String, tr: Throwable?) {
        writeLog(content, 2)
    }


    override fun error(tag: String?, content: String, tr: Throwable?) {
        // Type 1 marks errors; every other level writes type 2.
        writeLog(content, 1)

    }

    @Synchronized
    fun writeLog(
        content: String?,
        logType: Int?
    ) {
        // Exceptions from Logan.w are caught and dropped, so a failed write does not reach the
        // caller.
        try {
            // Null content is written as an empty string and a null type as 2.
            Logan.w(content ?: "", logType ?: 2)

        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun checkTodayLogSize() {
        if (CommonApp.logSwitch == true) {
            // Flushes buffered entries first, so the sizes from getAllFilesInfo include the latest
            // writes.
            Logan.f()
            // getAllFilesInfo keys are matched against today formatted as yyyy-MM-dd.
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            Logan.getAllFilesInfo()?.forEach { entry ->
                if (entry.key == today) {
                    // 今日日志超过3.5M时上传
                    if (entry.value != 0L && entry.value > 3.5 * 1024 * 1024) {
                        // The threshold is 3.5 × 1024 × 1024 = 3,670,016 bytes. A 4,000,000-byte
                        // file for today triggers an upload; a 3,000,000-byte file does not.
                        updateTodayLog()
                    }
                }
            }
        }
    }

    private fun updateTodayLog() {
        try {
            // With no stored user nothing is uploaded. The encrypted email is sent as unionid.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
            val email = com.tormenix.module.utils.AESUtil.Encrypt(
                com.tormenix.module.utils.AESUtil.getcKey()
                , user.email ?: ""
            )
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            Logan.getAllFilesInfo()?.forEach { entry ->
                if (entry.key == today) {
                    if (entry.value != 0L) {
                        val uploadUrl = RetrofitUtils.LOG_UPLOAD_URL
                        if (NetworkUtils.isConnected()) {
                            // Only today's file is sent, and only while the network is connected.
                            // When offline this check does not retry.
                            Logan.s(arrayOf(today), RealSendLogRunnable(email, uploadUrl, arrayOf(today)))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Database, encryption and Logan failures are printed and otherwise ignored.
            e.printStackTrace()
        }

    }

    @Synchronized
    private fun uploadLog(uploadUrl: String?) {
        if (CommonApp.logSwitch == true) {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
            val email = com.tormenix.module.utils.AESUtil.Encrypt(
                com.tormenix.module.utils.AESUtil.getcKey()
                , user.email ?: ""
            )
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // The cutoff is today minus seven days. yyyy-MM-dd strings compare in date order, and
            // the strict greater-than excludes the cutoff day. If today is day D, files from D-6
            // through D qualify.
            val oldDate = Calendar.getInstance().let {
                it.add(Calendar.DATE, -7)//7天
                dateFormat.format(Date(it.timeInMillis))
            }

            var uploadUrlFinal = uploadUrl
            val list = arrayListOf<String>()
            Logan.getAllFilesInfo()?.forEach {
                // Files of size zero are skipped as well.
                if (it.key.compareTo(oldDate) > 0 && it.value > 0) {
                    list.add(it.key)
                }
            }
            if (list.isNotEmpty()) {
                // A null or empty URL falls back to LOG_UPLOAD_URL.
                if (TextUtils.isEmpty(uploadUrlFinal)) {
                    uploadUrlFinal = RetrofitUtils.LOG_UPLOAD_URL
                }
                if (NetworkUtils.isConnected()) {
                    // Each day gets its own Logan.s call, so every runnable carries a single date.
                    list.forEach { day ->
                        Logan.s(arrayOf(day), RealSendLogRunnable(email, uploadUrlFinal, arrayOf(day)))
                    }
                }
            }
        }
    }

    /**
     * @param date 如yyyy-MM-dd
     * @param success
     * @param error
     */
    private fun sendLogToService(
        unionId: String?,
        uploadUrl: String?,
        date: String?,
        logFile: File?,
        success: () -> Unit,
        error: () -> Unit
    ) {

        // On a null file or URL, neither callback runs, so the date stays in uploadDateList and
        // finish() is not called here.
        if (logFile == null || uploadUrl == null) {
            return
        }
        // With no date, today's date is sent as filedate.
        val dateString = date ?: SimpleDateFormat("yyyy-MM-dd").format(Date())
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            put("appid", "YOUR_APP_ID")
            put("appversion", AppUtils.getAppVersionName())
            put("buildversion", DeviceUtils.getSDKVersionName())
            put("filedate", dateString)
            put("unionid", unionId?.replace("\n", "") ?: "")
            put("platform", 1)
            put("deviceid", DeviceUtils.getModel())
            put("noUnionHeader", true)
            put("localDate", System.currentTimeMillis())
            put("timeZone", TimeZoneUtil.getTimeZone())
        }

        // The part is named "file". ".copy" is stripped from the file name so the server gets the
        // plain log name.
        val parts = MultipartBody.Builder()
            .addFormDataPart(
                "file",
                logFile.name.replace(".copy", ""),
                logFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .setType(MultipartBody.FORM)
            .build()
        // The request is launched asynchronously, so this method returns before the upload ends
        // and the callbacks run on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val requestCall = RetrofitUtils.getService().sendLog(uploadUrl, params, parts.parts)
                // Only a code of 200 counts as success. A null result or any other code runs
                // error.
                if (requestCall != null && requestCall.code == 200) {
                    success()
                } else {
                    error()
                }
            } catch (e: Exception) {
                // Exceptions also lead to error, so each launched request ends in one callback.
                e.printStackTrace()
                error()
            }
        }

    }

    companion object {
        /**
         * 5 × 1024 × 1024 = 5,242,880 bytes.
         */
        const val MAX_LOG_CAPACITY = 5 * 1024 /*KB*/ * 1024 /*B*/
    }

    /**
     * Logan hands sendLog the file for the dates given to Logan.s. This runnable uploads that file
     * for each date and cleans up afterwards.
     */
    inner class RealSendLogRunnable(val unionId: String?, var uploadUrl: String?, var date: Array<String>) :
        SendLogRunnable() {
        override fun sendLog(logFile: File?) {
            // With a null URL it returns without calling finish().
            if (uploadUrl == null) {
                return
            }
            date.forEach {
                // A date already in flight ends the runnable at once through finish(), so the same
                // day is not uploaded twice concurrently.
                if (uploadDateList.contains(it)) {
                    finish()
                    return
                } else {
                    uploadDateList.add(it)
                }
                try {
                    sendLogToService(
                        unionId, uploadUrl, it, logFile,
                        success = {
                            finish()
                            if (logFile != null && logFile.name.contains(".copy")) {
                                //如果是.copy文件则删除原文件
                                File(logFile.absolutePath.replace(".copy", "")).let { if (it.exists()) it.delete() }
                            } else {
                                //如果是原文件则删除复制文件
                                File("${logFile?.absolutePath}.copy").let { if (it.exists()) it.delete() }
                            }
                            if (logFile != null && logFile.exists()) {
                                // With the branch above, success deletes both the plain file and
                                // its .copy counterpart, whichever one was sent.
                                logFile.delete()
                            }
                            uploadDateList.remove(it)
                        },
                        error = {
                            finish()
                            if (logFile != null && logFile.name.contains(".copy") && logFile.exists()) {
                                // On error only a .copy file is deleted, and the original file is
                                // left for a later upload.
                                logFile.delete()
                            }
                            uploadDateList.remove(it)
                        })
                } catch (e: Exception) {
                    // Failures while building the request are printed. In that case no callback
                    // runs and the date stays in uploadDateList.
                    e.printStackTrace()
                }
            }

        }
    }
}
