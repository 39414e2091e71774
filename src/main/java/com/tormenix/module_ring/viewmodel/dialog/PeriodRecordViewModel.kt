/*
 * Drives a two-page dialog for recording one calendar day's period flow and symptoms.
 * parseArguments loads the master user and the tapped day's PeriodRecordBean, builds the flow and
 * symptom option lists, and emits SetAdapterData with the page to start on. Those lists stay in
 * fields, and done later reads their isSelect flags. done writes per-symptom tag rows first, then
 * updates or creates the day's MenstruationData, saves it, starts a symptom upload and emits
 * Dismiss. parseArguments has to run before done, because done relies on _originData, _masterUser
 * and the lists it fills.
 */
package com.tormenix.module_ring.viewmodel.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.extMethod.setAppointYmdAndCurHms
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.database.daoEntity.ring.SymptomsData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.utils.TimeZoneUtil
import com.tormenix.module_ring.bean.PeriodBean
import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.bean.PeriodRecordPageBean
import com.tormenix.module_ring.bean.PeriodRecordPageType
import com.tormenix.module_ring.bean.SymptomsBean
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.PeriodType
import com.tormenix.module_ring.enums.SymptomsLevel
import com.tormenix.module_ring.enums.SymptomsType
import com.tormenix.module_ring.manager.WomanHealthSymptomsUploadManager
import java.util.Calendar

class PeriodRecordViewModel(application: Application) : BaseIntentViewModel<PeriodRecordAction, PeriodRecordEvent>(application) {
    private var _masterUser: User? = null//用户
    private var _originData: PeriodRecordBean? = null//点击的那一天数据
    /**
     * All symptom rows for the user, stored by getSymptomsList and read by symptomsDataPriority to
     * find symptoms that were tagged earlier.
     */
    private var _originSymptoms: List<SymptomsData>? = null

    private val _weekDay = MutableLiveData<String>()
    val weekDay: LiveData<String> = _weekDay.asLiveData()

    private val _pageIndexStr = MutableLiveData<String>()
    val pageIndexStr: LiveData<String> = _pageIndexStr.asLiveData()

    /**
     * Empty until getVpData runs, so calling done earlier saves no flow and no symptoms.
     */
    private var _periodList : List<PeriodBean> = emptyList()
    private var _symptomsList : List<SymptomsBean> = emptyList()
    override suspend fun setIntentCase(action: PeriodRecordAction) {
        when(action) {

            is PeriodRecordAction.ParseArguments -> {
                parseArguments(action.arguments)
            }

            is PeriodRecordAction.OnPageSelected -> {
                onPagerSelected(action.position)
            }

            is PeriodRecordAction.Done-> {
                done()
            }
        }
    }

    private fun done() = launchIO {
        LogUtils.d("_originData:${_originData}")
        LogUtils.d("_periodList:${_periodList}")
        LogUtils.d("_symptomsList:${_symptomsList}")
        //症状数据处理
        symptomsDataPriority()
        // Only the first selected flow option counts. With none selected this is null, so level
        // becomes null and period is stored as 0.
        val periodBean: PeriodBean? = _periodList.firstOrNull { it.isSelect }

        val symptomsBeanList = _symptomsList.filter { it.isSelect }.map { it.symptoms.type }
        LogUtils.d("periodBean:${periodBean}")
        LogUtils.d("symptomsBeanList:${symptomsBeanList}")
        _originData?.run {

            calendarData.level = periodBean?.run {
                val level = MenstruationLevel.getLevelByPeriod(period.type)
                LogUtils.d(period.type, level)
                level
            }

            // The level comes from how many symptoms are selected; for example, three selected
            // symptoms pass 3.
            calendarData.symptomsLevel = SymptomsLevel.getLevel(symptomsBeanList.size)

            //1.有数据  更新
            val period = periodBean?.period?.type ?: 0
            // Symptoms are stored as comma-joined type codes, so types 2 and 5 become "2,5".
            // getSymptomsList splits this string back.
            val symptoms = symptomsBeanList.joinToString(",")

            LogUtils.d("period:${period}")
            LogUtils.d("symptoms:${symptoms}")
            // An existing row is changed in place, and hasUpdate is reset to 0.
            if (menstruationData!=null){
                menstruationData!!.period = period
                menstruationData!!.symptoms = symptoms
                menstruationData!!.hasUpdate = 0
            }else{
                //2.没有数据 添加
                val calendar = Calendar.getInstance()
                // A new row takes its date from calendarData.startTime. Its timestamp is stored in
                // seconds, while the date string is made from the same milliseconds.
                calendar.setAppointYmdAndCurHms(calendarData.startTime)
                menstruationData = MenstruationData(
                    0L,
                    0L,
                    _masterUser?.id ?: 0L,
                    period,
                    symptoms,
                    TimeUtilsKt.getYMDDataFormat(calendar.timeInMillis),
                    calendar.timeInMillis / 1000,
                    TimeZoneUtil.getTimeZone(),
                    0
                )
            }

            menstruationData?.apply {
                // The same insert call saves both new and updated rows.
                AppDataBase.getInstance().menstruationDao().insertData(this)
            }
        }
        LogUtils.d(_originData)
        WomanHealthSymptomsUploadManager.uploadSymptomsRecord()
        // Dismiss carries the same _originData object whose calendarData level fields were changed
        // above.
        emitEvent(PeriodRecordEvent.Dismiss(_originData))
    }

    private suspend fun symptomsDataPriority() {
        // Without a master user, no symptom rows are written.
        val userId = _masterUser?.id ?: return
        //选中的症状数据
        val selectSymptoms: List<SymptomsBean> = _symptomsList.filter { it.isSelect }
        //之前标记过
        val tagOriginSymptoms: List<SymptomsData> =
            _originSymptoms?.filter { it.flag == 1 } ?: emptyList()
        //上次标记过这次没标记的
        val tagSymptomsNotSymptomsList = tagOriginSymptoms.filter { od ->
            //找到在选择列表中不存在的
            selectSymptoms.none {
                it.symptoms.type == od.symptom
            }
        }

        // Each selected symptom gets a row with flag 1 and keeps its earlier serviceId and
        // tagTimestamp. Both are 0 if the symptom was never tagged before.
        val saveSymptomsList: MutableList<SymptomsData> = mutableListOf()
        selectSymptoms.forEach {
            saveSymptomsList.add(
                SymptomsData(
                    0L,
                    it.serviceId,
                    userId,
                    it.tagTimestamp,
                    it.symptoms.type,
                    1,
                    0,
                )
            )
        }

        tagSymptomsNotSymptomsList.forEach {
            saveSymptomsList.add(
                SymptomsData(
                    0L,
                    it.serviceId,
                    userId,
                    it.timestamp,
                    it.symptom,
                    0,
                    0,
                )
            )
        }
        AppDataBase.getInstance().symptomsDao().insertDataByList(saveSymptomsList)
    }

    private fun onPagerSelected(position: Int) =launchIO{
        // The page count is fixed at two, so position 0 shows "1 of 2".
        _pageIndexStr.postValue("${position+1} of 2")
    }

    private fun parseArguments(arguments: Bundle?) = launchIO {
        // The user is loaded before the bean is read so that getSymptomsList can use its id.
        _masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        arguments?.run {
            getParcelable<PeriodRecordBean>("PeriodRecordDialog")?.apply {
                _originData = this
                _weekDay.postValue(
                    TimeUtilsKt.getWeekMonthDayMonthByLocale(
                        getApplication<Application>(),
                        calendarData.startTime
                    )
                )
                // The start page index is 0 when the record type is Period, and 1 otherwise.
                emitEvent(
                    PeriodRecordEvent.SetAdapterData(
                        getVpData(menstruationData),
                        if (recordType.type == PeriodRecordPageType.Period.type) 0 else 1
                    )
                )
            }
        }

    }

    private fun getVpData(menstruationData: MenstruationData?): List<PeriodRecordPageBean> {
        _periodList = getPeriodList(menstruationData).also {
            _periodList = it
        }

        _symptomsList = getSymptomsList(menstruationData).also {
            _symptomsList = it
        }

        return listOf(
            PeriodRecordPageBean(
                PeriodRecordPageType.Period.type,
                periodList = _periodList
            ),
            PeriodRecordPageBean(
                PeriodRecordPageType.Symptoms.type,
                symptomsList = _symptomsList
            ),
        )
    }

    private fun getSymptomsList(menstruationData: MenstruationData?): List<SymptomsBean> {
        val userId = _masterUser?.id ?: return emptyList()
        // This is null when there is no record. List.contains matches whole tokens, so "12" does
        // not select type 1.
        val reordSymptoms: List<String>? = menstruationData?.symptoms?.split(",")
        val originSymptoms =
            AppDataBase.getInstance().symptomsDao().queryUserAllDataByUserId(userId)

        _originSymptoms = originSymptoms

        if (originSymptoms != null) {
            // If several rows share a symptom, associateBy keeps the last one.
            val originSymptomsMap = originSymptoms.associateBy { it.symptom }
            val result: List<SymptomsBean> =
                SymptomsType.values().map { type ->
                    val originData = originSymptomsMap[type.type]
                    SymptomsBean(
                        symptoms = type,
                        isSelect = reordSymptoms?.contains(type.type.toString()) ?: false,
                    ).apply {
                        serviceId = originData?.serviceId ?: 0L
                        tagFlag = originData?.flag ?: -1
                        tagTimestamp = originData?.timestamp ?: 0L
                    }
                }
            // Sorts tagged symptoms (flag 1) first, then newer tag timestamps, then enum order.
            // For example, tagged A at 200, tagged B at 100 and untagged C give the order A, B, C.
            return result.sortedWith(
                compareByDescending<SymptomsBean> { it.tagFlag == 1 }
                    .thenByDescending { it.tagTimestamp }
                    .thenBy { it.symptoms.ordinal },
            )
        }

        // When the query returns null, symptoms keep plain enum order and carry no tag data.
        return SymptomsType.values()
            .map {
                SymptomsBean(
                    symptoms = it,
                    isSelect = reordSymptoms?.contains(it.type.toString()) ?: false
                )
            }
    }

    private fun getPeriodList(menstruationData: MenstruationData?): List<PeriodBean> {

        val period = menstruationData?.period
        // HadFlow is never offered as a choice, so a stored period equal to its type leaves
        // nothing selected.
        val list: List<PeriodBean> = PeriodType.values().filterNot {
            it == PeriodType.HadFlow
        }.map {
            PeriodBean(
                period = it,
                isSelect = period?.let { _ -> it.type == period } ?: false
            )
        }

        return list

    }
}
