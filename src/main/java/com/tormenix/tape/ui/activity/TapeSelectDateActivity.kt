/*
 * Shows a calendar, limited to given bounds in epoch seconds, on which the user picks a start day
 * and then an end day. The chosen range is posted in milliseconds on the "CALLBACK_TIME" event
 * bus, and the screen then closes. start stores the bounds both in the companion fields and as
 * intent extras, and init reads them back to set the calendar's range. init also marks the days
 * that have records for the selected user. The two-tap selection callbacks query the DAO for a
 * record count and enable confirm only when the range holds data. startTimeLong and endTimeLong
 * are written only in that case, and confirm posts whatever they hold.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.selectdata.ConfirmSelectDateCallback
import com.tormenix.common.selectdata.DayTimeEntity
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeSelectDateBinding
import com.tormenix.tape.ui.viewmodel.TapeSelectDateViewModel
import java.util.Calendar
import java.util.Date

class TapeSelectDateActivity :
    BaseActivity<TapeActivityTapeSelectDateBinding, TapeSelectDateViewModel>() {
    /**
     * The selected user's id, which filters every DAO query on this screen.
     */
    private var selectId: Long = 0

    override fun getBinding(inflater: LayoutInflater) =
        TapeActivityTapeSelectDateBinding.inflate(inflater)


    /**
     * Epoch milliseconds, written only when the chosen range holds at least one record, and posted
     * by confirm.
     */
    private var startTimeLong: Long = 0L
    private var endTimeLong: Long = 0L

    companion object {
        /**
         * Bounds in epoch seconds kept in the companion. init refreshes these fields from the
         * intent extras, so the screen must be opened through start().
         */
        private var minTime: Long = 0
        private var maxTime: Long = 0

        /**
         * minTime and maxTime are epoch seconds, not milliseconds.
         */
        fun start(context: Context, minTime: Long, maxTime: Long) {
            this.minTime = minTime
            this.maxTime = maxTime
            val starter = Intent(context, TapeSelectDateActivity::class.java)
            starter.putExtra("minTime", minTime)
            starter.putExtra("maxTime", maxTime)
            context.startActivity(starter)
        }
    }


    override fun init() {
        // The !! throws if no user is selected when the screen opens.
        selectId = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!.id
        // The extras take priority, and the companion values are only the fallback when an extra
        // is missing.
        minTime = intent.getLongExtra("minTime", minTime)
        maxTime = intent.getLongExtra("maxTime", maxTime)

        val minDate = Calendar.getInstance().also {
            // Converts seconds to milliseconds, so 1,700,000,000 becomes 1,700,000,000,000.
            it.time = Date(minTime * 1000)
        }
        val maxDate = Calendar.getInstance().also {
            it.time = Date(maxTime * 1000)
        }
        binding.run {
            // Both points are built from the year and month only. Their day and remaining fields
            // are fixed values passed unchanged to the calendar view.
            val endPoint = DayTimeEntity(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), 0, -1, -1)
            val startPoint = DayTimeEntity(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), 0, -1, -1)
            imgBack.setOnClickListener {
                finish()
            }
            calendarSelect.setCalendarRange(minDate, maxDate, endPoint, startPoint)
            val time = AppDataBase.getInstance(this@TapeSelectDateActivity)
                .tapeUserDao()
                .findTimeList(selectId)
            // Each record timestamp is turned into a year-month-day string for the calendar, and
            // dateList keeps duplicate days.
            var times = ArrayList<Long>(time)
            val dateList = ArrayList<String>()
            for (index in times.indices) {
                dateList.add(TapeTimeUtils.timeStampToYmd(times[index]))
            }
            val simple = dateList.toSet().toMutableList()
            calendarSelect.setTimeList(dateList)
            calendarSelect.scrollLast()
            // Range selection: first a start day, then the end day
            calendarSelect.setConfirmCallback(object : ConfirmSelectDateCallback {
                override fun selectSingleDate(timeEntity: DayTimeEntity?) {

                }

                // The first tap only updates the labels. It resets the end text and disables
                // confirm until an end day is picked, and it leaves the time of day unchanged
                // because the value is used only for display.
                override fun selectStartTime(timeEntity: DayTimeEntity?) {
                    timeEntity?.also {
                        val startDate1 = Calendar.getInstance()
                        startDate1[Calendar.YEAR] = timeEntity.year
                        startDate1[Calendar.MONTH] = timeEntity.month //其中 month= 需要的月份 - 1
                        startDate1.set(Calendar.DAY_OF_MONTH, timeEntity.day)

                        binding.tvStartTime.setText(
                            TapeTimeUtils.trendGetSimpleFormatTime(startDate1.timeInMillis / 1000))
                        binding.tvEndTime.setText(getString(R.string.key_deadline))
                        binding.tvTitle.setText(getString(R.string.key_select_enddate))
                        binding.btnConfirm.isEnabled = false
                    }

                }

                override fun selectMultDate(
                    startTimeEntity: DayTimeEntity?,
                    endTimeEntity: DayTimeEntity?,
                ) {


                    // Both ends are needed. If either is null, the labels and the button state
                    // stay as they were.
                    if (startTimeEntity != null && endTimeEntity != null) {
                        var startDate = Calendar.getInstance()
                        startDate[Calendar.YEAR] = startTimeEntity.year
                        startDate[Calendar.MONTH] = startTimeEntity.month //其中 month= 需要的月份 - 1
                        startDate.set(Calendar.DAY_OF_MONTH, startTimeEntity.day)
                        // The range runs from 00:00:00 of the start day to 23:59:59 of the end
                        // day, so a single-day pick spans 86,399 seconds. Milliseconds are not
                        // cleared, but the /1000 drops them.
                        startDate.set(Calendar.HOUR_OF_DAY, 0)
                        startDate.set(Calendar.MINUTE, 0)
                        startDate.set(Calendar.SECOND, 0)
                        binding.tvStartTime.setText(TapeTimeUtils.trendGetSimpleFormatTime(startDate.timeInMillis / 1000))
                        var endDate = Calendar.getInstance()
                        endDate[Calendar.YEAR] = endTimeEntity.year
                        endDate[Calendar.MONTH] = endTimeEntity.month //其中 month= 需要的月份 - 1
                        endDate.set(Calendar.DAY_OF_MONTH, endTimeEntity.day)
                        endDate.set(Calendar.HOUR_OF_DAY, 23)
                        endDate.set(Calendar.MINUTE, 59)
                        endDate.set(Calendar.SECOND, 59)
                        binding.tvEndTime.setText(TapeTimeUtils.trendGetSimpleFormatTime(endDate.timeInMillis / 1000))
                        // Counts the user's records between the two bounds in seconds. Despite its
                        // name, timeList is an Int.
                        val timeList = AppDataBase.getInstance(this@TapeSelectDateActivity)
                            .tapeUserDao()
                            .getSelectedCount(
                                selectId,
                                startDate.timeInMillis / 1000,
                                endDate.timeInMillis / 1000
                            )
                        // When the count is zero, startTimeLong and endTimeLong keep their earlier
                        // values, but confirm is disabled.
                        if (timeList != 0) {
                            startTimeLong = startDate.timeInMillis
                            endTimeLong = endDate.timeInMillis
                            tvTitle.setText(getString(R.string.key_check_data))
                        } else {
                            tvTitle.setText(getString(R.string.key_dataempty_currentcycle))
                        }
                        if (timeList != 0) {
                            binding.btnConfirm.isEnabled = true
                        } else {
                            binding.btnConfirm.isEnabled = false
                        }

                    }
                }
            })
            btnConfirm.setOnClickListener {
                // Posts the start and end milliseconds as a Pair to listeners of "CALLBACK_TIME"
                // and closes the screen.
                LiveEventBus.get("CALLBACK_TIME", Pair::class.java).post(startTimeLong to endTimeLong)
                finish()
            }
        }
    }
}
