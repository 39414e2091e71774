/*
 * Shows a baby-mode weighing history: a month calendar sits in the list header, and the list below
 * holds the records of the chosen day. The activity sends user actions to BabyUserHistoryViewModel
 * through disposeIntent and redraws itself from the BabyUserHistoryEvent values that the model
 * emits. The calendar has to exist before the model's events arrive, so addCreateEvent builds the
 * header first and only then asks for user info and a data sync. Mode state (COMMON or DELETE) is
 * held in two places, the view model and the adapter, and each mode switch updates both.
 */
package com.tormenix.bodyscale.ui.history.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBabyUserHistoryBinding
import com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesBabyHistoryAdapter
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryAction
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryEvent
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryViewModel
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.DataCheckedDecorator
import com.tormenix.common.calendarview.view.DataDotDecorator
import com.tormenix.common.dialog.CommonDoubleCustomDialog
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.WindowAttributesUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TitleMulBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Calendar

/**
 * 婴儿模式：历史数据界面
 */
class BabyUserHistoryActivity : BaseViewDataActivity<BabyUserHistoryViewModel>(),
        OnDateSelectedListener {

    /**
     * Created in addCalendarDecoratorView and reused by refreshCalendarDecoratorView; both stay
     * null until the first AddCalendarDecoratorView event.
     */
    private var dataDotDecorator: DataDotDecorator? = null
    private var dataCheckedDecorator: DataCheckedDecorator? = null
    /**
     * Set in addCreateEvent; the event handlers reach it through safe calls, so events that arrive
     * before then change nothing.
     */
    internal var binding: ActivityBabyUserHistoryBinding? = null

    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this, false)
    }

    /**
     * 切换到功能界面Pop
     */
    private val functionPop: PopupWindow by lazy {
        // The popup is built once, on first use, and reused after that. A tap on delete puts both
        // the adapter and the view model into DELETE mode.
        val view: View =
            layoutInflater.inflate(R.layout.pop_history_data_function_select_baby, null, false)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        // showPop dims the window to 0.5 alpha, and this dismiss listener puts it back to 1,
        // whether the popup closes by tap, by outside touch or by dismiss().
        popupWindow.setOnDismissListener { WindowAttributesUtils.setWindowAttributesAlpha(this, 1f) }
        val popFunctionDeleteBabyCl =
                view.findViewById<ConstraintLayout>(R.id.pop_function_delete_baby_cl)
        popFunctionDeleteBabyCl.setOnClickListener {
            babyUserHistoryAdapter.setCurrentState(ModeState.DELETE)
            stateViewModel?.disposeIntent(BabyUserHistoryAction.SetCurrentModeState(ModeState.DELETE))
            popupWindow.dismiss()

        }
        // Measuring the content here gives it a measuredWidth before it is first shown, which
        // showPop needs to work out the horizontal offset.
        view?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow
    }

    /**
     * 删除Pop
     */
    private val deletePop: PopupWindow by lazy {
        val view: View =
            layoutInflater.inflate(R.layout.pop_history_data_delete_select, null, false)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener { WindowAttributesUtils.setWindowAttributesAlpha(this, 1f) }
        // Each option only picks the rows to delete, the current day or all data; the deletion
        // itself needs the confirm dialog opened by confirm().
        val popDeleteCurrentDayCl = view.findViewById<ConstraintLayout>(R.id.pop_delete_current_day_cl)
        popDeleteCurrentDayCl.setOnClickListener {
            stateViewModel?.disposeIntent(BabyUserHistoryAction.SelectDayData)
            popupWindow.dismiss()
        }
        val popDeleteAllDataCl = view.findViewById<ConstraintLayout>(R.id.pop_delete_all_data_cl)
        popDeleteAllDataCl.setOnClickListener {
            stateViewModel?.disposeIntent(BabyUserHistoryAction.SelectAllData)
            popupWindow.dismiss()
        }
        view?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow
    }

    /**
     * Taken from the list header in initAdapter; until then the calendar methods skip their work
     * through safe calls.
     */
    private var materialCalendarView: MaterialCalendarView? = null

    private val babyUserHistoryAdapter: BodyScalesBabyHistoryAdapter by lazy {
        // The first callback opens the single-record delete dialog for the tapped record. The
        // second passes the record to the view model to change its checked state.
        BodyScalesBabyHistoryAdapter({
            showDeleteDialog(true, it)
        }, {
            stateViewModel?.disposeIntent(BabyUserHistoryAction.UpdateDataCheck(it))
        })
    }

    /**
     * Bound to the layout as BR.config; it holds the title bar setup, the list spacing and the
     * confirm action.
     */
    inner class BabyUserHistoryConfig {
        val mulTitleBean: TitleMulBean =
                TitleMulBean(
                    getString(R.string.key_historty),
                    R.mipmap.moit,
                    {
                        // First title callback: in COMMON mode it leaves the screen, and in any
                        // other mode it returns both the adapter and the view model to COMMON.
                        val currentState = stateViewModel?.currentState?.value
                        if (currentState == ModeState.COMMON) {
                            popBackStack()
                        } else {
                            babyUserHistoryAdapter.setCurrentState(ModeState.COMMON)
                            stateViewModel?.disposeIntent(BabyUserHistoryAction.SetCurrentModeState(
                    ModeState.COMMON))
                        }
                    },
                    {
                        // Second title callback: COMMON opens the function popup, DELETE opens the
                        // delete-scope popup, and other modes do nothing.
                        val currentState = stateViewModel?.currentState?.value
                        when (currentState) {
                            ModeState.COMMON -> {
                                showPop(isFunctionPop = true)
                            }
                            ModeState.DELETE -> {
                                showPop(isFunctionPop = false)
                            }
                            else -> {

                            }
                        }
                    })
        /**
         * Of the five values only the third is non-zero: 15 dp converted to pixels.
         */
        val spacesItemDecoration = SpacesItemDecoration(
            0,
            0,
            SizeUtils.dp2px(15f),
            0,
            0
        )

        /**
         * In DELETE mode this opens the dialog for deleting all checked rows, which is isSingle =
         * false.
         */
        fun confirm() {
            when (stateViewModel?.currentState?.value) {
                ModeState.DELETE -> {
                    showDeleteDialog(false)
                }
                ModeState.COMPARISON -> {
                    stateViewModel?.currentState?.value
                }
                else -> {}
            }
        }
    }

    /**
     * The view model is bound as BR.state, and the config and adapter as extra variables, so the
     * layout can reach all three.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_baby_user_history,
            BR.state,
            stateViewModel
        )
                .addBindingParam(
                        BR.config,
                        BabyUserHistoryConfig()
                )
                .addBindingParam(BR.adapter, babyUserHistoryAdapter)
    }

    override fun initObserve() {
        this.lifecycleScope.launch {
            // Collection runs for the activity's lifecycle and handles each event on the main
            // thread in the order it was sent.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BabyUserHistoryEvent.InitCalendarView -> {
                        initCalendarView()
                    }
                    is BabyUserHistoryEvent.AddCalendarDecoratorView
                    -> {
                        addCalendarDecoratorView(it.calendarDot, it.calendarCheck)
                    }
                    is BabyUserHistoryEvent.RefreshCalendarDecoratorView
                    -> {
                        refreshCalendarDecoratorView(it.calendarDot, it.calendarCheck)
                    }
                    is BabyUserHistoryEvent.RefreshCurrentSelectDayAdapter
                    -> {
                        refreshCurrentSelectDayAdapter(it.bodyScaleList)
                    }
                    is BabyUserHistoryEvent.NotHistoryData
                    -> {
                        // With no history the right title icon is hidden, so the function and
                        // delete popups can't be opened.
                        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.visibility =
                                View.GONE
                    }
                    is BabyUserHistoryEvent.RefreshModeState
                    -> {
                        refreshModeState(it.modeState)
                    }
                    is BabyUserHistoryEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is BabyUserHistoryEvent.ShowLoading -> {
                        // The isShowing checks make repeated ShowLoading or HideLoading events
                        // harmless.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }
                    is BabyUserHistoryEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The binding and adapter must be ready before the intents below run, because their events
        // touch both.
        binding = getBinding<ActivityBabyUserHistoryBinding>()!!
        initAdapter()
        stateViewModel?.apply {
            // The launch intent goes to the view model, which reads the "timeStamp" extra put in
            // by start().
            disposeIntent(
                BabyUserHistoryAction.GetUserInfoAndExtras(intent),
                BabyUserHistoryAction.SyncRDataToRH
            )
        }
    }

    private fun initAdapter() {
        /*
        顶部头布局的日历
         */
        val headerView = layoutInflater.inflate(R.layout.item_header_material_calendar, null)
        babyUserHistoryAdapter.setHeaderView(headerView)
        materialCalendarView = headerView.findViewById(R.id.calendar_view) as MaterialCalendarView
        // This keeps the calendar header visible when the empty view is shown for a day without
        // records.
        babyUserHistoryAdapter.headerWithEmptyEnable = true

        val view: View = View.inflate(this, R.layout.common_empty_no_data_short, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        babyUserHistoryAdapter.setEmptyView(view)
    }

    internal fun initCalendarView() {
        // Falls back to unit 1 when the user info is not loaded yet.
        babyUserHistoryAdapter.setUnit(stateViewModel?.userInfo?.value?.weightUnit ?: 1)
        materialCalendarView?.apply {
            setOnDateChangedListener(this@BabyUserHistoryActivity)
            setShowOtherDates(2)
            state().edit()
            setSelectionColor(ContextCompat.getColor(this@BabyUserHistoryActivity, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            stateViewModel?.userInfo?.value?.apply {
                // The oldest and newest records bound the calendar range. Their timestamps are
                // read as epoch seconds.
                val topTimestamp = AppDataBase.getInstance().bodyScaleDao()
                        .findOldestBodyScale(id).toLong()
                val topCalendarDay = Instant.ofEpochSecond(topTimestamp)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                // The lower bound moves back to the first of the month. A record on day 17 of a
                // month makes day 1 of that month the first day that can be chosen.
                val topDay = LocalDate.of(topCalendarDay.year, topCalendarDay.month, 1)
                val bottomTimestamp = AppDataBase.getInstance().bodyScaleDao().findNewestBodyScale(id).toLong()
                val bottomCalendarDay = Instant.ofEpochSecond(bottomTimestamp)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                var bottomDay = LocalDate.of(
                    bottomCalendarDay.year,
                    bottomCalendarDay.month, bottomCalendarDay.dayOfMonth
                )
                // The upper bound is at least today. If the newest record is three days old, the
                // maximum is still today.
                if (bottomDay.isBefore(LocalDate.now())) {
                    bottomDay = LocalDate.now()
                }
                val selectedTimestamp = this@BabyUserHistoryActivity.stateViewModel?.timeStamp?.value ?: 0L
                // The selected timestamp is read as epoch milliseconds. With no value the default
                // is 0, which maps to the epoch date in the device zone.
                setSelectedDate(Instant.ofEpochMilli(selectedTimestamp).atZone(ZoneId.systemDefault()).toLocalDate())
                state().edit().setMinimumDate(topDay).setMaximumDate(bottomDay).commit()
            }
        }
    }

    internal fun addCalendarDecoratorView(
        calendarDot: Set<CalendarDay>,
        calendarCheck: Set<CalendarDay>
    ) {
        // Old decorators are removed first, so a repeated AddCalendarDecoratorView event replaces
        // them and doesn't stack a second set.
        materialCalendarView?.removeDecorators()
        SkinStrategy.mInstance?.let { skin ->
            dataDotDecorator = DataDotDecorator(ContextCompat.getColor(this@BabyUserHistoryActivity, skin.getCurrentDarkColor()), calendarDot)
            SkinStrategy.mInstance?.let { checkedSkin ->
                dataCheckedDecorator = DataCheckedDecorator(this@BabyUserHistoryActivity, checkedSkin.dataSelectedIvToCalendarView, calendarCheck)
                materialCalendarView?.addDecorator(dataDotDecorator)
                materialCalendarView?.addDecorator(dataCheckedDecorator)
            }
        }
    }

    internal fun refreshCalendarDecoratorView(
        calendarDot: Set<CalendarDay>,
        calendarCheck: Set<CalendarDay>
    ) {
        // This only swaps the day sets on the existing decorators and redraws them. No new
        // decorator objects are made.
        dataDotDecorator?.setDate(calendarDot)
        dataCheckedDecorator?.setDate(calendarCheck)
        materialCalendarView?.invalidateDecorators()
    }

    internal fun refreshCurrentSelectDayAdapter(
        bodyScaleList: List<BodyScale>
    ) {
        babyUserHistoryAdapter.setList(bodyScaleList)
    }

    /**
     * The adapter gets the mode, and the title icons follow it: COMMON shows the plain back arrow
     * and the menu icon, and DELETE shows the alternate back icon and the delete filter icon.
     */
    internal fun refreshModeState(modeState: ModeState) {
        babyUserHistoryAdapter.setCurrentState(modeState)
        binding?.measureUserHistoryTitleBar?.let {
            it.includeMulBackIv.setImageResource(if (modeState == ModeState.COMMON) R.mipmap.left_arrow_dark else R.mipmap.back_last)
            it.includeMulRightIv.setImageResource(
                when (modeState) {
                    ModeState.COMMON -> {
                        R.mipmap.moit
                    }
                    ModeState.DELETE -> {
                        R.mipmap.delete_filter
                    }
                    else -> {
                        0
                    }
                }
            )
        }
    }

    /**
     * 对话框 【ok】：删除 【Cancel】:取消
     */
    private fun showDeleteDialog(isSingle: Boolean, bodyScale: BodyScale? = null) {
        val commonDoubleCustomDialog = CommonDoubleCustomDialog(this,
                0.9,
                getString(R.string.key_deletedata_title),
                getString(R.string.key_deletedata_content),
                StringUtils.getString(R.string.key_cancel),
                StringUtils.getString(R.string.key_confirm),
                true)


        // Only a result of 1 sends a delete. For a single delete with a null record the lambda
        // returns early, so no intent is sent.
        commonDoubleCustomDialog.setListen {
            if (it == 1) {
                if (isSingle) {
                    stateViewModel?.disposeIntent(BabyUserHistoryAction.DeleteSelectData(mutableListOf(bodyScale
                            ?: return@setListen)))
                } else {
                    stateViewModel?.disposeIntent(BabyUserHistoryAction.DeleteSelectDataWithMul)
                }
            }
        }
        commonDoubleCustomDialog.show()
    }

    /**
     * 展示 Pop 窗口 isFunctionPop 功能界面 false 删除界面
     */
    private fun showPop( isFunctionPop: Boolean) {
        // The popup is anchored to the right title icon and moved left by its own width plus 7 dp.
        // At density 3, a width of 300 px gives an x offset of -321.
        val pop = if (isFunctionPop) functionPop else deletePop
        pop.showAsDropDown(
            binding?.measureUserHistoryTitleBar?.includeMulRightIv,
            -(pop.contentView.measuredWidth + DpUtils.dip2px(7f)),
            0,
            Gravity.BOTTOM or Gravity.END
        )
        WindowAttributesUtils.setWindowAttributesAlpha(this, 0.5f)
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // The instance starts at the current moment, so the time of day stays the current one.
        // Only the year, month and day are replaced.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = date.year
        // CalendarDay months start at 1 and Calendar.MONTH starts at 0, so month 3 is stored as 2.
        calendar[Calendar.MONTH] = date.month - 1
        calendar[Calendar.DAY_OF_MONTH] = date.date.dayOfMonth
        stateViewModel?.apply {
            // The same millisecond value is sent in both intents, one for the timestamp and one
            // for the date selection.
            disposeIntent(BabyUserHistoryAction.UpdateTimeStampSelect(calendar.timeInMillis),
            BabyUserHistoryAction.UpdateDateSelect(calendar.timeInMillis))

        }
    }
    companion object {
        /**
         * The value passed here as the "timeStamp" extra is later read back by the view model as
         * the day to select.
         */
        fun start(context: Context, timeStamp: Long) {
            val intent = Intent(context, BabyUserHistoryActivity::class.java).apply {
                putExtra("timeStamp", timeStamp)
            }
            context.startActivity(intent)
        }

    }

}
