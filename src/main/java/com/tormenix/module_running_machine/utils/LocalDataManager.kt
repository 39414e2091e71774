/*
 * Uploads the current user's running records that are not yet uploaded, then stores the server's
 * run ids on the local copies. disposeData loads the pending records from DatabaseUtils, puts them
 * under "offlineData" in a JSON body from HttpUtil, and posts it through the RunningRetrofitUtil
 * api. In onNext, each returned item is matched to local records by end time. Matching records get
 * the item's runRecordId and isUpload 1, and the list is inserted through the Room running-record
 * DAO. Tourists, an empty pending list and an empty reply all stop early.
 */
package com.tormenix.module_running_machine.utils

import com.tormenix.database.AppDataBase
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.bean.BaseApiResponseBeanList
import com.tormenix.module_running_machine.bean.RunRecordIdData
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 处理本地存储的数据使用
 */
class LocalDataManager {

    companion object {
        /**
         * Shared instance, created on the first getInstance call and returned on every later call.
         */
        private var instance: LocalDataManager? = null
        fun getInstance(): LocalDataManager? {
            if (instance == null) {
                synchronized(LocalDataManager::class.java) { instance =
                    LocalDataManager()
                }
            }
            return instance
        }
    }

    /**
     * The record list read here is also the list that onNext updates and writes back later, so the
     * callback works on the same objects that were sent.
     */
    fun disposeData() {
        if (Utils.isTourist()) return
        val sportRecord = DatabaseUtils.getRunningNotUploadReport(SingleDataBean.getInstance()!!.userInfo.id)
        if (sportRecord.isEmpty()) return
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["offlineData"] = sportRecord
        RunningRetrofitUtil.INSTANCE.api.reportOfflineData(HttpUtil.getRequestBody(hashMap))
            .compose(RunningRetrofitUtil.NetworkTransformer<BaseApiResponseBeanList<List<RunRecordIdData>>>())
            .subscribe(object :
                Observer<BaseApiResponseBeanList<List<RunRecordIdData>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: BaseApiResponseBeanList<List<RunRecordIdData>>) {
                    // An empty reply leaves every record as it is and writes nothing.
                    if (t.data.isEmpty()) return
                    try {
                        for (data in t.data) {
                            for (sportRecord1 in sportRecord) {
                                // A record is matched when the server's exerciseEndTime equals its
                                // endTime. For example, a local record ending at 1700 is updated
                                // only if some returned item has exerciseEndTime 1700.
                                if (data.exerciseEndTime == sportRecord1.endTime) {
                                    sportRecord1.runRecordId = data.runRecordId
                                    sportRecord1.isUpload = 1
                                }
                            }
                        }
                        // Every pending record is inserted, matched or not. An exception from the
                        // matching step or from the DAO is caught and ignored, so nothing is saved
                        // in that case.
                        AppDataBase.INSTANCE!!.runningSportRecordDao()
                            .insertRecords(sportRecord)
                    } catch (e: Exception) {
                    }
                }

                // Network errors and completion are ignored, so records that were not updated stay
                // as they were.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

}
