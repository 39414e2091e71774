/*
 * Downloads files over HTTP with byte-range resume and reports them as a Flow of DownloadState.
 * The start methods stop any job already running for the URL and launch a new job that collects
 * download() and forwards each state to the caller. Each job is stored in _downLoadJobMap under
 * its URL and removed when its flow completes. download() writes into a ".temp" file from its
 * current length, emits integer progress, and renames the file without the suffix on success. Any
 * exception becomes DownloadFailure. Both maps are per instance, so stopping only reaches jobs
 * started through the same object.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.FileDownloadInfo
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.PanelBean
import java.io.BufferedInputStream
import java.io.File
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

const val STEMP = ".temp"

class FileDownloadFunction(private val viewModel: AndroidViewModel, private val localRepository: LocalRepository) {
    /**
     * Per-URL info cache, filled by getDownloadInfo; startDownloadFile does nothing for a URL
     * already present here.
     */
    private val _downloadInfoMap = mutableMapOf<String, FileDownloadInfo>()
    /**
     * Running job per download URL; it is written by the start methods and removed by stopDownload
     * and by onCompletion from different coroutines.
     */
    internal val _downLoadJobMap = ConcurrentHashMap<String, Job>()

    /**
     * A null or empty URL stops every job, each in its own launched coroutine that is not awaited,
     * so this returns before those cancellations finish. A known URL is removed and cancelled, and
     * the call suspends until that job completes.
     */
    suspend fun stopDownload(fileUrl: String? = null) {
        LogUtils.v(_downLoadJobMap, fileUrl)
        if (fileUrl.isNullOrEmpty()) {   //传空全部停止
            for (u in _downLoadJobMap.keys) {
                viewModel.launchJob({
                    LogUtils.v(u, _downLoadJobMap[u])
                    val job = _downLoadJobMap.remove(u)
                    job?.cancelAndJoin()
                    LogUtils.v(u, _downLoadJobMap)
                })
            }
        } else if (_downLoadJobMap.containsKey(fileUrl)) {
            val job = _downLoadJobMap.remove(fileUrl)
            job?.cancelAndJoin()
        }
    }

    fun getDownloadInfo(fileUrl: String, receiveInfo: (FileDownloadInfo?) -> Unit) = viewModel.launchJob({
        // Lookup order is this instance's cache, then the repository, then a new record that is
        // inserted into the repository. The repository lookup runs even when the cache has the
        // URL, because getOrDefault's argument is evaluated first.
        val info = _downloadInfoMap.getOrDefault(fileUrl, localRepository.getDownloadInfo(fileUrl)) ?: fileUrl.split('/').let {
            val now = TimeUtils.getNowMills()
            // For a URL ending in "/panel.zip" the path is
            // "<downloadDir>/<nowMillis>.panel.zip.temp".
            val path = PathUtils.getExternalAppDownloadPath() + File.separator + now + "." + it.last() + ".temp"
            FileDownloadInfo(fileUrl, path, now).apply { localRepository.insertDownloadInfo(this) }
        }
        _downloadInfoMap[fileUrl] = info
        receiveInfo(info)
    }, { LogUtils.v(it) })

    fun startDownloadFile(downloadUrl: String, onDownloadStateChange: (DownloadState) -> Unit) = viewModel.launchJob({
        LogUtils.d("down Panel", GsonUtils.toJson(_downloadInfoMap))
        // Finding the URL here returns before stopping or starting anything.
        if (_downloadInfoMap.containsKey(downloadUrl)) return@launchJob
        delay(50)
        stopDownload(downloadUrl)
        delay(50)
        _downLoadJobMap[downloadUrl] = viewModel.launchJob({
            // Downloading(0) is reported before any network work, so the caller sees a start state
            // even if the request then fails.
            onDownloadStateChange(DownloadState.Downloading(0))
            download(downloadUrl)
                .onCompletion { _downLoadJobMap.remove(downloadUrl) }
                .collect { onDownloadStateChange(it) }
        })
        LogUtils.v(_downLoadJobMap, downloadUrl)
    }, { LogUtils.v(it) })


    /**
     * Same sequence as startDownloadFile without the info-cache check, passing rnName and
     * panelBean through to every callback.
     */
    fun startDownloadFile1(rnName: String, downloadUrl: String, panelBean: PanelBean,onDownloadStateChange: (DownloadState,String,PanelBean) -> Unit) = viewModel.launchJob({
        delay(50)
        stopDownload(downloadUrl)
        delay(50)
        _downLoadJobMap[downloadUrl] = viewModel.launchJob({
            onDownloadStateChange(DownloadState.Downloading(0),rnName,panelBean)
            download(downloadUrl)
                .onCompletion { _downLoadJobMap.remove(downloadUrl) }
                .collect { onDownloadStateChange(it,rnName,panelBean) }
        })
        LogUtils.v(_downLoadJobMap, downloadUrl)
    }, { LogUtils.v(it) })

    // 下载目录 + 时间戳 + 文件名 + ".temp"
    private fun getTempPath(downloadUrl: String) = downloadUrl.split('/').let {
        // The timestamp differs on each call, so the default tempPath names a new file and
        // download() starts from offset 0 unless a caller passes an existing temp path.
        val now = TimeUtils.getNowMills()
        PathUtils.getExternalAppDownloadPath() + File.separator + now + "." + it.last() + ".temp"
    }

    fun download(downloadUrl: String, tempPath: String = getTempPath(downloadUrl)): Flow<DownloadState> = flow<DownloadState> {
        val fileDownloadInfo = FileDownloadInfo(downloadUrl, tempPath, TimeUtils.getNowMills())
        // The resume offset is the existing temp file's length; it feeds the Range header and the
        // seek below.
        var fileDownloadPosition = if (FileUtils.isFileExists(tempPath)) FileUtils.getLength(tempPath) else 0L  //临时文件大小


        // Each call builds its own OkHttpClient and Retrofit API on the shared base URL.
        val okHttpClient = OkHttpClient().newBuilder()
            .build()
        val provideApi = Retrofit.Builder().client(okHttpClient).baseUrl(RetrofitUtils.getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)

        val client = provideApi
        // The "bytes=N-" value is an HTTP Range header, asking the server for everything from byte
        // N onward.
        val responseBody = client.downloadFile("bytes=$fileDownloadPosition-", downloadUrl)
        // A null body throws, and the catch at the end of the chain turns that into
        // DownloadFailure.
        if (responseBody == null) {
            throw RuntimeException()
        }
        val fileSavePath = tempPath
        // Total size is the bytes already on disk plus the bytes still to come. If the length is
        // unknown (-1), the check below skips progress updates.
        val totalSize = fileDownloadPosition + responseBody.contentLength()
        fileDownloadInfo.fileSize = totalSize
        val inputStream = responseBody.byteStream()
        val randomAccessFile = RandomAccessFile(FileUtils.getFileByPath(fileSavePath), "rw")
        try {
        randomAccessFile.seek(fileDownloadPosition) //断点下载
        var readBytes: Int
        val byteArray = ByteArray(DEFAULT_BUFFER_SIZE)
        val bufferedInputStream = BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
        // The job is read once here. When none is registered for the URL, the loop runs to the end
        // of the stream; otherwise it also stops once that job is no longer active.
        val job: Job? = _downLoadJobMap[downloadUrl]
        var rnd = 0
        while (bufferedInputStream.read(
                byteArray,
                0,
                DEFAULT_BUFFER_SIZE
            ).also { readBytes = it } != -1 && (job == null || job.isActive)
        ) {
            randomAccessFile.write(byteArray, 0, readBytes)
            fileDownloadPosition += readBytes
            if (responseBody.contentLength() > 0) {
                // Example: 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.00, and toInt
                // yields 50.
                val exactProgress: Int = BigDecimal(fileDownloadPosition * 100).divide(BigDecimal(totalSize), 2, BigDecimal.ROUND_HALF_UP).toInt()
                // A state is emitted only when the integer percentage changes, which bounds
                // emissions to about 100.
                if (rnd != exactProgress) {
                    emit(DownloadState.Downloading(exactProgress))
                    rnd = exactProgress
                }
            }
        }
        // readBytes is still not -1 only when the job check ended the loop, so a stop surfaces as
        // DownloadFailure("download stopped").
        if (readBytes != -1) throw RuntimeException("download stopped")
        // Guarantees a final 100 even when the length was unknown or the last chunk did not reach
        // 100.
        if (rnd != 100) emit(DownloadState.Downloading(100))


        delay(80)
        // Drops the last five characters, the ".temp" suffix, to get the final path.
        val subSequence = fileSavePath.subSequence(0, fileSavePath.length - 5).toString()

        // rename takes only the new file name, so the file stays in the same directory, and
        // completePath records the path without the suffix.
        FileUtils.rename(fileSavePath, subSequence.split(File.separator).last()).also { rename ->
            fileDownloadInfo.completePath = subSequence
            emit(DownloadState.DownloadSuccess(fileDownloadInfo))   ///成功
            LogUtils.v(rename, fileSavePath, subSequence)
        }
        //释放资源
        bufferedInputStream.close()
        } finally {
        // Closing in finally releases the file and the network stream on failure and cancellation
        // too.
        randomAccessFile.close()
        inputStream.close()
        }
    }.flowOn(Dispatchers.IO)
        .onStart { LogUtils.v("download start") }
        .catch { emit(DownloadState.DownloadFailure(it.toString())) }
}
