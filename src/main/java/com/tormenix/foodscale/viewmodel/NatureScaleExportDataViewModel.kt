/*
 * Builds a month-by-month calendar of selectable days, tracks the chosen start and end days, and
 * turns the stored measurements in that range into CSV text with one row per day. Each action that
 * reaches setIntentCase goes to one handler, and every result goes back as an event: loading
 * state, the calendar list, no data, or the export text with a file name. Export work runs on the
 * IO dispatcher. It reads the rows of the stored user, groups them by formatted day, totals each
 * day, then writes a header and the day rows. The three LiveData fields hold the labels and the
 * button state shown for the current selection.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleExportData
import com.tormenix.foodscale.entity.NatureScaleExportDataBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.BigDecimalUtil.getOneScale
import com.tormenix.module.utils.BigDecimalUtil.getZeroScale
import com.tormenix.module.utils.TimeUtilsKt.getDayLastTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampMonthAfter
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NatureScaleExportDataViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleExportDataAction, NatureScaleExportDataEvent>(application) {

    /**
     * Both labels show "--" until selectDateChange posts a short-format date in the default
     * locale.
     */
    val startDate = MutableLiveData("--")
    val endDate = MutableLiveData("--")
    /**
     * Becomes true only when selectDateChange receives both a start and an end selection.
     */
    val exportEnable = MutableLiveData(false)
    /**
     * Comes after every field, including the last one, so each header and data row ends with a
     * comma before its newline.
     */
    private val mComma = ","

    override suspend fun setIntentCase(action: NatureScaleExportDataAction) {
        when (action) {
            is NatureScaleExportDataAction.GotDateList -> {
                gotDateList()
            }
            is NatureScaleExportDataAction.SelectDateChange -> {
                selectDateChange(action.startSelectData, action.endSelectData)
            }
            is NatureScaleExportDataAction.ExportData -> {
                exportData(action.selectData)
            }
        }
    }

    /**
     * The export goes ahead only when both selections carry timestamps. The second lambda given to
     * launchJob hides the loading indicator when the job fails.
     */
    private fun exportData(selectData: Pair<NatureScaleExportDataBean?, NatureScaleExportDataBean?>) =
        launchJob({
            withContext(Dispatchers.IO) {
                emitEvent(NatureScaleExportDataEvent.ShowLoading)
                val startDateStamp = selectData.first?.timeStamp
                val endDateStamp = selectData.second?.timeStamp
                if (startDateStamp != null && endDateStamp != null) {
                    val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    if (userInfo != null) {
                        // Last millisecond of the selected end day
                        val endTimeStampZero = endDateStamp + 24 * 60 * 60 * 1000 - 1
                        val measureData = AppDataBase.getInstance().natureScaleMeasureDao()
                            .queryListByUserIdInRange(
                                userInfo.id,
                                startDateStamp, endTimeStampZero
                            )
                        // A null or empty result emits no export, only HideLoading followed by
                        // NoDataInSelectRange.
                        if (measureData.isNullOrEmpty()) {
                            emitEvent(NatureScaleExportDataEvent.HideLoading)
                            emitEvent(NatureScaleExportDataEvent.NoDataInSelectRange)
                        } else {
                            // Null rows are dropped before grouping. The end bound is passed on
                            // for the file name.
                            packMeasureData(userInfo, measureData.filterNotNull(), startDateStamp, endTimeStampZero)
                        }
                    } else {
                        emitEvent(NatureScaleExportDataEvent.HideLoading)
                    }
                }
            }
        }, {
            emitEvent(NatureScaleExportDataEvent.HideLoading)
        })

    /**
     * Groups the rows by their mealTime formatted as a MEDIUM date string. The comparator parses
     * each key back into a Date, so days sort by time rather than alphabetically. One
     * NatureScaleExportData is made per day, and the list is then handed to packDataToShare.
     */
    suspend fun packMeasureData(
        userInfo: User,
        measureData: List<NatureScaleMeasureData>,
        startTimeStamp: Long,
        endTimeStamp: Long
    ) {
        val dateFmt = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

        val sortByDate = measureData.groupBy { data ->
            dateFmt.format(Date(data.mealTime))
        }.toSortedMap(Comparator { s1, s2 -> dateFmt.parse(s1).compareTo(dateFmt.parse(s2)) })

        val exportList = arrayListOf<NatureScaleExportData>()
        sortByDate.entries.forEach {
            val date = it.key
            val mealData = it.value
            var totalEnergy = 0.0
            var carb = 0.0
            var protein = 0.0
            var fat = 0.0
            var totalBreakFast = 0.0
            var totalLaunch = 0.0
            var totalDinner = 0.0
            var totalSnacks = 0.0

            mealData.forEach { data ->
                val tempEnergy = if (TextUtils.isEmpty(data.totalEnergy)) {
                    0.0
                } else {
                    data.totalEnergy?.toDouble()
                }
                // The day total adds each value after getOneScale and a Float conversion. The meal
                // columns add the raw value, so the day total can differ slightly from the sum of
                // the four meal columns.
                totalEnergy += BigDecimalUtil.getOneScale(tempEnergy ?: 0.0)
                    .toFloat()
                carb += data.tshhw ?: 0.0
                protein += data.protein ?: 0.0
                fat += data.fat ?: 0.0
                // mealType is matched against the mealName strings. A row whose type matches none
                // of them still counts toward energy and nutrients but toward no meal column.
                when (data.mealType) {
                    NatureScaleMeal.MEAL_BREAKFAST.mealName -> {
                        totalBreakFast += tempEnergy ?: 0.0
                    }
                    NatureScaleMeal.MEAL_LAUNCH.mealName -> {
                        totalLaunch += tempEnergy ?: 0.0
                    }
                    NatureScaleMeal.MEAL_DINNER.mealName -> {
                        totalDinner += tempEnergy ?: 0.0
                    }
                    NatureScaleMeal.MEAL_SNACKS.mealName -> {
                        totalSnacks += tempEnergy ?: 0.0
                    }
                }
            }

            // Days are added in the sorted-map order, so the CSV rows run in chronological order.
            val exportData = NatureScaleExportData(
                date,
                totalEnergy, carb, protein, fat,
                totalBreakFast, totalLaunch, totalDinner, totalSnacks
            )
            exportList.add(exportData)
        }
        packDataToShare(userInfo,exportList, startTimeStamp, endTimeStamp)
    }

    private suspend fun packDataToShare(
        userInfo: User,
        exportList: List<NatureScaleExportData>,
        startTimeStamp: Long,
        endTimeStamp: Long
    ) {
        val stringBuilder = StringBuilder()

        // Title
        stringBuilder.apply {
            // The header has nine labelled columns, each with its unit appended, in the same order
            // as the data fields written below.
            append(getString(R.string.key_date11)).append(mComma)
            append(getString(R.string.key_heat)).append("(kcal)").append(mComma)
            append(getString(R.string.key_carbs)).append("(g)").append(mComma)
            append(getString(R.string.key_protein)).append("(g)").append(mComma)
            append(getString(R.string.key_fat1)).append("(g)").append(mComma)
            append(getString(R.string.key_breakfast)).append("(kcal)").append(mComma)
            append(getString(R.string.key_lunch)).append("(kcal)").append(mComma)
            append(getString(R.string.key_dinner)).append("(kcal)").append(mComma)
            append(getString(R.string.key_snack)).append("(kcal)").append(mComma)
            append("\n")
        }

        exportList.forEach {
            stringBuilder.apply {
                // Commas in the formatted date are turned into spaces, because a medium format
                // with a comma between day and year would otherwise split the date across two CSV
                // fields.
                append(it.dateStr.replace(",", " ")).append(mComma)
                // Energy columns use getZeroScale. The three nutrient columns use getOneScale
                // followed by NatureScaleConstant.numberFormat.
                append(getZeroScale(it.totalEnergy).toString()).append(mComma)
                append(NatureScaleConstant.numberFormat.format(getOneScale(it.totalTshhw)).toString()).append(mComma)
                append(NatureScaleConstant.numberFormat.format(getOneScale(it.totalProtein)).toString()).append(mComma)
                append(NatureScaleConstant.numberFormat.format(getOneScale(it.totalFat)).toString()).append(mComma)
                append(getZeroScale(it.breakCal).toString()).append(mComma)
                append(getZeroScale(it.lunchCal).toString()).append(mComma)
                append(getZeroScale(it.dinnerCal).toString()).append(mComma)
                append(getZeroScale(it.snakeCal).toString()).append(mComma)
                append("\n")
            }
        }

        // Backslashes and slashes are removed from the short-format dates so that the name holds
        // no path separators. The end stamp is the last millisecond of the end day, so it formats
        // as that same day.
        var fileName = "Diet Record " +
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(startTimeStamp)
                    .toString().replace("\\", "").replace("/", "") + "-" +
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(endTimeStamp)
                    .toString().replace("\\", "").replace("/", "")
        // The loading indicator is hidden before the result is emitted.
        emitEvent(NatureScaleExportDataEvent.HideLoading)
        emitEvent(NatureScaleExportDataEvent.ExportDataResult(stringBuilder.toString(), fileName))
    }

    /**
     * A null start leaves the previous start label in place. A null end resets the end label to
     * "--". Export stays disabled unless both selections are present.
     */
    private fun selectDateChange(
        startSelectData: NatureScaleExportDataBean?,
        endSelectData: NatureScaleExportDataBean?
    ) {
        if (startSelectData != null) {
            startDate.postValue(
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    .format(Date(startSelectData.timeStamp))
            )
        }
        if (endSelectData != null) {
            val sdf = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                .format(Date(endSelectData.timeStamp))
            LogUtils.d(sdf)
            endDate.postValue(sdf)
            // postValue hands the update to the main thread, so reading value straight afterwards
            // can still return the previous label.
            LogUtils.d(endDate.value)
        } else {
            endDate.postValue("--")
        }
        exportEnable.postValue(startSelectData != null && endSelectData != null)
    }

    /**
     * Nothing is emitted when no user is stored.
     */
    private fun gotDateList() = launchJob({
        withContext(Dispatchers.IO) {
            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (userInfo != null) {
                val measureData =
                    AppDataBase.getInstance().natureScaleMeasureDao()
                        .getMeasureDataRangeByUserId(userInfo.id)

                // The upper bound comes from getTimeStampMonthAfter(1) passed through
                // getDayLastTimeStamp.
                val endDateStamp = getDayLastTimeStamp(getTimeStampMonthAfter(1))
                var startDateStamp: Long = measureData.minTimeStamp
                // A minimum of 0, meaning no stored range, or a minimum later than now is replaced
                // by the current time. The calendar therefore never starts after today.
                if (startDateStamp == 0L) {
                    startDateStamp = System.currentTimeMillis()
                } else if (startDateStamp > System.currentTimeMillis()) {
                    startDateStamp = System.currentTimeMillis()
                }
                getCalenderByLimitDate(startDateStamp, endDateStamp)
            }
        }
    }, {
        // Failures are only printed, and no event is sent.
        it.printStackTrace()
    })

    /**
     * Flattens the months into a single list. Each month adds a header entry, built with day 0,
     * true, 0 and 0L. Its days follow, built with false and with a null dataType turned into 0,
     * plus the day's zero timestamp, weekday and enabled flag.
     */
    suspend fun getCalenderByLimitDate(minTimestamp: Long, maxTimestamp: Long) {
        val list =
            CalenderDateUtils.getMonthListByLimitTimeSortByMonth(minTimestamp, maxTimestamp)
        val resultList: ArrayList<NatureScaleExportDataBean> = ArrayList()
        list.forEach { it ->
            resultList.add(
                NatureScaleExportDataBean(it.year, it.month, 0, true, 0, 0L)
            )
            it.dayList.forEach {
                val exportDataBean = NatureScaleExportDataBean(
                    it.year, it.month, it.day, false,
                    it.dataType ?: 0, it.zeroTimeStamp, false, it.dayOfWeek,
                    it.dayEnable
                )
                resultList.add(exportDataBean)
            }
        }
        // The whole calendar is sent as one event after every month has been added.
        emitEvent(NatureScaleExportDataEvent.NatureScaleExportDataResult(resultList))
    }

}
