/*
 * Backs the running-statistics screen by reading the current user's sport records from the local
 * database and publishing them through LiveData, split into day, week and month. requestListData
 * fills the histogram for one period, requestSportItem fills one page of records for a selected
 * day, week or month, and requestSportRecord loads a single record's detail. Edit mode is held in
 * isEditStatus together with the per-period delete LiveData. deleteSportItem sorts the checked
 * items, asks for confirmation, deletes them, then leaves edit mode and reloads all three
 * histograms. Every query dereferences AppDataBase.INSTANCE and the SingleDataBean user with !!,
 * so both must be set before any call.
 */
package com.tormenix.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.HistogramBean
import com.tormenix.database.bean.MovementTypeBean
import com.tormenix.database.bean.MovementTypeItemBean
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.module.base.getString
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.StartAndEndWeekTimestamp
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

class StatisticsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the flag from the last deleteOnClick call; resumeOriginalStatus and
     * activityResumeUnEditStatus reset it to false, and as a plain field it notifies no observer.
     */
    var isEditStatus = false
    /**
     * 当前页面所在列表 日 周 月
     */
    lateinit var dataType: String
    /**
     * 日是否默认要刷新选中的值
     */
    var isDayDefaultRefresh = false

    /**
     * 周是否默认要刷新选中的值
     */
    var isWeekDefaultRefresh = false
    /**
     * 月是否默认要刷新选中的值
     */
    var isMouthDefaultRefresh = false

    /**
     * Each histogram LiveData carries the bar list and the longest duration; it is written with
     * value, so requestListData must run on the main thread.
     */
    val dayLiveData = MutableLiveData<HistogramBean>()

    val weekLiveData = MutableLiveData<HistogramBean>()

    val monthLiveData = MutableLiveData<HistogramBean>()

    /**
     * Written by requestSportItem with the selected period string and the page of records found in
     * that range.
     */
    val daySportTypeLiveData = MutableLiveData<MovementTypeBean>()

    val weekSportTypeLiveData = MutableLiveData<MovementTypeBean>()

    val monthSportTypeLiveData = MutableLiveData<MovementTypeBean>()

    /**
     * 日的删除图表管理
     */
    val deleteDayLiveData = MutableLiveData<Boolean>()

    /**
     * 周的删除图表管理
     */
    val deleteWeekLiveData = MutableLiveData<Boolean>()

    /**
     * 月的删除图表管理
     */
    val deleteMonthLiveData = MutableLiveData<Boolean>()
    /**
     * 周运动记录删除管理
     */
    val deleteWeekSportTypeLiveData = MutableLiveData<Boolean>()
    /**
     * 月运动记录删除管理
     */
    val deleteMonthSportTypeLiveData = MutableLiveData<Boolean>()

    /**
     * 运动记录详情
     */
    val sportRecordLiveData = MutableLiveData<RunningSportRecord>()


    /**
     * 当前活动编辑状态  取消 true 确定 false
     */
    val activityStatusLiveData = MutableLiveData<Boolean>()

    /**
     * 编辑单次记录 选中状态
     */
    val checkLiveData = MutableLiveData<Int>()

    /**
     * Any condition other than "day", "week" or "month" publishes nothing. In each branch the
     * maximum duration is narrowed with toInt() before it goes into HistogramBean.
     */
    fun requestListData(condition: String) {
        when (condition) {
            "day" -> {
                //查询日图表数据
                val maxDayDurationByTimeOfSystem = AppDataBase.INSTANCE!!.runningSportRecordDao().getMaxDayDurationByTimeOfSystem(SingleDataBean.getInstance()!!.userInfo.id)
                val yearMonthDayListByTimeOfSystem = AppDataBase.INSTANCE!!.runningSportRecordDao().getYearMonthDayListByTimeOfSystem(SingleDataBean.getInstance()!!.userInfo.id)
                dayLiveData.value = HistogramBean(yearMonthDayListByTimeOfSystem, maxDayDurationByTimeOfSystem.toInt())
            }
            "week" -> {
                //查询周图表数据
                val maxWeekDurationByTimeOfSystem = AppDataBase.INSTANCE!!.runningSportRecordDao().getMaxWeekDurationByTimeOfSystem(SingleDataBean.getInstance()!!.userInfo.id)
                // Unlike day and month, the week bars come from SQL built at run time by
                // Utils.getWeekSql from the week ranges TimeUtil returns for an argument of 7, not
                // from a DAO method.
                val appointWeekStartAndEndTimeStamp: ArrayList<StartAndEndWeekTimestamp> = TimeUtil.getAppointWeekStartAndEndTimeStamp(7)
                val weekSql = Utils.getWeekSql(appointWeekStartAndEndTimeStamp)
                // The assembled text is wrapped in SimpleSQLiteQuery with no bind arguments and
                // run through DatabaseUtils.rawQuery.
                val fetchWeekData = DatabaseUtils.rawQuery(SimpleSQLiteQuery(weekSql))
                weekLiveData.value = HistogramBean(fetchWeekData, maxWeekDurationByTimeOfSystem.toInt())
            }
            "month" -> {
                //查询月图表数据
                val maxMonthDurationByTimeOfSystem = AppDataBase.INSTANCE!!.runningSportRecordDao().getMaxMonthDurationByTimeOfSystem(SingleDataBean.getInstance()!!.userInfo.id)
                val yearMonthListByTimeOfSystem = AppDataBase.INSTANCE!!.runningSportRecordDao().getYearMonthListByTimeOfSystem(SingleDataBean.getInstance()!!.userInfo.id)
                monthLiveData.value = HistogramBean(yearMonthListByTimeOfSystem, maxMonthDurationByTimeOfSystem.toInt())
            }
        }
    }

    /**
     * 查询指定日期的运动历史
     * @param condition 日 周 月
     * @param timeValue 时间 格式 2020-11-12  2020-11-12-2020-12-05周 2020-05 月
     *
     */
    fun requestSportItem(condition: String, timeValue: String, start: Int, end: Int) {
        // All three branches call the same DAO query, and only the time range changes. The
        // TimeUtil helpers give bounds in milliseconds, which are divided by 1000 because the
        // query takes seconds, e.g. 1605139200000 becomes 1605139200. start and end are passed
        // through unchanged as the paging bounds.
        when (condition) {
            "day" -> {
                val dayStartEndTimestamp: Array<Long> = TimeUtil.getDayStartEndTimestamp(timeValue)
                /**
                 * 查询一天的运动记录
                 */
                val movementDayRecordListByTimestampToLimit = AppDataBase.INSTANCE!!.runningSportRecordDao().getMovementDayRecordListByTimestampToLimit(
                        SingleDataBean.getInstance()!!.userInfo.id,
                        dayStartEndTimestamp[0] / 1000, dayStartEndTimestamp[1] / 1000, start, end)
                daySportTypeLiveData.value = MovementTypeBean(timeValue, movementDayRecordListByTimestampToLimit)
            }
            "week" -> {
                val weekStartEndTimestamp = TimeUtil.getWeekStartEndTimestamp(timeValue)
                // Logs the raw week string and its resolved bounds at error level.
                Log.e("getDayStartEndTimestamp", "getWeekStartEndTimestamp: $timeValue")
                Log.e("getDayStartEndTimestamp", "getWeekStartEndTimestamp: ${weekStartEndTimestamp[0]}   ${weekStartEndTimestamp[1]}")
                val movementDayRecordListByTimestampToLimit = AppDataBase.INSTANCE!!.runningSportRecordDao().getMovementDayRecordListByTimestampToLimit(
                        SingleDataBean.getInstance()!!.userInfo.id,
                        weekStartEndTimestamp[0] / 1000, weekStartEndTimestamp[1] / 1000, start, end)
                weekSportTypeLiveData.value = MovementTypeBean(timeValue, movementDayRecordListByTimestampToLimit)
            }

            "month" -> {
                val mouthStartEndTimestamp = TimeUtil.getMouthStartEndTimestamp(timeValue)
                //这一个月的运动记录
                val movementDayRecordListByTimestampToLimit = AppDataBase.INSTANCE!!.runningSportRecordDao().getMovementDayRecordListByTimestampToLimit(
                        SingleDataBean.getInstance()!!.userInfo.id,
                        mouthStartEndTimestamp[0] / 1000, mouthStartEndTimestamp[1] / 1000, start, end)
                monthSportTypeLiveData.value = MovementTypeBean(timeValue, movementDayRecordListByTimestampToLimit)
            }
        }
    }

    /**
     * 查询运动记录的详情
     */
    fun requestSportRecord(id : Long){
        // Uses postValue, unlike the other loaders, so the result may be delivered from a
        // background thread; the DAO call itself still runs on the caller's thread.
        sportRecordLiveData.postValue(AppDataBase.INSTANCE!!.runningSportRecordDao().getRunningReport(id))
    }

    /**
     * Checked items with a non-zero runRecordId go into recordIds and are deleted by that id. All
     * other checked items go into ids by their local id. Unchecked items are ignored.
     */
    fun deleteSportItem(typeItemListData: ArrayList<MovementTypeItemBean>) {
        val ids: ArrayList<Long> = ArrayList()
        val recordIds: ArrayList<Long> = ArrayList()
        //遍历选中的item
        typeItemListData.iterator().forEach {
            if (it.isCheck) {
                //后台同步的数据
                if (it.runRecordId != 0L) {
                    recordIds.add(it.runRecordId)
                } else {
                    //双机运动记录
                    ids.add(it.id)
                }
            }
        }
        // For a tourist only ids counts: checked items in recordIds are neither counted nor
        // deleted. With 2 local and 1 synced item checked, the dialog shows 2; with only synced
        // items checked, the select-records toast appears and the method returns.
        if (Utils.isTourist()) {
            if (ids.size == 0) {
                ToastUtil.showCenterMsg(R.string.key_sportsrecord_select)
                return
            }
            // The third argument of replace makes the "XXX" match case-insensitive, and the count
            // replaces it in the reminder text.
            val dcd = DialogCommonDouble(ActivityUtils.getTopActivity(),
                    0.9, StringUtils.getString(R.string.key_deletedata_reminder4).replace("XXX", ids.size.toString(), true),
                    StringUtils.getString(R.string.key_deletedata_one),
                    StringUtils.getString(R.string.key_cancel),
                    StringUtils.getString(R.string.key_confirm)
            )
            dcd.show()
            // Only i == 1 deletes. The local delete runs synchronously inside the callback, and
            // then all three periods are reloaded because one removed record can change bars in
            // each of them.
            dcd.setListen({ i: Int ->
                if (i == 1) {
                    //只走本地删除
                    AppDataBase.INSTANCE!!.runningSportRecordDao().deleteMultiRecordByIdsList(ids)
                    resumeOriginalStatus()
                    requestListData("day")
                    requestListData("week")
                    requestListData("month")
                }
            })
        } else {
            // A logged-in user gets the toast only when both lists are empty, and the dialog shows
            // their sum, e.g. 2 local plus 1 synced gives 3.
            if (ids.size == 0 && recordIds.size == 0) {
                ToastUtil.showCenterMsg(R.string.key_sportsrecord_select)
                return
            }
            val dcd = DialogCommonDouble(ActivityUtils.getTopActivity(), 0.9,
                    StringUtils.getString(R.string.key_deletedata_reminder4).replace("XXX", (ids.size + recordIds.size).toString(), true),
                    StringUtils.getString(R.string.key_deletedata_one),
                    StringUtils.getString(R.string.key_cancel),
                    StringUtils.getString(R.string.key_confirm)
            )

            dcd.show()
            dcd.setListen({ i: Int ->
                if (i == 1) {
                    // The second block passed to launch shows the network-exception message
                    // through the dialog's getString.
                    launch({
                        val params = HashMap<String, Any>()
                        params["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                        // When only local records are checked, listToString returns "", and "0" is
                        // sent so the request still carries a recordId.
                        params["recordId"] = if(Utils.listToString(recordIds) == "") "0" else Utils.listToString(recordIds)
                        // The request time is sent in seconds, matching the seconds used by the
                        // record queries.
                        params["requestTime"] = (System.currentTimeMillis()) / 1000
                        params["timeZone"] = TimeUtil.getTimeZone()
                        val response = RunningRetrofitUtil.INSTANCE.api.sportsStatisticsDelete(HttpUtil.getRequestBody(params))
                        // Local rows, including local-only ids, are removed only after a
                        // successful response. If the response fails, nothing is deleted and edit
                        // mode stays on.
                        if (response.isSuccess()){
                            AppDataBase.INSTANCE!!.runningSportRecordDao().deleteMultiRecordByIdsList(ids)
                            AppDataBase.INSTANCE!!.runningSportRecordDao().deleteMultiRecordByRunRecordIdsList(recordIds)
                            resumeOriginalStatus()
                            requestListData("day")
                            requestListData("week")
                            requestListData("month")
                        }
                    },{
                        ToastUtil.showCenterMsg(dcd.getString(R.string.key_networkException_popup))
                    })
                }
            })
        }
    }

    /**
     * @param type 当前所在列表  日 周 月
     * @param isEdit true 编辑 false 恢复编辑前状态
     */
    fun deleteOnClick(type: Constant.Type, isEdit: Boolean) {
        // Only the LiveData for the given period receives the flag, so the other two keep their
        // earlier value while isEditStatus follows the latest call.
        isEditStatus = isEdit
        when (type) {
            Constant.Type.Day -> deleteDayLiveData.value = isEdit
            Constant.Type.Week -> deleteWeekLiveData.value = isEdit
            Constant.Type.Month -> deleteMonthLiveData.value = isEdit
        }
    }

    /**
     * 恢复编辑状态
     */
    fun resumeOriginalStatus() {
        // Pushes false to all three period delete LiveData, but deleteWeekSportTypeLiveData,
        // deleteMonthSportTypeLiveData and checkLiveData are left unchanged. It writes with value,
        // so it needs the main thread.
        isEditStatus = false
        deleteDayLiveData.value = false
        deleteWeekLiveData.value = isEditStatus
        deleteMonthLiveData.value = isEditStatus
    }

    fun activityResumeUnEditStatus(isShow: Boolean) {
        // Clears the flag without notifying the per-period delete LiveData; only
        // activityStatusLiveData receives isShow.
        isEditStatus = false
        activityStatusLiveData.value = isShow
    }


}
