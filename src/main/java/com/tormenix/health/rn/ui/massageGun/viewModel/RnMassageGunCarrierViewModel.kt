/*
 * Stores massage-gun sport reports sent from the React Native side and uploads them later.
 * disposeControlDB accepts only the insertSportData request and turns its params into a report row
 * tagged with the current user's id; any other request, or a missing stored user, is answered
 * false. uploadingSportData runs when the network changes and acts only on a reconnect. It reads
 * all of the user's rows and sends them in batches of five from a GlobalScope coroutine, and the
 * rows the server reports as uploaded are then deleted.
 */
package com.tormenix.health.rn.ui.massageGun.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.FasciaReportUploadBean
import com.tormenix.database.daoEntity.FasciaGunSportReportData
import com.tormenix.health.rn.bean.EditDBParams
import com.tormenix.health.rn.ui.base.BaseRnCommonProtocolRemoteRepository

import kotlin.math.ceil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RnMassageGunCarrierViewModel(application: Application) : AndroidViewModel(application){

    val remoteRepository: BaseRnCommonProtocolRemoteRepository by lazy {
        BaseRnCommonProtocolRemoteRepository ()
    }

    fun disposeControlDB(editDBParams: EditDBParams<out Any?>, rnPromiseCallback: RnPromiseCallback) {
        when(editDBParams.functionType){
            "insertSportData" -> {
                // Serializing the params to JSON and parsing the result back maps the loosely
                // typed params onto the entity's fields.
                val sportData = GsonUtils.fromJson(GsonUtils.toJson(editDBParams.params), FasciaGunSportReportData::class.java)
                LogUtils.e("sdgsdgsa", editDBParams.params, sportData)
                AppDataBase.INSTANCE!!.let { db ->
                    val userData = db.userInfoDao().findUserThatMayNull()
                    // Without a stored user nothing is inserted and the callback is answered with false.
                    userData?.let {
                        sportData.userId = userData.id
                        db.fasciaGunSportReportDao().insertRecord(sportData)
                        rnPromiseCallback.onSuccess(true)
                    }
                    if (userData == null) rnPromiseCallback.onSuccess(false)
                }

            }
            else -> rnPromiseCallback.onSuccess(false)
        }
    }

    fun uploadingSportData(isConnect: Boolean) {
        if(isConnect){
            AppDataBase.INSTANCE!!.let {
                it.userInfoDao().findUserThatMayNull()?.let { user ->
                    val fasciaGunSportReportDataList = AppDataBase.INSTANCE!!.fasciaGunSportReportDao().getAllRecord(user.id)?.filterNotNull()
                    if(!fasciaGunSportReportDataList.isNullOrEmpty()) {
                        //分批上报数据，每批 5 条
                        val maxNum = 5f
                        // For example, 12 rows give ceil(12 / 5f) = 3 batches.
                        val repeatNum = ceil(fasciaGunSportReportDataList.size / maxNum ).toInt()
                        // Batches go out one after another in a single coroutine, and each one
                        // waits for its response before the next. A failing batch is caught inside
                        // uploading, so later batches are still sent.
                        GlobalScope.launch {
                            for (i in 0 until repeatNum) {
                                if(i * maxNum <= fasciaGunSportReportDataList.size) {
                                    // Each batch covers rows from i*5 up to (i+1)*5, and the last
                                    // one is clipped to the list size: 12 rows give 0–5, 5–10 and
                                    // 10–12.
                                    uploading(
                                        if (i.inc() * maxNum > fasciaGunSportReportDataList.size)
                                            fasciaGunSportReportDataList.subList(
                                                i * maxNum.toInt(),
                                                fasciaGunSportReportDataList.size
                                            )
                                        else
                                            fasciaGunSportReportDataList.subList(
                                                i * maxNum.toInt(),
                                                i.inc() * maxNum.toInt()
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun uploading(fasciaGunSportReportList: List<FasciaGunSportReportData>){
        val uploadData = mutableListOf<FasciaReportUploadBean>()
        // Each stored row is copied field by field into an upload bean, local id included.
        fasciaGunSportReportList.forEach {
            uploadData.add(FasciaReportUploadBean(it.id, it.exId, it.sportTime, it.finishRate, it.courseNum, it.bodyPartNum, it.startTime, it.endTime, it.gearRecordsJson, it.type, it.deviceVersion))
        }
        try {
            val result = remoteRepository.uploading(hashMapOf("courseData" to uploadData))
            // Only code 101 counts as success. The returned data is then taken as the ids to
            // delete for the current user, so those rows are not sent again on the next reconnect.
            if(result.code == 101){
                AppDataBase.INSTANCE?.let {
                    it.userInfoDao().findUserThatMayNull()?.let { user ->
                        it.fasciaGunSportReportDao().deleteMultiRecordByIds(user.id, result.data as LongArray)
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
