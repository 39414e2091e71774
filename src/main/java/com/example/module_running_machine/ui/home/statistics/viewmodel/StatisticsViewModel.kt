/*
 * Feeds a statistics screen with histogram data and per-period exercise lists for day, week and
 * month, each published through its own LiveData. Every request branches on Utils.isTourist():
 * tourists read from the local AppDatabase sport record DAO synchronously on the calling thread,
 * while other users call the Retrofit API inside launch with the userId from SingleDataBean.
 * Deleting checked items re-requests all three histograms, so the chart observers get fresh
 * values. One shared isEditStatus flag is toggled by deleteOnClick and cleared by
 * resumeOriginalStatus or activityResumeUnEditStatus, so the three periods share a single edit
 * state.
 */
package com.example.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.Constant
import com.example.module_running_machine.MyApp
import com.example.module_running_machine.R
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.BaseApiResponseBean
import com.example.module_running_machine.data.HistogramBean
import com.example.module_running_machine.data.MovementTypeBean
import com.example.module_running_machine.data.MovementTypeItemBean
import com.example.module_running_machine.data.RunningRecordBean
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.database.entity.SportRecordBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.Utils

import java.util.ArrayList

/**
 * 统计
 */
class StatisticsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 柱形图天
     */
    val dayLiveData = MutableLiveData<HistogramBean>()

    /**
     * 柱形图周
     */
    val weekLiveData = MutableLiveData<HistogramBean>()

    /**
     * 柱形图月
     */
    val monthLiveData = MutableLiveData<HistogramBean>()

    /**
     * 运动类型列表天
     */
    val daySportTypeLiveData = MutableLiveData<MovementTypeBean>()

    /**
     * 运动类型列表周
     */
    val weekSportTypeLiveData = MutableLiveData<MovementTypeBean>()

    /**
     * 运动类型列表月
     */
    val monthSportTypeLiveData = MutableLiveData<MovementTypeBean>()

    /**
     * 天按钮点击的数据流
     */
    val deleteDayLiveData = MutableLiveData<Boolean>()

    /**
     * 周按钮点击的数据流
     */
    val deleteWeekLiveData = MutableLiveData<Boolean>()

    /**
     * 月按钮点击的数据流
     */
    val deleteMonthLiveData = MutableLiveData<Boolean>()

    /**
     * 天删除点击的数据流
     */
    val deleteDaySportTypeLiveData = MutableLiveData<Boolean>()

    /**
     * 周删除流
     */
    val deleteWeekSportTypeLiveData = MutableLiveData<Boolean>()

    /**
     * 月删除流
     */
    val deleteMonthSportTypeLiveData = MutableLiveData<Boolean>()

    /**
     * 运动记录流
     */
    val sportRecordLiveData = MutableLiveData<SportRecordBean>()

    /**
     * 数据类型
     */
    lateinit var dataType :String

    /**
     * activity页面中编辑状态的一个变量
     */
    var isEditStatus = false

    /**
     * activity页面中编辑按钮是否被点击,还原状态
     */
    val activityStatusLiveData = MutableLiveData<Boolean>()

    /**
     * 运动类型列表日期全选状态
     */
    val checkLiveData = MutableLiveData<String>()
    /**
     * 请求柱状图数据
     */
    fun requestListData(condition:String){
        // The local branch assigns .value directly, and LiveData.setValue must run on the main
        // thread, so tourist callers have to invoke this from the main thread.
        if (Utils.isTourist()){
            // Only "day", "week" and "month" are handled; any other condition string does nothing
            // in either branch.
            when(condition){
                "day" ->{
                    val dayMaxDuration = AppDatabase.getInstance()!!.sportRecordDao().getMaxDayDurationByTime()
                    val yearMonthDayListByTime = AppDatabase.getInstance()!!.sportRecordDao().getYearMonthDayListByTime()
                    // The DAO's maximum duration is narrowed with toInt() before it is passed to
                    // HistogramBean together with the per-day list.
                    dayLiveData.value = HistogramBean(yearMonthDayListByTime,dayMaxDuration.toInt())
                }
                "week" ->{
                    val weekMaxDuration = AppDatabase.getInstance()!!.sportRecordDao().getMaxWeekDurationByTime()
                    val weekListByTime = AppDatabase.getInstance()!!.sportRecordDao().getYearWeekListByTime()
                    weekLiveData.value = HistogramBean(weekListByTime,weekMaxDuration.toInt())
                }
                "month" ->{
                    val monthMaxDuration = AppDatabase.getInstance()!!.sportRecordDao().getMaxMonthDurationByTime()
                    val monthListByTime = AppDatabase.getInstance()!!.sportRecordDao().getYearMonthListByTime()
                    monthLiveData.value = HistogramBean(monthListByTime,monthMaxDuration.toInt())
                }
            }
        }else{
            // showLoading is matched by hideLoading both after a normal response and in onError,
            // so the indicator is cleared whether the call succeeds or throws.
            showLoading()
            launch({
                val map = hashMapOf<String,Any>()
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                map["condition"] = condition
                val baseApiResponseBeanList = RetrofitUtil.getInstance().api.histogram(HttpUtil.getRequestBody(map))
                // isNotData counts like success here, so a response with no data still reaches the
                // chart observer rather than leaving the old bars in place.
                if (baseApiResponseBeanList.isSuccess || baseApiResponseBeanList.isNotData){
                    when(condition){
                        "day" ->dayLiveData.postValue(baseApiResponseBeanList.data!!)
                        "week" ->weekLiveData.postValue(baseApiResponseBeanList.data!!)
                        "month" ->monthLiveData.postValue(baseApiResponseBeanList.data!!)
                    }
                }
                // This runs even when the response is neither success nor isNotData; in that case
                // the LiveData keeps its previous value and only the loading state ends.
                hideLoading()
            }, onError ={
                when(condition){
                    "day" ->dayLiveData.postValue(HistogramBean())
                    "week" ->weekLiveData.postValue(HistogramBean())
                    "month" ->monthLiveData.postValue(HistogramBean())
                }
                hideLoading()
            })
        }
    }

    /**
     * 请求运动类型列表
     * @param condition String
     */
    fun requestSportItem(condition:String, timeValue: String, pageNum:Int){
        // No loading indicator is shown for this request in either branch, unlike requestListData.
        if (Utils.isTourist()){
            when(condition){
               "day" ->{
                   // timeValue selects which day, week or month to list, and it is also stored in
                   // the MovementTypeBean so the observer knows which period the records belong
                   // to.
                   val movementDayRecordListByTime = AppDatabase.getInstance()!!.sportRecordDao().getMovementDayRecordListByTime(timeValue)
                   daySportTypeLiveData.value = MovementTypeBean(timeValue,movementDayRecordListByTime)
               }

                "week" ->{
                    val movementWeekRecordListByTime = AppDatabase.getInstance()!!.sportRecordDao().getMovementWeekRecordListByTime(timeValue)
                    weekSportTypeLiveData.value = MovementTypeBean(timeValue,movementWeekRecordListByTime)
                }

                "month" ->{
                    val movementMonthRecordListByTime = AppDatabase.getInstance()!!.sportRecordDao().getMovementMonthRecordListByTime(timeValue)
                    monthSportTypeLiveData.value = MovementTypeBean(timeValue,movementMonthRecordListByTime)
                }
            }
        }else{
            launch({
                val map = hashMapOf<String,Any>()
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                map["condition"] = condition
                map["timeValue"] = timeValue
                map["pageNum"] = pageNum
                // The page size is fixed at 8, and only pageNum comes from the caller, so
                // pagination depends on the caller advancing pageNum.
                map["pageSize"] = 8
                val baseApiResponseBean = RetrofitUtil.getInstance().api.sportsStatistics(HttpUtil.getRequestBody(map))
                // Only isSuccess updates the list, and no onError is supplied, so a failed or
                // empty response leaves the previous list untouched.
                if (baseApiResponseBean.isSuccess){
                    when(condition){
                        "day" ->daySportTypeLiveData.value = baseApiResponseBean.data!!
                        "week" ->weekSportTypeLiveData.value = baseApiResponseBean.data!!
                        "month" ->monthSportTypeLiveData.value = baseApiResponseBean.data!!
                    }
                }
            })
        }

    }

    /**
     * 根据记录id请求运动记录
     * id:Int
     */
    fun requestSportRecord(id:Int){
        if (Utils.isTourist()){
            // For tourists the local running report is only written to the log, and
            // sportRecordLiveData is not updated.
            Log.e("TAG", "requestSportRecord: ${AppDatabase.getInstance()!!.sportRecordDao().getRunningReport(id)}", )
        }else{
            launch({
                val map = hashMapOf<String,Any>()
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                map["id"] = id
                val baseApiResponseBean = RetrofitUtil.getInstance().api.weekGoalsRecord(HttpUtil.getRequestBody(map))
                if (baseApiResponseBean.isSuccess){
                    // The server RunningRecordBean is converted into the local SportRecordBean
                    // shape. The id comes from the argument and userId from SingleDataBean, and
                    // the positions the server does not supply are filled with 0L and "0".
                    sportRecordLiveData.postValue(SportRecordBean(
                        id.toLong(),
                        SingleDataBean.getInstance()!!.userInfo.id,
                        (baseApiResponseBean.data as RunningRecordBean).source.toInt(),
                        (baseApiResponseBean.data as RunningRecordBean).actualMileage,
                        (baseApiResponseBean.data as RunningRecordBean).duration,
                        (baseApiResponseBean.data as RunningRecordBean).cal,
                        (baseApiResponseBean.data as RunningRecordBean).averageSpeed,
                        (baseApiResponseBean.data as RunningRecordBean).maxSlope,
                        (baseApiResponseBean.data as RunningRecordBean).stepCount,
                        (baseApiResponseBean.data as RunningRecordBean).averageHeartRate,
                        0L,
                        (baseApiResponseBean.data as RunningRecordBean).exerciseEndTimeStamp,
                        "0",
                        "0",
                        "0",
                        (baseApiResponseBean.data as RunningRecordBean).exerciseReport
                    ))
                }
            })
        }
    }

    /**
     * 根据选中的条目来删除
     * typeItemListData:ArrayList<MovementTypeItemBean>
     */
    fun deleteSportItem(typeItemListData:ArrayList<MovementTypeItemBean>){
        // Only ids of items whose isCheck is true are collected. For example, three items checked
        // as true, false and true with ids 5, 6 and 7 give [5, 7].
        val deleteList = mutableListOf<Int>()
        typeItemListData.forEach {
            if (it.isCheck){
                deleteList.add(it.id)
            }
        }
        // An empty selection shows a toast and returns before any database or network work is
        // done.
        if (deleteList.size == 0){
            showToast(MyApp.mInstance.getString(R.string.there_is_no_data_to_delete))
            return
        }
        if (Utils.isTourist()){
            // The histograms are refreshed only when the DAO call returns exactly 1; any other
            // return value skips the refresh.
            if (AppDatabase.getInstance()!!.sportRecordDao().deleteMultiRecordByIdsList(deleteList) == 1){
                //刷新所有柱状图数据
                requestListData("day")
                requestListData("week")
                requestListData("month")
            }

        }else{
            launch({
                val map = hashMapOf<String,Any>()
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                // The id list is sent as a single value produced by Utils.listToString rather than
                // as a JSON array.
                map["recordId"] = Utils.listToString(deleteList)
                val baseApiResponseBean: BaseApiResponseBean = RetrofitUtil.getInstance().api.sportsStatisticsDelete(HttpUtil.getRequestBody(map))
                // The sport-type lists are not re-requested here, so only the histograms are
                // refreshed after a successful delete.
                if (baseApiResponseBean.isSuccess){
                    //刷新所有柱状图数据
                    requestListData("day")
                    requestListData("week")
                    requestListData("month")
                }
            })
        }
    }

    /**
     * 编辑点击
     */
    fun deleteOnClick(type: Constant.Type){
        // The flag is shared across types, so toggles from different tabs affect each other. For
        // example, if deleteOnClick(Day) sets Day to true and is followed by deleteOnClick(Week),
        // Week receives false. A second Day click would also receive false, even though the Day
        // LiveData still holds true.
        isEditStatus = !isEditStatus
        // Types other than Day, Week and Month fall to the empty else branch, but isEditStatus has
        // already been flipped.
        when(type){
            Constant.Type.Day ->deleteDayLiveData.value = isEditStatus
            Constant.Type.Week ->deleteWeekLiveData.value = isEditStatus
            Constant.Type.Month ->deleteMonthLiveData.value = isEditStatus
            else -> {}
        }
    }

    /**
     * 还原原始状态
     */
    fun resumeOriginalStatus(){
        // The flag is cleared first, so the two lines below that push isEditStatus also push
        // false, just like the literal false for the day stream.
        isEditStatus = false
        //还原
        deleteDayLiveData.value = false
        deleteWeekLiveData.value = isEditStatus
        deleteMonthLiveData.value = isEditStatus

    }

    /**
     * activity回到页面恢复原来的状态
     */
    fun activityResumeUnEditStatus(){
        // activityStatusLiveData only ever receives true here, and it acts as a signal for the
        // activity to restore its non-editing state, while isEditStatus is reset so the next edit
        // click starts from true.
        isEditStatus = false
        activityStatusLiveData.value = true
    }
}
