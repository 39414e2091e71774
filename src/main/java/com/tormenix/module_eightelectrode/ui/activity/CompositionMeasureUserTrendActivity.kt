/*
 * Shows a user's measurement trend as a scrollable line chart, with a row of index items and a
 * period selector for week, month, quarter, year and all. User input (index taps, period tabs,
 * chart gestures, arrow clicks, picker confirmations and EventBus delete notices) becomes actions
 * passed to the view model through disposeIntent. The view model answers on its viewEvents flow,
 * which initObserve collects to redraw the chart, open pickers and toggle the loading dialog.
 * Loading runs in two stages: addCreateEvent resets the shared CompositionTrendDataObject and
 * requests user info and a count, and the UpdateUiAfterCheckAllData event then starts the second
 * stage.
 */
package com.tormenix.module_eightelectrode.ui.activity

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
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.ui.dialog.WeekCalendarDialog
import com.tormenix.common.view.BlackLoadingDialog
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
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityCompositionMeasureUserTrendBinding
import com.tormenix.module_eightelectrode.ui.adapter.TrendIndexAdapter
import com.tormenix.module_eightelectrode.ui.dialogfragment.CommonTipDialog
import com.tormenix.module_eightelectrode.ui.dialogfragment.DataSourcesDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the DialogClickEventListener, so confirmations from the month, quarter, year and
 * data source dialogs return through onClick instead of through callbacks.
 */
class CompositionMeasureUserTrendActivity : BaseViewDataActivity<CompositionMeasureUserTrendViewModel>(),
    DialogClickEventListener {


    /**
     * Assigned in initObserve. Every chart and list access uses ?. on it, so an event handled
     * before assignment does nothing.
     */
    private var binding: ActivityCompositionMeasureUserTrendBinding? = null
    /**
     * Kept only so a second week calendar is not opened while one is still visible.
     */
    private var weekCalendarDialog: WeekCalendarDialog? = null
    /**
     * Created on first use, which is the first ShowLoading or HideLoading event.
     */
    private val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(
            this
        )
    }
    /**
     * Fed from gesture start through every translate and read at gesture end. onDestroy recycles
     * it, which first creates it if no gesture ever touched it.
     */
    private val mVelocityTracker: VelocityTracker by lazy { VelocityTracker.obtain() }
    private val trendIndexAdapter: TrendIndexAdapter by lazy {
        // The adapter reports the tapped position, and the view model decides which index becomes
        // checked. The new list comes back as a RefreshAdapter event.
        TrendIndexAdapter { position ->
            this.stateViewModel?.disposeIntent(CompositionMeasureUserTrendAction.SwitchIndex(position))
        }
    }


    /**
     * With BACKGROUND mode this runs off the main thread, so it only forwards an action and
     * touches no views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveDeleteStatus(status: HistoryDataDeleteStatusBean) {
        // Notices where isDelete is false are ignored.
        if (status.isDelete) {
            this.stateViewModel?.disposeIntent(CompositionMeasureUserTrendAction.HistoryDataIsDeleteToRefreshChart)
        }
    }

    /**
     * Binds the layout's state to the view model and adds the config and adapter as extra
     * variables. Building MeasureUserTrendConfig here runs its initialisers, including the
     * SkinStrategy colour lookup.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_composition_measure_user_trend,
            BR.state, stateViewModel
        )
            .addBindingParam(BR.config, MeasureUserTrendConfig())
            .addBindingParam(BR.adapter, trendIndexAdapter)
    }

    override fun initObserve() {
        // Fetched before collection starts, because the handlers below read binding.
        binding = getBinding<ActivityCompositionMeasureUserTrendBinding>()
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
            // Events are handled one at a time in the order the view model emits them.
            this@CompositionMeasureUserTrendActivity.stateViewModel?.viewEvents?.collect { effect ->
                when (effect) {
                    is CompositionMeasureUserTrendEvent.UpdateUiAfterCheckAllData -> this@CompositionMeasureUserTrendActivity.updateUiAfterCheckAllData()

                    is CompositionMeasureUserTrendEvent.RefreshAdapter -> {
                        // After the list changes, a layout listener is added so the checked item
                        // can be scrolled into view once the RecyclerView has measured the new
                        // items.
                        this@CompositionMeasureUserTrendActivity.trendIndexAdapter.setNewInstance(effect.list)
                        // The listener removes itself only indirectly: it sends an action, and the
                        // view model answers with the RemoveOnGlobalLayoutListener event handled
                        // just below.
                        binding?.measureUserTrendRv?.viewTreeObserver?.addOnGlobalLayoutListener(
                            rvOnGlobalLayoutListener
                        )
                    }

                    is CompositionMeasureUserTrendEvent.RemoveOnGlobalLayoutListener -> binding?.measureUserTrendRv?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        rvOnGlobalLayoutListener
                    )

                    is CompositionMeasureUserTrendEvent.SetAxisMiniMaxiMum -> {
                        // The pair is (minimum, maximum) for both y axes.
                        this@CompositionMeasureUserTrendActivity.setAxisMiniMaxiMum(effect.minMaxPair)
                    }

                    is CompositionMeasureUserTrendEvent.SetGranularity -> this@CompositionMeasureUserTrendActivity.setGranularity(
                        effect.granularity
                    )

                    is CompositionMeasureUserTrendEvent.AddDataSet -> this@CompositionMeasureUserTrendActivity.addDataSet(
                        effect.realWeekData,
                        effect.currentXRange,
                        effect.xPosition
                    )

                    is CompositionMeasureUserTrendEvent.RefreshRealDataSet -> {
                        // Replaces the points but leaves the visible range and position as they
                        // are, unlike AddDataSet.
                        this@CompositionMeasureUserTrendActivity.refreshRealDataSet(effect.realWeekData)
                    }

                    is CompositionMeasureUserTrendEvent.MoveViewToX -> binding?.measureUserTrendLineChart?.moveViewToX(
                        effect.index
                    )

                    is CompositionMeasureUserTrendEvent.MoveViewToAnimation -> this@CompositionMeasureUserTrendActivity.moveViewToAnimated(
                        effect.index,
                        effect.duration
                    )

                    is CompositionMeasureUserTrendEvent.ShowWeekCalendarDialog -> {
                        // A visible week calendar blocks another one. A dismissed one is replaced.
                        if (this@CompositionMeasureUserTrendActivity.weekCalendarDialog != null && this@CompositionMeasureUserTrendActivity.weekCalendarDialog?.isVisible == true) {
                            // return@collect skips only this event; collection of later events
                            // continues.
                            return@collect
                        }
                        val dialog = WeekCalendarDialog(
                            effect.startTimeStamp,
                            effect.endTimeStamp,
                            effect.checkTimeStamp,
                            effect.checkDayDataList
                        ) {
                            // The week the user picks goes straight back to the view model as
                            // SwitchWeekDataTimeRange.
                            this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                                CompositionMeasureUserTrendAction.SwitchWeekDataTimeRange(
                                    it
                                )
                            )
                        }
                        dialog.showDialog(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
                        // Stored only after showing, so the visibility check above sees this
                        // instance the next time.
                        weekCalendarDialog = dialog
                    }

                    is CompositionMeasureUserTrendEvent.ShowMonthPickerDialog -> {
                        // No callback is passed. The chosen month comes back through onClick as a
                        // MonthPickerResult, and the quarter and year pickers below work the same
                        // way.
                        MonthPickerDialog(
                            effect.minYear,
                            effect.minMonth,
                            effect.maxYear,
                            effect.maxMonth,
                            effect.selectYear,
                            effect.selectMonth
                        ).showDialog(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
                    }

                    is CompositionMeasureUserTrendEvent.ShowQuarterPickerDialog -> {
                        QuarterPickerDialog(
                            effect.minYear,
                            effect.minQuarter,
                            effect.maxYear,
                            effect.maxQuarter,
                            effect.selectYear,
                            effect.selectQuarter
                        ).showDialog(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
                    }

                    is CompositionMeasureUserTrendEvent.ShowYearPickerDialog -> {
                        YearPickerDialog(
                            effect.minYear,
                            effect.maxYear,
                            effect.selectYear
                        ).showDialog(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
                    }

                    is CompositionMeasureUserTrendEvent.ShowLoading -> {
                        // Guarded so repeated ShowLoading events do not stack dialogs.
                        if (!this@CompositionMeasureUserTrendActivity.loadingDialog.isShowing) {
                            this@CompositionMeasureUserTrendActivity.loadingDialog.showLoading()
                        }
                    }

                    is CompositionMeasureUserTrendEvent.HideLoading -> {
                        // Likewise a HideLoading with nothing showing is a no-op.
                        if (this@CompositionMeasureUserTrendActivity.loadingDialog.isShowing) {
                            this@CompositionMeasureUserTrendActivity.loadingDialog.checkDismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once at creation and starts the first loading stage.
     */
    override fun addCreateEvent() {

        // The shared object holds the current source and trend type that the dialogs in
        // MeasureUserTrendConfig read. It is reset before any request so values from an earlier
        // visit are not reused.
        CompositionTrendDataObject.reset()

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both actions are handed over in one call. The view model later emits
        // UpdateUiAfterCheckAllData to continue.
        this.stateViewModel?.disposeIntent(
            CompositionMeasureUserTrendAction.GetUserInfo,
            CompositionMeasureUserTrendAction.GetCountAll
        )
    }

    /**
     * The second loading stage. The launching Intent is passed along so the view model can read
     * its extras when choosing which index to show.
     */
    private fun updateUiAfterCheckAllData() {
        this.stateViewModel?.disposeIntent(
            CompositionMeasureUserTrendAction.DisposeIndexShow(intent = intent),
            CompositionMeasureUserTrendAction.GetDataStartAndEndTimeStamp,
            CompositionMeasureUserTrendAction.GetDayOfWeekAvg
        )
    }

    /**
     * Scrolls so the given x index is at the left edge, animated over duration milliseconds. The
     * end listener repeats the move without animation so the view finishes exactly at index.
     */
    private fun moveViewToAnimated(index: Int, duration: Long) {
        binding?.measureUserTrendLineChart?.apply {
            moveViewToAnimatedWithEndListener(
                index.toFloat(), 0f, YAxis.AxisDependency.RIGHT,
                duration
            ) {
                moveViewToX(index.toFloat())
            }
        }
    }

    /**
     * Both y axes get the same range so their labels agree. For example, (40f, 80f) pins left and
     * right to 40 through 80 whatever the data holds.
     */
    private fun setAxisMiniMaxiMum(minMaxPair: Pair<Float, Float>) {
        binding?.measureUserTrendLineChart?.apply {
            axisLeft.apply {
                axisMinimum = minMaxPair.first
                axisMaximum = minMaxPair.second
            }
            axisRight.apply {
                axisMinimum = minMaxPair.first
                axisMaximum = minMaxPair.second
            }
        }
    }

    /**
     * Applies one granularity value to both y axes, keeping them in step as setAxisMiniMaxiMum
     * does.
     */
    private fun setGranularity(granularity: Float) {
        binding?.measureUserTrendLineChart?.apply {
            axisLeft.apply {
                setGranularity(granularity)
            }
            axisRight.apply {
                setGranularity(granularity)
            }
        }
    }

    /**
     * Requires that addDataSet has already installed chart data, since it reads data set 0
     * directly. Both notify calls and invalidate are needed so the chart recomputes bounds and
     * redraws.
     */
    private fun refreshRealDataSet(realWeekData: ArrayList<Entry>) {
        binding?.measureUserTrendLineChart?.apply {
            (data.getDataSetByIndex(0) as LineDataSet).apply {
                setEntries(realWeekData)
            }
            data.notifyDataChanged()
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * Installs or refreshes the real data set, then fixes the zoom and position. Example:
     * currentXRange 7 and xPosition 14f give seven x labels, exactly seven x units in view, and a
     * left edge at x = 14.
     */
    private fun addDataSet(
        realWeekData: ArrayList<Entry>,
        currentXRange: Int,
        xPosition: Float
    ) {
        binding?.measureUserTrendLineChart?.apply {
            // The highlight is cleared and pending viewport jobs are cancelled before the data
            // changes, so an earlier animated move does not run against the new points.
            setHighlightValueIsNull()
            clearAllViewportJobs()
            val lineData: LineData
            val isAdd: Boolean
            // When there is no data yet, a new set is built and styled by the composition preset.
            // Otherwise the existing set 0 keeps its styling and only its entries change.
            if (isEmpty) {
                val lineDataSet = LineDataSet(realWeekData, "")
                lineDataSet.apply {
                    with(LineCharViewBindAdapter) { initLineDataSetForCompositionScale(context) }
                }
                lineData = LineData(lineDataSet)
                isAdd = true
            } else {
                (data.getDataSetByIndex(0) as LineDataSet).apply {
                    setEntries(realWeekData)
                }
                data.notifyDataChanged()
                notifyDataSetChanged()
                lineData = data
                isAdd = false
            }

            // Assigns data only for a new set. The refreshed set already belongs to the chart.
            if (isAdd) {
                data = lineData
            }

            // Setting both the minimum and maximum visible range to currentXRange fixes the zoom,
            // so the user can pan but not pinch to another width.
            xAxis.labelCount = currentXRange

            setVisibleXRange(
                currentXRange.toFloat(),
                currentXRange.toFloat()
            )

            // Positioning happens after the range is set, because the range decides how far the
            // view can move.
            moveViewToX(xPosition)

            // Sent last, after the chart is drawn and positioned, so the view model knows loading
            // has finished.
            this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                CompositionMeasureUserTrendAction.CompleteLoadData
            )
        }
    }

    /**
     * Runs on each global layout until removed. It scrolls the index list to the first item whose
     * isCheck is true, then asks the view model to detach it.
     */
    private val rvOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding?.measureUserTrendRv?.apply {
            val lastCheckPosition =
                trendIndexAdapter.data.indexOfFirst { element -> element.isCheck }
            this.scrollToPosition(lastCheckPosition)
            stateViewModel?.disposeIntent(CompositionMeasureUserTrendAction.RemoveOnGlobalLayoutListener)
        }
    }

    /**
     * Inner class, so its listeners can reach the activity's view model, binding and dialogs. One
     * instance is bound as config in getDataBindingConfig.
     */
    inner class MeasureUserTrendConfig {
        /**
         * The right icon opens the baby history screen only when the loaded user is a baby user.
         * If the user info has not loaded yet, it opens the adult history screen.
         */
        val mulTitleBean = TitleMulBean(
            title = getString(R.string.key_trend),
            rightIv = R.mipmap.icon_histroy_data,
            backListener = { onBackPressed() },
            rightListener = {
                val userInfo = this@CompositionMeasureUserTrendActivity.stateViewModel?.userInfo?.value
                if (userInfo != null && userInfo.isBabyUser) {
                    // 宝宝趋势图跳转宝宝历史数据
                    startActivity(
                        Intent(
                            this@CompositionMeasureUserTrendActivity,
                            BabyUserMeasureHistoryActivity::class.java
                        )
                    )
                } else {
                    // 成人趋势图跳转成人历史数据
                    startActivity(
                        Intent(
                            this@CompositionMeasureUserTrendActivity,
                            AdultUserMeasureHistoryActivity::class.java
                        )
                    )
                }
            }
        )

        /**
         * The spacing values are given in dp and converted to pixels for the item decoration.
         */
        val spacesItemDecoration = SpacesItemDecoration(
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(5f)
        )

        /**
         * The tab order must match the index mapping in tabSelectViewListener below: 0 week, 1
         * month, 2 quarter, 3 year, 4 all.
         */
        val itemList = arrayListOf(
            getString(R.string.key_short_week),
            getString(R.string.key_short_month),
            getString(R.string.key_short_quater),
            getString(R.string.key_short_year),
            getString(R.string.key_short_all)
        )

        /**
         * Uses !!, so SkinStrategy must be initialised before this activity binds, or creating the
         * config throws.
         */
        val selectedBgColor =
            ContextCompat.getColor(this@CompositionMeasureUserTrendActivity, SkinStrategy.mInstance!!.currentDarkColor)

        val tabSelectViewListener = object : TabSelectView.OnSelectListener {
            override fun onSelected(text: String, index: Int) {
                this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                    CompositionMeasureUserTrendAction.SwitchTrendDate(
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

        /**
         * Measures the horizontal fling speed of a pan by hand. The tracker is cleared and seeded
         * at gesture start, fed on each translate, and read at gesture end, where it is passed to
         * the view model with the chart.
         */
        val chartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                // Clearing first keeps samples from the previous gesture out of this one.
                mVelocityTracker.clear()
                mVelocityTracker.addMovement(me)
                // The movement is recorded even if the chart is missing; only the action is
                // skipped.
                val chart = binding?.measureUserTrendLineChart ?: return
                this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                    CompositionMeasureUserTrendAction.OnChartGestureStart(
                        chart
                    )
                )
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
            }

            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartSingleTapped(me: MotionEvent?) {
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                // With units of 1000, xVelocity is in pixels per second. For example, moving 300
                // px in 0.5 s gives about 600.
                mVelocityTracker.computeCurrentVelocity(1000)//初始化速度的单位
                val xVelocity = mVelocityTracker.xVelocity
                val chart = binding?.measureUserTrendLineChart ?: return
                this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                    CompositionMeasureUserTrendAction.OnChartGestureEnd(
                        chart,
                        xVelocity
                    )
                )
            }

            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            // Only translate events add samples between start and end, so a gesture with no pan
            // reports a velocity near zero.
            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
                mVelocityTracker.addMovement(me)
            }

        }

        /**
         * Sends only the current left edge. The view model works out the earlier page and replies
         * with move events.
         */
        fun upOnClick() {
            val chart = binding?.measureUserTrendLineChart ?: return
            stateViewModel?.disposeIntent(
                CompositionMeasureUserTrendAction.UpOnClick(
                    chart.lowestVisibleX
                )
            )
        }

        /**
         * Sends both visible edges so the view model can work out the next page.
         */
        fun nextOnClick() {
            val chart = binding?.measureUserTrendLineChart ?: return
            stateViewModel?.disposeIntent(
                CompositionMeasureUserTrendAction.NextOnClick(
                    chart.lowestVisibleX,
                    chart.highestVisibleX
                )
            )
        }

        /**
         * Only asks the view model to check the history range; this method opens no dialog itself.
         */
        fun dataDialog() {
            stateViewModel?.disposeIntent(
                CompositionMeasureUserTrendAction.JudgeHistoryDataRange
            )

        }

        /**
         * The current source is passed as "params1". The choice returns through onClick under the
         * "DataSourcesDialog" type.
         */
        fun switchDataSource() {
            DataSourcesDialog()
                .apply {
                    arguments = bundleOf("params1" to CompositionTrendDataObject.currentSourceType)
                }
                .showDialog(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
        }

        fun rateDialog() {
            // The when must cover every TrendDateType value, since it is used as an expression.
            // Week and month show the daily rate text, quarter the weekly rate, and year and all
            // the monthly rate.
            val (title, content) = when (CompositionTrendDataObject.currentTreadType) {
                TrendDateType.WEEK, TrendDateType.MONTH -> Pair(
                    getString(R.string.key_dailyrate),
                    getString(R.string.key_dailyratenote)
                )

                TrendDateType.QUARTER -> Pair(
                    getString(R.string.key_weeklyrate),
                    getString(R.string.key_weeklyratenote)
                )

                TrendDateType.YEAR, TrendDateType.ALL -> Pair(
                    getString(R.string.key_monthlyrate),
                    getString(R.string.key_monthlyratenote)
                )
            }

            // The title and content travel as arguments under "dialog_title" and "dialog_content",
            // the same keys trendDialog uses.
            CommonTipDialog()
                .apply {
                    arguments = bundleOf("dialog_title" to title, "dialog_content" to content)
                }
                .showDialogLossState(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
        }

        fun trendDialog() {
            CommonTipDialog()
                .apply {
                    arguments = bundleOf(
                        Pair("dialog_title", getString(R.string.key_trend)),
                        Pair("dialog_content", getString(R.string.key_trendsnote))
                    )
                }
                .showDialogLossState(this@CompositionMeasureUserTrendActivity.supportFragmentManager)
        }
    }

    /**
     * Confirm events are routed by the type string, which for the pickers is their class
     * simpleName. The params are cast with as?, so a mismatched type is dropped silently, and
     * other event kinds are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    MonthPickerDialog::class.java.simpleName -> {
                        (dialogEventType.params as? MonthPickerResult)?.run {
                            this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                                CompositionMeasureUserTrendAction.SwitchMonthDataTimeRange(
                                    this.pickerYear,
                                    this.pickerMonth
                                )
                            )
                        }
                    }

                    QuarterPickerDialog::class.java.simpleName -> {
                        (dialogEventType.params as? QuarterPickerResult)?.run {
                            this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                                CompositionMeasureUserTrendAction.SwitchQuarterDataTimeRange(
                                    this.pickerYear,
                                    this.pickerQuarter
                                )
                            )
                        }
                    }

                    YearPickerDialog::class.java.simpleName -> {
                        (dialogEventType.params as? YearPickerResult)?.run {
                            this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                                CompositionMeasureUserTrendAction.SwitchYearDataTimeRange(this.pickerYear)
                            )
                        }
                    }

                    "DataSourcesDialog" -> {
                        (dialogEventType.params as? DataSourceType)?.run {
                            this@CompositionMeasureUserTrendActivity.stateViewModel?.disposeIntent(
                                CompositionMeasureUserTrendAction.SwitchDataSource(this)
                            )
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling here ends the tracker's use; no gesture callback may reach it afterwards.
        mVelocityTracker.recycle()
        // Unregisters so EventBus no longer delivers delete notices to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onBackPressed() {
        // When this is the only activity in the stack, back opens the main screen through ARouter
        // instead of leaving the app.
        if (ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/main/mainActivity")
                .navigation(this, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {

                    }

                    override fun onArrival(postcard: Postcard?) {
                        // Finishes only once the main screen has arrived. If the route is lost or
                        // interrupted, this activity stays open.
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {

                    }
                })
        } else {
            // With other activities in the stack, back behaves normally.
            super.onBackPressed()
        }
    }

}
