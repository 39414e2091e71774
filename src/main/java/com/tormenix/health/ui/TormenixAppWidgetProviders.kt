/*
 * Builds the RemoteViews for the app's home-screen widgets and pushes them to AppWidgetManager.
 * The widgets are a large and a small recent-weight card, a manual-recording card, a water card,
 * and a small and a large intake-calorie card. Each widget has a ComponentName getter and a
 * builder that looks up the local user in AppDataBase. With no user, the builder shows the
 * widget's login panel; otherwise it shows the data views. A tap on any widget opens
 * SplashActivity with a "from" extra, and each widget uses its own PendingIntent request code.
 * Charts are drawn into Bitmaps here: a weekly weight curve, a calorie ring and macro bars.
 * Calorie numbers come from local DAO queries when the MMKV sync flag is set, and otherwise from a
 * remote fetch that first clears the shared calorieGoalData.
 */
package com.tormenix.health.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.health.R
import com.tormenix.health.SplashActivity
import com.tormenix.health.utils.WidgetDataUtil
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt.getDataTimeBySystem
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstTimeStamp

import java.math.BigDecimal
import java.util.Calendar

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.sync.Mutex

/**
 * Singleton holding no per-widget state; every builder takes a Context and rebuilds a complete
 * RemoteViews each time, so no view state carries over between updates.
 */
object TormenixAppWidgetProviders {

    /**
     * Cached calorie goal/intake data; inside this object it is only ever reset to null, on a user
     * refresh and just before a remote goal fetch.
     */
    var calorieGoalData: GoalData? = null
    val mutex = Mutex()

    /**
     * 刷新周趋势
     */
    fun refreshMaxRecentlyBodyWeight(context: Context){
        // The weight lookup and widget update happen in refreshMaxRecentlyBodyWeightJob, started
        // through GlobalScope.launchJob; this method itself touches no views.
        GlobalScope.launchJob {
            refreshMaxRecentlyBodyWeightJob(context)
        }
    }

    /**
     * Pushes already-resolved weight data to the large weight widget without reading the database.
     * The data panel is always shown and the login panel hidden, so callers must only use this
     * when a user exists.
     */
    fun refreshMaxRecentlyBodyWeightByData(context: Context, weightValue: String?, weightUnit: String?,timeStamp: Long, weekValue: List<Float>, dataSource: Int){
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val maxAppWidgetProviderInfo = getMaxRecentlyBodyWeightComponentName(context)
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_max_recently_body_weight)
        val homeIntent = Intent(context, SplashActivity::class.java)
        // dataSource 1 selects the "composition" entry point in SplashActivity; any other value
        // opens the plain recent-weight entry.
        homeIntent.putExtra("from", if(dataSource == 1) "widget_composition_trend_weight" else "widget_max_recent_weight")
        // Request code 1 is unique to this widget. PendingIntents that differ only in extras count
        // as the same, so a shared code plus FLAG_UPDATE_CURRENT would overwrite another widget's
        // "from" extra.
        val homePending = PendingIntent.getActivity(context, 1, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_max_recent, homePending)

        remoteViews.setViewVisibility(R.id.ll_widget_max_recent_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_widget_max_recent_value, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.tv_widget_max_recent_weight, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.tv_widget_max_recent_time, View.VISIBLE)

        // Also treats the literal text "null" as missing, which is what a null value becomes after
        // being turned into a String. In that case the widget shows "--", an empty unit and the
        // current time.
        if(weightValue.isNullOrEmpty() || weightValue == "null"){
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_value, "--")
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_unit, "")
            val nowMills = TimeUtils.getNowMills()
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_time, getDataTimeBySystem(nowMills))
        }else{
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_value, "$weightValue")
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_unit, weightUnit)
            // Here timeStamp goes to getDataTimeBySystem unchanged, so it must already be in
            // milliseconds. The database path below multiplies its stored value by 1000 instead.
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_time, getDataTimeBySystem(timeStamp))
        }

        // With an empty list no bitmap is set, so the trend image shows whatever the layout
        // defines; getTrendBitmap is never called with an empty list from here.
        if(weekValue.isNotEmpty()){
            remoteViews.setImageViewBitmap(R.id.iv_widget_max_recent_trend, getTrendBitmap(weekValue))
        }

        // updateAppWidget with a ComponentName replaces the views of every placed instance of
        // MaxRecentlyBodyWeightProvider.
        appWidgetManager.updateAppWidget(maxAppWidgetProviderInfo, remoteViews)
    }

    fun getMaxRecentlyBodyWeightComponentName(context: Context): ComponentName {
        return ComponentName(context, MaxRecentlyBodyWeightProvider::class.java)
    }

    /**
     * Returns the views without pushing them; the caller must pass them to AppWidgetManager. Being
     * suspend, it can only run inside a coroutine.
     */
    suspend fun getMaxRecentlyBodyWeightRemotes(context: Context): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_max_recently_body_weight)
        //1根据配置计算显示哪个页面
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val weightBean = WidgetDataUtil.getWidgetLastWeight(user)
        LogManager.getInstance()?.info("widget data timestamp 3-1", weightBean.toString())


        //2计算跳转页面
        val homeIntent = Intent(context, SplashActivity::class.java)
        // weightBean may be null, and then dataSource compares as not 1, so the plain
        // recent-weight entry is used.
        homeIntent.putExtra("from", if(weightBean?.dataSource == 1) "widget_composition_trend_weight" else "widget_max_recent_weight")
        val homePending = PendingIntent.getActivity(context, 1, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_max_recent, homePending)

        //3更新操作
        val userThatMayNull = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // No local user: only the login panel is visible and the time text is blanked, so the
        // trend image is left as the layout defines it.
        if (userThatMayNull == null) {
            remoteViews.setViewVisibility(R.id.ll_widget_max_recent_login, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.ll_widget_max_recent_value, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_max_recent_weight, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_max_recent_time, View.GONE)
            remoteViews.setTextViewText(R.id.tv_widget_max_recent_time, "")
        } else {
            remoteViews.setViewVisibility(R.id.ll_widget_max_recent_login, View.GONE)
            remoteViews.setViewVisibility(R.id.ll_widget_max_recent_value, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_widget_max_recent_weight, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_widget_max_recent_time, View.VISIBLE)
            //4获取最近称重数据
            if (weightBean?.weight == null) {
                remoteViews.setTextViewText(R.id.tv_widget_max_recent_value, "--")
                remoteViews.setTextViewText(R.id.tv_widget_max_recent_unit, "")
                val nowMills = TimeUtils.getNowMills()
                remoteViews.setTextViewText(R.id.tv_widget_max_recent_time, getDataTimeBySystem(nowMills))
            } else {
                //按用户单位换算体重
                val weightValueAndUnitValueByCurrentUnit =
                    WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weightBean.weight, userThatMayNull.weightUnit, weightBean.displayModuleType)
                remoteViews.setTextViewText(
                    R.id.tv_widget_max_recent_value,
                    weightValueAndUnitValueByCurrentUnit.first
                )
                remoteViews.setTextViewText(
                    R.id.tv_widget_max_recent_unit,
                    weightValueAndUnitValueByCurrentUnit.second
                )
                val timeStamp: Long = weightBean.timeStamp
                // weightBean.timeStamp is stored in seconds, as the ×1000 shows;
                // getDataTimeBySystem takes milliseconds like TimeUtils.getNowMills().
                remoteViews.setTextViewText(R.id.tv_widget_max_recent_time, getDataTimeBySystem(timeStamp * 1000))
            }

            // Seven zeros make every point y = 106 with zero-to-zero segments, so getTrendBitmap
            // draws a flat grey line along the bottom.
            val weekList = weightBean?.weightList ?: mutableListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f) //无数据时绘制平线

            remoteViews.setImageViewBitmap(R.id.iv_widget_max_recent_trend, getTrendBitmap(weekList))
        }
        return remoteViews
    }

    /**
     * Draws a 360×112 px chart, one dot per value joined by S-shaped curves. Values are scaled
     * from a fixed floor of 0 up to the list's maximum, so the highest value reaches the top
     * margin.
     */
    private fun getTrendBitmap(weekValue: List<Float>): Bitmap {
        val width = 360
        val height = 112
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val primaryColor = Color.parseColor("#0A79C3")
        val inactiveColor = Color.parseColor("#E2E2E2")

        val pointFillPaint = Paint().apply {
            color = primaryColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val pointCenterPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val linePaint = Paint().apply {
            color = primaryColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 4f
        }

        // For all zeros maxOrNull is 0, range falls back to 1 and no division by zero occurs.
        // Example: max 80 → range 80, scaleFactor = 100/80 = 1.25.
        val maxValue = weekValue.maxOrNull() ?: 1f
        val minValue = 0f
        val range = (maxValue - minValue).takeIf { it != 0f } ?: 1f
        val scaleFactor = (height - 12) / range
        val path = Path()

        weekValue.forEachIndexed { index, value ->
            val x = (6 + index * 58).toFloat()
            // 6 px margins top and bottom: value 0 → y = 106; the maximum → y = 6; with max 80,
            // value 60 → 106 − 75 = 31.
            val y = height - 6 - (value - minValue) * scaleFactor

            if (index == 0) path.moveTo(x, y)

            if (index + 1 < weekValue.size) {
                val nextValue = weekValue[index + 1]
                val nextY = height - 6 - (nextValue - minValue) * scaleFactor
                val newStartX = x + 58
                val midX = (x + newStartX) / 2

                // A segment is grey only when both of its ends are zero, so a run of days without
                // data looks inactive. A segment touching any real value stays blue.
                linePaint.color = if (value == 0f && nextValue == 0f) inactiveColor else primaryColor
                val segmentPath = Path()
                segmentPath.moveTo(x, y)
                // Both control points sit at the horizontal midpoint, one at each end's height, so
                // the curve leaves and enters each dot horizontally.
                segmentPath.cubicTo(midX, y, midX, nextY, newStartX, nextY)
                canvas.drawPath(segmentPath, linePaint)
            }

            // Dots are drawn after the segment that starts at them, so each dot covers the join
            // with its outgoing line; a white 3 px centre makes a ring.
            pointFillPaint.color = if (value == 0f) inactiveColor else primaryColor
            // 使用圆点（半径 6px，白心半径 3px）
            canvas.drawCircle(x, y, 6f, pointFillPaint)
            canvas.drawCircle(x, y, 3f, pointCenterPaint)
        }
        canvas.drawPath(path, linePaint)
        return bitmap
    }

    ////////////////////////////////////////////////////////////////////////手动测试模块////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun refreshManualRecordingWeightRemotes(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val manualRecordingWeightComponentName = getManualRecordingWeightComponentName(context)
        val manualRecordingWeightRemotes = getManualRecordingWeightRemotes(context)
        appWidgetManager.updateAppWidget(manualRecordingWeightComponentName, manualRecordingWeightRemotes)
    }

    fun getManualRecordingWeightComponentName(context: Context): ComponentName {
        return ComponentName(context, ManualRecordingWeightProvider::class.java)
    }

    /**
     * Request code 2 keeps this tap target apart from the weight widgets. The entry point depends
     * on getWidgetDataSource for the current user, which may be null.
     */
    fun getManualRecordingWeightRemotes(context: Context): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_min_manual_recording_weight)
        val userThatMayNull = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val widgetDataSource = WidgetDataUtil.getWidgetDataSource(userThatMayNull)
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("from", if (widgetDataSource == 1) "widget_manual_recording_composition" else "widget_manual_recording")
        val pending = PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_min_record, pending)
        if (AppDataBase.getInstance().userInfoDao().findUserThatMayNull() == null) {
            remoteViews.setViewVisibility(R.id.ll_widget_min_record_login, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_record_tip, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_record_time, View.GONE)
            remoteViews.setViewVisibility(R.id.ll_widget_record, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.ll_widget_min_record_login, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_record_tip, View.VISIBLE)
            // The time text is set but kept INVISIBLE, so it still takes its layout space and the
            // tip stays where it is.
            remoteViews.setViewVisibility(R.id.tv_widget_min_record_time, View.INVISIBLE)
            remoteViews.setViewVisibility(R.id.ll_widget_record, View.VISIBLE)
            remoteViews.setTextViewText(R.id.tv_widget_min_record_time, getDataTimeBySystem(TimeUtils.getNowMills()))
        }
        return remoteViews
    }
    ////////////////////////////////////////////////////////////////////////手动测试模块////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 刷新最近称重数据
     */
    fun refreshMinRecentlyBodyWeight(context: Context) {
        // The work runs in refreshMinRecentlyBodyWeightJob through GlobalScope.launchJob; it
        // follows the same pattern as the large weight widget.
        GlobalScope.launchJob {
            refreshMinRecentlyBodyWeightJob(context)
        }
    }

    /**
     * Small-widget counterpart of refreshMaxRecentlyBodyWeightByData without a trend chart. It
     * uses request code 0 and also assumes a user exists, because the login panel is always
     * hidden.
     */
    fun refreshMinRecentlyBodyWeightByData(context: Context, weightValue: String?, weightUnit: String?, timestamp: Long, dataSource: Int) {
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_min_recently_body_weight)

        //2计算跳转页面
        val homeIntent = Intent(context, SplashActivity::class.java)
        homeIntent.putExtra("from",if(dataSource == 1) "widget_composition_recent_weight" else "widget_min_recent_weight")
        val homePending = PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_min_recent, homePending)

        //3更新操作
        remoteViews.setViewVisibility(R.id.ll_widget_min_recently_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_widget_min_recent_value, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.tv_widget_min_recent_weight, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.tv_widget_min_recent_time, View.VISIBLE)


        //4获取最近称重数据
        if(weightValue.isNullOrEmpty() || weightValue == "null"){
            remoteViews.setTextViewText(R.id.tv_widget_min_recent_value, "--")
            remoteViews.setTextViewText(R.id.tv_widget_min_recent_unit, "")
            val nowMills = TimeUtils.getNowMills()
            remoteViews.setTextViewText(R.id.tv_widget_min_recent_time, getDataTimeBySystem(nowMills))
        }else{
            remoteViews.setTextViewText(R.id.tv_widget_min_recent_value, weightValue.toString())
            remoteViews.setTextViewText(R.id.tv_widget_min_recent_unit, weightUnit)
            // timestamp is passed straight to the formatter and must therefore be in milliseconds.
            remoteViews.setTextViewText(R.id.tv_widget_min_recent_time, getDataTimeBySystem(timestamp))
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val minAppWidgetProviderInfo = getMinRecentlyBodyWeightComponentName(context)
        appWidgetManager.updateAppWidget(minAppWidgetProviderInfo, remoteViews)
    }

    fun getMinRecentlyBodyWeightComponentName(context: Context): ComponentName {
        return ComponentName(context, MinRecentlyBodyWeightProvider::class.java)
    }

    /**
     * Same decision path as getMaxRecentlyBodyWeightRemotes, but the small layout has no trend
     * image. It also only returns the views, so the caller pushes them.
     */
    suspend fun getMinRecentlyBodyWeightRemotes(context: Context): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_min_recently_body_weight)
        //1根据配置计算显示哪个页面
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val weightBean = WidgetDataUtil.getWidgetLastWeight(user)
        LogManager.getInstance()?.info("widget data timestamp 3-2", weightBean.toString())

        val homeIntent = Intent(context, SplashActivity::class.java)
        homeIntent.putExtra("from",if(weightBean?.dataSource == 1) "widget_composition_recent_weight" else "widget_min_recent_weight")
        val homePending = PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_min_recent, homePending)

        //3更新操作
        val userThatMayNull = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (userThatMayNull == null) {
            remoteViews.setViewVisibility(R.id.ll_widget_min_recently_login, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.ll_widget_min_recent_value, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_recent_weight, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_recent_time, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.ll_widget_min_recently_login, View.GONE)
            remoteViews.setViewVisibility(R.id.ll_widget_min_recent_value, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_recent_weight, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_recent_time, View.VISIBLE)

            //4获取最近称重数据
            if (weightBean?.weight == null) {
                remoteViews.setTextViewText(R.id.tv_widget_min_recent_value, "--")
                remoteViews.setTextViewText(R.id.tv_widget_min_recent_unit, "")
                val nowMills = TimeUtils.getNowMills()
                remoteViews.setTextViewText(R.id.tv_widget_min_recent_time, getDataTimeBySystem(nowMills))
            } else {
                //按用户单位换算体重
                val weightValueAndUnitValueByCurrentUnit = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weightBean.weight, userThatMayNull.weightUnit, weightBean.displayModuleType)
                remoteViews.setTextViewText(R.id.tv_widget_min_recent_value, weightValueAndUnitValueByCurrentUnit.first)
                remoteViews.setTextViewText(R.id.tv_widget_min_recent_unit, weightValueAndUnitValueByCurrentUnit.second)
                remoteViews.setTextViewText(R.id.tv_widget_min_recent_time, getDataTimeBySystem(weightBean.timeStamp * 1000))
            }
        }
        return remoteViews
    }

    /**
     * 用户刷新时清空缓存的目标数据，并刷新卡路里小组件
     */
    fun refreshCalorieWidgetWhenUserRefresh(context: Context) {
        // Clearing the cache first means the refresh that follows cannot reuse goal data fetched
        // for a previous user or an earlier state.
        calorieGoalData = null
        refreshIntakeCalorieValue(context)
    }

    /**
     * Each of these three entry points only starts its *Job function through
     * GlobalScope.launchJob.
     */
    fun refreshMaxIntakeCalorieWidget(context: Context) {
        GlobalScope.launchJob {
            refreshMaxIntakeCalorieWidgetJob(context)
        }
    }

    fun refreshMinIntakeCalorieWidget(context: Context) {
        GlobalScope.launchJob {
            refreshMinIntakeCalorieWidgetJob(context)
        }
    }

    fun refreshWaterDrinkWidget(context: Context) {
        GlobalScope.launchJob {
            refreshWaterDrinkWidgetJob(context)
        }
    }

    fun getMinIntakeCalorieComponentName(context: Context): ComponentName {
        return ComponentName(context, MinIntakeCalorieProvider::class.java)
    }

    /**
     * Despite its name it returns nothing; every branch pushes its own update or hands off to a
     * path that does.
     */
    fun getMinIntakeCalorieWidget(context: Context) {
        //从缓存中或者service获取
        val appDatabase = AppDataBase.getInstance()
        val masterUser = appDatabase.userInfoDao().findUserThatMayNull()
        // No user: the widget is built and pushed right here with only the login panel visible. It
        // keeps the same request code 3 and "from" value as the data path, so a tap behaves the
        // same.
        if (masterUser == null) {
            val remoteViews = RemoteViews(context.packageName, R.layout.provider_min_intake_calorie)
            val intent = Intent(context,SplashActivity::class.java)
            intent.putExtra("from", "min_intake_calorie")
            val pendingIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.widget_content_min_inteke, pendingIntent)
            remoteViews.setViewVisibility(R.id.ll_widget_min_intake_calorie_login, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.ll_widget_min_intake_value, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_intake_time, View.GONE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val minIntakeCalorieComponentName = getMinIntakeCalorieComponentName(context)
            appWidgetManager.updateAppWidget(minIntakeCalorieComponentName, remoteViews)
        } else {
            if(masterUser.isRegisterUser()){
                val syncStatus =
                    MMKVUtils.getBoolean("user_sync_food_scale_data_status", false)
                if (syncStatus) {
                    refreshMinIntakeCalorieWidgetData(context, getNatureScaleGoalData(masterUser))
                } else {
                    calorieGoalData = null
                    getNatureScaleGoalDataByService(context, masterUser)
                }
            }else{
                //未注册用户使用空数据
                refreshMinIntakeCalorieWidgetData(context, GoalData())
            }
        }
    }

    /**
     * Collects today's intake sums and the goal in force up to the end of today into one GoalData.
     * Any field is null when its query returns nothing.
     */
    private fun getNatureScaleGoalData(masterUser: User): GoalData {
        val calendar = Calendar.getInstance()
        val currentDayFirstTimeStamp = getDayFirstTimeStamp(calendar.timeInMillis)
        // 86,400,000 ms is one day, so this is the last millisecond of today. Goal records stamped
        // at any time today are still included.
        val lastDayLastTimeStamp = currentDayFirstTimeStamp + 86400000 - 1
        val queryGoal =
            AppDataBase.getInstance().natureScaleGoalDao().queryNatureScaleGoalBeforeTimeLive(masterUser.id, lastDayLastTimeStamp)

        val queryIntakeData = AppDataBase.getInstance().natureScaleMeasureDao()
            .queryDailyElementSumByTimeStampLive(masterUser.id, currentDayFirstTimeStamp)

        val currentEnergy = queryIntakeData?.totalEnergy
        val currentCarBus = queryIntakeData?.totalTshhw
        val currentProtein = queryIntakeData?.totalProtein
        val currentFat = queryIntakeData?.totalFat

        // Goals are converted to Int, while the intake totals stay as the query returns them.
        // calGoalPercent and the ring maths rely on this Double/Int pairing.
        val goalEnergy = queryGoal?.energy?.toInt()
        val goalCarBus = queryGoal?.tshhw?.toInt()
        val goalProtein = queryGoal?.protein?.toInt()
        val goalFat = queryGoal?.fat?.toInt()

        val goalData = GoalData(
            currentEnergy,
            currentCarBus,
            currentProtein,
            currentFat,
            goalEnergy,
            goalCarBus,
            goalProtein,
            goalFat
        )
        return goalData
    }

    fun getWaterDrinkComponentName(context: Context): ComponentName {
        return ComponentName(context, WaterDrinkProvider::class.java)
    }

    /**
     * Returns the water widget views without pushing them; request code 4 and the "water_drink"
     * entry point are used whether or not a user exists.
     */
    fun getWaterDrinkRemotes(context: Context):RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_drink_water)
        val intent = Intent(context,SplashActivity::class.java)
        intent.putExtra("from", "water_drink")
        val pendingIntent = PendingIntent.getActivity(context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_drink_water, pendingIntent)

        if (AppDataBase.getInstance().userInfoDao().findUserThatMayNull() == null) {
            remoteViews.setViewVisibility(R.id.ll_drink_water_login, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.ll_drink_water, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_drink_water_time, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.ll_drink_water_login, View.GONE)
            remoteViews.setViewVisibility(R.id.ll_drink_water, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_drink_water_time, View.VISIBLE)
            // 加载图片资源
            val originalBitmap = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.img_cup_filled
            )
            // 计算实际像素尺寸
            val widthPx = ConvertUtils.dp2px(52f)
            // The cup image is resized to 52×85 dp in device pixels. The filter flag is false, so
            // scaling picks the nearest pixels without smoothing. The decoded original is recycled
            // once the scaled copy is attached.
            val heightPx = ConvertUtils.dp2px(85f)
            // 图片缩放
            val scaledBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                widthPx, // 目标宽度（像素）
                heightPx, // 目标高度（像素）
                false // 是否过滤降采样
            )
            // 设置图片到ImageView
            remoteViews.setImageViewBitmap(R.id.iv_widget_record, scaledBitmap)
            // 释放原始Bitmap内存
            originalBitmap.recycle()
        }

        return remoteViews
    }

    fun getMaxIntakeCalorieComponentName(context: Context): ComponentName {
        return ComponentName(context, MaxIntakeCalorieProvider::class.java)
    }

    /**
     * Large calorie card. It follows the same three-way choice as getMinIntakeCalorieWidget (no
     * user, synced registered user, unsynced registered user), with request code 5 and extra macro
     * rows.
     */
    fun getMaxIntakeCalorieWidget(context: Context) {
        //从缓存中或者service获取
        val appDatabase = AppDataBase.getInstance()
        val masterUser = appDatabase.userInfoDao().findUserThatMayNull()
        if (masterUser == null) {
            val remoteViews = RemoteViews(context.packageName, R.layout.provider_max_intake_calorie)
            val intent = Intent(context,SplashActivity::class.java)
            intent.putExtra("from", "max_intake_calorie")
            val pendingIntent = PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.widget_content_min_inteke, pendingIntent)
            remoteViews.setViewVisibility(R.id.ll_widget_min_intake_calorie_login, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.ll_max_intake_carloie, View.GONE)
            remoteViews.setViewVisibility(R.id.ll_max_intake_carloie_detail, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_widget_min_intake_time, View.GONE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val maxIntakeCalorieComponentName = getMaxIntakeCalorieComponentName(context)
            appWidgetManager.updateAppWidget(maxIntakeCalorieComponentName, remoteViews)
        } else {
            if(masterUser.isRegisterUser()){
                val syncStatus =
                    MMKVUtils.getBoolean("user_sync_food_scale_data_status", false)
                if (syncStatus) {
                    refreshMaxIntakeCalorieWidgetData(context, getNatureScaleGoalData(masterUser))
                } else {
                    calorieGoalData = null
                    getNatureScaleGoalDataByService(context, masterUser)
                }
            }else{
                refreshMaxIntakeCalorieWidgetData(context, GoalData())
            }
        }
    }

    /**
     * Runs fetchNatureScaleGoalData through GlobalScope.launchIO with an empty second callback, so
     * nothing extra happens when the call completes.
     */
    fun getNatureScaleGoalDataByService(context: Context, masterUser: User) {
        GlobalScope.launchIO({ fetchNatureScaleGoalData(masterUser, context) }, {})
    }

    /**
     * Converts a macro's intake against its goal into a 0–100 percentage. Any nonzero intake shows
     * at least 1. A goal of zero or less shows 100 if anything was eaten and 0 otherwise.
     */
    private fun calGoalPercent(
        currentValue: Double?,
        goalValue: Int?
    ): Float {
        if (currentValue == null || goalValue == null) {
            return 0f
        }
        var result = 0f
        if (goalValue <= 0) {
            if (currentValue > 0) {
                result = 100f
            }
        } else {
            // One decimal place, rounded half up. Example: 30 g against a 200 g goal → 15.0; 0.5 g
            // against 200 → 0.25 → 0.3, which the next check raises to 1.
            result =
                BigDecimal(currentValue).multiply(BigDecimal(100)).divide(BigDecimal(goalValue), 1, BigDecimal.ROUND_HALF_UP).toFloat()
            if (result > 0f && result < 1f) {
                result = 1f
            }
            // Catches intakes so small that rounding gives 0.0, such as 0.04 g of a 200 g goal, so
            // eaten food never shows as an empty bar.
            if (result < 1f && currentValue > 0) {
                result = 1f
            }
            // Intakes above the goal are capped, so the horizontal bar never draws wider than its
            // track.
            if (result > 100f) {
                result = 100f
            }
        }
        return result
    }

    /**
     * Draws a square ring: a full background track, then a gradient progress arc starting at 12
     * o'clock. progress is a percentage; values above 100 draw in solid end colour, and exactly
     * 100 gets an extra cap patch.
     */
    fun createProgressRingBitmap(
        context: Context,
        size: Int,
        progress: Float
    ): Bitmap {

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val colorStart = ContextCompat.getColor(context, com.tormenix.common.R.color.color_ffc259)
        val colorEnd = ContextCompat.getColor(context, com.tormenix.common.R.color.color_ff7329)

        val canvas = Canvas(bitmap)
        // Track and progress share this 12 dp stroke. The circle radius is size/2 − stroke/2, so
        // the stroke stays inside the bitmap.
        val strokeWidth = ConvertUtils.dp2px(12f).toFloat()

        // 底层背景（未完成部分）
        val trackPaint = Paint().apply {
            color = context.getColor(R.color.color_c73f10)
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
        canvas.drawCircle(
            size / 2f,  // cx: 圆心X坐标
            size / 2f,  // cy: 圆心Y坐标
            (size / 2f) - (strokeWidth / 2),  // radius: 圆半径
            trackPaint
        )

        // 进度环画笔
        val progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            this.strokeWidth = ConvertUtils.dp2px(12f).toFloat()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            shader = null  // 清除渐变
        }

        // 计算圆角和间隙
        val roundedWidth = strokeWidth / 2.0f

        // 三角函数计算
        val rectRadius = (size / 2f) - (strokeWidth / 2)
        // This is the angle taken up by half the round cap on the ring's centre line. Example:
        // size 98 dp, stroke 12 dp → asin(6/43) ≈ 8.0°.
        val angleRad = Math.asin(roundedWidth / rectRadius.toDouble()).toFloat()
        val startAngleCompensation = Math.toDegrees(angleRad.toDouble()).toFloat()

        // 根据进度设置颜色和渐变
        if (progress > 100) {
            // 超100后显示纯橙色
            progressPaint.color = colorEnd
            // Above 100 there is no shader, so the whole arc uses colorEnd. The sweep then passes
            // 360°, which drawArc draws as the full oval.
            progressPaint.strokeWidth = strokeWidth
        } else if (progress < 100) {
            // 0-100%扫描渐变
            progressPaint.strokeWidth = strokeWidth
            // Rotating the gradient back by the cap compensation puts colorStart under the rounded
            // start cap as well as along the arc.
            val startAngle = -90f - startAngleCompensation

            // The gradient runs from colorStart at angle 0 to colorEnd at progress/100 and then
            // stays colorEnd. Example: progress 40 reaches full orange at 40% of the turn, just
            // where the arc ends.
            progressPaint.shader =
                SweepGradient(size / 2f, size / 2f, intArrayOf(colorStart, colorEnd), floatArrayOf(0f, progress / 100f)).apply {
                    val matrix = Matrix()
                    matrix.setRotate(startAngle, size / 2f, size / 2f)
                    setLocalMatrix(matrix)
                }
        } else {
            // 0-100%扫描渐变
            progressPaint.strokeWidth = strokeWidth
            val startAngle = -90f - startAngleCompensation

            progressPaint.shader =
                SweepGradient(size / 2f, size / 2f, intArrayOf(colorStart, colorEnd), floatArrayOf(0f, progress / 100f)).apply {
                    val matrix = Matrix()
                    matrix.setRotate(startAngle, size / 2f, size / 2f)
                    setLocalMatrix(matrix)
                }
        }

        // 绘制进度环
        val rectF = RectF(
            strokeWidth / 2,  // left: 矩形左边X坐标
            strokeWidth / 2,  // top: 矩形上边Y坐标
            size - strokeWidth / 2,  // right: 矩形右边X坐标
            size - strokeWidth / 2   // bottom: 矩形下边Y坐标
        )
        // Example: progress 75 → 270° clockwise from −90°, ending at 9 o'clock.
        val sweepAngle = 360 * progress / 100f  // 根据进度计算扫描角度
        canvas.drawArc(
            rectF,
            -90f,  // 起始角度（12点钟方向）
            sweepAngle,
            false,
            progressPaint
        )

        // At exactly 100 the full ring meets the point where the gradient jumps from colorEnd back
        // to colorStart. A short colorEnd arc is drawn there, starting at endAngle, to cover the
        // seam.
        if (progress == 100f) {
            val overLayerPaint: Paint by lazy {
                val paint = Paint()
                paint.isAntiAlias = true
                paint.style = Paint.Style.STROKE
                paint.strokeCap = Paint.Cap.ROUND
                paint
            }
            overLayerPaint.apply {
                color = colorEnd // 100%完成时拖尾保持橙色
                this.strokeWidth = strokeWidth
            }

            // endAngle = 270° − compensation is the same direction as the gradient start, so this
            // 10° arc paints the first stretch of the ring orange.
            val sweep = 10f  // 可调整拖尾长度

            // 计算结束角度的真实位置
            val endAngle = -90f + 360f - startAngleCompensation

            // 在结束位置绘制拖尾
            canvas.drawArc(
                roundedWidth,  // 左边界
                roundedWidth,  // 上边界
                size - roundedWidth,  // 右边界
                size - roundedWidth,  // 下边界
                endAngle, // 起始角度
                sweep,    // 扫过角度
                false,    // 不使用中心点
                overLayerPaint
            )
        }

        return bitmap
    }

    /**
     * Draws a rounded track filling the bitmap, then a rounded bar in resId's colour whose length
     * is progress percent of width. The bar grows from the right edge under an RTL system layout.
     */
    fun createHorizontalProgressBarBitmap(
        context: Context,
        width: Int,
        height: Int,
        progress: Float,
        resId: Int,
    ): Bitmap {

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val cornerRadius = ConvertUtils.dp2px(4f).toFloat()

        val trackPaint = Paint().apply {
            color = context.getColor(R.color.color_c73f10)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        //背景矩形
        val trackRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(trackRectF, cornerRadius, cornerRadius, trackPaint)

        val progressPaint = Paint().apply {
            color = context.getColor(resId)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // 非零进度至少显示5%
        val direction = if(progress != 0f && progress <= 5f){
            5f
        }else{
            progress
        }
        // Any progress from just above 0 up to 5 is shown as 5%. Example: width 141 dp with
        // progress 3 → 5% → about 7 dp; progress 0 draws no bar.
        val progressWidth = direction * width / 100f

        // 根据RTL/LTR调整绘制方向
        val isRtl = Resources.getSystem().configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // The direction comes from the system Resources configuration, not from the widget's
        // Context.
        val progressRectF = if(isRtl){
            RectF(width - progressWidth, 0f, width.toFloat(), height.toFloat())
        }else{
            RectF(0f, 0f, progressWidth, height.toFloat())
        }
        canvas.drawRoundRect(progressRectF, cornerRadius, cornerRadius, progressPaint)

        return bitmap
    }

    /**
     * Delegates to refreshIntakeCalorieValue, which restarts both calorie widgets through their
     * launchJob entry points.
     */
    fun checkNeedSyncIntakeGoalByRemote(context: Context) {
        refreshIntakeCalorieValue(context)
    }

    /**
     * Pushes an already computed GoalData to the small calorie widget. It always shows the data
     * panel, so it must only be called once a user is known.
     */
    fun refreshMinIntakeCalorieWidgetData(
        context: Context,
        goalData: GoalData
    ) {

        val remoteViews = RemoteViews(context.packageName, R.layout.provider_min_intake_calorie)
        val intent = Intent(context,SplashActivity::class.java)
        intent.putExtra("from", "min_intake_calorie")
        val pendingIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_min_inteke, pendingIntent)
        remoteViews.setViewVisibility(R.id.ll_widget_min_intake_calorie_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_widget_min_intake_value, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.tv_widget_min_intake_time, View.VISIBLE)
        remoteViews.setTextViewText(R.id.tv_widget_min_intake_time, getDataTimeBySystem(TimeUtils.getNowMills()))

        val goalEnergy = goalData.goalEnergy
        val progress = goalData.totalEnergy
        // The number shown is today's energy rounded to a whole value by BigDecimalUtil, with a
        // null total shown as 0.
        val currentIntakeCalorie = BigDecimalUtil.getZeroScale(goalData.totalEnergy ?: 0.0).toInt()


        // Maps intake against goal to the ring percentage. Up to 250 over the goal shows a
        // complete ring (100); further over gives 101, the solid-orange case. Example with goal
        // 2000: 1500 → 75.0, 2100 → 100, 2300 → 101.
        var highlightRingStart = 0f
        if (progress == null || goalEnergy == null) {
            highlightRingStart = 0f
        } else if (progress > goalEnergy && progress <= goalEnergy + 250) {
            highlightRingStart = 100f
        } else if (progress > goalEnergy) {
            highlightRingStart = 101f
        } else {
            // When progress is at or below a goal of zero or less, the goal is replaced by 1 to
            // avoid dividing by zero. Results here never exceed 100 because progress ≤ goal.
            var result =
                BigDecimal(progress).multiply(BigDecimal(100)).divide(BigDecimal(if (goalEnergy <= 0) 1 else goalEnergy), 1, BigDecimal.ROUND_HALF_UP).toFloat()
            // As in calGoalPercent, a positive intake that rounds below 1% is raised to 1, so the
            // ring never looks empty once anything was eaten.
            if (result > 0f && result < 1f) {
                result = 1f
            }
            if (result < 1f && progress > 0) {
                result = 1f
            }
            highlightRingStart = result
        }

        val bitmap =
            createProgressRingBitmap(context, ConvertUtils.dp2px(98f), highlightRingStart)
        // The ring bitmap is 98 dp square in device pixels and is drawn on every refresh; the
        // calorie number goes into a separate text view.
        remoteViews.setImageViewBitmap(R.id.image_hover, bitmap)
        remoteViews.setTextViewText(R.id.tv_intake_calorie, currentIntakeCalorie.toString())

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val minIntakeCalorieComponentName = getMinIntakeCalorieComponentName(context)
        appWidgetManager.updateAppWidget(minIntakeCalorieComponentName, remoteViews)
    }

    /**
     * Large calorie card: the same ring rule as the small card plus carbohydrate, protein and fat
     * bars and gram labels. It is pushed under request code 5.
     */
    fun refreshMaxIntakeCalorieWidgetData(
        context: Context,
        goalData: GoalData
    ) {
        val remoteViews = RemoteViews(context.packageName, R.layout.provider_max_intake_calorie)
        val intent = Intent(context,SplashActivity::class.java)
        intent.putExtra("from", "max_intake_calorie")
        val pendingIntent = PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_content_min_inteke, pendingIntent)
        remoteViews.setViewVisibility(R.id.ll_widget_min_intake_calorie_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_max_intake_carloie, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.ll_max_intake_carloie_detail, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.tv_widget_min_intake_time, View.VISIBLE)
        remoteViews.setTextViewText(R.id.tv_widget_min_intake_time, getDataTimeBySystem(TimeUtils.getNowMills()))


        val goalEnergy = goalData.goalEnergy
        val progress = goalData.totalEnergy
        val currentIntakeCalorie = BigDecimalUtil.getZeroScale(goalData.totalEnergy ?: 0.0).toInt()
        // Macro totals are rounded to one decimal and formatted with
        // NatureScaleConstant.numberFormat; null totals show as 0.
        val currentIntakeCarb = NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(goalData.totalTshhw ?: 0.0))
        val currentIntakeProtein = NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(goalData.totalProtein ?: 0.0))
        val currentIntakeFat = NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(goalData.totalFat ?: 0.0))


        // Same ring mapping as refreshMinIntakeCalorieWidgetData; a change to the thresholds has
        // to be made in both places to keep the two cards consistent.
        var highlightRingStart = 0f
        if (progress == null || goalEnergy == null) {
            highlightRingStart = 0f
        } else if (progress > goalEnergy && progress <= goalEnergy + 250) {
            highlightRingStart = 100f
        } else if (progress > goalEnergy) {
            highlightRingStart = 101f
        } else {
            var result =
                BigDecimal(progress).multiply(BigDecimal(100)).divide(BigDecimal(if (goalEnergy <= 0) 1 else goalEnergy), 1, BigDecimal.ROUND_HALF_UP).toFloat()
            if (result > 0f && result < 1f) {
                result = 1f
            }
            if (result < 1f && progress > 0) {
                result = 1f
            }
            highlightRingStart = result
        }

        // The macro bars use calGoalPercent, which caps at 100 and has no 101 case, unlike the
        // calorie ring.
        val carbProgress = calGoalPercent(goalData.totalTshhw, goalData.goalTshhw)
        val proteinProgress = calGoalPercent(goalData.totalProtein, goalData.goalProtein)
        val fatProgress = calGoalPercent(goalData.totalFat, goalData.goalFat)

        val bitmap =
            createProgressRingBitmap(context, ConvertUtils.dp2px(98f), highlightRingStart)
        remoteViews.setImageViewBitmap(R.id.image_hover1, bitmap)
        remoteViews.setTextViewText(R.id.tv_intake_calorie, currentIntakeCalorie.toString())

        // Each bar is 141 dp × 8 dp (155 dp less 14 dp) in device pixels and is drawn in the
        // macro's own colour resource.
        remoteViews.setImageViewBitmap(
            R.id.img_carb,
            createHorizontalProgressBarBitmap(
                context,
                ConvertUtils.dp2px(155 - 14f),
                ConvertUtils.dp2px(8f),
                carbProgress,
                R.color.color_b47eff
            )
        )

        remoteViews.setImageViewBitmap(
            R.id.img_protein,
            createHorizontalProgressBarBitmap(
                context,
                ConvertUtils.dp2px(155 - 14f),
                ConvertUtils.dp2px(8f),
                proteinProgress,
                R.color.color_0BCAB7
            )
        )

        remoteViews.setImageViewBitmap(
            R.id.img_fat,
            createHorizontalProgressBarBitmap(
                context,
                ConvertUtils.dp2px(155 - 14f),
                ConvertUtils.dp2px(8f),
                fatProgress,
                R.color.color_ff6a78
            )
        )


        // The labels add a trailing " g" to the formatted one-decimal value, such as "12.5 g".
        remoteViews.setTextViewText(R.id.tv_carb_value, "$currentIntakeCarb g")
        remoteViews.setTextViewText(R.id.tv_portein_value, "$currentIntakeProtein g")
        remoteViews.setTextViewText(R.id.tv_fat, "$currentIntakeFat g")

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val maxIntakeCalorieComponentName = getMaxIntakeCalorieComponentName(context)
        appWidgetManager.updateAppWidget(maxIntakeCalorieComponentName, remoteViews)
    }

    /**
     * Starts the large-card refresh and then the small-card refresh; each runs as its own
     * launchJob, so they are not ordered with respect to each other.
     */
    fun refreshIntakeCalorieValue(context: Context) {
        refreshMaxIntakeCalorieWidget(context)
        refreshMinIntakeCalorieWidget(context)
    }
}
