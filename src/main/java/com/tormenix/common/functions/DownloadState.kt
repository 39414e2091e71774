/*
 * Sealed set of states a download reports: none, failure with a message, paused, in progress with
 * an integer percentage, or success carrying the file's FileDownloadInfo.
 */
package com.tormenix.common.functions

import com.tormenix.database.daoEntity.FileDownloadInfo

sealed class DownloadState {
    object NoDownload: DownloadState()
    data class DownloadFailure(val errorMsg:String): DownloadState()
    object DownloadPause: DownloadState()
    data class Downloading(val progress: Int): DownloadState()
    data class DownloadSuccess(val downloadInfo: FileDownloadInfo): DownloadState()
}
