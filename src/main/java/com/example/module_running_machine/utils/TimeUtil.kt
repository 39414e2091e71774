/*
 * Date, week, month and pace helpers for the running-machine module, built on the default Calendar
 * and on SimpleDateFormat instances created inside each call. Most week logic sets Monday as the
 * first day of the week. The week-number helpers also require all seven days of week 1 to fall
 * inside the year, so early-January days count in the previous year's last week. The list builders
 * walk one Calendar backwards and tag each entry with a key from getYearWeekByDate or
 * getYearMonthByDate, and the AppointTime parsers rebuild those same keys from strings. No state
 * is kept between calls.
 */
package com.example.module_running_machine.utils

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.example.module_running_machine.data.DataBean
import com.example.module_running_machine.data.HomeMovementNumBean
import com.example.module_running_machine.data.MovementNumBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Singleton holder of the helpers; every formatter is built inside the call that uses it, so no
 * SimpleDateFormat instance is shared across calls.
 */
@SuppressLint("SimpleDateFormat")
object TimeUtil {

    /**
     * 获取当前年月 yyyy年MM月
     * @return String
     */

    fun getCurrentYearMouth(): String{
        val currentTime=System.currentTimeMillis()
        // Locale.ENGLISH keeps the digits ASCII; 年 and 月 are not pattern letters, so they pass
        // through as literal text.
        return SimpleDateFormat("yyyy年MM月", Locale.ENGLISH).format(currentTime)
    }

    fun getCurrentYearMouthPre(time:String):String{
        val instance= Calendar.getInstance()
        // A parsed year-month string gives the first day of that month, so adding a month never
        // clamps a day; stepping back from January lands on December of the previous year.
        val date=SimpleDateFormat("yyyy年MM月", Locale.ENGLISH).parse(time)
        val format=SimpleDateFormat("yyyy年MM月", Locale.ENGLISH)
        instance.time=date
        instance.add(Calendar.MONTH,-1)
        return format.format(instance.time)
    }

    fun getCurrentYearMouthNext(time:String):String{
        val instance= Calendar.getInstance()
        // Same parse as the previous-month helper; December steps forward to January of the
        // following year.
        val date=SimpleDateFormat("yyyy年MM月", Locale.ENGLISH).parse(time)
        val format=SimpleDateFormat("yyyy年MM月", Locale.ENGLISH)
        instance.time=date
        instance.add(Calendar.MONTH,1)
        return format.format(instance.time)
    }

    fun transformCurrentSelectYearMouth(time: String): String{
        val date=SimpleDateFormat("yyyy年MM月", Locale.ENGLISH).parse(time)
        // The parsed text carries no day, so the result is always the first of the month, e.g.
        // month 03 becomes yyyy-03-01.
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
    }





    fun transformAToB(time: String):String{
        // Input must match yyyy-MM-dd or parse throws ParseException; only month and day are kept.
        val date=SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(time)
        return SimpleDateFormat("MM-dd", Locale.ENGLISH).format(date)
    }

    fun getWeekOfYearByData(time:String):Int{
        val instance = Calendar.getInstance()
        val date=SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(time)
        instance.time=date!!
        // Requiring seven days makes week 1 the first Monday-started week lying wholly in the
        // year; days before it report the previous year's last week, 52 or 53.
        instance.minimalDaysInFirstWeek = 7
        //设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        instance.firstDayOfWeek = Calendar.MONDAY
        return instance.get(Calendar.WEEK_OF_YEAR)  // 获取当前日期的一年中含有第几周
    }

    fun getThisWeekList(): MutableList<MovementNumBean> {
        val calendar=Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        val dateList=mutableListOf<MovementNumBean>()
        for (i in 0 .. 6){
            // With Monday as the first day, DAY_OF_WEEK values 2 through 8 resolve on the lenient
            // calendar to Monday through Sunday of the Monday-started week containing today; the
            // one calendar is reused and moved within that week.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + i)
            val dateNum = SimpleDateFormat("dd",Locale.ENGLISH).format(calendar.time)
            // Short and long English day names, e.g. Mon and Monday.
            val week = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.ENGLISH
            )!!
            val week2 = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.ENGLISH
            )!!
            // Every day starts with the last argument false.
            dateList.add(
                MovementNumBean(dateNum, week,week2,false)
            )
        }

        return dateList
    }

    fun getThisWeekList2():MutableList<String> {
        val calendar = Calendar.getInstance()
        val day: Int = calendar.get(Calendar.DAY_OF_YEAR) //获取今天是今年的第几天
        val week: Int = calendar.get(Calendar.DAY_OF_WEEK) //获取今天是星期几,1表示星期天，2表示星期一
        // DAY_OF_WEEK counts Sunday as 1, so 2 - week is the shift back to Monday from Monday to
        // Saturday, and Sunday shifts back six days. On a Wednesday (4) it is -2.
        val temp = if (week == Calendar.SUNDAY) -6 else 2 - week
        //本周第一天（周一）是今年的第几天
        val first_day = temp + day
        val dateList = mutableListOf<String>()
        for (i in 0..6) {
            // Near New Year first_day + i can fall below 1 or past the year's last day; the
            // lenient calendar rolls such values into the adjacent year.
            calendar.set(Calendar.DAY_OF_YEAR, first_day + i)
            val dateNum = SimpleDateFormat("dd",Locale.ENGLISH).format(calendar.time)
            dateList.add(dateNum)
        }

        return dateList
    }

    fun getThisWeekList3(): MutableList<HomeMovementNumBean> {
        val calendar=Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        val dateList=mutableListOf<HomeMovementNumBean>()
        for (i in 0 .. 6){
            // Same Monday-to-Sunday walk as getThisWeekList, but each HomeMovementNumBean starts
            // with 0 as its last argument.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + i)
            val dateNum = SimpleDateFormat("dd",Locale.ENGLISH).format(calendar.time)
            val week = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.ENGLISH
            )!!
            val week2 = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.ENGLISH
            )!!
            dateList.add(
                HomeMovementNumBean(dateNum, week, week2, 0)
            )
        }

        return dateList
    }


    fun getTodayOfWeek():Int{
        val calendar = Calendar.getInstance()
        //获取当前时间
        calendar.time = Date()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) onto Monday 1 to Sunday 7; a Wednesday (4)
        // returns 3.
        val today = if (dayOfWeek != Calendar.SUNDAY) {
            dayOfWeek - 1
        } else {
            7
        }
        return today
    }

    /**
     * 获取当前周数
     */
    fun getWeekOfYear():Int{
        val instance = Calendar.getInstance()
        // Unlike getWeekOfYearByData, the first day of the week keeps the default locale's value;
        // only the seven-day rule is set.
        instance.minimalDaysInFirstWeek = 7
        return instance.get(Calendar.WEEK_OF_YEAR)  // 获取当前日期的一年中含有第几周
    }

    /**
     * 获取上周数
     */
    fun getPreWeekOfYear():Int{
        val calendar = Calendar.getInstance()
        //获取当前时间
        calendar.time = Date()
        calendar.minimalDaysInFirstWeek = 7
        // Going back one week moves the date seven days; in week 1 this yields the previous year's
        // last week number.
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        return calendar.get(Calendar.WEEK_OF_YEAR)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun weekOfYear(date: String): Int {
        // Expects ISO yyyy-MM-dd; other text throws DateTimeParseException.
        val ld: LocalDate =LocalDate.parse(date)
        // java.time counts days before the first full Monday-started week as week 0, while the
        // Calendar-based helpers report 52 or 53 for those days.
        val weekFields: WeekFields = WeekFields.of(DayOfWeek.MONDAY, 7)
        return ld.get(weekFields.weekOfYear())
    }


    /**
     * 获取一周起始时间
     */
    fun getWeekStartAndEnd(): String {
        val instance=Calendar.getInstance()
        //设置本周的第一天
        instance.firstDayOfWeek = Calendar.MONDAY
        // Setting the first day and then first day + 6 keeps both ends inside the Monday-started
        // week containing today, giving MM月dd日~MM月dd日.
        instance[Calendar.DAY_OF_WEEK] = instance.firstDayOfWeek
        val startTime = SimpleDateFormat("MM月dd日", Locale.ENGLISH).format(instance.time)
        //设置本周的最后一天
        instance[Calendar.DAY_OF_WEEK] = instance.firstDayOfWeek + 6
        val endTime = SimpleDateFormat("MM月dd日", Locale.ENGLISH).format(instance.time)
        return "$startTime~$endTime"
    }

    /**
     * 获取上一周起始时间
     */
    fun getPreWeekStartAndEnd(): String {
        val calendar = Calendar.getInstance()
        //获取当前时间
        calendar.time = Date()
        //周数减一，即上周
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        //设置一个星期的第一天
        calendar.firstDayOfWeek = Calendar.MONDAY
        //老黄历获取起始时间的当前周的第一天，即周一
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        val startTime = SimpleDateFormat("MM月dd日",Locale.ENGLISH).format(calendar.time)
        //设置上一个星期的最后一天
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6
        val endTime = SimpleDateFormat("MM月dd日",Locale.ENGLISH).format(calendar.time)
        // The one-week shift happens before choosing Monday and Sunday, so both ends come from the
        // week before the current one.
        return "$startTime~$endTime"
    }

    /**
     * 获取当前周的起始时间
     */
    fun getWeekStart(pattern: String):String{
        val instance=Calendar.getInstance()
        //设置本周的第一天
        instance.firstDayOfWeek = Calendar.MONDAY
        instance[Calendar.DAY_OF_WEEK] = instance.firstDayOfWeek
        // The time of day is kept from now, so a pattern with hours or minutes shows the current
        // clock time.
        val startTime = SimpleDateFormat(pattern, Locale.ENGLISH).format(instance.time)
        return startTime
    }

    /**
     * 获取上一周的起始时间
     */
    fun getPreWeekStart(pattern: String):String{
        val calendar = Calendar.getInstance()
        //获取当前时间
        calendar.time = Date()
        //周数减一，即上周
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        //设置一个星期的第一天
        calendar.firstDayOfWeek = Calendar.MONDAY
        //老黄历获取起始时间的当前周的第一天，即周一
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        // Same one-week shift as getPreWeekStartAndEnd, returning only the Monday in the caller's
        // pattern.
        val startTime = SimpleDateFormat(pattern,Locale.ENGLISH).format(calendar.time)
        return startTime
    }

    /**
     * 获取当前周的结束时间
     */
    fun getWeekEnd(pattern: String): String{
        val instance=Calendar.getInstance()
        //设置一个星期的第一天
        instance.firstDayOfWeek = Calendar.MONDAY
        //设置本周的最后一天
        instance[Calendar.DAY_OF_WEEK] = instance.firstDayOfWeek + 6
        // Day value 8 resolves to the Sunday that closes this Monday-started week; the clock time
        // is again kept from now.
        val endTime = SimpleDateFormat(pattern, Locale.ENGLISH).format(instance.time)
        return endTime
    }

    /**
     * 获取上一周的结束时间
     */
    fun getLastWeekEnd(pattern: String): String{
        val calendar = Calendar.getInstance()
        //获取当前时间
        calendar.time = Date()
        //周数减一，即上周
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        //设置一个星期的第一天
        calendar.firstDayOfWeek = Calendar.MONDAY
        //设置上一个星期的最后一天，即周日
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek +6
        val endTime = SimpleDateFormat(pattern,Locale.ENGLISH).format(calendar.time)
        return endTime
    }


    fun secondToTime(time:Int):String{
        // Splits whole seconds: 3725 gives 1 h, 2 min, 5 s, formatted 01:02:05; below an hour the
        // hour field is left out, so 125 gives 02:05.
        var second = time%60
        var minute = time/60%60
        var hour = time/3600
        return if(hour>0){
            String.format("%02d:%02d:%02d",hour,minute,second)
        }else{
            String.format("%02d:%02d",minute,second)
        }


    }
    fun speedToMinKm(kmH:Float):String{
        // Zero speed returns early, before it is used as a divisor.
        if(kmH==0f)return "0’00”"
        //每公里所需秒数
        val second = (60f/kmH * 60f).toInt()
        val seconds = second%60
        val second2 = (second/60%60)
        val hour = (second/3600)
        // From an hour up, minutes are not wrapped: hour*60 plus the leftover minutes, so 0.5 km/h
        // (7200 s) gives 120’00”.
        return if(hour>0){
            val second3 =(hour*60)+second2
            String.format("%02d’%02d”",second3,seconds)

        }else{
            String.format("%02d’%02d”",second2,seconds)
        }


    }

    fun speedToMinKmSeconds(kmH:Float):String{
        if(kmH==0f)return "0"
        // Same truncated seconds-per-km value as plain digits; 12 km/h gives 300.
        val second = (60f/kmH * 60f).toInt()
        return second.toString()


    }

    fun secondsToMinKm(second:Int):String{
        // Input is already a pace in seconds per km, formatted like speedToMinKm; 330 gives
        // 05’30”.
        if(second==0)return "0’00”"
        val seconds = second%60
        val second2 = (second/60%60)
        val hour = (second/3600)
        return if(hour>0){
            val second3 =(hour*60)+second2
            String.format("%02d’%02d”",second3,seconds)
        }else{
            String.format("%02d’%02d”",second2,seconds)
        }
    }

    /**
     * 获取当前日期及之前的指定天数
     * @param days Int
     * @return List<DataBean>
     */
    fun getAppointDay(days:Int): List<DataBean> {
        val instance = Calendar.getInstance()
        val dataBean = mutableListOf<DataBean>()
        instance.time= Date()
        // A days value of zero or less yields an empty list.
        if(days>0){
            for (i in 0 until days){
                if(i==0){
                    // Adding 0 keeps the first entry on today; later passes step back one day
                    // each, so entries run newest first.
                    instance.add(Calendar.DAY_OF_YEAR,0)
                }else{
                    instance.add(Calendar.DAY_OF_YEAR,-1)
                }

                val dateTxt = SimpleDateFormat("MM/dd",Locale.ENGLISH).format(instance.time)
                val dateNum = SimpleDateFormat("yyyyMMdd",Locale.ENGLISH).format(instance.time)
                // Label is MM/dd and key yyyyMMdd; the fourth argument is true only for today's
                // entry.
                dataBean.add(DataBean(dateTxt, dateNum,false,i==0,false,-1L,0,0,0,0,0,0,"","","",""))
            }
        }
        return dataBean
    }

    /**
     * 获取指定日期之前的7天
     * @param pattern String
     * @param time String
     * @return List<DataBean>
     */
    fun getAppointPatternDay(pattern:String,time:String): List<DataBean> {
        val instance = Calendar.getInstance()
        val dataBean = mutableListOf<DataBean>()
        // Unparsable text throws ParseException; each pass steps back before formatting, so the
        // given day is left out and the list holds the seven days before it, newest first.
        instance.time= SimpleDateFormat(pattern,Locale.ENGLISH).parse(time)!!
        var i = 0
        do {
            i++
            instance.add(Calendar.DAY_OF_YEAR, -1)
            val dateTxt = SimpleDateFormat("MM/dd", Locale.ENGLISH).format(instance.time)
            val dateNum = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(instance.time)
            dataBean.add(DataBean(dateTxt, dateNum, false, false, false, -1L, 0, 0, 0, 0, 0, 0, "", "", "", ""))
        }
        while (i < 7)
        return dataBean
    }

    /**
     * 获取当前周及之前的指定周数
     * @param weeks Int
     * @return List<DataBean>
     */
    fun getAppointWeek(weeks:Int):List<DataBean>{
        val calendar = Calendar.getInstance()
        val dataBean = mutableListOf<DataBean>()
        calendar.time= Date()
        if(weeks>0){
            for (i in 0 until weeks){
                if(i==0){
                    calendar.add(Calendar.WEEK_OF_YEAR,0)
                }else{
                    calendar.add(Calendar.WEEK_OF_YEAR,-1)
                }
                // Each pass leaves the calendar on Sunday, so the next one-week step lands on the
                // previous Sunday and setting Monday picks that earlier week.
                calendar.firstDayOfWeek = Calendar.MONDAY
                //老黄历获取起始时间的当前周的第一天，即周一
                calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
                val startTime = SimpleDateFormat("MM/dd",Locale.ENGLISH).format(calendar.time)
                //设置该星期的最后一天
                calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6
                val endTime = SimpleDateFormat("MM/dd",Locale.ENGLISH).format(calendar.time)
                // Label is MM/dd-MM/dd; the key comes from getYearWeekByDate on the week's Sunday,
                // and the fourth argument is true only for the current week.
                dataBean.add(
                    DataBean("${startTime}-${endTime}",getYearWeekByDate(calendar.time),false,i==0,false,-1L,0,0,0,0,0,0,"","","","")
                )
            }
        }
        return dataBean
    }


    /**
     * 获取指定周之前的7周
     * @param time String yyyyww格式
     * @return List<DataBean>
     */
    fun getAppointPatternWeek(time:String):List<DataBean>{
        val calendar = Calendar.getInstance()
        val dataBean = mutableListOf<DataBean>()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 7
        // The first four characters are the year and the rest the week number, so a key ending 05
        // parses to week 5, under the same Monday-first, seven-day rules as getYearWeekByDate.
        val year = time.substring(0, 4)
        calendar[Calendar.YEAR]=year.toInt()
        val week = time.substring(4)
        calendar[Calendar.WEEK_OF_YEAR]=week.toInt()
        var i = 0
        do {
            i++
            //周数减一，即上周
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
            calendar.firstDayOfWeek = Calendar.MONDAY
            //老黄历获取起始时间的当前周的第一天，即周一
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
            val startTime = SimpleDateFormat("MM/dd", Locale.ENGLISH).format(calendar.time)
            // Unlike getAppointWeek, the key is taken from the Monday of each week.
            val weekTime = getYearWeekByDate(calendar.time)
            //设置该星期的最后一天
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6
            val endTime = SimpleDateFormat("MM/dd", Locale.ENGLISH).format(calendar.time)
            dataBean.add(
                DataBean(
                    "${startTime}-${endTime}",
                    weekTime,
                    false,
                    false,
                    false,
                    -1L,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    "",
                    "",
                    "",
                    ""
                )
            )
        }
        while (i<7)
        return dataBean
    }

    /**
     * 获取当前月及之前的指定月数
     * @param months Int
     * @return List<DataBean>
     */
    fun getAppointMonth(months:Int):List<DataBean>{
        val calendar = Calendar.getInstance()
        val dataBean = mutableListOf<DataBean>()
        calendar.time= Date()
        if(months>0){
            for (i in 0 until months){
                if(i==0){
                    // Calendar.add clamps the day for shorter months, e.g. from the 31st into a
                    // 30-day month, but each step still moves exactly one month.
                    calendar.add(Calendar.MONTH,0)
                }else{
                    calendar.add(Calendar.MONTH,-1)
                }
                val dateNum = SimpleDateFormat("yyyy/MM",Locale.ENGLISH).format(calendar.time)
                // Label is yyyy/MM and key yyyyMM; the fourth argument is true only for the
                // current month.
                dataBean.add(DataBean(dateNum, getYearMonthByDate(calendar.time),false,i==0,false,-1L,0,0,0,0,0,0,"","","",""))
            }
        }
        return dataBean
    }

    /**
     * 获取指定月之前的7个月
     * @param time String yyyyMM格式
     * @return List<DataBean>
     */
    fun getAppointPatternMonth(time:String):List<DataBean>{
        val calendar = Calendar.getInstance()
        val dataBean = mutableListOf<DataBean>()
        calendar.time= Date()
        // Day 1 is set first so the later month changes cannot overflow from a 29th to 31st into
        // the following month.
        calendar[Calendar.DAY_OF_MONTH]=1
        val year = time.substring(0, 4)
        calendar[Calendar.YEAR]=year.toInt()
        val month = time.substring(4)
        //Calendar的月份从0开始，这里设置的是指定月的下一个月
        calendar[Calendar.MONTH]=month.toInt()
        for (i in 0 until 7){
            if(i==0){
                // The first -2 step cancels the zero-based offset and moves one month further: a
                // key ending 06 sets MONTH 6 (July), so entries start at May and run back seven
                // months, leaving June out.
                calendar.add(Calendar.MONTH,-2)
            }else{
                calendar.add(Calendar.MONTH,-1)
            }
            val dateNum = SimpleDateFormat("yyyy/MM",Locale.ENGLISH).format(calendar.time)
            dataBean.add(DataBean(dateNum, getYearMonthByDate(calendar.time),false,false,false,-1L,0,0,0,0,0,0,"","","",""))
        }
        return dataBean
    }




    /**
     * 获取当前年月日时分秒
     * @param pattern String
     * @return String
     */
    fun getCurrentTimeByFormat(pattern: String):String{
        val currentTime=System.currentTimeMillis()
        // The caller's pattern formats the current time in the default time zone.
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(currentTime)
    }

    /**
     * 根据时间戳返回对应的时间格式
     * @param timesStamp Long
     * @param backPattern String
     * @return String
     */
    fun getTimeByTimesStamp(timesStamp:Long,backPattern:String): String {
        val time=timesStamp
        // Epoch milliseconds are formatted in the default time zone.
        return SimpleDateFormat(backPattern, Locale.ENGLISH).format(time)
    }

    /**
     * 将指定格式的时间转换为另一种格式 yyyyMMdd HH:mm转换yyyyMMdd
     * @param time String
     * @param pattern String
     * @param backPattern String
     * @return String
     */
    fun getTimeByFormat(time: String, pattern: String,backPattern:String): String {
        // Unparsable text throws ParseException; parse may also accept text with extra trailing
        // characters.
        val date=SimpleDateFormat(pattern, Locale.ENGLISH).parse(time)
        return SimpleDateFormat(backPattern, Locale.ENGLISH).format(date)
    }

    /**
     * 根据传进来的日期获取响应的格式 yyyyMMdd
     * @param date Date
     * @return String
     */
    fun getYearMonthDayByDate(date: Date):String{
        return SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)
    }

    /**
     * 根据传进来的日期获取响应的格式 1年中的第几周
     * @param date Date
     * @return String
     */
    fun getYearWeekByDate(date: Date):String{
        var year=SimpleDateFormat("yyyy",Locale.ENGLISH).format(date)
        val instance = Calendar.getInstance()
        instance.firstDayOfWeek = Calendar.MONDAY
        instance.minimalDaysInFirstWeek = 7
        instance.time = date
        val week =instance.get(Calendar.WEEK_OF_YEAR)  // 获取当前日期的一年中含有第几周
        // Under the seven-day rule, early-January days before the first full Monday week report
        // week 52 or 53 of the previous year, so the year is lowered; December days never reach
        // week 1, so no forward change is needed.
        if (week > 50 && instance[Calendar.MONTH] == Calendar.JANUARY) year = (year.toInt() - 1).toString()
        // Pads the week to two digits: week 5 gives yyyy05 and week 12 gives yyyy12.
        return if(week < 10){
            year + "0" + week
        }else{
            year + week
        }
    }

    /**
     * 根据传进来的日期获取响应的格式  yyyyMM
     * @param date Date
     * @return String
     */
    fun getYearMonthByDate(date: Date):String{
        val calendar=Calendar.getInstance()
        calendar.time=date
        // Joins the year and the two-digit month into a yyyyMM key.
        return SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)+SimpleDateFormat("MM", Locale.ENGLISH).format(date)
    }


    /**
     * 根据指定时间返回当天时间yyyyMMdd格式
     * @param pattern String
     * @param time String
     * @return String
     */
    @Throws(ParseException::class)
    fun getYearMonthDayByAppointTime(pattern: String,time:String):String{
        val instance=Calendar.getInstance()
        // Unparsable text throws ParseException, which @Throws declares for Java callers.
        val date=SimpleDateFormat(pattern, Locale.ENGLISH).parse(time)
        instance.time=date!!
        return SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(instance.time)
    }
    /**
     * 根据指定时间返回 第几周yyyyww格式
     * @param pattern String
     * @param time String
     * @return String
     */
    @Throws(ParseException::class)
    fun getYearWeekByAppointTime(pattern: String,time:String):String{
        val instance = Calendar.getInstance()
        val date=SimpleDateFormat(pattern, Locale.ENGLISH).parse(time)
        instance.time=date!!
        // The week rules match getYearWeekByDate, so both give the same yyyyww key for the same
        // day, including the January year change.
        instance.firstDayOfWeek = Calendar.MONDAY
        instance.minimalDaysInFirstWeek = 7
        val week =instance.get(Calendar.WEEK_OF_YEAR)  // 获取当前日期的一年中含有第几周
        var year=SimpleDateFormat("yyyy",Locale.ENGLISH).format(instance.time)
        if (week > 50 && instance[Calendar.MONTH] == Calendar.JANUARY) year = (year.toInt() - 1).toString()
        return if(week < 10){
            year + "0" + week
        }else{
            year + week
        }
    }

    /**
     * 根据指定时间返回当天时间yyyyMM格式
     * @param pattern String
     * @param time String
     * @return String
     */
    @Throws(ParseException::class)
    fun getYearMonthByAppointTime(pattern: String,time:String):String{
        val instance=Calendar.getInstance()
        val date=SimpleDateFormat(pattern, Locale.ENGLISH).parse(time)
        instance.time=date!!
        // Same yyyyMM key as getYearMonthByDate, built from parsed text.
        return SimpleDateFormat("yyyy", Locale.ENGLISH).format(instance.time)+SimpleDateFormat("MM", Locale.ENGLISH).format(instance.time)
    }




}
