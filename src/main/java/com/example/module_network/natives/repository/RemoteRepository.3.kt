package com.example.module_network.natives.repository

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.BindDeviceBean
import com.tormenix.database.api.bean.NotificationUserMsgBean
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.database.custom.DownloadFileCallback
import com.tormenix.database.custom.DownloadFileInterceptor
import com.tormenix.module.entity.FriendMessageInfoBean
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RemoteRepository private constructor() {

    companion object {
        // 网络请求使用json作为请求参数
        fun getRequestBody(params: Any): RequestBody {
            return GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }

    suspend fun getFriendMessageList(params: Any): BaseResponse<FriendMessageInfoBean?>? {
        return preprocessedData(netService.getFriendMessageList(getRequestBody(params)))
    }

    suspend fun deleteAcOrSysMsg(
        headMap: MutableMap<String, String>,
        params: Any,
    ): BaseResponse<Any>? {
        return preprocessedData(netService.deleteMsg(headMap, getRequestBody(params)))
    }

    suspend fun deleteFriendMsg(params: Any): BaseResponse<Any>? {
        return preprocessedData(netService.deleteMessage(getRequestBody(params)))
    }

    /**
     * Same request as the overload below, plus caller-supplied headers.
     */
    suspend fun setMsgReading(headMap: MutableMap<String, String>, params: Any): BaseResponse<Any>? {
        return preprocessedData(netService.setMsgReading(headMap, getRequestBody(params)))
    }

    suspend fun setMsgReading(params: Any): BaseResponse<Any>? {
        return preprocessedData(netService.setMsgReading(getRequestBody(params)))
    }

    suspend fun isShowAcSysMsg(params: Any): BaseResponse<NotificationUserMsgBean>? {
        val requestBody = getRequestBody(params)
        return preprocessedData(netService.getAcSysMsg(requestBody))
    }

    suspend fun downloadFile(downloadUrl: String?, downloadPath: String, callback: DownloadFileCallback) {
        LogUtils.v(downloadUrl, downloadPath)
        try {
            val interceptor = DownloadFileInterceptor(downloadPath, callback)
            // A new client is built for each call, so this interceptor applies only to this
            // download and not to shared requests.
            val client = OkHttpClient().newBuilder().addInterceptor(interceptor).build()
            val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(RetrofitUtils.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            val api = retrofit.create(Api::class.java)
            val responseBody = api.downloadFile(downloadUrl)
            val downloadFile = FileUtils.getFileByPath(downloadPath)
            if (!downloadFile.exists()) {
                // createNewFile throws IOException when the parent directory is missing, which
                // ends up in onFailure.
                downloadFile.createNewFile()
            }
            val randomAccessFile = RandomAccessFile(downloadFile, "rw")
            val inputStream: InputStream = responseBody!!.byteStream()
            // The response is copied in 4096-byte chunks, so the whole body is never held in
            // memory.
            val buffer = ByteArray(4096)
            var hasRead: Int
            // Append after the bytes already in the file
            randomAccessFile.seek(downloadFile.length())
            while (inputStream.read(buffer).also { hasRead = it } != -1) {
                randomAccessFile.write(buffer, 0, hasRead)
            }
            inputStream.close()
            randomAccessFile.close()
            // The reported length is the file's total size on disk, including any bytes that were
            // there before this call.
            callback.onSuccess(downloadUrl, downloadFile.absolutePath, downloadFile.length())
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onFailure(e.toString())
        }
    }

    /**
     * 绑定设备的接口
     */
    suspend fun bindDevice(paramsMap: HashMap<String, Any>): BaseResponse<ServerDevice> {
        val requestBody =
            GsonUtils.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return preprocessedData(netService.bindDevice(requestBody))
    }

    suspend fun suBindDevice(url: String?, body: RequestBody): BaseResponse<BindDeviceBean>? =
        preprocessedData(netService.suBindDevice(url, body))

    suspend fun suUnbindDevice(body: RequestBody?): BaseResponse<Any>? =
        preprocessedData(netService.suUnbindingDevice(body))
}
