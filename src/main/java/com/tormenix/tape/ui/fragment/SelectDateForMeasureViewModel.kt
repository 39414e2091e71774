/*
 * Backs the date picker screen. It turns a previously chosen timestamp into the picker's starting
 * day and upper limit, and it checks a newly picked day against stored tape records. Both actions
 * run on background coroutines through launchDefault. Results come out either as LiveData updates
 * or as one-off events that the fragment reacts to.
 */
package com.tormenix.tape.ui.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.database.AppDataBase
import com.tormenix.module.BodyParts
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchDefault
import com.tormenix.tape.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Calendar

class SelectDateForMeasureViewModel(application: Application) : BaseIntentViewModel<SelectDateForMeasureAction, SelectDateForMeasureEvent>(application) {

    private val _maxTimeStamp = MutableLiveData<Long>()
    val maxTimeStamp: LiveData<Long> = asLiveData(_maxTimeStamp)

    private val _curDate = MutableLiveData<Triple<Int, Int, Int>>()
    val curDate: LiveData<Triple<Int, Int, Int>> = asLiveData(_curDate)

    override suspend fun setIntentCase(action: SelectDateForMeasureAction) {
        when (action) {
            is SelectDateForMeasureAction.ReceiveOldSelectedTime -> receiveOldSelectedTime(action.timeStamp)
            is SelectDateForMeasureAction.CheckSelectTime -> checkSelectTime(action.date, action.bodyParts)
        }
    }

    /**
     * A zero or negative old timestamp means no time was chosen yet, so the calendar stays at the
     * current moment.
     */
    private fun receiveOldSelectedTime(oldTimeStamp: Long): Job = launchDefault({
        val calendar = Calendar.getInstance()
        var timeStamp = oldTimeStamp
        _maxTimeStamp.postValue(Calendar.getInstance().timeInMillis)
        // The limit is posted before the date, and this 100 ms pause keeps the two posts in that
        // order.
        delay(100)
        if (timeStamp > 0) calendar.apply {
            timeInMillis = timeStamp
        }
        // Calendar months count from 0, so adding 1 gives 1 to 12; for example, a timestamp in
        // March reads MONTH 2 and puts 3 in the middle of the triple.
        _curDate.postValue(Triple(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]))
    })

    private fun checkSelectTime(date: DatePicker.DataSelectedData, bodyParts: BodyParts): Job = launchDefault({
        // Only year, month and day are set, so the time of day stays at the clock time of this
        // call and becomes part of the resulting timestamp.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, date.year)
            set(Calendar.MONTH, date.month)
            set(Calendar.DAY_OF_MONTH, date.day)
        }
        LogUtils.v(date, calendar.timeInMillis)
        // Records are looked up by timestamp in seconds
        val findByTimeStamp =
            AppDataBase.getInstance().tapeUserDao().findByTimeStampAndBodyName(calendar.timeInMillis / 1000, bodyParts.girthType)
        LogUtils.v(calendar.timeInMillis / 1000, calendar.timeInMillis, bodyParts, findByTimeStamp)
        // A found record means that day is already taken for this body part, so the user is asked
        // to pick again and no time is sent back.
        if (findByTimeStamp != null) {
            emitEvent(SelectDateForMeasureEvent.ShowToast(R.string.key_reselect_date))
            return@launchDefault
        }
        // The event carries milliseconds, not the seconds used for the lookup.
        emitEvent(SelectDateForMeasureEvent.SelectedNewTime(calendar.timeInMillis))
    })
}
