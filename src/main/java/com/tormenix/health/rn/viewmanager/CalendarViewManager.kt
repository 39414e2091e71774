/*
 * Exposes a month calendar widget to React Native under the name RPCalendarView.
 * createViewInstance builds the widget through initView, which limits the selectable range using
 * the selected user's oldest and newest body scale records. initView also wires date and month
 * listeners that send onSelectDate and onCurrentPageDidChange events to JavaScript. The props
 * dateFormat, selectedDateStr and dateStrings update state kept on the manager itself: formatDate
 * parses incoming strings and formats outgoing ones, and initDay holds the chosen day. The setters
 * act on the stored calendarView field, not on the view passed in, so they affect the most
 * recently created widget.
 */
package com.tormenix.health.rn.viewmanager

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.view.EventDecorator
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CalendarViewManager : ViewGroupManager<MaterialCalendarView>() {

    /**
     * Null until the dateFormat prop arrives. Every other path falls back to the yyyy-MM-dd
     * pattern, so the prop order decides which pattern parses the first strings.
     */
    var formatDate: SimpleDateFormat? = null
    private val monthFormat = SimpleDateFormat("MM")

    /**
     * Set by selectedDateStr and applied again at the end of dateStrings. A later dateStrings call
     * therefore keeps the selection that selectedDateStr made earlier.
     */
    var initDay: CalendarDay? = null

    val TAG = "RN-日历控件"
    /**
     * Holds the widget built by the last initView call, which every prop setter and listener uses.
     */
    var calendarView: MaterialCalendarView? = null
    /**
     * Assigned in createViewInstance. The database lookups use it with !!, so they need a view to
     * have been created first.
     */
    var mReactContext: ReactContext? = null
        private set
    lateinit var callback: Promise
    lateinit var pageCallback: Promise


    /**
     * Both lists are cleared and refilled on each dateStrings call. pointDateLong holds epoch
     * milliseconds in input order, and datas holds the same days as CalendarDay values for the
     * decorator.
     */
    private val datas: MutableList<CalendarDay> = ArrayList<CalendarDay>()
    private val pointDateLong: MutableList<Long> = ArrayList()

    override fun getName(): String {
        return "RPCalendarView"
    }


    @ReactProp(name = "dateFormat")
    fun dateFormat(calendarViewTmp: MaterialCalendarView, format: String) {
        Log.i(TAG, "dateFormat: 收到$format")
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException. A valid one
        // also changes the format of later outgoing event strings.
        formatDate = SimpleDateFormat(format)
        this.calendarView?.refreshViewChildrenLayout(calendarViewTmp)
    }


    @ReactProp(name = "dateStrings")
    fun dateStrings(calendarViewTmp: MaterialCalendarView, format: ReadableArray) {
        Log.i(TAG, "dateStrings: 收到传来的参数:" + format.size() + " " + format)
        if (formatDate == null) {
            formatDate = SimpleDateFormat("yyyy-MM-dd")
        }
        //        1.轉化時間
        var tmp = ""

        // Clearing first makes a new array replace the earlier markers instead of adding to them.
        pointDateLong.clear()
        datas.clear()
        for (i  in format.toArrayList()) {
            // Each element is turned into a string and then parsed. A string that does not match
            // formatDate throws ParseException, which stops the whole prop update.
            val dateLong = formatDate?.parse(""+i)
            pointDateLong.add(dateLong!!.time)
            tmp += dateLong.time
        }

        // An empty array returns here before the widget's range or decorators are touched.
        if (pointDateLong.isEmpty()) {
            return
        }

        for (i in pointDateLong) {
            val timeStamp = i.toLong() // 時間戳
//        LocalData具體時間
            val tmpDate = Calendar.getInstance()
            tmpDate.timeZone = TimeZone.getDefault()
            tmpDate.time = Date(timeStamp)
            // Calendar.MONTH counts from zero, so 1 is added for LocalDate. For example,
            // 2023-03-05 reads MONTH 2 and becomes month 3.
            val day = CalendarDay.from(LocalDate.of(tmpDate.get(Calendar.YEAR), tmpDate.get(Calendar.MONTH) + 1, tmpDate.get(Calendar.DAY_OF_MONTH)))
            datas.add(day)
        }

        // 设置UI的最大最小值
        // 查询用户信息
        val userInfo = AppDataBase.getInstance(mReactContext!!).userInfoDao().findSelectedUser()
        // 设置日历的UI范围
        calendarView?.setShowOtherDates(2)
        calendarView?.state()?.edit()
        // 以第一个日期作为最小日期
        var minTmp:Long = pointDateLong[0]/1000
        Log.i(TAG, "dateStrings: 最小时间:" + minTmp+" ,"+formatDate?.format(minTmp))
        val startDate = Instant.ofEpochSecond(minTmp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // 查询用户设备最新的一笔绑定时间数据
        val newestTimeByDevice = Instant.ofEpochSecond(AppDataBase.getInstance(mReactContext!!).bodyScaleDao().findNewestBodyScale(userInfo.id))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val startDate2 = LocalDate.of(newestTimeByDevice.year, newestTimeByDevice.month, newestTimeByDevice.dayOfMonth)

        // 最大日期不早于今天
        val endDate = if (startDate2.isBefore(LocalDate.now())) {
            LocalDate.now()
        } else {
            startDate2
        }

        calendarView?.state()?.edit()
            ?.setMinimumDate(startDate)
            ?.setMaximumDate(endDate)
            ?.commit()

        // Removing the old decorators before adding the new one stops repeated calls from stacking
        // highlight layers.
        calendarView?.removeDecorators()
        calendarView?.setSelectionColor(Color.parseColor("#0A79C3"))
        calendarView?.addDecorator(
            EventDecorator(
                null,
                Color.parseColor("#0A79C3"),
                datas
            )
        )
        calendarView?.setDateSelected(initDay, true)
        calendarView?.setCurrentDate(initDay, true)
        calendarView?.refreshViewChildrenLayout(calendarViewTmp)
    }


    @ReactProp(name = "selectedDateStr")
    fun selectedDateStr(calendarViewTmp: MaterialCalendarView, dayStr: String) {

        Log.i(TAG, "selectedDateStr: 收到初始化日期:" + dayStr)

        // An empty string leaves the previous initDay and selection unchanged.
        if (TextUtils.isEmpty(dayStr)) return

        if (formatDate == null) {
            formatDate = SimpleDateFormat("yyyy-MM-dd")
        }

        // The year, month and day come from formatting the parsed Date with separate patterns and
        // converting each to an Int. For example, "2024-02-09" gives "2024", "02" and "09", which
        // become 2024, 2 and 9.
        val formatDate1 = SimpleDateFormat("yyyy")
        val formatDate2 = SimpleDateFormat("MM")
        val formatDate3 = SimpleDateFormat("dd")

        val dateLong = formatDate?.parse(dayStr)
        Log.i(TAG, "selectedDateStr: 收到初始化日期 二次解析后:${formatDate?.format(dateLong)}")

//        1.轉化時間
//        LocalData具體時間
        val tempDate = Calendar.getInstance()
        tempDate.timeZone = TimeZone.getDefault()
        tempDate.time = dateLong

        val year = formatDate1.format(dateLong)
        val month = formatDate2.format(dateLong)
        val day = formatDate3.format(dateLong)

        Log.i(TAG, "selectedDateStr: 收到初始化日期 格式化后年:${year},月:${month},日:${day}")

        initDay = CalendarDay.from(LocalDate.of(year.toInt(), month.toInt(), day.toInt()))

        calendarView?.setDateSelected(initDay, true)
        calendarView?.setCurrentDate(initDay, true)

        calendarView?.refreshViewChildrenLayout(calendarViewTmp)
    }

    /**
     * If a widget already exists, the code tries to remove it from the content view of the
     * activity's parent before building a new one.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): MaterialCalendarView {
        mReactContext = reactContext
        if(calendarView!=null){
           val delView =  reactContext.currentActivity?.parent?.findViewById<ViewGroup>(
                android.R.id.content
            )
            Log.i(TAG, "createViewInstance: 移除view")
            delView?.removeView(calendarView)
        }
        calendarView = null
        return initView()
    }

    fun initView(): MaterialCalendarView {
        calendarView = MaterialCalendarView(mReactContext)
        Log.i(TAG, "createViewInstance: 进入创建RNview实例函数 calendarView:${calendarView.hashCode()}")
        calendarView?.setLeftArrow(R.mipmap.tape_history_arrow_left)
        calendarView?.setRightArrow(R.mipmap.tape_history_arrow_right)
        calendarView?.setBackgroundColor(mReactContext!!.getColor(R.color.white))
        // Rebuilds local midnight of the tapped day and stores it in seconds in timeStamp. It then
        // sends onSelectDate with that instant formatted by formatDate, or null if formatDate is
        // unset.
        calendarView?.setOnDateChangedListener { widget, date, selected ->
            widget.invalidateDecorators()
            val noticeCalendar = Calendar.getInstance()
            noticeCalendar.timeZone = TimeZone.getDefault()
            noticeCalendar.set(Calendar.YEAR, date.year)
            // The widget's month counts from one, while Calendar.MONTH counts from zero.
            noticeCalendar.set(Calendar.MONTH, date.month - 1)
            noticeCalendar.set(Calendar.DATE, date.date.dayOfMonth)
            noticeCalendar.set(Calendar.HOUR_OF_DAY,0)
            noticeCalendar.set(Calendar.MINUTE,0)
            noticeCalendar.set(Calendar.SECOND,0)
            noticeCalendar.set(Calendar.MILLISECOND,0)
            timeStamp = noticeCalendar.timeInMillis / 1000
            val params = Arguments.createMap()
            params.putString("selectDate", formatDate?.format(noticeCalendar.timeInMillis))
            mReactContext?.getJSModule(RCTEventEmitter::class.java)
                ?.receiveEvent(calendarView!!.id, "onSelectDate", params)
        }

        // The zero-padded parts are joined into yyyy-MM-dd, parsed, and then formatted again with
        // formatDate so JavaScript gets its own pattern. For example, year 2024, month 3 and day 1
        // becomes "2024-03-01" before that last step.
        calendarView?.setOnMonthChangedListener { widget, date ->
            val year = String.format("%04d", date.year)
            val month = String.format("%02d", date.month)
            val day = String.format("%02d", date.day)
            Log.i(TAG, "initView: 月份变化 年:${year},月:${month},day:${day}")

            if (formatDate == null) {
                formatDate = SimpleDateFormat("yyyy-MM-dd")
            }
            val page = SimpleDateFormat("yyyy-MM-dd").parse("${year}-${month}-${day}")

            val params = Arguments.createMap()
            params.putString("currentPage", formatDate?.format(page))
            mReactContext?.getJSModule(RCTEventEmitter::class.java)
                ?.receiveEvent(calendarView!!.id, "onCurrentPageDidChange", params)
        }

        // 查询用户信息
        val userInfo = AppDataBase.getInstance(mReactContext!!).userInfoDao().findSelectedUser()

        calendarView?.setShowOtherDates(2)
        calendarView?.state()?.edit()
        val bodyScaleDao = AppDataBase.getInstance(mReactContext!!).bodyScaleDao()
        // 查询用户设备最早的一笔绑定时间数据
        val oldestTimeByDevice =
            bodyScaleDao.findOldestBodyScale(userInfo!!.id)

        val startDate = Instant.ofEpochSecond(oldestTimeByDevice)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // 最小日期取最早记录所在月的第一天
        val startDate2 = LocalDate.of(startDate.year, startDate.month,1)
        // 查询用户设备最新的一笔绑定时间数据
        val newestTimeByDevice = Instant.ofEpochSecond(AppDataBase.getInstance(mReactContext!!).bodyScaleDao().findNewestBodyScale(userInfo.id))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val startDate3 = LocalDate.of(newestTimeByDevice.year, newestTimeByDevice.month, newestTimeByDevice.dayOfMonth)

        // 最大日期不早于今天
        val endDate = if (startDate3.isBefore(LocalDate.now())) {
            LocalDate.now()
        } else {
            startDate3
        }

        calendarView?.setSelectionColor(Color.parseColor("#0A79C3"))
        calendarView?.state()?.edit()
            ?.setMinimumDate(startDate2)
            ?.setMaximumDate(endDate)
            ?.commit()

        // The tile height is fixed here in dp.
        calendarView?.setTileHeightDp(37)
        return calendarView!!
    }


    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? {
        return MapBuilder.builder<String, Any>()
            .put("onSelectDate", MapBuilder.of("registrationName", "onSelectDate"))
            .put("onCurrentPageDidChange", MapBuilder.of("registrationName", "onCurrentPageDidChange"))
            .put("onCalendarViewUpdate", MapBuilder.of("registrationName", "onCalendarViewUpdate"))
            .build()
    }

    /**
     * Converts using the display density and truncates the result. At density 2.0, 37 dp gives 74
     * px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            mReactContext?.resources?.displayMetrics
        )
            .toInt()
    }

    /**
     * Returning true tells React Native that this manager lays out its children, so its own layout
     * pass skips them.
     */
    override fun needsCustomLayoutForChildren(): Boolean {
        return true
    }


    /**
     * Epoch seconds of local midnight for the last tapped day, written only by the date listener.
     */
    private var timeStamp: Long = 0


    var reloadTimes = 0
    var lastInitStr = ""

}
