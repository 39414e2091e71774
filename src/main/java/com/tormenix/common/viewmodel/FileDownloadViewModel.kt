/*
 * Downloads one file per URL with resume support and reports its state and progress through
 * LiveData for the UI. A stored record per URL keeps a temp path, the total size and, once
 * finished, the complete path; a download sends an HTTP Range request starting at the temp file's
 * current length and appends the response to that file. The cached record and its URL are shared
 * between the lookup and the download, and the job map holds at most one job per URL.
 * getDownloadInfo only reads and reports; startDownloadFile first cancels any running job for the
 * URL, then starts a new one.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.Api
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.DownloadState
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.FileDownloadInfo
import com.tormenix.module.base.launchJob
import java.io.BufferedInputStream
import java.io.File
import java.io.RandomAccessFile
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class FileDownloadViewModel(
    application: Application,
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository
) : AndroidViewModel(application) {
    /**
     * The cached record is reused only while its paired URL in the next field matches the
     * requested one, so a stale record from another URL is never resumed.
     */
    private val _currentDownloadInfo = MutableLiveData<FileDownloadInfo?>()
    private var _currentDownloadUrl: String? = null
    private val _downloadState = MutableLiveData<DownloadState>()

    val downloadState: LiveData<DownloadState> get() = _downloadState

    private val _downloadProgress = MutableLiveData(0)
    val downloadProgress: LiveData<Int> get() = _downloadProgress

    /**
     * Entries are removed both by stopDownload and when the download flow completes, so a finished
     * or failed URL leaves no job behind.
     */
    private val _downLoadJobMap = LinkedHashMap<String, Job>()

    /**
     * Sets DownloadPause even when no job existed, so the state is Pause for a moment each time
     * startDownloadFile begins.
     */
    fun stopDownload(fileUrl: String) {
        if (_downLoadJobMap.containsKey(fileUrl)) {
            _downLoadJobMap[fileUrl]!!.apply {
                if (isActive) {
                    cancel()
                }
            }
            _downLoadJobMap.remove(fileUrl)
        }
        _downloadState.value = DownloadState.DownloadPause
    }

    /**
     * Reports 100 and DownloadSuccess only when the complete file still exists on disk; otherwise
     * progress is taken from the temp file and the state stays NoDownload, so a partial file shows
     * progress but no running download.
     */
    fun getDownloadInfo(fileUrl: String) = launchJob({
        localRepository.getDownloadInfo(fileUrl).also {
            _currentDownloadInfo.value = it
            _currentDownloadUrl = fileUrl
            LogUtils.v(it)
            if (it == null) {
                _downloadProgress.value = 0
                _downloadState.value = DownloadState.NoDownload
            } else {
                if (!it.completePath.isNullOrEmpty() && FileUtils.isFileExists(it.completePath)) {
                    _downloadProgress.value = 100
                    _downloadState.value = DownloadState.DownloadSuccess(it)
                } else {
                    if (it.tempPath.isNotEmpty() && FileUtils.isFileExists(it.tempPath)) {
                        val fileSize = FileUtils.getLength(it.tempPath)
                        // A recorded size of 0 is replaced by 1 to avoid dividing by zero; for
                        // example 3000 of 12000 bytes gives 25.
                        _downloadProgress.value =
                            (fileSize * 100 / if (it.fileSize > 0) it.fileSize else 1).toInt()
                    } else {
                        _downloadProgress.value = 0
                    }
                    LogUtils.v(_downloadProgress.value)
                    _downloadState.value = DownloadState.NoDownload
                }
            }
        }
    }, { LogUtils.v(it) })


    /**
     * Stopping first replaces any earlier job for the same URL, so its map entry is overwritten
     * rather than duplicated.
     */
    fun startDownloadFile(fileUrl: String) {
        stopDownload(fileUrl)
        // The file extension is taken from the text after the last '.' of the URL's last path
        // segment, so a URL without one is rejected.
        if (!fileUrl.substringAfterLast('/').contains('.')) {
            LogUtils.v("url error")
            return
        }
        _downLoadJobMap[fileUrl] = launchJob({
            // Prefers the cached record of this URL, then the stored one; otherwise creates and
            // inserts a timestamp-named ".temp" record, so later length and path updates find a
            // row by URL.
            val downLoadInfo = _currentDownloadInfo.value?.takeIf { _currentDownloadUrl == fileUrl }
                ?: localRepository.getDownloadInfo(fileUrl)
                ?: TimeUtils.getNowMills().let { nowMills ->
                    FileDownloadInfo(
                        fileUrl,
                        "${PathUtils.getExternalAppDownloadPath()}${File.separator}${nowMills}.${
                            fileUrl.substringAfterLast('/').split('.').last()
                        }.temp",
                        nowMills
                    ).also {
                        localRepository.insertDownloadInfo(it)

                    }
                }
            _currentDownloadInfo.value = downLoadInfo
            _currentDownloadUrl = fileUrl
            // A finished file ends the job at once, without a network request.
            if (!downLoadInfo.completePath.isNullOrEmpty() && FileUtils.isFileExists(downLoadInfo.completePath)) {
                _downloadProgress.value = 100
                _downloadState.value = DownloadState.DownloadSuccess(downLoadInfo)
                return@launchJob
            }
            // The resume offset is the temp file's length, or 0 when it is missing, so bytes
            // already written are not requested again.
            download(
                fileUrl,
                downLoadInfo.tempPath,
                if (FileUtils.isFileExists(downLoadInfo.tempPath)) FileUtils.getLength(
                    downLoadInfo.tempPath
                ) else 0L
            ).collect {
                _downloadProgress.value = it
                _downloadState.value = DownloadState.Downloading(it)

            }
        })
    }


    /**
     * Builds a new client for each call; the "bytes=N-" Range header asks only for the bytes from
     * the offset onward.
     */
    private fun download(url: String, path: String, startIndex: Long): Flow<Int> = flow {
        val brs = OkHttpClient().newBuilder()
            .build()
        val body = Retrofit.Builder().client(brs).baseUrl(RetrofitUtils.getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
            .downloadFile("bytes=${startIndex}-", url)
            ?: throw RuntimeException()
        // contentLength covers only the remaining bytes, so adding the offset gives the full size;
        // for example 6000 remaining after 4000 gives 10000. OkHttp returns -1 when the length is
        // unknown, which makes this at most startIndex.
        val fileLength = body.contentLength() + startIndex
        // Saved so that a later getDownloadInfo can turn the temp file's length into a percentage.
        localRepository.updateDownloadFileLength(url, fileLength)
        _currentDownloadInfo.value?.fileSize = fileLength
        body.run {
            this.byteStream()
        }.run {
            var oldProgress = 0
            var progress: Int
            FileUtils.getFileByPath(path).apply {
                var currentLength = startIndex
                // "rwd" mode writes content synchronously to storage, and seeking to the offset
                // appends after the bytes already in the temp file.
                RandomAccessFile(this, "rwd").apply {
                    try {
                    seek(startIndex)
                    val buffer = ByteArray(1024 * 8)
                    var len = 0
                    val bfs = BufferedInputStream(this@run, 1024 * 8)
                    len = bfs.read(buffer, 0, buffer.size)
                    while (len != -1) {
                        write(buffer, 0, len)
                        currentLength += len
                        // Scale 2 then toInt truncates, so 4567 of 10000 gives 45; emitting only
                        // on change caps updates at about 101 per download. With no content
                        // length (a chunked response) there is no percentage to report.
                        if (fileLength > startIndex) {
                        progress =
                            BigDecimal(100 * currentLength).divide(
                                BigDecimal(fileLength),
                                2,
                                BigDecimal.ROUND_HALF_UP
                            )
                                .toInt()
                        if (oldProgress != progress) {
                            oldProgress = progress
                            emit(progress)
                            LogUtils.v(currentLength, fileLength, progress)
                        }
                        }
                        len = bfs.read(buffer, 0, buffer.size)
                    }
                    // Drops the five characters of the ".temp" suffix; rename takes only the new
                    // file name, so the file stays in the same folder.
                    val newPath = path.substring(0, path.length - 5)
                    val isSuccess =
                        FileUtils.rename(path, newPath.split(File.separator).last())
                    // The stored complete path is what later checks use to report success and to
                    // skip a new download.
                    localRepository.updateDownloadCompletePath(url, newPath)
                    _currentDownloadInfo.value?.completePath = newPath
                    LogUtils.v(isSuccess, path, newPath)
                    bfs.close()
                    } finally {
                    close()
                    this@run.close()
                    }
                }
            }
            close()
        }

    }.flowOn(Dispatchers.IO).onStart {
        _downloadState.value = DownloadState.Downloading(0)
    }.onCompletion {
        _downLoadJobMap.remove(url)
        _currentDownloadInfo.value?.completePath.let { completePath ->
            if (!completePath.isNullOrEmpty() && FileUtils.isFileExists(completePath)) {
                _downloadState.value = DownloadState.DownloadSuccess(_currentDownloadInfo.value!!)
            }
        }
    }.catch {
        LogUtils.v(it)
        _downloadState.value = DownloadState.DownloadFailure(it.toString())
    }
}
