/*
 * Uploads the current user's body-fat records that are not yet uploaded, then writes the server's
 * ids back into the local copies. disposeData reads the pending records through DatabaseUtils and
 * wraps the list under "bodyFat" in a JSON body built by HttpUtil. It posts that body through the
 * RunningRetrofitUtil api and handles the reply in an inline Observer. Records whose
 * recordTimestamp matches a returned item get that item's id and isUpload set to 1, and then the
 * whole list is saved. Tourist users and an empty pending list return before any request is made.
 */
package com.tormenix.module_running_machine.utils

import android.util.Log
import com.tormenix.database.bean.FatInfoResponseBean
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.bean.BaseApiResponseBeanList
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FatLocalDataManager {
    companion object {
        /**
         * Shared instance, created on the first getInstance call and returned on every later call.
         */
        private var instance: FatLocalDataManager? = null
        fun getInstance(): FatLocalDataManager? {
            if (instance == null) {
                synchronized(FatLocalDataManager::class.java) { instance = FatLocalDataManager() }
            }
            return instance
        }
    }

    fun disposeData() {
        if (Utils.isTourist()) return
        val notUploadFatRecord =
            DatabaseUtils.getNotUploadFatRecord(SingleDataBean.getInstance()!!.userInfo.id)
        // With nothing pending, no network call is made.
        if (notUploadFatRecord.isEmpty()) return
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["bodyFat"] = notUploadFatRecord
        RunningRetrofitUtil.INSTANCE.api.reportFatRecordData(HttpUtil.getRequestBody(hashMap))
            .compose(RunningRetrofitUtil.NetworkTransformer<BaseApiResponseBeanList<List<FatInfoResponseBean>>>())
            .subscribe(object :
                Observer<BaseApiResponseBeanList<List<FatInfoResponseBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: BaseApiResponseBeanList<List<FatInfoResponseBean>>) {
                    // Matching compares every returned item with every local record. For example,
                    // if local records have timestamps 100 and 200 and the server returns only
                    // 100, only record 100 gets an id and isUpload 1.
                    for (beanResponse in t.data) {
                        for (fatInfoRecordBean in notUploadFatRecord) {
                            if (beanResponse.recordTimestamp == fatInfoRecordBean.recordTimestamp) {
                                fatInfoRecordBean.recordId = beanResponse.id
                                fatInfoRecordBean.isUpload = 1
                            }
                        }
                    }
                    // All pending records are saved, including unmatched ones, which keep the
                    // values they had.
                    DatabaseUtils.saveFatRecords(notUploadFatRecord)
                }

                // A failed request is only logged, and nothing is written to the database.
                override fun onError(e: Throwable) {
                    Log.e("notUploadFatRecord", "onError: " + e.message)
                }

                override fun onComplete() {
                }
            })
    }

}
