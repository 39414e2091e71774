/*
 * Router-provided service contract: an implementation syncs data and reports the outcome through
 * SyncDataCallBack.
 */
package com.tormenix.database.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.tormenix.database.manager.SyncDataCallBack

interface DataSyncManagerService: IProvider {
    fun syncData(
        context: Context?,
       callBack: SyncDataCallBack
    )
}
