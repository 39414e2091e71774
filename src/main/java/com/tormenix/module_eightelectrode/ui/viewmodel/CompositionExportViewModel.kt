/*
 * Drives a date-range CSV export of body-composition measurements for the selected user. Actions
 * arrive through setIntentCase. Init loads the user and their oldest record, and sets the range to
 * the current day. The two click actions open a date picker whose bounds depend on the other end
 * of the range. OnDateSelected writes the picked day into whichever end the last click chose.
 * ExportData queries that range and builds a header row plus one row per record. Range ends are
 * kept in milliseconds, while stored timestamps are in seconds.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.MeasureDataConvertUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job

/**
 * 数据导出
 */
class CompositionExportViewModel(application: Application) : BaseIntentViewModel<CompositionExportAction, CompositionExportEvent>(application) {

    /**
     * Null until init finds a selected user; while it stays null, exportData does nothing.
     */
    private var _selectUser : User? = null
    /**
     * Range bounds in epoch milliseconds. 0 means not yet initialised, and the click handlers then
     * fall back to the current time.
     */
    private var _curStartTs = 0L
    private var _curEndTs = 0L
    /**
     * Unit is seconds, since every use multiplies it by 1000. It stays 0 when no user is selected.
     */
    private var _farthestDataTs = 0L // 用户最早一条测量数据的时间戳

    private val _startTimeText = MutableLiveData<String>()
    val startTimeText = _startTimeText.asLiveData()
    private val _endTimeText = MutableLiveData<String>()
    val endTimeText = _endTimeText.asLiveData()
    /**
     * Set by onClickStart and onClickEnd and read by onDateSelected, so each picked date is
     * applied to the end whose button was clicked last.
     */
    private var _isStartDialog = true

    /**
     * Appended after every cell, including the last one, so each CSV row ends with a trailing
     * comma before the line break.
     */
    private val changeColumn = ","
    private val lineBreak = "\n"

    override suspend fun setIntentCase(action: CompositionExportAction) {
        when(action){
            is CompositionExportAction.Init -> init()
            is CompositionExportAction.OnClickStart -> onClickStart()
            is CompositionExportAction.OnClickEnd -> onClickEnd()
            is CompositionExportAction.OnDateSelected -> onDateSelected(action.dataSelectedData)
            is CompositionExportAction.ExportData -> exportData()
        }
    }

    /**
     * 初始化，获取当前用户，设置时间搜索范围
     */
    private fun init() = launchIO {
        _selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        _selectUser?.let {
            _farthestDataTs = AppDataBase.getInstance().cSMDao().findOldestBodyScale(it.id)
        }
        // The default range spans the whole current day, from setDayStartTime to setDayEndTime on
        // today's calendar.
        val calendar = Calendar.getInstance()
        calendar.setDayStartTime()
        _curStartTs = calendar.timeInMillis
        _startTimeText.postValue(TimeUtils.formatSportTime1(calendar.time))
        val calendar1 = Calendar.getInstance()
        calendar1.setDayEndTime()
        _curEndTs = calendar1.timeInMillis
        _endTimeText.postValue(TimeUtils.formatSportTime1(calendar1.time))
    }

    /**
     * 开始时间点击
     */
    private fun onClickStart() = launchIO {
        val curStartCalendar = Calendar.getInstance()
        // The start picker opens on the current start. Its minimum is the oldest record and its
        // maximum is the current end, so start cannot be picked after end.
        curStartCalendar.timeInMillis = if (_curStartTs == 0L) System.currentTimeMillis() else _curStartTs
        val minCalendar = Calendar.getInstance()
        // 0 * 1000 is still 0, so with no known oldest record the minimum becomes now, and only
        // today can be chosen.
        minCalendar.timeInMillis = if (_farthestDataTs * 1000L == 0L) System.currentTimeMillis() else _farthestDataTs * 1000L
        val maxCalendar = Calendar.getInstance()
        maxCalendar.timeInMillis = if (_curEndTs == 0L) System.currentTimeMillis() else _curEndTs
        _isStartDialog = true
        emitEvent(CompositionExportEvent.ShowDatePickerDialog(DateData(
            curStartCalendar.get(Calendar.YEAR),
            curStartCalendar.get(Calendar.MONTH),
            curStartCalendar.get(Calendar.DAY_OF_MONTH),
            minCalendar.timeInMillis,
            maxCalendar.timeInMillis
        )))
    }

    /**
     * 结束时间点击
     */
    private fun onClickEnd() = launchIO {
        val curStartCalendar = Calendar.getInstance()
        // The end picker opens on the current end and is limited to between the current start and
        // now.
        curStartCalendar.timeInMillis = if (_curEndTs == 0L) System.currentTimeMillis() else _curEndTs
        _isStartDialog = false
        emitEvent(CompositionExportEvent.ShowDatePickerDialog(DateData(
            curStartCalendar.get(Calendar.YEAR),
            curStartCalendar.get(Calendar.MONTH),
            curStartCalendar.get(Calendar.DAY_OF_MONTH),
            _curStartTs,
            System.currentTimeMillis()
        )))
    }

    /**
     * 时间选择回调
     */
    private fun onDateSelected(dataSelectedData: DatePicker.DataSelectedData) = launchIO {
        val calendar = Calendar.getInstance()
        // Only the date is taken from the picker. The month is Calendar's zero-based value,
        // matching what was fed in from Calendar.MONTH. The time of day is overwritten below.
        calendar.set(Calendar.YEAR, dataSelectedData.year)
        calendar.set(Calendar.MONTH, dataSelectedData.month)
        calendar.set(Calendar.DAY_OF_MONTH, dataSelectedData.day)
        // Start picks snap to the day's start and end picks to its end, so choosing the same day
        // for both covers that whole day.
        if (_isStartDialog) {
            calendar.setDayStartTime()
            _curStartTs = calendar.timeInMillis
            _startTimeText.postValue(TimeUtils.formatSportTime1(calendar.time))
        } else {
            calendar.setDayEndTime()
            _curEndTs = calendar.timeInMillis
            _endTimeText.postValue(TimeUtils.formatSportTime1(calendar.time))
        }

    }

    /**
     * 导出数据
     */
    private fun exportData() = launchIO({
        val user = _selectUser
        if (user != null) {
            // Both bounds are divided by 1000 to match the seconds stored in timeStamp.
            val dataList = AppDataBase.getInstance().cSMDao()
                    .querySpecifyDateMeasureDataDesc(user.id, _curStartTs / 1000, _curEndTs / 1000)
            if (!dataList.isNullOrEmpty()) {
                // Loading is shown only when there is data to export. The last block passed to
                // launchIO emits HandleLoading(false).
                emitEventToUi(CompositionExportEvent.HandleLoading(true))
                val builder = buildTitle(StringBuilder(), user)
                val csvContent = buildData(builder, user, dataList).toString()
                // The finished CSV is passed on as a single string together with the user's
                // account name.
                emitEvent(CompositionExportEvent.ShareCSV(csvContent, user.accountName))
            } else {
                emitEventToUi(CompositionExportEvent.ShowToast(getString(R.string.key_nodata_daterange)))
            }
        }
    }, {}, {
        emitEventToUi(CompositionExportEvent.HandleLoading(false))
    })

    /**
     * 获取数据导出内容
     */
    private fun buildData(builder: StringBuilder, user: User, dataList: List<CompositionScaleMeasureData>) : StringBuilder {
        // Both formatters use the default locale and time zone and are created fresh on each
        // export.
        val dateDF = SimpleDateFormat("yyyy.MM.dd")
        val timeDF = SimpleDateFormat("HH:mm:ss")
        dataList.forEachIndexed { index, measureData ->
            val timestamp = (measureData.timeStamp?:0L) * 1000L
            // Row numbers are one-based and follow list order, so the third record is numbered 3.
            builder.append((index+1).toString()).append(changeColumn)
            builder.append(dateDF.format(Date(timestamp))).append(changeColumn)
            builder.append(timeDF.format(Date(timestamp))).append(changeColumn)
            // Uses the same getExportDefSort order as buildTitle, so each value sits under its
            // header. Changing one order without the other misaligns the columns.
            CompositionScaleVariousType.getExportDefSort().forEach {
                val valueWithUnit = MeasureDataConvertUtils.convertIndexDataToExport(getApplication(), measureData, it, user.weightUnit)
                // Only the first element of the pair is written; the unit appears in the header
                // instead.
                builder.append(valueWithUnit.first).append(changeColumn)
            }
            builder.append(lineBreak)
        }
        return builder
    }

    /**
     * 获取CSV的标题
     */
    private fun buildTitle(builder: StringBuilder, user: User) : StringBuilder {
        builder.append(builder.getString(R.string.key_csv_number)).append(changeColumn)
        builder.append(builder.getString(R.string.key_date11)).append(changeColumn)
        builder.append(builder.getString(R.string.key_time1)).append(changeColumn)
        val sortTypeList = CompositionScaleVariousType.getExportDefSort()
        sortTypeList.forEach {
            // Each header cell is the field name immediately followed by its export unit for the
            // user's weight unit, with no separator between them.
            builder.append(builder.getString(it.nameId)).append(with(CompositionScaleVariousType) { it.getExportUnit(WeightUnit.getWeightUnit(user.weightUnit)) }).append(changeColumn)
        }
        builder.append(lineBreak)
        return builder
    }

}
