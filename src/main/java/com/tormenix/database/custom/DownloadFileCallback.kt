package com.tormenix.database.custom

/**
 * Receives the result of a file download and its progress while bytes are read.
 */
interface DownloadFileCallback {
    fun onSuccess(downloadUrl: String, filePath: String, fileSize: Long)

    fun onFailure(msg: String)

    /**
     * @param totalSize 文件大小
     * @param downSize 当前下载量
     */
    fun onProgress(totalSize: Long, downSize: Long)

}
