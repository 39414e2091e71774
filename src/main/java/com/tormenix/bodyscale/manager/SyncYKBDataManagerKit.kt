/*
 * Sync service whose syncData hands the caller's callback to BodyScaleManager's body-scale status
 * sync; init does nothing.
 */
package com.tormenix.bodyscale.manager

import android.content.Context

import com.tormenix.database.manager.BodyScaleManager
import com.tormenix.database.manager.SyncDataCallBack
import com.tormenix.database.service.DataSyncManagerService

/**
 * 用来处理，同步、等相关业务逻辑
 */
class SyncYKBDataManagerKit: DataSyncManagerService {

    override fun init(context: Context) {
    }

    override fun syncData(context: Context?, callBack: SyncDataCallBack) {
        // The non-null assertion makes a null context throw before any sync starts.
        BodyScaleManager.syncYkbBodyScaleStatus(context!!, callBack)
    }
}
