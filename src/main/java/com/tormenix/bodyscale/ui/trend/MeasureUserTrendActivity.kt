/*
 * Shows a user's measurement trend as a scrollable line chart, with tabs for week, month, quarter,
 * year and all, a list of selectable indices, and pickers for choosing the date range. User input
 * (tabs, chart gestures, list clicks, dialog confirmations) becomes MeasureUserTrendAction intents
 * sent to the view model through disposeIntent. The view model answers with MeasureUserTrendEvent
 * values, which initObserve collects and turns into chart, list and dialog updates. Every view
 * access goes through the nullable binding that initObserve assigns, and the TrendDataObject
 * singleton holds the current trend type and data source, which it clears on create. The chart
 * update in addDataSet reports CompleteLoadData back, and the list's layout listener is removed
 * only after a round trip through the view model.
 */
package com.tormenix.bodyscale.ui.trend

import android.content.Intent
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityMeasureUserTrendBinding
import com.tormenix.bodyscale.ui.dialog.CommonTipDialog
import com.tormenix.bodyscale.ui.dialog.DataSourcesDialog
import com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.MeasureUserHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity
import com.tormenix.bodyscale.viewmodel.MeasureUserTrendAction
import com.tormenix.bodyscale.viewmodel.MeasureUserTrendEvent
import com.tormenix.bodyscale.viewmodel.MeasureUserTrendViewModel
import com.tormenix.common.beans.MonthPickerResult
import com.tormenix.common.beans.QuarterPickerResult
import com.tormenix.common.beans.YearPickerResult
import com.tormenix.common.bind_adaper.LineCharViewBindAdapter
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.data.LineData
import com.tormenix.common.chartlib.data.LineDataSet
import com.tormenix.common.chartlib.listener.ChartTouchListener
import com.tormenix.common.chartlib.listener.OnChartGestureListener
import com.tormenix.common.dialog.MonthPickerDialog
import com.tormenix.common.dialog.QuarterPickerDialog
import com.tormenix.common.dialog.YearPickerDialog
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.ui.dialog.WeekCalendarDialog
import com.tormenix.database.api.bean.TitleMulBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.module.view.TabSelectView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the DialogClickEventListener, so picker and data-source confirmations arrive in
 * onClick rather than through callbacks passed to those dialogs.
 */
class MeasureUserTrendActivity : BaseViewDataActivity<MeasureUserTrendViewModel>(), DialogClickEventListener {
    /**
     * Assigned in initObserve; every chart and list call uses safe calls, so work is silently
     * skipped while this is null.
     */
    private var binding: ActivityMeasureUserTrendBinding? = null
    /**
     * Kept as a field so a new week-calendar event can be ignored while the previous dialog is
     * still visible.
     */
    var weekCalendarDialog: WeekCalendarDialog? = null
    /**
     * Fed by gesture start and chart translation, read at gesture end to get the release speed,
     * and recycled in onDestroy.
     */
    private val mVelocityTracker by lazy {
        VelocityTracker.obtain()
    }

    /**
     * Binds the view model as BR.state and adds a fresh MeasureUserTrendConfig and the lazily
     * built adapter for the layout to call into.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_measure_user_trend, BR.state, stateViewModel
        ).addBindingParam(BR.config, MeasureUserTrendConfig())
            .addBindingParam(BR.adapter, trendIndexAdapter)
    }

    override fun initObserve() {
        // The cast result stays nullable, so a binding of another type leaves binding null rather
        // than throwing.
        binding = getBinding() as ActivityMeasureUserTrendBinding?
        lifecycleScope.launch {
            // Collection lives in lifecycleScope; if stateViewModel is null, no events are ever
            // handled.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is MeasureUserTrendEvent.RefreshAdapter -> {
                        // The listener is registered after the new list is set, so the scroll to
                        // the checked item runs once the RecyclerView has laid out the new items.
                        trendIndexAdapter.setNewInstance(event.list)
                        binding?.measureUserTrendRv?.viewTreeObserver?.addOnGlobalLayoutListener(
                            rvOnGlobalLayoutListener
                        )
                    }
                    is MeasureUserTrendEvent.RemoveOnGlobalLayoutListener -> {
                        binding?.measureUserTrendRv?.viewTreeObserver?.removeOnGlobalLayoutListener(
                            rvOnGlobalLayoutListener
                        )
                    }
                    is MeasureUserTrendEvent.SetAxisMiniMaxiMum -> {
                        setAxisMiniMaxiMum(event.minMaxPair)
                    }
                    is MeasureUserTrendEvent.SetGranularity -> {
                        setGranularity(event.granularity)
                    }
                    is MeasureUserTrendEvent.AddDataSet -> {
                        addDataSet(event.realWeekData, event.currentXRange, event.xPosition)
                    }
                    is MeasureUserTrendEvent.RefreshRealDataSet -> {
                        refreshRealDataSet(event.realWeekData)
                    }
                    is MeasureUserTrendEvent.MoveViewToX -> {
                        // Jumps at once; MoveViewToAnimation is the animated variant.
                        binding?.measureUserTrendLineChart?.moveViewToX(event.index.toFloat())
                    }
                    is MeasureUserTrendEvent.MoveViewToAnimation -> {
                        moveViewToAnimated(event.index, event.duration)
                    }
                    is MeasureUserTrendEvent.ShowWeekCalendarDialog -> {
                        // The labelled return skips only this event, and the flow keeps
                        // collecting.
                        if (weekCalendarDialog?.isVisible == true) return@collect
                        weekCalendarDialog = WeekCalendarDialog(
                            event.startTimeStamp,
                            event.endTimeStamp,
                            event.checkTimeStamp,
                            event.checkDayDataList
                        ) {
                            // The chosen week comes back through this lambda and is sent straight
                            // on as a time-range switch.
                            stateViewModel?.disposeIntent(MeasureUserTrendAction.SwitchWeekDataTimeRange(it))
                        }
                        weekCalendarDialog?.showDialog(supportFragmentManager)
                    }
                    is MeasureUserTrendEvent.ShowMonthPickerDialog -> {
                        // No callback is given here; the confirmed month comes back through
                        // onClick, matched by MonthPickerDialog's simple class name, as do the
                        // quarter and year pickers below.
                        MonthPickerDialog(
                            event.minYear,
                            event.minMonth,
                            event.maxYear,
                            event.maxMonth,
                            event.selectYear,
                            event.selectMonth
                        ).showDialog(
                            supportFragmentManager
                        )
                    }
                    is MeasureUserTrendEvent.ShowQuarterPickerDialog -> {
                        QuarterPickerDialog(
                            event.minYear,
                            event.minQuarter,
                            event.maxYear,
                            event.maxQuarter,
                            event.selectYear,
                            event.selectQuarter
                        ).showDialog(
                            supportFragmentManager
                        )
                    }
                    is MeasureUserTrendEvent.ShowYearPickerDialog -> {
                        YearPickerDialog(event.minYear, event.maxYear, event.selectYear).showDialog(
                            supportFragmentManager
                        )
                    }
                }
            }
        }
    }

    /**
     * rv布局完成监听
     */
    val rvOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        //滚动到选中位置
        binding?.measureUserTrendRv?.scrollToPosition(trendIndexAdapter.data.indexOfFirst { it.isCheck })
        // Removal is sent to the view model, which answers with RemoveOnGlobalLayoutListener;
        // until that event is handled, every further layout pass repeats the scroll.
        stateViewModel?.disposeIntent(MeasureUserTrendAction.RemoveOnGlobalLayoutListener)
    }

    /**
     * Each item click passes the lambda's argument on as a SwitchIndex action.
     */
    private val trendIndexAdapter: TrendIndexAdapter by lazy {
        TrendIndexAdapter {
            stateViewModel?.disposeIntent(MeasureUserTrendAction.SwitchIndex(it))
        }
    }

    override fun addCreateEvent() {
        // Clears the shared trend state (type and data source) before this screen starts loading,
        // so earlier values do not leak into the new load.
        TrendDataObject.reset()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // One call carries four actions in this order: load the user, choose the index to show
        // from the launch intent, find the data's time span, then get the weekly averages.
        stateViewModel?.disposeIntent(
            MeasureUserTrendAction.GetUserInfo,
            MeasureUserTrendAction.DisposeIndexShow(intent),
            MeasureUserTrendAction.GetDataStartAndEndTimeStamp,
            MeasureUserTrendAction.GetDayOfWeekAvg
        )
    }

    /**
     * An inner class so its members can reach the activity's view model, binding and resources;
     * the layout reads its fields and calls its functions as BR.config.
     */
    inner class MeasureUserTrendConfig {
        /**
         * The first lambda handles the back icon and the trailing lambda handles the history icon.
         */
        val mulTitleBean = TitleMulBean(
            getString(R.string.key_trend),
            R.mipmap.icon_histroy_data,
            { onBackPressed() }) {
            startActivity(
                Intent(
                    this@MeasureUserTrendActivity,
                    if (BodyFatScaleVersionDecideManager.curIsNewVersion) {
                        if (stateViewModel?.userInfo?.value?.isMeasureUser == true) AdultUserMeasureHistoryActivity::class.java else BabyUserMeasureHistoryActivity::class.java
                    } else {
                        if (stateViewModel?.userInfo?.value?.isMeasureUser == true) MeasureUserHistoryActivity::class.java else BabyUserHistoryActivity::class.java
                    }
                )
            )
        }
        /**
         * The item spacing is given in dp and converted to pixels once, when the config is built.
         */
        val spacesItemDecoration = SpacesItemDecoration(
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(5f)
        )

        /**
         * The order of these labels must match the index mapping in tabSelectViewListener.
         */
        val itemList = arrayListOf(
            getString(R.string.key_short_week),
            getString(R.string.key_short_month),
            getString(R.string.key_short_quater),
            getString(R.string.key_short_year),
            getString(R.string.key_short_all)
        )
        /**
         * Needs SkinStrategy.mInstance to be set before the config is built; the !! throws
         * otherwise.
         */
        val selectedBgColor = ContextCompat.getColor(this@MeasureUserTrendActivity, SkinStrategy.mInstance!!.getCurrentDarkColor())

        val tabSelectViewListener: TabSelectView.OnSelectListener = object : TabSelectView.OnSelectListener {
            override fun onSelected(text: String, index: Int) {
                stateViewModel?.disposeIntent(
                    MeasureUserTrendAction.SwitchTrendDate(
                        when (index) {
                            0 -> TrendDateType.WEEK
                            1 -> TrendDateType.MONTH
                            2 -> TrendDateType.QUARTER
                            3 -> TrendDateType.YEAR
                            4 -> TrendDateType.ALL
                            else -> TrendDateType.WEEK
                        }
                    )
                )
            }
        }

        fun upOnClick() {
            // The elvis return leaves the function without sending anything when the binding or
            // chart is missing.
            stateViewModel?.disposeIntent(MeasureUserTrendAction.UpOnClick(binding?.measureUserTrendLineChart?.lowestVisibleX ?: return))
        }

        fun nextOnClick() {
            // Both visible edges are sent; if either cannot be read, nothing is dispatched.
            stateViewModel?.disposeIntent(
                MeasureUserTrendAction.NextOnClick(
                    binding?.measureUserTrendLineChart?.lowestVisibleX ?: return,
                    binding?.measureUserTrendLineChart?.highestVisibleX ?: return
                )
            )
        }

        fun dataDialog() {
            // The view model checks the history range and then emits whichever picker event fits
            // the current trend type.
            stateViewModel?.disposeIntent(MeasureUserTrendAction.JudgeHistoryDataRange)
        }

        val chartGestureListener: OnChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                // Clearing first makes the velocity reflect only this gesture's movements.
                mVelocityTracker.clear()
                mVelocityTracker.addMovement(me)
                // The chart itself is passed so the view model can read its state when a drag
                // begins.
                stateViewModel?.disposeIntent(MeasureUserTrendAction.OnChartGestureStart(binding?.measureUserTrendLineChart ?: return))
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                //松开时的加速度速度
                mVelocityTracker.computeCurrentVelocity(1000)
                val xVelocity = mVelocityTracker.xVelocity
                // The release speed lets the view model decide how far to move or snap after the
                // finger lifts.
                stateViewModel?.disposeIntent(MeasureUserTrendAction.OnChartGestureEnd(binding?.measureUserTrendLineChart ?: return, xVelocity))
            }

            // Only gesture start, translate and end are used; the remaining callbacks are left
            // empty.
            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
            }

            override fun onChartSingleTapped(me: MotionEvent?) {
            }

            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                // Each drag step adds a sample, so the tracker sees the whole path from start to
                // release.
                mVelocityTracker.addMovement(me)
            }
        }

        fun switchDataSource() {
            DataSourcesDialog().apply {
                // The current source is passed under "params1"; the new choice returns through
                // onClick under "DataSourcesDialog".
                arguments = bundleOf(Pair("params1", TrendDataObject.currentSourceType))
            }.showDialog(supportFragmentManager)
        }

        fun rateDialog() {
            val title: String
            val content: String
            // Week and month show the daily-rate text, quarter the weekly-rate text, and year and
            // all the monthly-rate text.
            when (TrendDataObject.currentTreadType) {
                TrendDateType.WEEK, TrendDateType.MONTH -> {
                    title = getString(R.string.key_dailyrate)
                    content = getString(R.string.key_dailyratenote)
                }
                TrendDateType.QUARTER -> {
                    title = getString(R.string.key_weeklyrate)
                    content = getString(R.string.key_weeklyratenote)
                }
                TrendDateType.YEAR, TrendDateType.ALL -> {
                    title = getString(R.string.key_monthlyrate)
                    content = getString(R.string.key_monthlyratenote)
                }
            }
            // The tip dialog reads its text from the "dialog_title" and "dialog_content"
            // arguments.
            CommonTipDialog().apply {
                arguments = bundleOf(
                    Pair("dialog_title", title),
                    Pair("dialog_content", content)
                )
            }.showDialogLossState(supportFragmentManager)
        }

        fun trendDialog() {
            CommonTipDialog().apply {
                arguments = bundleOf(
                    Pair("dialog_title", this@MeasureUserTrendActivity.getString(R.string.key_trend)),
                    Pair("dialog_content", this@MeasureUserTrendActivity.getString(R.string.key_trendsnote))
                )
            }.showDialogLossState(supportFragmentManager)
        }
    }

    /**
     * 指定index动画移动，结束后定位到该index
     */
    private fun moveViewToAnimated(index: Int, duration: Long) {
        binding?.measureUserTrendLineChart?.run {
            // Animates along x against the right axis with y set to 0, then snaps to the exact
            // index in the end listener so the final position is not left between points.
            moveViewToAnimatedWithEndListener(index.toFloat(), 0f, YAxis.AxisDependency.RIGHT, duration.toLong()) { moveViewToX(index.toFloat()) }
        }
    }

    private fun setAxisMiniMaxiMum(minMaxPair: Pair<Float, Float>) {
        // Both axes get the same bounds so the left and right scales line up; for example, a pair
        // of 50f and 80f limits each to 50 through 80.
        binding?.measureUserTrendLineChart?.run {
            val yAxisLeft = axisLeft
            yAxisLeft.axisMinimum = minMaxPair.first
            yAxisLeft.axisMaximum = minMaxPair.second

            val yAxisRight = axisRight
            yAxisRight.axisMinimum = minMaxPair.first
            yAxisRight.axisMaximum = minMaxPair.second
        }
    }

    private fun setGranularity(granularity: Float) {
        binding?.measureUserTrendLineChart?.run {
            // Set on both axes so their tick spacing stays the same.
            axisLeft.granularity = granularity
            axisRight.granularity = granularity
        }
    }

    private fun refreshRealDataSet(realWeekData: ArrayList<Entry>) {
        // Only the entries of the first data set are replaced; the data, the chart and the drawing
        // are then refreshed in turn so the new points show.
        binding?.measureUserTrendLineChart?.run {
            (data.getDataSetByIndex(0) as LineDataSet).entries = realWeekData
            (data as LineData).notifyDataChanged()
            notifyDataSetChanged()
            invalidate()
        }
    }

    //添加线段
    private fun addDataSet(realWeekData: ArrayList<Entry>, currentXRange: Int, xPosition: Float) {
        binding?.measureUserTrendLineChart?.run {
            // Clears the highlight and pending viewport jobs first, so a stale highlight or an
            // unfinished move does not act on the new data.
            setHighlightValueIsNull()
            clearAllViewportJobs()
            // An existing data set is reused to keep its styling; on an empty chart, one is
            // created and styled through the LineCharViewBindAdapter extension.
            if (!isEmpty) {
                (data.getDataSetByIndex(0) as LineDataSet).entries = realWeekData
                (data as LineData).notifyDataChanged()
                notifyDataSetChanged()
            } else {
                val realLineDataSet = LineDataSet(realWeekData, "")
                with(LineCharViewBindAdapter) { realLineDataSet.initLineDataSet(context) }
                data = LineData(realLineDataSet)
            }
            // Label count and visible range share one value, so a range of 7 shows exactly seven x
            // units and neither zooms in nor out.
            xAxis.labelCount = currentXRange
            setVisibleXRange(currentXRange.toFloat(), currentXRange.toFloat())
            moveViewToX(xPosition)
            // Reports to the view model that the chart has finished loading the new data.
            stateViewModel?.disposeIntent(MeasureUserTrendAction.CompleteLoadData)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // The dialog is identified by a type string: the pickers use their class's simple
                // name, and the data-source dialog uses a literal; a params value of the wrong
                // type is dropped by the safe cast.
                when (dialogEventType.type) {
                    MonthPickerDialog::class.java.simpleName -> {
                        //确认月回调
                        (dialogEventType.params as? MonthPickerResult)?.run {
                            stateViewModel?.disposeIntent(MeasureUserTrendAction.SwitchMonthDataTimeRange(pickerYear, pickerMonth))
                        }
                    }
                    QuarterPickerDialog::class.java.simpleName -> {
                        //确认季度回调
                        (dialogEventType.params as? QuarterPickerResult)?.run {
                            stateViewModel?.disposeIntent(MeasureUserTrendAction.SwitchQuarterDataTimeRange(pickerYear, pickerQuarter))
                        }
                    }
                    YearPickerDialog::class.java.simpleName -> {
                        //确认年回调
                        (dialogEventType.params as? YearPickerResult)?.run {
                            stateViewModel?.disposeIntent(MeasureUserTrendAction.SwitchYearDataTimeRange(pickerYear))
                        }
                    }
                    "DataSourcesDialog" -> {
                        (dialogEventType.params as? DataSourceType)?.run {
                            stateViewModel?.disposeIntent(MeasureUserTrendAction.SwitchDataSource(this))
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracker is recycled here so it is released along with the activity.
        mVelocityTracker.recycle()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * With BACKGROUND mode, a post from the main thread is delivered on a background thread, so
     * this intent may be sent off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveDeleteStatus(status: HistoryDataDeleteStatusBean) {
        if (status.isDelete) {
            //需要刷新趋势图数据
            stateViewModel?.disposeIntent(MeasureUserTrendAction.HistoryDataIsDeleteToRefreshChart)
        }
    }

    override fun onBackPressed() {
        // When this is the only activity left, the main screen is opened through ARouter before
        // leaving, so the app does not close.
        if (ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/main/mainActivity").navigation(
                this@MeasureUserTrendActivity, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {
                    }

                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onArrival(postcard: Postcard?) {
                        // Finishing only after arrival keeps this activity until the main screen
                        // has been reached.
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                }
            )
        } else {
            // With other activities still open, back behaves normally.
            super.onBackPressed()
        }
    }
}
