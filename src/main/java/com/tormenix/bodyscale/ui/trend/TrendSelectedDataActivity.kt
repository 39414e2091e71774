/*
 * Shows a calendar range picker, limited to the months spanned by two incoming epoch-second times,
 * with the current user's body scale record dates passed in. A first tap fires selectStartTime,
 * and a completed range fires selectMultDate. That callback counts the records in the range,
 * stores the bounds only when there are some, and enables confirm only then. Confirm returns those
 * bounds under "time" with RESULT_OK, which SelectedDataContract hands back to the caller.
 */
package com.tormenix.bodyscale.ui.trend

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityTrendSelectedDataBinding
import com.tormenix.common.selectdata.ConfirmSelectDateCallback
import com.tormenix.common.selectdata.DayTimeEntity
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.TimeUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TrendSelectedDataActivity : AppCompatActivity() {
    private lateinit var databing: ActivityTrendSelectedDataBinding
    /**
     * These are millisecond bounds, set only when a picked range holds at least one record; until
     * then they stay 0.
     */
    private var startTimeLong = 0L
    private var endTimeLong = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        databing = ActivityTrendSelectedDataBinding.inflate(layoutInflater)
        setContentView(databing.root)
        init()
    }

    private fun init() {

        databing.imgBack.setOnClickListener {
            finish()
        }

        // Must hold at least two epoch-second values, index 0 for the start and index 1 for the
        // end; a missing extra throws at the !! below.
        val timeData = intent.getLongArrayExtra("time")

        //初始化起始时间
        val initCal = Calendar.getInstance().apply {
            // Seconds times 1000 gives the milliseconds Date expects, e.g. 1700000000 becomes
            // 1700000000000.
            time = Date(timeData!![0] * 1000)
        }
        val endYear = Calendar.getInstance().apply {
            time = Date(timeData[1] * 1000)
        }
        val endDate = DayTimeEntity(
            endYear.get(Calendar.YEAR),
            endYear.get(Calendar.MONTH),
            0,
            -1,
            -1
        )
        val startDate = DayTimeEntity(
            initCal.get(Calendar.YEAR),
            initCal.get(Calendar.MONTH),
            0,
            -1,
            -1
        )
        //设置范围
        databing.calendarSelect.setCalendarRange(initCal, endYear, endDate, startDate)

        //加载数据

        //获取当前用户
        val currentUser = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!

        //查询time
        val findBodyScaleDate =
            AppDataBase.getInstance(this).bodyScaleDao().findBodyScaleDate(currentUser.id)

        val timeList = ArrayList<String>()
        findBodyScaleDate.forEach {
            val mCal = Calendar.getInstance().apply {
                time = Date(it * 1000)
            }
            timeList.add(TimeUtils.getTime(Date(it * 1000)))
        }
        // Several records can share one formatted value, so repeats are dropped before the list
        // reaches the calendar.
        val dateList:ArrayList<String> = ridRepeat1(timeList)
        databing.calendarSelect.setTimeList(dateList)
        databing.calendarSelect.scrollLast()
        databing.calendarSelect.setConfirmCallback(object : ConfirmSelectDateCallback {
            override fun selectSingleDate(timeEntity: DayTimeEntity?) {/*no impl*/
            }

            override fun selectMultDate(
                startTimeEntity: DayTimeEntity?,
                endTimeEntity: DayTimeEntity?
            ) {
                if (startTimeEntity == null || endTimeEntity == null) return
                // The start is set to 00:00:00 and the end to 23:59:59, so both whole days count.
                // MILLISECOND keeps the current time's value; the seconds values drop it, but
                // startTimeLong and endTimeLong keep it.
                val startCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, startTimeEntity.year)
                    set(Calendar.MONTH, startTimeEntity.month)
                    set(Calendar.DATE, startTimeEntity.day)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                val startTime = startCal.timeInMillis / 1000
                databing.textView142.text = TimeUtils.trendGetSimpleFormatTime(startTime)

                val endCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, endTimeEntity.year)
                    set(Calendar.MONTH, endTimeEntity.month)
                    set(Calendar.DATE, endTimeEntity.day)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }
                val endTime = endCal.timeInMillis / 1000
                databing.textView143.text = TimeUtils.trendGetSimpleFormatTime(endTime)
                // The DAO is queried with seconds, while the fields stored below hold
                // milliseconds.
                val count = AppDataBase.getInstance(this@TrendSelectedDataActivity).bodyScaleDao()
                    .getSelectedCount(currentUser.id, startCal.timeInMillis / 1000, endCal.timeInMillis / 1000)
                // An empty range leaves the previous startTimeLong and endTimeLong in place;
                // confirm is disabled below, so they cannot be sent.
                if (count == 0) {
                    databing.textView139.text = getString(R.string.key_dataempty_currentcycle)
                } else {
                    startTimeLong = startCal.timeInMillis
                    endTimeLong = endCal.timeInMillis
                    databing.textView139.text = getString(R.string.key_check_data)
                }
                databing.confirm.isEnabled = count != 0
            }

            // Only the start day is known at this point, so the end label is reset, an end date is
            // asked for, and confirm stays off until selectMultDate finds records.
            override fun selectStartTime(time: DayTimeEntity?) {
                if (time == null) return
                val startCal = Calendar.getInstance()
                startCal.set(Calendar.YEAR, time.year)
                startCal.set(Calendar.MONTH, time.month)
                startCal.set(Calendar.DATE, time.day)
                val startTime = startCal.timeInMillis / 1000
                databing.textView142.text = TimeUtils.trendGetSimpleFormatTime(startTime)
                databing.textView143.text = getString(R.string.key_deadline)
                databing.textView139.text = getString(R.string.key_select_enddate)
                databing.confirm.isEnabled = false
            }

        })

        // Returns milliseconds, unlike the seconds this screen received, e.g. a start of
        // 1700000000 seconds would come back as about 1700000000000.
        databing.confirm.setOnClickListener {
            val times = longArrayOf(startTimeLong,endTimeLong)
            val intent = Intent()
            intent.putExtra("time", times)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Keeps the first occurrence of each string in its original order, e.g. [a, b, a] gives [a,
     * b]; each contains check scans the result so far.
     */
    fun ridRepeat1(list : ArrayList<String>):ArrayList< String> {
        println("list = [" + list + "]")
        val resultList = ArrayList< String>()
        for (element in list) {
            if (!resultList.contains(element)) {
                resultList.add(element)
            }
        }

        return resultList
    }
}
