/*
 * Exposes a CalendarSelectView to React Native as the component "RPRangePickerManager" and
 * converts dates between the JS side and the calendar. The dateFormat prop sets the shared
 * SimpleDateFormat. dateStrings parses the supplied strings with that format into epoch seconds,
 * then uses the first and last values as the calendar's range and passes every value on as a list
 * of marked days. createViewInstance stores the context and view and registers a confirm callback.
 * When a start and end day are both confirmed, the callback formats them with the same pattern and
 * sends them to JS.
 */
package com.tormenix.health.rn.viewmanager

import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.tormenix.common.selectdata.CalendarSelectView
import com.tormenix.common.selectdata.ConfirmSelectDateCallback
import com.tormenix.common.selectdata.DayTimeEntity
import com.tormenix.module.utils.TapeTimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalendarSelectViewManager : SimpleViewManager<CalendarSelectView>() {
    /**
     * Replaced on every createViewInstance and dateFormat call; dateStrings and the confirm
     * callback act on this field rather than on the view argument they receive.
     */
    var calendarSelectView: CalendarSelectView? = null
    val TAG = "日历范围"

    /**
     * Null until the first view is created; it is used to emit events to JS and to read display
     * metrics in dpToPx.
     */
    var reactApplicationContext: ReactContext? = null
    lateinit var callback: Promise
    /**
     * Shared by parsing in dateStrings and by formatting in the confirm callback, so JS receives
     * dates in the pattern it supplied.
     */
    lateinit var formatDate: SimpleDateFormat

    override fun getName(): String {
        // JS refers to the native component by this name.
        return "RPRangePickerManager"
    }

    @ReactProp(name = "dateFormat")
    fun dateFormat(calendarSelectViewTmp: CalendarSelectView, format: String) {
        Log.i(TAG,"dateFormat: 收到传来的参数$format")
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        formatDate = SimpleDateFormat(format)
        Log.i(TAG,"dateFormat: 当前格式格式化后 系统当前时间:${formatDate.format(Date())}")
        formatDate = SimpleDateFormat(format)
        this.calendarSelectView = calendarSelectViewTmp

        GlobalScope.launch {
            delay(50)
            reactApplicationContext?.currentActivity?.runOnUiThread {
                val upEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    dpToPx(100).toFloat(),
                    dpToPx(100).toFloat(),
                    0
                )
            }
            delay(500)
            reactApplicationContext?.currentActivity?.runOnUiThread {
                val upEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    dpToPx(100).toFloat(),
                    dpToPx(100).toFloat(),
                    0
                )
            }
        }
    }

    @ReactProp(name = "dateStrings")
    @Throws(ParseException::class)
    fun dateStrings(calendarViewTmp: CalendarSelectView, dateStrings: ReadableArray) {
        Log.i(TAG,"dateStrings: 收到传来的参数:${dateStrings}")
        val list = arrayListOf<Long>()
        // If dateFormat has not run yet, dateStrings falls back to this default pattern.
        if (!::formatDate.isInitialized) {
            //默认格式
            formatDate = SimpleDateFormat("yyyy-MM-dd")
        }
        dateStrings.toArrayList().forEach {
            // Each element is cast to String, so a non-string element throws ClassCastException,
            // and text that does not match the pattern throws ParseException.
            val date = formatDate.parse(it as String)
            // Integer division drops the milliseconds, so 1,700,000,000,123 ms becomes
            // 1,700,000,000 s.
            list.add((date as Date).time / 1000)
        }
        //list 内存正，反顺序的时间
        var startDate = list[0]
        // An empty array makes list[0] throw IndexOutOfBoundsException.
        var endDate = list[list.lastIndex]
        var calendarStart = Calendar.getInstance()
        // The stored value is multiplied back by 1000 because Date takes milliseconds.
        calendarStart.time = Date(startDate * 1000)
        var calendarEnd = Calendar.getInstance()
        calendarEnd.time = Date(endDate * 1000)
        val endTimeEntity =
            DayTimeEntity(calendarEnd[Calendar.YEAR], calendarEnd[Calendar.MONTH], 0, -1, -1)
        var startDayTimeEntity = DayTimeEntity(calendarStart[Calendar.YEAR], calendarStart[Calendar.MONTH], 0, -1, -1)
        calendarSelectView?.setCalendarRange(
            calendarStart, calendarEnd, endTimeEntity, startDayTimeEntity
        )

        var listString = arrayListOf<String>()
        list.forEach {
            // Each seconds value is turned into a string by TapeTimeUtils.timeStampToYmd before it
            // reaches the view.
            listString.add(TapeTimeUtils.timeStampToYmd(it))
        }
        listString.toSet().toMutableList()
        calendarSelectView?.setTimeList(listString as List<String>)
    }

    override fun createViewInstance(reactContext: ThemedReactContext): CalendarSelectView {
        // The context is kept so that the callback and dpToPx can reach JS and resources later.
        reactApplicationContext = reactContext
        calendarSelectView = CalendarSelectView(reactContext)

        // init must run after the view is assigned, because it registers the callback on
        // calendarSelectView.
        init()
        return calendarSelectView!!
    }

    fun init() {
        calendarSelectView?.setConfirmCallback(object : ConfirmSelectDateCallback {
            override fun selectSingleDate(timeEntity: DayTimeEntity?) {

            }

            // Only logs the chosen start day and sends nothing to JS.
            override fun selectStartTime(time: DayTimeEntity?) {
                if (time != null) {
                    var c = Calendar.getInstance()
                    c.set(Calendar.YEAR, time.year)
                    c.set(Calendar.MONTH, time.month)
                    c.set(Calendar.DAY_OF_MONTH, time.day)
                    val date = TapeTimeUtils.trendGetSimpleFormatTime(c.timeInMillis / 1000)
                    Log.i(TAG,"selectStartTime: 开始时间 ${date}")
                }
            }

            override fun selectMultDate(startTimeEntity: DayTimeEntity?, endTimeEntity: DayTimeEntity?) {
                // An event is sent only when both ends of the range are non-null.
                if (startTimeEntity != null && endTimeEntity != null) {
                    var c = Calendar.getInstance()
                    c.set(Calendar.YEAR, startTimeEntity.year)
                    c.set(Calendar.MONTH, startTimeEntity.month)
                    c.set(Calendar.DAY_OF_MONTH, startTimeEntity.day)
                    // The start is set to 00:00:00 and the end to 23:59:59 so that the pair covers
                    // whole days; MILLISECOND is not reset, so it keeps the current millisecond.
                    c.set(Calendar.HOUR_OF_DAY, 0)
                    c.set(Calendar.MINUTE, 0)
                    c.set(Calendar.SECOND, 0)
                    val startDate = TapeTimeUtils.trendGetSimpleFormatTime(c.timeInMillis / 1000)

                    var c_end = Calendar.getInstance()
                    c_end.set(Calendar.YEAR, endTimeEntity.year)
                    c_end.set(Calendar.MONTH, endTimeEntity.month)
                    c_end.set(Calendar.DAY_OF_MONTH, endTimeEntity.day)
                    c_end.set(Calendar.HOUR_OF_DAY, 23)
                    c_end.set(Calendar.MINUTE, 59)
                    c_end.set(Calendar.SECOND, 59)
                    val endDate =
                        TapeTimeUtils.trendGetSimpleFormatTime(c_end.timeInMillis / 1000)

                    val args = Arguments.createMap()
                    // formatDate is lateinit, so a range confirmed before either prop has assigned
                    // it throws UninitializedPropertyAccessException.
                    args.putString("date1", formatDate.format(c.time))
                    args.putString("date2", formatDate.format(c_end.time))

                    // The event goes through RCTEventEmitter and is addressed by the view's id.
                    reactApplicationContext?.getJSModule(RCTEventEmitter::class.java)
                        ?.receiveEvent(calendarSelectView?.id!!, "onSelectDate", args)
                }
            }

        })
    }


    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        // registrationName gives the name of the JS prop that receives the direct event.
        return MapBuilder.builder<String, Any>()
            .put(
                "onSelectDateRange",
                MapBuilder.of("registrationName", "onSelectDateRange")
            ).build()
    }

    private fun dpToPx(dp: Int): Int {
        // Scales by display density, so 100 dp at density 2.0 gives 200 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            reactApplicationContext?.resources?.displayMetrics
        ).toInt()
    }
}
