/*
 * Top-level extensions shared by the module. They split text into code points, check the locale's
 * RTL direction, move a Calendar to the start or end of its hour, day, Monday-first week or month,
 * scroll a RecyclerView at a set speed, launch coroutines, and read LiveData and resources. The
 * remaining helpers style the system bars. Every Calendar helper changes its receiver in place;
 * each getXxxInstance form sets the time, applies the setters and returns that same object. All
 * launch forms, on a ViewModel or GlobalScope, end in launchCatching. It picks the body, installs
 * a handler that forwards failures to onError, and runs complete in a finally block.
 */
package com.tormenix.module.base

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tormenix.module.utils.StringUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Walks the text by code point, not by char. A surrogate pair advances i by 2 and yields one
 * value, so "a😀" (length 3) gives [0x61, 0x1F600]. A lone surrogate comes back as its own char
 * value, and empty text gives an empty array.
 */
fun CharSequence.getCodePointsCompat(): IntArray {
    val points = mutableListOf<Int>()
    var i = 0
    while (i < this.length) {
        val codePoint = Character.codePointAt(this, i)
        points.add(codePoint)
        i += Character.charCount(codePoint)
    }

    return points.toIntArray()
}

/**
 * Reads the default locale on every call, so the result follows locale changes made while the app
 * runs; no view's layout direction is consulted.
 */
fun isRtl(): Boolean {
    return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == android.util.LayoutDirection.RTL
}

val isLocaleRtl: Boolean
    get() = isRtl()

/**
 * Keeps the date and zeroes the time fields, so 14:35:12.250 becomes 00:00:00.000 of the same day.
 */
fun Calendar.setDayStartTime() {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

/**
 * Keeps the date and hour, so 14:35:12.250 becomes 14:00:00.000.
 */
fun Calendar.setHourStartTime() {
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

/**
 * Hour 9 gives 09:00:00.000 of the same date. The hour is not range-checked, so a lenient Calendar
 * rolls 24 into the next day.
 */
fun Calendar.setTargetHourStartTime(hour: Int) {
    this[Calendar.HOUR_OF_DAY] = hour
    setHourStartTime()
}

/**
 * Hour 9 gives 09:59:59.999, the last millisecond of that hour.
 */
fun Calendar.setTargetHourEndTime(hour: Int) {
    this[Calendar.HOUR_OF_DAY] = hour
    setHourEndTime()
}

fun Calendar.setHourEndTime() {
    this[Calendar.MINUTE] = 59
    this[Calendar.SECOND] = 59
    this[Calendar.MILLISECOND] = 999
}

/**
 * This is the inclusive end of the day, so a time t in the day satisfies dayStart <= t <= dayEnd.
 */
fun Calendar.setDayEndTime() {
    this[Calendar.HOUR_OF_DAY] = 23
    this[Calendar.MINUTE] = 59
    this[Calendar.SECOND] = 59
    this[Calendar.MILLISECOND] = 999
}

/**
 * Moves to Monday 00:00:00.000 of the Monday-first week holding the current time. A Wednesday goes
 * back two days; a Sunday goes back six, since Sunday ends that week.
 */
fun Calendar.setWeekStartTime() {
    setWeekStartDay()
    setDayStartTime()
}

fun Calendar.setMonthStartTime() {
    this[Calendar.DAY_OF_MONTH] = 1
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

/**
 * getActualMaximum reads the length of the month currently held, so a leap-year February ends on
 * day 29 and any other February on day 28.
 */
fun Calendar.setMonthEndTime() {
    this[Calendar.DAY_OF_MONTH] = this.getActualMaximum(Calendar.DAY_OF_MONTH)
    this[Calendar.HOUR_OF_DAY] = 23
    this[Calendar.MINUTE] = 59
    this[Calendar.SECOND] = 59
    this[Calendar.MILLISECOND] = 999
}

/**
 * Builds a fresh Calendar in the device's default time zone. The same instant can therefore map to
 * a different day on another device. Returns the millis of 23:59:59.999 on the day holding this
 * timestamp.
 */
fun Long.dayEndTime(): Long {
    return Calendar.getInstance().apply { time = Date(this@dayEndTime) }.apply { setDayEndTime() }.run {
        timeInMillis
    }
}

/**
 * Overwrites the receiver's time and returns the receiver itself rather than a new Calendar, so
 * every holder of that Calendar sees the change.
 */
fun Calendar.getDayEndTimeInstance(timeStamp: Long): Calendar {
    return this.apply {
        timeInMillis = timeStamp
    }.apply {
        setDayEndTime()
    }
}

fun Calendar.getDayStartTimeInstance(timeStamp: Long): Calendar {
    return this.apply {
        timeInMillis = timeStamp
    }.apply {
        setDayStartTime()
    }
}

/**
 * The time is set to day end before the date moves to Sunday. The week step only changes the date,
 * so the result is Sunday 23:59:59.999 of the Monday-first week holding timeStamp.
 */
fun Calendar.getWeekEndTimeInstance(timeStamp: Long): Calendar {
    return this.apply {
        timeInMillis = timeStamp
    }.apply {
        setDayEndTime()
    }.apply {
        setWeekEndDay()
    }
}

fun Calendar.getWeekStartTimeInstance(timeStamp: Long): Calendar {
    return this.apply {
        timeInMillis = timeStamp
    }.apply {
        setWeekStartTime()
    }
}

/**
 * The time is set first, then the day moves to the month's last day; a 30-day month gives day 30
 * at 23:59:59.999.
 */
fun Calendar.getMonthEndTimeInstance(timeStamp: Long): Calendar {
    return this.apply {
        timeInMillis = timeStamp
    }.apply {
        setDayEndTime()
    }.apply {
        setMonthEndDay()
    }
}

fun Calendar.getMonthStartTimeInstance(timeStamp: Long): Calendar {
    return this.apply {
        timeInMillis = timeStamp
    }.apply {
        setMonthStartTime()
    }
}

/**
 * firstDayOfWeek must be set before DAY_OF_WEEK, because the Calendar places the new weekday
 * inside the week that the first day defines. Under a Sunday-first week a Wednesday would go back
 * to the previous Sunday instead. The receiver keeps Monday as its first day afterwards.
 */
fun Calendar.setWeekEndDay() {
    //以周一为一周开始，定位到周日
    this.firstDayOfWeek = Calendar.MONDAY
    this[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
}

/**
 * Setting Monday-first before choosing Monday sends a Sunday back six days to its own week's
 * Monday, not forward one day.
 */
fun Calendar.setWeekStartDay() {
    //以周一为开始
    this.firstDayOfWeek = Calendar.MONDAY
    this[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
}

/**
 * Moves to the month's last day without touching the time of day.
 */
fun Calendar.setMonthEndDay() {
    val days = this.getActualMaximum(Calendar.DAY_OF_MONTH)
    this[Calendar.DAY_OF_MONTH] = days
}


/**
 * 以指定速度平滑滚动到目标位置
 */
fun RecyclerView.smoothScrollToPositionWithSpeed(position: Int, millisPerInch: Float = 50F) {
    // Only a LinearLayoutManager or a subclass takes the custom scroller. With any other layout
    // manager, or none, the call does nothing.
    val layoutManager = layoutManager
    if (layoutManager !is LinearLayoutManager) {
        return
    }
    val smoothScroller = object : LinearSmoothScroller(context) {
        // SNAP_TO_ANY aligns to the start or the end depending on where the target sits, so the
        // list scrolls only until the target is in view.
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_ANY
        }

        // Returns milliseconds per pixel. With the default 50 on a 480 dpi screen, 50/480 ≈ 0.104
        // ms per pixel, so 1000 px takes about 104 ms; a larger millisPerInch scrolls slower.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return millisPerInch / displayMetrics.densityDpi
        }
    }
    // Stops any running fling or scroll, so the new scroller starts from the current offset.
    stopScroll()
    smoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(smoothScroller)
}

/**
 * Body of every launch form below. Callers write the body either first (`launchJob({ body }, { e -> })`,
 * `launchJob(block = { body })`) or as the trailing lambda (`launchJob { body }`,
 * `launchJob(onError = { e -> }) { body }`): a trailing lambda lands in [complete], so when no [block]
 * is given, [complete] is the body.
 */
private fun CoroutineScope.launchCatching(
    context: CoroutineContext,
    block: (suspend CoroutineScope.() -> Unit)?,
    onError: (Throwable) -> Unit,
    complete: (suspend CoroutineScope.() -> Unit)?,
    log: Boolean = false
): Job {
    // For launchJob { body } the trailing lambda arrives as complete with block null, so complete
    // becomes the body.
    val body = block ?: complete
    // complete is a finisher only when a separate block exists. Otherwise it is already the body,
    // and running it in finally too would execute it twice.
    val finish = if (block == null) null else complete
    // 使得block内部的异常也能被CoroutineExceptionHandler捕获 然后传给onError
    return launch(
        context + CoroutineExceptionHandler { _, exception ->
            if (log) LogUtils.v(exception)
            // In viewModelScope or GlobalScope this coroutine is a root, so an uncaught failure
            // arrives here instead of propagating further.
            onError(exception)
        }
    ) {
        // complete runs in finally, so it runs on success, failure and cancellation, and it runs
        // before onError, because the handler only receives the exception after this block exits.
        // Cancellation never reaches onError.
        try {
            // body is null only when both lambdas are null; the coroutine then completes at once.
            body?.invoke(this)
        } finally {
            finish?.invoke(this)
        }
    }
}

/**
 * EmptyCoroutineContext keeps viewModelScope's own dispatcher, the main thread.
 */
@Deprecated("This method is deprecated. Use the launchUI() or launchIO()  instead.")
fun ViewModel.launchJob(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = viewModelScope.launchCatching(EmptyCoroutineContext, block, onError, complete)

fun ViewModel.launchUnconfined(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job {
    // With Unconfined, the body starts on the calling thread and only moves after its first
    // suspension.
    return viewModelScope.launchCatching(Dispatchers.Unconfined, block, onError, complete)
}

fun ViewModel.launchDefault(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = viewModelScope.launchCatching(Dispatchers.Default, block, onError, complete)

fun ViewModel.launchUI(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = viewModelScope.launchCatching(Dispatchers.Main, block, onError, complete)

/**
 * The ViewModel variants pass no log flag, so failures reach onError without being logged, unlike
 * the GlobalScope variants.
 */
fun ViewModel.launchIO(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = viewModelScope.launchCatching(Dispatchers.IO, block, onError, complete)

/** The same launches with the view model first, for helpers that hold one: `launchJob(viewModel, { body })`. */
@JvmName("launchJobIn")
fun launchJob(
    viewModel: ViewModel,
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = viewModel.launchJob(block, onError, complete)

/** The same with separate callbacks: a failure goes to [error], a cancellation to [canceled]. */
@JvmName("launchJobInCancelable")
fun launchJob(
    viewModel: ViewModel,
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit,
    canceled: (Throwable) -> Unit = {}
): Job = viewModel.launchJob(block, error).apply {
    // Cancellation never reaches the handler, so this completion hook reports it to canceled. A
    // failure completes with its own exception, so it skips canceled. The hook also fires when
    // viewModelScope is cleared, and it runs at once if the job has already finished.
    invokeOnCompletion { if (it is java.util.concurrent.CancellationException) canceled(it) }
}

@JvmName("launchIOIn")
fun launchIO(
    viewModel: ViewModel,
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = viewModel.launchIO(block, onError, complete)

/**
 * Goes through the deprecated GlobalScope.launchJob, so it runs on Dispatchers.Default with
 * logging off.
 */
@JvmName("launchJobInGlobalScope")
fun launchJob(
    scope: GlobalScope,
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = scope.launchJob(block, onError, complete)

/**
 * With an empty context GlobalScope falls back to Dispatchers.Default. GlobalScope jobs follow no
 * lifecycle, so only the returned Job can cancel them.
 */
@Deprecated("This method is deprecated. Use the launchUI() or launchIO()  instead.")
fun GlobalScope.launchJob(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = launchCatching(EmptyCoroutineContext, block, onError, complete)

// Same ordering as the ViewModel variants: complete first, then onError through the handler,
// which also logs the exception.
fun GlobalScope.launchUnconfined(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = launchCatching(Dispatchers.Unconfined, block, onError, complete, log = true)

fun GlobalScope.launchDefault(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = launchCatching(Dispatchers.Default, block, onError, complete, log = true)

fun GlobalScope.launchUI(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = launchCatching(Dispatchers.Main, block, onError, complete, log = true)

/**
 * log = true sends each failure to LogUtils before onError.
 */
fun GlobalScope.launchIO(
    block: (suspend CoroutineScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit) = {},
    complete: (suspend CoroutineScope.() -> Unit)? = null
): Job = launchCatching(Dispatchers.IO, block, onError, complete, log = true)

/**
 * Skips the write when the new value equals the current one, so observers are not notified of
 * repeats. While the LiveData holds null, any value is set. As with every setValue, this must run
 * on the main thread.
 */
fun <X : Any> MutableLiveData<X>.setDifferentValue(value: X) {
    if (this.value == value) return
    this.value = value
}

/**
 * Resolves against the topmost activity and ignores the receiver. Returns an empty string when no
 * activity is tracked.
 */
fun Any.getString(@StringRes stringId: Int): String {
    return ActivityUtils.getTopActivity()?.getString(stringId) ?: ""
}

/**
 * Unlike the single-argument form, formats through the application context, so it works without
 * any activity.
 */
fun Any.getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
    return Utils.getApp().getString(resId, *formatArgs)
}

/**
 * Same lookup as Any.getString. Its more specific receiver makes it the one chosen for view
 * models.
 */
fun AndroidViewModel.getString(@StringRes stringId: Int): String {
    return ActivityUtils.getTopActivity()?.getString(stringId) ?: ""
}

fun AndroidViewModel.getStringById(@StringRes stringId: Int): String {
    val activity = ActivityUtils.getTopActivity()
    return activity?.getString(stringId) ?: ""
}

/**
 * Uses the view model's Application, so it does not depend on an activity being on top.
 */
fun AndroidViewModel.getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
    return getApplication<Application>().getString(resId, *formatArgs)
}

fun AndroidViewModel.getColor(@ColorRes colorId: Int): Int {
    return getApplication<Application>().getColor(colorId)
}

/**
 * A null string, or one with a space, fails before StringUtils.isPassWord is called. Only a string
 * that passes both checks returns true.
 */
fun AndroidViewModel.checkPwd(pwd: String?): Boolean {
    return pwd != null && !pwd.contains(" ") && StringUtils.isPassWord(pwd)
}

fun AndroidViewModel.getResources(): Resources {
    return getApplication<Application>().resources
}

/**
 * Resolves through the utility library's StringUtils, not the module's own StringUtils imported
 * above.
 */
fun getString(resourceId: Int): String = com.blankj.utilcode.util.StringUtils.getString(resourceId)

/** `R.string.x.string`: the text of a string resource, as [getString]. */
val @receiver:StringRes Int.string: String
    /**
     * Without the JvmName, this getter and the top-level getString(Int) would get the same JVM
     * signature and clash.
     */
    @JvmName("stringOf") get() = com.blankj.utilcode.util.StringUtils.getString(this)

/** `getString(this, R.string.x)`: the owner only stands where a receiver would; the text is read as [Any.getString] does. */
@JvmName("getStringOf")
fun getString(owner: Any?, @StringRes stringId: Int): String = (owner ?: Unit).getString(stringId)

/**
 * Delegates to the view model's getStringById, so it returns an empty string when no activity is
 * on top.
 */
@JvmName("getStringByIdOf")
fun getStringById(viewModel: AndroidViewModel, @StringRes stringId: Int): String = viewModel.getStringById(stringId)


/**
 * 状态栏使用浅色图标
 */
fun Activity.setDarkStatus() {
    // false gives light status-bar icons for a dark background. The status bar color itself is
    // left unchanged.
    val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsControllerCompat.isAppearanceLightStatusBars = false
}

@JvmName("setDarkStatusOf")
fun setDarkStatus(activity: Activity) = activity.setDarkStatus()

/**
 * 状态栏使用深色图标，导航栏为黑色背景、浅色图标
 */
fun Activity.setLightStatus() {
    // The black background pairs with the light navigation icons set below, and the status bar
    // color is not changed here.
    window.navigationBarColor = Color.BLACK
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = true
        isAppearanceLightNavigationBars = false
    }
}


@JvmName("enableEdgeOf")
fun enableEdge(activity: ComponentActivity) = activity.enableEdge()

/**
 * 延伸到状态栏和虚拟导航栏处显示
 */
fun ComponentActivity.enableEdge() {
    //开启EdgeToEdge模式，使应用可以绘制到状态栏和导航栏的下方
    enableEdgeToEdge()

    //允许应用内容绘制到状态栏和导航栏的下方
    WindowCompat.setDecorFitsSystemWindows(window, false)

    //设置导航栏颜色为白色
    window.navigationBarColor = Color.WHITE

    //获取根布局（即content view）
    val contentView = findViewById<View>(android.R.id.content)
    //使用ViewCompat.setOnApplyWindowInsetsListener来监听视图插入事件
    ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
        //windowInsetsController是用于控制状态栏和导航栏的外观的
        WindowInsetsControllerCompat(window, window.decorView).apply {
            //设置状态栏图标颜色为暗色(注意与背景对比）
            this.isAppearanceLightStatusBars = true
            //设置导航栏图标颜色为暗色(注意与背景对比）
            this.isAppearanceLightNavigationBars = true
        }
        //获取导航栏和状态栏的inset
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        //给contentView设置padding，来避免被导航栏挡住
        view.setPadding(0, 0, 0, systemInsets.bottom)
        // The insets are returned unconsumed, so child views still receive them. Only the bottom
        // inset becomes padding, replacing any padding the content view had, so content still
        // draws under the status bar. The icon appearance is reapplied on each insets dispatch.
        insets
    }

    // Cutout mode exists from API 28 (P); on older versions the step is skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        //支持全面屏手机的异形屏
        val layoutParams = window.attributes
        //使内容可以延伸到刘海或者异形孔中
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
