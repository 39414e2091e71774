/*
 * Holds one calendar month of ring exercise records for the locally stored user, optionally
 * narrowed to one exercise type, and shows them as list rows plus a totals header. It also deletes
 * single records, both locally and on the server. Actions arrive through setIntentCase. InitData
 * has to run first, because it loads masterUser, and refreshData and deleteData do nothing while
 * that is null. The selected month lives in calendar and curMonthStartAndEndTs, and the loaded
 * records live in mDataList. Results reach the UI through emitted events and the hasData,
 * sportType and sportTimeRange LiveData.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.view.datepicter.date.YearMonthPicker
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.ExerciseHistoryBean
import com.tormenix.module_ring.bean.ExerciseHistoryHeaderBean
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.repository.RingRemoteRepository
import com.tormenix.module_ring.utils.RingExerciseUtils
import kotlinx.coroutines.Job
import retrofit2.HttpException
import java.util.Calendar
import kotlin.math.roundToInt

class RingExerciseHistoryViewModel(application: Application):BaseIntentViewModel<RingExerciseHistoryAction,RingExerciseHistoryEvent>(application){
    private var masterUser: User? = null
    private val _sportType = MutableLiveData(RingExerciseType.All)
    val sportType: LiveData<RingExerciseType> = _sportType.asLiveData()

    // 运动时间范围
    private val _sportTimeRange = MutableLiveData<String>()
    val sportTimeRange: LiveData<String> = _sportTimeRange.asLiveData()

    private val _hasData = MutableLiveData(false)
    val hasData: LiveData<Boolean> = _hasData.asLiveData()

    /**
     * Month bounds in milliseconds. They are divided by 1000 before every query, so 1700000000000
     * becomes 1700000000 seconds. They stay (0,0) until InitData or UpdateDate sets them.
     */
    private var curMonthStartAndEndTs: Pair<Long,Long> = Pair(0,0)

    /**
     * Replaced on each refresh. Its indexes must line up with the adapter rows, because deletions
     * address records by row position.
     */
    private var mDataList = mutableListOf<RingSportData>()

    /**
     * Keeps the selected month across refreshes. updateData changes only the year and month fields
     * and leaves the rest untouched.
     */
    val calendar: Calendar = Calendar.getInstance()

    // 保存RecyclerView列表位置
    var scrollPosition: Parcelable? = null

    val remoteRepository: RingRemoteRepository by lazy {
        RingRemoteRepository()
    }

    override suspend fun setIntentCase(action: RingExerciseHistoryAction) {
        when(action){
            is RingExerciseHistoryAction.InitData -> {initData()}
            is RingExerciseHistoryAction.DeleteData -> {deleteData(action.position)}
            is RingExerciseHistoryAction.UpdateExerciseType -> {updateExerciseType(action.ringExerciseType)}
            is RingExerciseHistoryAction.UpdateDate -> {updateData(action.yearMonthSelectedData)}
        }
    }

    private fun updateData(yearMonthSelectedData: YearMonthPicker.YearMonthSelectedData) {
        calendar.set(Calendar.YEAR,yearMonthSelectedData.year)
        // The picker month goes straight into Calendar.MONTH, which counts from zero.
        calendar.set(Calendar.MONTH,yearMonthSelectedData.month)
        curMonthStartAndEndTs = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(calendar.timeInMillis)
        _sportTimeRange.postValue(TimeUtilsKt.getYearMonthDataFormat(getApplication<Application>(), calendar.timeInMillis))
        refreshData()
    }

    private fun updateExerciseType(ringExerciseType: RingExerciseType) {
        // Set before refreshData so the launched query sees the new type.
        _sportType.value = ringExerciseType
        refreshData()
    }

    private fun initData() = launchIO{
        // The user must load before refreshData runs, because refreshData skips all work while
        // masterUser is null.
        masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        curMonthStartAndEndTs = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(calendar.timeInMillis)
        _sportTimeRange.postValue(TimeUtilsKt.getYearMonthDataFormat(getApplication<Application>(), curMonthStartAndEndTs.first))
        // Passing true tells the SetAdapterData receiver that this is the first load.
        refreshData(true)
    }

    /**
     * With no user, no event is emitted and hasData keeps its old value. The All type queries by
     * time only. Any other type also filters by type, and falls back to Running's type if the
     * value is null.
     */
    private fun refreshData(initData: Boolean = false) = launchIO {
        masterUser?.let {
            val sportData =
                if (sportType.value == RingExerciseType.All) AppDataBase.getInstance().ringSportDao()
                    .querySportDataByTimePeriod(
                        it.id,
                        curMonthStartAndEndTs.first/1000,
                        curMonthStartAndEndTs.second/1000
                    )
                else AppDataBase.getInstance().ringSportDao()
                    .querySportDataByTypeAndTimePeriod(it.id,sportType.value?.type?:RingExerciseType.Running.type,curMonthStartAndEndTs.first/1000,curMonthStartAndEndTs.second/1000)
            mDataList = sportData.toMutableList()
            val exerciseHistoryHeaderBean = calTotalData()
            val listData: List<ExerciseHistoryBean> = if (mDataList.isEmpty()) {
                emptyList()
            } else {
                val listData = arrayListOf<ExerciseHistoryBean>()
                mDataList.forEach { ringSportData ->
                    listData.add(
                        ExerciseHistoryBean(
                            exerciseType = RingExerciseType.getRingExerciseType(ringSportData.sportType),
                            startTime = RingExerciseUtils.getTime(ringSportData.sportStartTimestamp * 1000),
                            duration = RingExerciseUtils.getDuration(ringSportData.sportTime.toInt()),
                            cal = ringSportData.calorie.roundToInt().toString(),
                            ringSportData
                        )
                    )
                }
                listData
            }
            emitEvent(RingExerciseHistoryEvent.SetAdapterData(initData, exerciseHistoryHeaderBean, listData))
            checkHasData()
        }
    }

    /**
     * Returns "- -" placeholders for an empty month. Otherwise it sums sportTime as a Long and
     * rounds calories per record before adding, so 10.4 and 10.4 total 20, not 21.
     */
    private fun calTotalData(): ExerciseHistoryHeaderBean {
        return if (mDataList.isEmpty()) {
            ExerciseHistoryHeaderBean(
                duration = "- -",
                count = "- -",
                cal = "- -"
            )
        } else {
            var duration = 0L
            mDataList.forEach {
                duration += it.sportTime
            }
            ExerciseHistoryHeaderBean(
                duration = RingExerciseUtils.getDuration(duration.toInt()),
                count = mDataList.size.toString(),
                cal = mDataList.sumOf { it.calorie.roundToInt() }.toString()
            )
        }
    }

    /**
     * Guests delete locally only. Registered users need a network connection. Records that never
     * synced are removed locally. Synced records are deleted on the server by serviceId first. If
     * that call throws, onError hides the dialog and shows a toast only for HttpException, and the
     * local record is kept because localDataUpdate is never reached.
     */
    private fun deleteData(position: Int) :Job = launchIO(
        onError = {
            if (it is HttpException){
                emitEvent(RingExerciseHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)),RingExerciseHistoryEvent.ShowLoadingDialog(false))
            }else{
                emitEvent(RingExerciseHistoryEvent.ShowLoadingDialog(false))
            }
        }
    ) {
        val user = masterUser ?: return@launchIO
        // 游客
        if (!user.isRegisterUser()) {
            localDataUpdate(position)
            return@launchIO
        }

        // 注册用户
        // 无网络时提示并返回
        if (!NetworkUtils.isConnected()){
            emitEvent(RingExerciseHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)))
            return@launchIO
        }
        emitEvent(RingExerciseHistoryEvent.ShowLoadingDialog())
        // position is an index into mDataList, so it must come from the current list.
        val ringSportData = mDataList[position]
        if (!ringSportData.isSyncSuccess()) {
            localDataUpdate(position)
        } else {
            val map = mutableMapOf("id" to ringSportData.serviceId)
            // 删除服务器数据
            remoteRepository.deleteRingSportData(map)
            localDataUpdate(position)
        }
        emitEvent(RingExerciseHistoryEvent.ShowLoadingDialog(false))
    }

    /**
     * Deletes the row by autoId, then removes the same index from mDataList. It emits the new
     * totals and the removed position together so the header and adapter stay in step with the
     * list.
     */
    private fun localDataUpdate(position: Int) = launchUnconfined {
        AppDataBase.getInstance().ringSportDao().deleteRingDataByAutoId(mDataList[position].autoId)
        mDataList.removeAt(position)
        emitEvent(RingExerciseHistoryEvent.UpdateHeaderViewData(calTotalData()),RingExerciseHistoryEvent.RemoveData(position))
        checkHasData()
    }

    private fun checkHasData() {
        // postValue lets this run from the IO coroutines that call it.
        _hasData.postValue(!mDataList.isEmpty())
    }

}
