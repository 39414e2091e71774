/*
 * ViewModel behind a baby-mode history screen: it loads one day's scale records for the selected
 * user, deletes records, and starts a data sync. Results reach the UI through historyLiveData and
 * isDeleteSuccess, while the inherited loading flag is set before each job and cleared when it
 * ends or fails. Deletion asks the server first unless the stored user has isNormalMode set to 1,
 * and only then removes local rows.
 */
package com.tormenix.bodyscale.ui.babymode.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_network.manager.UserManager
import com.google.gson.Gson
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module_ble.bodyfat.DeleteBaby
import com.tormenix.common.manager.HistoryDataManager
import com.blankj.utilcode.util.NetworkUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BodyScalesBabyHistoryViewModel(application: Application) : BaseViewModel(application) {

    private val mRepository: AppRepository by lazy {
        AppRepository(application)
    }

    val historyLiveData = MutableLiveData<List<BodyScale>>()
    val isDeleteSuccess = MutableLiveData<Boolean>()

    fun getSelectDayData(timeStamp: Long) {
        launch({
            // timeStamp is taken as seconds and scaled to milliseconds (1,700,000,000 becomes
            // 1,700,000,000,000). The derived start and end stamps are divided by 1000 again
            // below, so the DAO query gets bounds in seconds.
            val stampToDate = TapeTimeUtils.stampToDate((timeStamp * 1000).toString())
            val startDate = TapeTimeUtils.getStartDate(stampToDate)
            val finallyDate = TapeTimeUtils.getFinallyDate(stampToDate)
            val startString = TapeTimeUtils.dateToString1(startDate)
            val finallyString = TapeTimeUtils.dateToString1(finallyDate)
            val startStamp = TapeTimeUtils.dateToStamp(startString)
            val finallyStamp = TapeTimeUtils.dateToStamp(finallyString)

            // The !! throws if no user is selected, so nothing is posted to historyLiveData.
            val findSelectedUserId = mRepository.getUserInfoDao().findSelectedUser()!!.id

            val dateBySelectStamp =
                mRepository.getUserBodyScaleDao().getDateBySelectStamp(
                    findSelectedUserId, startStamp / 1000, finallyStamp / 1000
                )
            // Posts a reversed view of the DAO's order without re-sorting.
            historyLiveData.value = dateBySelectStamp.asReversed()
        })
    }

    /**
     * 删除数据，需要联网
     * ids 数据的时间戳和数据库id
     */
    fun deleteData(ids: MutableList<Pair<Long, Long>>) {
        isShowLoading().value = true
        launch({
            val fromJson = mRepository.getUserInfoDao().findUser()!!
            //小红人体验模式不请求接口
            if (fromJson.isNormalMode != 1) {
                val findSelectedUserId = mRepository.getUserInfoDao().findSelectedUser()!!.id
                var deleteRHUserBodyScaleData = mutableListOf<DeleteBaby>()
                for (id in ids) {
                    // Only the timestamp half of each pair goes to the server; the database id
                    // half is used for local deletion alone.
                    val deleteUserBodyScaleData = DeleteBaby(id.first, findSelectedUserId)
                    deleteRHUserBodyScaleData.add(deleteUserBodyScaleData)
                }
                val deleteDataJson = Gson().toJson(deleteRHUserBodyScaleData)
                val deleteRequestRequest = deleteDataJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val headers = UserManager.getHeaders(getApplication())
                val myResult = mRepository.deleteBodyScalesBabyData(headers, deleteRequestRequest)
                // Local rows are removed only when the server answers code 101; any other code
                // leaves them in place and reports failure.
                if (myResult.code == 101) {
                    for (id in ids) {
                        mRepository.getUserBodyScaleDao().deleteById(id.second)
                    }
                    isDeleteSuccess.value = true
                    isShowLoading().value = false
                } else {
                    isDeleteSuccess.value = false
                    isShowLoading().value = false
                }
            } else {
                for (id in ids) {
                    mRepository.getUserBodyScaleDao().deleteById(id.second)
                }
                isDeleteSuccess.value = true
                isShowLoading().value = false
            }
        }, {
            // On an exception the loading flag is cleared, but isDeleteSuccess is left unchanged.
            isShowLoading().value = false
        })


    }

    fun syncTormenixData(user: User?) {
        isShowLoading().postValue(true)
        launch({
            // The async is awaited at once, so loading stays visible until the sync finishes. It
            // is skipped when there is no network, and loading is still cleared.
            async {
                if (NetworkUtils.isAvailable()) {
                    HistoryDataManager.syncTormenixDataToRH(user)
                }

            }.await()
            isShowLoading().postValue(false)
        },{
            isShowLoading().postValue(false)
        })

    }

}
