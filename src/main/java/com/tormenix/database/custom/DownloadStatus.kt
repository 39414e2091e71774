package com.tormenix.database.custom

/**
 * Sealed, so a when over the status must handle success, progress and error.
 */
sealed class DownloadStatus {
    /**
     *  File downloaded has succeeded
     */
    class DownloadSuccess(val downloadUrl: String, val downloadPath: String) : DownloadStatus()

    /**
     *  File download status update
     */
    class DownloadProcess(val currentLength: Long, val length: Long, val process: Float) :
        DownloadStatus()

    /**
     *  Downloading file errors
     */
    class DownloadError(val error: Throwable) : DownloadStatus()
}
