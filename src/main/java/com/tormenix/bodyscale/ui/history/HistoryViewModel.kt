/*
 * Backs the history screen with one user's measurement records. getUserHistoryData reads that
 * user's records from the local database on the IO dispatcher, caches them in mBodyScaleList, and
 * posts calendar markers and one day's records. updateData then re-filters that cache for another
 * day without querying the database, so it only returns results after a load. deleteData removes
 * records on the server and locally, or only locally, depending on the stored user's mode, and may
 * then upload the latest weight through updateUserWeight. Observers get results through LiveData
 * fields, and each operation sets the inherited loading flag.
 */
package com.tormenix.bodyscale.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.HistoryData
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.DeleteBaby
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class HistoryViewModel(application: Application) :
    BaseViewModel(application) {
    val todayDatas : MutableLiveData<List<BodyScale>> = MutableLiveData()
    val calendarDatas : MutableLiveData<List<CalendarDay>> = MutableLiveData()
    val mHistoryDatas : MutableLiveData<List<HistoryData>> = MutableLiveData()
    /**
     * Raw records of the last loaded user, shared by getUserHistoryData and updateData. Both lock
     * on the list itself, so a reload that clears it cannot race with a re-filter that copies it.
     */
    val mBodyScaleList : MutableList<BodyScale> = ArrayList()
    private val mRepository by lazy {
        AppRepository(application)
    }
    fun getUserHistoryData(id: Long, timeStamp: Long?) {
        isShowLoading().postValue(true)
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val bodyScaleList = AppDataBase.getInstance(getApplication<Application>()).bodyScaleDao()
                    .findBodyScaleByUserId(id)
                synchronized(mBodyScaleList) {
                    mBodyScaleList.clear()
                    mBodyScaleList.addAll(bodyScaleList)
                }
                val calendarDays = ArrayList<CalendarDay>()
                bodyScaleList.forEach {
                    val calendar = Calendar.getInstance()
                    // Record timestamps are in seconds, so 1000 becomes Date(1,000,000) ms.
                    // Calendar months start at 0, hence the +1 for LocalDate: January goes from 0
                    // to 1.
                    calendar.time = Date(it.timeStamp*1000)
                    val calendarDay = CalendarDay.from(LocalDate.of(
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH] + 1,
                        calendar[Calendar.DAY_OF_MONTH]))
                    calendarDays.add(calendarDay)
                }
                calendarDatas.postValue(calendarDays)

                // a missing or zero timestamp selects today
                val date = if ((timeStamp ?: 0L) == 0L) {
                    Date(System.currentTimeMillis())
                } else {
                    // Unlike the stored records, the timestamp argument is used directly as
                    // milliseconds.
                    Date(timeStamp!!)
                }
                val todayList = ArrayList<BodyScale>()
                bodyScaleList.forEach {
                    if (TimeUtils.sameDate(Date((it.timeStamp * 1000)),date)){
                        // Only the matching records are converted by getBodyScaleByRegion; the
                        // cache and the calendar markers keep the raw records.
                        todayList.add(RevertBodyScaleUtils.getBodyScaleByRegion(it))
                    }
                }
                todayDatas.postValue(todayList)

                val resultList = ArrayList<HistoryData>()
                todayList.forEach {
                    // Every history entry starts with the false flag.
                    resultList.add(HistoryData(it,false))
                }
                mHistoryDatas.postValue(resultList)
                // The loading indicator is hidden only 500 ms after the data is posted.
                delay(500L)
                isShowLoading().postValue(false)
            }
        } catch (e: Exception) {
            isShowLoading().postValue(false)
            e.printStackTrace()
        }
    }
    fun updateData(time: String){
        isShowLoading().postValue(true)
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val bodyScaleList = ArrayList<BodyScale>()
                // Iterates over a copy taken under the lock, so the lock is not held during
                // conversion. If no load has happened yet, the copy is empty and both lists are
                // posted empty.
                synchronized(mBodyScaleList) { ArrayList(mBodyScaleList) }.forEach {
                    if (TimeUtils.sameDateStr(Date((it.timeStamp * 1000)),time)){
                        bodyScaleList.add(RevertBodyScaleUtils.getBodyScaleByRegion(it))
                    }
                }
                todayDatas.postValue(bodyScaleList)
                val resultList = ArrayList<HistoryData>()
                bodyScaleList.forEach {
                    resultList.add(HistoryData(it,false))
                }
                mHistoryDatas.postValue(resultList)
                isShowLoading().postValue(false)
            }
        } catch (e: Exception) {
            isShowLoading().postValue(false)
            e.printStackTrace()
        }
    }

    val isDeleteSuccess  = MutableLiveData<Boolean>()

    /**
     * In each pair, first is the id sent to the server and second is the local row id passed to
     * deleteById.
     */
    fun deleteData(ids : ArrayList<Pair<Long, Long>>) {
        isShowLoading().setValue(true)
        launch( {
            // Any mode other than 1 goes through the server, while mode 1 deletes only locally.
            // findUser and findSelectedUser are asserted non-null.
            if (mRepository.getUserInfoDao().findUser()!!.isNormalMode != 1) {
                val userId = mRepository.getUserInfoDao().findSelectedUser()!!.id
                val deleteBabys = ArrayList<DeleteBaby>()
                ids.forEach {
                    deleteBabys.add(DeleteBaby(it.first, userId))
                }
                val requestBody: RequestBody = Gson().toJson(deleteBabys)
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val response = mRepository.deleteBodyScalesBabyData(
                    UserManager.getHeaders(getApplication()),
                    requestBody
                )
                // Only response code 101 counts as success. On any other code, nothing is deleted
                // locally and isDeleteSuccess becomes false.
                if (response.code == 101) {
                    ids.forEach {
                        mRepository.getUserBodyScaleDao().deleteById(it.second)
                    }
                    isDeleteSuccess.setValue(true)
                    // The weight upload runs only if a selected user still exists after the
                    // deletion.
                    val lastBabyUserInfo = mRepository.getUserInfoDao().findSelectedUserMayNull()
                    if (lastBabyUserInfo != null) {
                        val userId: Long = lastBabyUserInfo.id
                        updateUserWeight(userId)
                    }
                    isShowLoading().setValue(false)

                } else {
                    isDeleteSuccess.setValue(false)
                    isShowLoading().setValue(false)
                }
            } else {
                ids.forEach {
                    mRepository.getUserBodyScaleDao().deleteById(it.second)
                }
                isDeleteSuccess.setValue(true)
                isShowLoading().setValue(false)
            }
        },{
            isShowLoading().setValue(false)
        })
    }
    fun updateUserWeight(userId : Long) {
        // Skips the upload when offline or when no device of the type queried below is stored.
        if (!NetworkUtils.isConnected()) {
            return
        }
        if (AppDataBase.getInstance().deviceDao().queryDeviceByDeviceType("00026") == null) {
            return
        }
        // Uploads the weight and unit from the user's most recent record.
        val bodyScale = AppDataBase.getInstance().bodyScaleDao()
            .findRecentBodyScaleByUserId(userId)
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = userId
        map["lastWeight"] = bodyScale.weight
        map["weightUnit"] = bodyScale.weightUnit
        launch({
            RetrofitUtils.service.updateUserWeight(map)
        })
    }
}
