/*
 * Keeps the year, month and day picked for the user's birthday. It turns them into a display
 * string and an upload string, and raises a flag when the user is under eighteen. The init block
 * and getSelectDate both write the three fields into the shared calendar and post its formatted
 * time to dateSelect. userChangeSelectDate stores new picker values, reuses getSelectDate, and
 * then works out the age flag. getUserSelectDate builds its own Calendar, so it does not read the
 * shared one.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.utils.TimeUtilsKt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UserBirthdayViewModel(application: Application) : BaseIntentViewModel<UserBirthdayAction, UserBirthdayEvent>(application) {
    /**
     * With these defaults, the first date shown is 1 January 1990, before the user picks anything.
     */
    var monthSelect = 0
    var yearSelect = 1990
    var daySelect = 1// 系统默认的月份是从0开始的，所以算上去 = 0 是1月
    /**
     * Only year, month and date are ever set, so the hour, minute and second this instance was
     * created with stay in its timeInMillis.
     */
    val calendar = Calendar.getInstance()
    val dateSelect = MutableLiveData("")

    private val _isBelowEighteen = MutableLiveData(false)
    val belowEighteen: LiveData<Boolean> = _isBelowEighteen.asLiveData()

    init {
        calendar.set(Calendar.YEAR, yearSelect)// 设置所选年份
        calendar.set(Calendar.MONTH, monthSelect)
        calendar.set(Calendar.DATE, daySelect)
        // During construction no caller context exists, so the first text is formatted with the
        // application's base context.
        dateSelect.postValue(TimeUtilsKt.getDataTime(application.baseContext, calendar.timeInMillis))
    }


    override suspend fun setIntentCase(action: UserBirthdayAction) {
        when(action) {
            is UserBirthdayAction.GetSelectDate -> {
                getSelectDate(action.context)
            }
            is UserBirthdayAction.changeSelectDate -> {
                userChangeSelectDate(action.context, action.year, action.monthOfYear, action.dayOfMonth)
            }
        }
    }

    private fun getSelectDate(context: Context?) {
        calendar.set(Calendar.YEAR, yearSelect)// 设置所选年份
        calendar.set(Calendar.MONTH, monthSelect)
        calendar.set(Calendar.DATE, daySelect)
        // Both branches format the same millis; a null context only switches to the formatter that
        // needs no context.
        if (context != null) {
            dateSelect.postValue(TimeUtilsKt.getDataTime(context, calendar.timeInMillis))
        } else {
            dateSelect.postValue(TimeUtilsKt.getDataTimeByApp(calendar.timeInMillis))
        }
    }

    fun userChangeSelectDate(context: Context?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.yearSelect = year
        this.monthSelect = monthOfYear
        this.daySelect = dayOfMonth
        getSelectDate(context)
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        // Only years are compared, not month or day. A birth year exactly 18 before the current
        // year gives false even if the birthday is later this year, and 17 years gives true.
        val belowEighteen = (year - yearSelect) < 18
        _isBelowEighteen.postValue(belowEighteen)
    }

    /**
     * 获得上传的用户所选出的时间
     */
    fun getUserSelectDate(): String {
        // For yearSelect 1990, monthSelect 0 and daySelect 1, this returns "1990-01-01".
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, yearSelect)
        c.set(Calendar.MONTH, monthSelect)
        c.set(Calendar.DATE, daySelect)
        //时间转换为："yyyy-MM-dd"类型的字符串
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.timeInMillis)
    }

}
