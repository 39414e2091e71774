/*
 * Shows one user's tape history as a calendar header above a list of the records for the chosen
 * day. The activity sends actions to the view model through disposeIntent and reacts to the events
 * it emits on viewEvents. Those events build the calendar, set its decorators, fill the adapter
 * and switch the screen between COMMON, COMPARISON and DELETE modes. The title bar and two popup
 * menus move between these modes. Taps on calendar days are turned into local-midnight millis and
 * sent back. Deletions go through a two-button dialog before any action is dispatched.
 */
package com.tormenix.tape.ui.activity

import android.annotation.SuppressLint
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
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.DataCheckedDecorator
import com.tormenix.common.calendarview.view.DataDotDecorator
import com.tormenix.common.dialog.CommonDoubleCustomDialog
import com.tormenix.common.utils.WindowAttributesUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TitleMulBean
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryDataBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.databinding.ActivityTapeHistoryDataBinding
import com.tormenix.tape.ui.adapter.TapeHistoryDataAdapter
import com.tormenix.tape.ui.viewmodel.TapeHistoryDataAction
import com.tormenix.tape.ui.viewmodel.TapeHistoryDataEvent
import com.tormenix.tape.ui.viewmodel.TapeHistoryDataViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Calendar
import java.util.TimeZone

class TapeHistoryDataActivity : BaseViewDataActivity<TapeHistoryDataViewModel>(),
    OnDateSelectedListener {
    /**
     * Stays null until initAdapter finds it in the list header. Every calendar call uses ?., so an
     * event that arrives earlier does nothing to the calendar.
     */
    private var materialCalendarView: MaterialCalendarView? = null
    /**
     * Created in addCalendarDecoratorView and later changed in place by
     * refreshCalendarDecoratorView. A refresh before any add only invalidates.
     */
    private var dataDotDecorator: DataDotDecorator? = null
    private var dataCheckedDecorator: DataCheckedDecorator? = null
    internal val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this@TapeHistoryDataActivity, false)
    }

    /**
     * Assigned in addCreateEvent. Until then the title-bar updates reached through ?. are skipped.
     */
    var bind: ActivityTapeHistoryDataBinding? = null
    /**
     * The first callback handles check toggles. The second passes a value that is converted to
     * Long and used as the timestamp for a single-record delete.
     */
    private val tapeHistoryDataAdapter: TapeHistoryDataAdapter by lazy {
        TapeHistoryDataAdapter({
            // The cap applies only in COMPARISON mode. In every other mode each toggle is
            // forwarded unchanged.
            if (getStateViewModel()?.currentState?.value == ModeState.COMPARISON) {
                // Example: with 10 items already checked, tapping an 11th gives isCheck true and
                // 10 >= 10, so it is refused. Unchecking one of the 10 gives isCheck false and is
                // forwarded, so the count can drop to 9.
                val currentCheckSize = getStateViewModel()?.currentCheckDataSize?.value ?: 0
                // The count is read before UpdateDataCheck is dispatched, so it reflects the
                // selection as it was before this tap. Only a tap that checks an item is refused,
                // and it undoes the adapter's flip.
                if (it.isCheck && currentCheckSize >= 10) {
                    it.isCheck = false
                    // Redraws the whole list so the row shows unchecked again.
                    tapeHistoryDataAdapter.notifyDataSetChanged()
                    ToastUtil.showCenterMsg("Sorry, Only supports 10 data comparison")
                    // Skipping the dispatch leaves the view model's checked count and selection
                    // untouched.
                    return@TapeHistoryDataAdapter
                }
            }
            getStateViewModel()?.disposeIntent(
                TapeHistoryDataAction.UpdateDataCheck(it)
            )
        }, {
            // A single delete still needs the user's confirmation in the dialog before anything is
            // removed.
            showDeleteDialog(true, it.toLong())
        })
    }


    /**
     * Built on the first showPop(true). It has three entries: compare, export and delete.
     */
    private val functionPop by lazy {
        val contentView =
            layoutInflater.inflate(R.layout.pop_history_data_function_select, null, false)
        PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            // Reached on every dismiss, including a touch outside the popup. It undoes the 0.5
            // dimming that showPop applies.
            setOnDismissListener {

                WindowAttributesUtils.setWindowAttributesAlpha(
                    this@TapeHistoryDataActivity, 1f
                )
            }
            contentView.findViewById<ConstraintLayout>(R.id.pop_function_compare_cl)
                .setOnClickListener {
                    // The adapter switches mode right away here, and the view model is told the
                    // same mode through SetCurrentModeState.
                    tapeHistoryDataAdapter.setCurrentState(ModeState.COMPARISON)
                    getStateViewModel()?.disposeIntent(
                        TapeHistoryDataAction.SetCurrentModeState(ModeState.COMPARISON)
                    )
                    dismiss()
                }
            contentView.findViewById<ConstraintLayout>(R.id.pop_function_export_cl)
                .setOnClickListener {
                    // Export opens another screen and leaves the current mode as it is.
                    TapeExportDataActivity.start(this@TapeHistoryDataActivity)
                    dismiss()
                }
            contentView.findViewById<ConstraintLayout>(R.id.pop_function_delete_cl)
                .setOnClickListener {
                    tapeHistoryDataAdapter.setCurrentState(ModeState.DELETE)
                    getStateViewModel()?.disposeIntent(
                        TapeHistoryDataAction.SetCurrentModeState(ModeState.DELETE)
                    )
                    dismiss()
                }
            // Measuring with UNSPECIFIED specs gives a measuredWidth before the first show.
            // showPop needs that width for its horizontal offset.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }
    }


    /**
     * Opened only from DELETE mode. Its two entries ask the view model to select the current day's
     * data or all data, and neither deletes anything by itself.
     */
    private val deletePop by lazy {

        val contentView =
            layoutInflater.inflate(R.layout.pop_history_data_delete_select, null, false)
        PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            setOnDismissListener {
                WindowAttributesUtils.setWindowAttributesAlpha(
                    this@TapeHistoryDataActivity, 1f
                )
            }
            contentView.findViewById<ConstraintLayout>(R.id.pop_delete_current_day_cl)
                .setOnClickListener {
                    getStateViewModel()?.disposeIntent(TapeHistoryDataAction.SelectDayData)
                    dismiss()
                }
            contentView.findViewById<ConstraintLayout>(R.id.pop_delete_all_data_cl)
                .setOnClickListener {
                    getStateViewModel()?.disposeIntent(TapeHistoryDataAction.SelectAllData)
                    dismiss()
                }
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }
    }

    /**
     * Binds the view model, a new config instance and the adapter to the layout's state, config
     * and adapter variables. The lazy adapter is created here if nothing has touched it yet.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_tape_history_data,
            BR.state,
            getStateViewModel()
        ).addBindingParam(BR.config, TapeHistoryDataConfig())
            .addBindingParam(BR.adapter, tapeHistoryDataAdapter)
    }

    /**
     * Collects inside lifecycleScope, so collection stops when the activity's lifecycle ends. Each
     * event maps to one UI method or toast.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect() { event ->
                when (event) {
                    is TapeHistoryDataEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    TapeHistoryDataEvent.InitCalendarView -> {
                        initCalendarView()
                    }

                    is TapeHistoryDataEvent.AddCalendarDecoratorView -> {
                        addCalendarDecoratorView(event.calendarDot, event.calendarCheck)
                    }

                    is TapeHistoryDataEvent.RefreshCalendarDecoratorView -> {
                        refreshCalendarDecoratorView(event.calendarDot, event.calendarCheck)
                    }

                    is TapeHistoryDataEvent.RefreshCurrentSelectDayAdapter -> {
                        refreshCurrentSelectDayAdapter(event.historyDataList)
                    }

                    TapeHistoryDataEvent.NotHistoryData -> {
                        // hide much function
                        bind?.tapeHistoryDataTitleBar?.includeMulRightIv?.visibility = View.GONE
                    }

                    is TapeHistoryDataEvent.RefreshModeState -> {
                        refreshModeState(event.modeState)
                    }

                    is TapeHistoryDataEvent.ShowLoading -> {
                        // The isShowing checks stop a repeated ShowLoading or HideLoading event
                        // from showing or dismissing the dialog twice.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }

                    is TapeHistoryDataEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun addCreateEvent() {
        // The binding must be set before events that touch the title bar are handled.
        bind = getBinding<ActivityTapeHistoryDataBinding>()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The header and calendar view must exist before the InitCalendarView event arrives.
        // Otherwise the calendar setup is skipped.
        initAdapter()
        // Both actions go in one call: first the user and extras taken from the launching intent,
        // then all history data.
        getStateViewModel()?.disposeIntent(
            TapeHistoryDataAction.GetUserInfoAndExtras(intent),
            TapeHistoryDataAction.GetAllHistoryData
        )
    }

    private fun initAdapter() {
        // The header is inflated with no parent and holds the calendar.
        val headView = layoutInflater.inflate(R.layout.item_header_material_calendar, null, false)
        tapeHistoryDataAdapter.setHeaderView(headView)
        materialCalendarView = headView.findViewById(R.id.calendar_view) as MaterialCalendarView
        // Keeps the header visible when the list is empty, so the calendar can still be used on a
        // day with no records.
        tapeHistoryDataAdapter.headerWithEmptyEnable = true
        val emptyView =
            View.inflate(this@TapeHistoryDataActivity, R.layout.common_empty_no_data_short, null)
        // Inflating with a null parent leaves no layout params, so full width is set here.
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        tapeHistoryDataAdapter.setEmptyView(emptyView)
    }


    /**
     * Sets the listener, other-date display and selection color. It then bounds the calendar by
     * the user's oldest and newest records, which the DAO returns as epoch seconds. Without a
     * userInfo value, only the first steps run.
     */
    internal fun initCalendarView() {
        materialCalendarView?.let {
            it.setOnDateChangedListener(this)
            it.setShowOtherDates(2)
            it.state().edit()
            it.selectionColor = ContextCompat.getColor(this, R.color.color_0A79C3)
            getStateViewModel()?.userInfo?.value?.let { user ->
                val oldestDate = Instant.ofEpochSecond(
                    AppDataBase.getInstance().tapeUserDao().findOldest(user.id)
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                // The minimum moves back to the 1st of the oldest record's month, so that whole
                // month can be browsed. An oldest record on the 17th gives the 1st.
                val minDate = LocalDate.of(oldestDate.year, oldestDate.month, 1)
                val newestDate = Instant.ofEpochSecond(
                    AppDataBase.getInstance().tapeUserDao().findNewest(user.id)
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                var maxDate = LocalDate.of(
                    newestDate.year,
                    newestDate.month,
                    newestDate.dayOfMonth
                )
                // If the newest record is earlier than today, the maximum is stretched to today so
                // the current day can still be reached.
                if (maxDate.isBefore(LocalDate.now())) {
                    maxDate = LocalDate.now()
                }
                // This timestamp is read as epoch millis, unlike the DAO values. A missing value
                // falls back to 0, the epoch instant, in the local zone.
                it.setSelectedDate((getStateViewModel()?.timeStamp?.value ?: 0L).let { timeStamp ->
                    Instant.ofEpochMilli(timeStamp).atZone(ZoneId.systemDefault()).toLocalDate()
                })
                it.state().edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(maxDate)
                    .commit()
            }

        }
    }

    internal fun addCalendarDecoratorView(
        calendarDot: Set<CalendarDay>,
        calendarCheck: Set<CalendarDay>
    ) {
        // Clearing first keeps repeated AddCalendarDecoratorView events from stacking decorators.
        materialCalendarView?.removeDecorators()
        dataDotDecorator =
            DataDotDecorator(ContextCompat.getColor(this, R.color.color_0A79C3), calendarDot)

        // Days in calendarDot get a dot in the selection color. Days in calendarCheck get the
        // check image.
        dataCheckedDecorator = DataCheckedDecorator(this, R.mipmap.cal_data_check, calendarCheck)
        materialCalendarView?.addDecorator(dataDotDecorator)
        materialCalendarView?.addDecorator(dataCheckedDecorator)
    }

    /**
     * Swaps the day sets inside the existing decorators and redraws, without creating new
     * decorator objects.
     */
    internal fun refreshCalendarDecoratorView(
        calendarDot: Set<CalendarDay>,
        calendarCheck: Set<CalendarDay>,
    ) {
        dataDotDecorator?.setDate(calendarDot)
        dataCheckedDecorator?.setDate(calendarCheck)
        materialCalendarView?.invalidateDecorators()
    }

    internal fun refreshCurrentSelectDayAdapter(historyDataList: List<HistoryDataBean>) {
        // Replaces the whole list with the selected day's records.
        tapeHistoryDataAdapter.setList(historyDataList)
    }

    /**
     * Keeps the adapter's mode and the title-bar icons in step with the mode the view model
     * reports.
     */
    internal fun refreshModeState(modeState: ModeState) {
        tapeHistoryDataAdapter.setCurrentState(modeState)
        bind?.tapeHistoryDataTitleBar?.apply {
            // Update the title information according to the current status
            includeMulBackIv.setImageResource(
                if (modeState == ModeState.COMMON) {
                    R.mipmap.left_arrow_dark
                } else {
                    R.mipmap.back_last
                }
            )
            // COMMON shows the menu icon and DELETE shows the delete filter. Other modes,
            // COMPARISON among them, pass 0 instead of an icon.
            includeMulRightIv.setImageResource(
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
     * Only a listener result of 1 dispatches a deletion, and any other result closes without
     * action. A single delete sends a one-item list with the given timestamp. The multi-delete
     * sends DeleteSelectDataWithMul and ignores timeStamp.
     */
    private fun showDeleteDialog(isSingle: Boolean, timeStamp: Long) {
        CommonDoubleCustomDialog(
            this,
            0.9,
            StringUtils.getString(R.string.key_deletedata_title),
            StringUtils.getString(R.string.key_deletedata_content),
            StringUtils.getString(R.string.key_cancel),
            StringUtils.getString(R.string.key_confirm)
        ).apply {
            setListen {
                if (it.toInt() == 1) {
                    if (isSingle) {
                        getStateViewModel()?.disposeIntent(
                            TapeHistoryDataAction.DeleteSelectData(listOf(timeStamp).toMutableList())
                        )
                    } else {
                        getStateViewModel()?.disposeIntent(
                            TapeHistoryDataAction.DeleteSelectDataWithMul
                        )
                    }
                }
            }
        }.show()
    }

    /**
     * The popup is anchored under the right title icon. It is shifted left by its measured width
     * plus 7dp. At 3x density, a width of 120px plus 21px gives x = -141. The window is then
     * dimmed to 0.5 until the dismiss listener restores it.
     */
    private fun showPop(isFunctionPop: Boolean) {
        (if (isFunctionPop) functionPop else deletePop).let { pop ->
            pop.showAsDropDown(
                bind?.tapeHistoryDataTitleBar?.includeMulRightIv,
                -(pop.contentView.measuredWidth + DpUtils.dip2px(7f)),
                0,
                Gravity.BOTTOM or Gravity.END
            )
        }
        WindowAttributesUtils.setWindowAttributesAlpha(this, 0.5f)
    }

    /**
     * Turns the tapped day into local midnight in millis and sends that same value as both the
     * selected timestamp and the day whose data should load.
     */
    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getDefault()
        calendar[Calendar.YEAR] = date.year
        // Calendar months count from 0 while CalendarDay.month is used here as counting from 1.
        // Month 3 becomes index 2, which is March.
        calendar[Calendar.MONTH] = date.month - 1
        calendar[Calendar.DAY_OF_MONTH] = date.date.dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        getStateViewModel()?.disposeIntent(
            TapeHistoryDataAction.UpdateTimeStampSelect(calendar.timeInMillis),
            TapeHistoryDataAction.UpdateDataSelect(calendar.timeInMillis)
        )
    }

    /**
     * Inner, so its lambdas can reach the view model and the activity's popups. It is bound to the
     * layout as the config variable.
     */
    inner class TapeHistoryDataConfig {


        val mulTitleBean =
            TitleMulBean(
                getString(R.string.key_historty),
                R.mipmap.moit,
                {
                    // Back leaves the screen only in COMMON mode. In any other mode it first
                    // returns to COMMON.
                    if (getStateViewModel()?.currentState?.value == ModeState.COMMON) {
                        popBackStack()
                    } else {
                        getStateViewModel()?.disposeIntent(
                            TapeHistoryDataAction.SetCurrentModeState(ModeState.COMMON)
                        )
                    }
                },
                {
                    // The right icon opens the function menu in COMMON and the delete menu in
                    // DELETE. In COMPARISON it does nothing.
                    when (getStateViewModel()?.currentState?.value) {
                        ModeState.COMMON -> {
                            showPop(true)
                        }

                        ModeState.DELETE -> {
                            showPop(false)
                        }

                        else -> {}
                    }
                })

        /**
         * Only the third argument is non-zero: 15dp converted to pixels.
         */
        val spacesItemDecoration =
            SpacesItemDecoration(0, 0, SizeUtils.dp2px(15f), 0, 0)

        /**
         * In DELETE mode it asks to delete the multi-selection. The 0 timestamp is unused on that
         * path. In COMPARISON it only shows a toast, and in COMMON it does nothing.
         */
        fun confirm() {
            if (getStateViewModel()?.currentState?.value == ModeState.DELETE) {
                showDeleteDialog(false, 0)

            } else if (getStateViewModel()?.currentState?.value == ModeState.COMPARISON) {
                ToastUtil.showCenterMsg("对比")
            }
        }

    }
}
