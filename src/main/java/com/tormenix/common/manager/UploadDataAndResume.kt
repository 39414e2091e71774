/*
 * Uploads tape history and then body-scale history for the master user, and then resumes the
 * waiting continuation with true.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.CancellableContinuation

private suspend fun uploadDataAndResume(masterUser: User, continuation: CancellableContinuation<Boolean>) {
    //尺子历史数据上传
    HistoryDataManager.uploadTapeHistoryData(masterUser)
    //体脂秤历史数据上传
    HistoryDataManager.uploadHistoryBodyScaleData(masterUser)
    continuation.resume(true, UploadDataCallbackThree)
}
