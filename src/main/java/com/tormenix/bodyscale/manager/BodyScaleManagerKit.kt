/*
 * Plugs the body scale into DataSyncManagerService; init does nothing and syncData delegates to
 * BodyScaleManager.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import com.tormenix.database.manager.SyncDataCallBack
import com.tormenix.database.service.DataSyncManagerService

internal class BodyScaleManagerKit: DataSyncManagerService {
    override fun init(context: Context) {

    }

    override fun syncData(context: Context?,callBack: SyncDataCallBack) {
        // The context!! throws on a null context, so callers must pass one.
        BodyScaleManager.syncBodyScaleStatus(context!!,callBack)
    }
}
