/*
 * Works through the pending upload count in HistoryDataManager.clickNumber, then tells the
 * listeners whether any body-scale or tape records are still not uploaded.
 */
package com.tormenix.common.manager

import com.tormenix.database.AppDataBase

private suspend fun loopMessage() {
    val user = AppDataBase.getInstance().userInfoDao().findUser()
    // Each pass uploads once with the same user, which may be null, so a clickNumber of 3 gives
    // three uploads.
    while (HistoryDataManager.clickNumber > 0) {
        HistoryDataManager.uploadData(user)
        HistoryDataManager.clickNumber--
    }

    if (user != null && user.id != 0L) {
        val bodyScaleUnUploadCount = AppDataBase.getInstance().bodyScaleDao().getUnUploadDataCount(user.id)
        val tapeUserUnUploadCount = AppDataBase.getInstance().tapeUserDao().queryAllThatOfflineCount()
        // Success only when both counts are zero; 0 body-scale plus 2 tape records still counts as
        // failure.
        if ((bodyScaleUnUploadCount + tapeUserUnUploadCount) == 0) {
            for (listener in HistoryDataManager.listeners) {
                listener?.uploadSuccess()
            }
        } else {
            for (listener in HistoryDataManager.listeners) {
                listener?.uploadFailed()
            }
        }
        // Listeners are cleared only when a user with a non-zero id was found.
        HistoryDataManager.listeners.clear()
    }
}
