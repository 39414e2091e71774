/*
 * Shows one user's measurement history as a list under a calendar header, where each action goes
 * to MeasureUserHistoryViewModel through disposeIntent and each result comes back as a
 * MeasureUserHistoryEvent. The mode state (COMMON, DELETE, COMPARISON) decides the title bar
 * icons, which popup the right icon opens and what the back icon does. The calendar is set up from
 * the oldest and newest stored measurements, and picking a day sends the new timestamp to the
 * ViewModel. Remark edits, whether from RemarksActivity's result or an EventBus event, are written
 * straight into the matching adapter item, which is then redrawn.
 */
package com.tormenix.bodyscale.ui.history.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.MeasurementReportActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityMeasureUserHistoryBinding
import com.tormenix.bodyscale.event.BodyScaleRemarkChangeEvent
import com.tormenix.bodyscale.ui.ExportDataActivity
import com.tormenix.bodyscale.ui.history.RemarksActivity
import com.tormenix.bodyscale.ui.history.adapter.MeasureUserHistoryAdapter
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryAction
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryEvent
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryViewModel
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.DataCheckedDecorator
import com.tormenix.common.calendarview.view.DataDotDecorator
import com.tormenix.common.dialog.CommonDoubleCustomDialog
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.WindowAttributesUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TitleMulBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class MeasureUserHistoryActivity : BaseViewDataActivity<MeasureUserHistoryViewModel>() ,OnDateSelectedListener {

    /**
     * Binds the ViewModel as state, a fresh MeasureUserHistoryConfig for the title bar and list
     * spacing, and the adapter; reading the lazy adapter here creates it if nothing has yet.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_measure_user_history, BR.state, getStateViewModel()
        )
            .addBindingParam(BR.config, MeasureUserHistoryConfig())
            .addBindingParam(BR.adapter, measureUserHistoryAdapter)
    }

    /**
     * Collects the ViewModel's one-off events in lifecycleScope, so each handler runs on the main
     * thread and collection stops when the activity is destroyed.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is MeasureUserHistoryEvent.InitCalendarView -> {
                        initCalendarView()
                    }

                    is MeasureUserHistoryEvent.AddCalendarDecoratorView -> {
                        addCalendarDecoratorView(
                            it.calendarDot,
                            it.calendarCheck
                        )
                    }

                    is MeasureUserHistoryEvent.RefreshCalendarDecoratorView -> {
                        refreshCalendarDecoratorView(
                            it.calendarDot,
                            it.calendarCheck
                        )
                    }

                    is MeasureUserHistoryEvent.RefreshCurrentSelectDayAdapter -> {
                        refreshCurrentSelectDayAdapter(it.bodyScaleList)
                    }

                    is MeasureUserHistoryEvent.NotHistoryData -> {
                        // Hiding the right icon when there is no history means neither popup can
                        // be opened.
                        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.visibility =
                            View.GONE
                    }

                    is MeasureUserHistoryEvent.RefreshModeState -> {
                        refreshModeState(it.modeState)
                    }

                    is MeasureUserHistoryEvent.LauncherResult -> {
                        launcherResult(it.activityResult)
                    }

                    is MeasureUserHistoryEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is MeasureUserHistoryEvent.ShowLoading -> {
                        // The isShowing checks keep repeated ShowLoading or HideLoading events
                        // from opening a second dialog or dismissing one that is not shown.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }

                    is MeasureUserHistoryEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.checkDismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy. initAdapter runs before the
     * intents are dispatched so materialCalendarView is already set when the resulting
     * InitCalendarView event is handled; initCalendarView returns early while it is null.
     */
    override fun addCreateEvent() {
        EventBus.getDefault().register(this)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding = getBinding() as ActivityMeasureUserHistoryBinding?
        initAdapter()
        getStateViewModel()?.disposeIntent(
            MeasureUserHistoryAction.GetUserInfoAndExtras(intent),
            MeasureUserHistoryAction.SyncRDataToRH
        )
    }


    internal var binding: ActivityMeasureUserHistoryBinding? = null
    private var materialCalendarView: MaterialCalendarView? = null

    //点数标识
    private var dataDotDecorator: DataDotDecorator? = null

    //选中标识
    private var dataCheckedDecorator: DataCheckedDecorator? = null

    internal val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    //功能弹窗
    private val functionPop: PopupWindow by lazy {
        val view =
            layoutInflater.inflate(R.layout.pop_history_data_function_select, null)
        val window = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = true
        with(window) {
            setOnDismissListener { WindowAttributesUtils.setWindowAttributesAlpha(this@MeasureUserHistoryActivity, 1f) }
        }
        view.findViewById<ConstraintLayout>(R.id.pop_function_compare_cl).setOnClickListener {
            measureUserHistoryAdapter.setCurrentState(ModeState.COMPARISON)
            getStateViewModel()?.disposeIntent(
                MeasureUserHistoryAction.SetCurrentModeState(ModeState.COMPARISON)
            )
            window.dismiss()

        }
        view.findViewById<ConstraintLayout>(R.id.pop_function_export_cl).setOnClickListener {
            val intent = Intent(this@MeasureUserHistoryActivity, ExportDataActivity::class.java)
            startActivity(intent)
            window.dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.pop_function_delete_cl).setOnClickListener {
            measureUserHistoryAdapter.setCurrentState(ModeState.DELETE)
            getStateViewModel()?.disposeIntent(
                MeasureUserHistoryAction.SetCurrentModeState(ModeState.DELETE)
            )
            window.dismiss()
        }
        // Measuring with unspecified specs gives the content a measuredWidth before the first
        // show, which showPop needs for its horizontal offset.
        view?.measure(0, 0)
        window
    }

    //删除选择弹窗
    private val deletePop: PopupWindow by lazy {
        val view =
            layoutInflater.inflate(R.layout.pop_history_data_delete_select, null)
        val window = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = true
        with(window) {
            setOnDismissListener { WindowAttributesUtils.setWindowAttributesAlpha(this@MeasureUserHistoryActivity, 1f) }
        }
        view.findViewById<ConstraintLayout>(R.id.pop_delete_current_day_cl).setOnClickListener {
            getStateViewModel()?.disposeIntent(
                MeasureUserHistoryAction.SelectDayData
            )
            window.dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.pop_delete_all_data_cl).setOnClickListener {
            getStateViewModel()?.disposeIntent(
                MeasureUserHistoryAction.SelectAllData
            )
            window.dismiss()
        }
        view?.measure(0, 0)
        window
    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started.
     * The raw result is passed to the ViewModel, which sends it back as a LauncherResult event
     * handled by launcherResult.
     */
    private val remarkActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            getStateViewModel()?.disposeIntent(
                MeasureUserHistoryAction.LauncherResult(result)
            )
        }

    //数据信息Adapter
    private val measureUserHistoryAdapter by lazy {
        // The four callbacks are, in order: a long-pressed record opens the single-delete dialog;
        // a tap opens MeasurementReportActivity with the record id; a pick in comparison mode
        // sends UpdateDataCheck; and the remark action opens RemarksActivity through
        // remarkActivityLauncher.
        MeasureUserHistoryAdapter(
            { setScaleSelectData ->
                //选中数据
                showDeleteDialog(true, setScaleSelectData)
            },
            { bodyScale ->
                //进入详情
                Intent(this@MeasureUserHistoryActivity, MeasurementReportActivity::class.java)
                    .apply {
                        putExtra("bodyScaleId", bodyScale.id)
                    }.let(::startActivity)
            },
            { bodyScale ->
                //数据对比界面中对不同数据的选择
                getStateViewModel()?.disposeIntent(
                    MeasureUserHistoryAction.UpdateDataCheck(bodyScale)
                )
            },
            { bodyScale ->
                //跳转到添加备注界面
                remarkActivityLauncher.launch(
                    Intent(this, RemarksActivity::class.java).apply {
                        putExtra("bodyScaleId", bodyScale.id)
                    }
                )
            })
    }

    /**
     * Inner class so its title bar callbacks can reach the activity's ViewModel, adapter and
     * popups.
     */
    inner class MeasureUserHistoryConfig {
        val mulTitleBean = TitleMulBean(
            getString(R.string.key_historty),
            R.mipmap.moit,
            {
                // Back in COMMON mode leaves the screen; in DELETE or COMPARISON it only resets
                // both adapter and ViewModel to COMMON.
                when (getStateViewModel()?.currentState?.value) {

                    ModeState.COMMON -> {
                        popBackStack()
                    }
                    else -> {
                        measureUserHistoryAdapter.setCurrentState(ModeState.COMMON)
                        getStateViewModel()?.disposeIntent(
                            MeasureUserHistoryAction.SetCurrentModeState(ModeState.COMMON)
                        )
                    }
                }
            },
            {
                // The right icon opens the function popup in COMMON and the delete popup in
                // DELETE; in COMPARISON it does nothing, and refreshModeState sets its image to 0
                // there.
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

        val spacesItemDecoration = SpacesItemDecoration(0, 0, SizeUtils.dp2px(15f), 0, 0)

        fun confirm() {
            // In DELETE mode confirm asks before deleting the records checked in the list, rather
            // than one long-pressed record.
            if (getStateViewModel()?.currentState?.value == ModeState.DELETE) {
                showDeleteDialog(false)
            } else if (getStateViewModel()?.currentState?.value == ModeState.COMPARISON) {
            }

        }
    }

    /**
     * The calendar is the adapter's header, so it occupies position 0 of the RecyclerView.
     * headerWithEmptyEnable keeps it visible when the chosen day has no records and the empty view
     * is shown below it.
     */
    private fun initAdapter() {
        val headerView =
            layoutInflater.inflate(R.layout.item_header_material_calendar, null)
        measureUserHistoryAdapter.setHeaderView(headerView)
        materialCalendarView = headerView.findViewById<MaterialCalendarView>(R.id.calendar_view)
        measureUserHistoryAdapter.headerWithEmptyEnable = true
        val emptyView =
            View.inflate(this@MeasureUserHistoryActivity, R.layout.common_empty_no_data_short, null)
        emptyView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        measureUserHistoryAdapter.setEmptyView(emptyView)
    }

    internal fun initCalendarView() {
        // Falls back to unit 1 when no user info is loaded yet. The adapter shares the ViewModel's
        // LiveData for the count of checked records.
        val weightUnit = getStateViewModel()?.userInfo?.value?.weightUnit ?: 1
        measureUserHistoryAdapter.unit = weightUnit
        measureUserHistoryAdapter.currentCheckSizeLiveData =
            getStateViewModel()?.currentCheckDataSize
        val materialCalendarView1 = materialCalendarView ?: return
        materialCalendarView1.setOnDateChangedListener(this)
        materialCalendarView1.showOtherDates = 2
        materialCalendarView1.state().edit()
        materialCalendarView1.selectionColor =
            ContextCompat.getColor(this, SkinStrategy.mInstance!!.getCurrentDarkColor())

        // The DAO values are read as epoch seconds, while the ViewModel's timeStamp below is read
        // as epoch milliseconds. Both DAO queries run synchronously on this thread.
        val userInfo = getStateViewModel()?.userInfo?.value ?: return
        val oldestDate = Instant.ofEpochSecond(
            AppDataBase.getInstance().bodyScaleDao()
                .findOldestBodyScale(userInfo.id)
        ).atZone(ZoneId.systemDefault()).toLocalDate()
        // The minimum is the first day of the oldest measurement's month, so that whole month can
        // be browsed; an oldest record on the 17th of a month gives a minimum of the 1st of that
        // month.
        val oldDate = LocalDate.of(
            oldestDate.year,
            oldestDate.month,
            1
        )
        val formattedDate = with(
            Instant.ofEpochSecond(
                AppDataBase.getInstance().bodyScaleDao()
                    .findNewestBodyScale(userInfo.id)
            ).atZone(ZoneId.systemDefault()).toLocalDate()
        ) {
            LocalDate.of(year, month, dayOfMonth)
        }
        // The maximum is the later of the newest measurement's date and today, so today can still
        // be selected when the last record is older.
        val newDate = if (formattedDate.isBefore(LocalDate.now())) {
            LocalDate.now()
        } else {
            formattedDate
        }
        // The selected day comes from the ViewModel's timestamp; if that is null, the epoch-0 date
        // is used.
        materialCalendarView1.setSelectedDate(
            Instant.ofEpochMilli(getStateViewModel()?.timeStamp?.value ?: 0L)
                .atZone(ZoneId.systemDefault()).toLocalDate()
        )

        materialCalendarView1.state().edit().setMinimumDate(oldDate)
            .setMaximumDate(newDate).commit()
    }

    /**
     * Drops all decorators, then adds a dot decorator in the skin's dark colour for calendarDot
     * and a checked decorator for calendarCheck. If SkinStrategy.mInstance is null, the return
     * inside run leaves the whole function, so the calendar is left with no decorators.
     */
    internal fun addCalendarDecoratorView(
        calendarDot: Set<CalendarDay>, calendarCheck: Set<CalendarDay>,
    ) {
        //清除其他的装饰器
        materialCalendarView?.removeDecorators()
        val secondaryTextColor: Int
        val dataSelected: Int
        run {
            secondaryTextColor = ContextCompat.getColor(
                this,
                (SkinStrategy.mInstance ?: return)
                    .getCurrentDarkColor()
            )
            dataDotDecorator = DataDotDecorator(secondaryTextColor, calendarDot)
        }
        run {
            dataSelected = (SkinStrategy.mInstance ?: return).dataSelectedIvToCalendarView
            dataCheckedDecorator =
                DataCheckedDecorator(this, dataSelected, calendarCheck)
        }

        materialCalendarView?.addDecorator(dataDotDecorator)
        materialCalendarView?.addDecorator(dataCheckedDecorator)
    }

    /**
     * Reuses the decorators built by addCalendarDecoratorView and swaps only their day sets before
     * redrawing. If that method has not run yet, both are null and only the invalidate happens.
     */
    internal fun refreshCalendarDecoratorView(
        calendarDot: Set<CalendarDay>, calendarCheck: Set<CalendarDay>,
    ) {
        run {
            dataDotDecorator?.setDate(calendarDot)
        }
        run {
            dataCheckedDecorator?.setDate(calendarCheck)
        }
        materialCalendarView?.invalidateDecorators()
    }

    internal fun refreshCurrentSelectDayAdapter(bodyScaleList: List<BodyScale>) {
        measureUserHistoryAdapter.setList(bodyScaleList)
    }

    /**
     * Keeps the adapter mode in step with the ViewModel and swaps the title icons: a back-last
     * icon outside COMMON, and a right icon of more, delete filter or none.
     */
    internal fun refreshModeState(modeState: ModeState) {
        measureUserHistoryAdapter.setCurrentState(modeState)
        binding?.measureUserHistoryTitleBar?.let {
            //根据不同模式显示不同的title
            it.includeMulBackIv.setImageResource(
                when (modeState) {
                    ModeState.DELETE, ModeState.COMPARISON -> R.mipmap.back_last
                    ModeState.COMMON -> R.mipmap.left_arrow_dark
                }
            )
            //根据不同模式显示不同的title
            it.includeMulRightIv.setImageResource(
                when (modeState) {
                    ModeState.COMMON -> R.mipmap.moit
                    ModeState.DELETE -> R.mipmap.delete_filter
                    ModeState.COMPARISON -> 0
                }
            )
        }
    }

    /**
     * Only an OK result with a non-zero bodyScaleId updates the list, since 0 is the default for a
     * missing extra. With no result data the id is null, and refreshRemark then matches nothing.
     */
    internal fun launcherResult(activityResult: ActivityResult) {
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            val note = activityResult.data?.getStringExtra("note")
            val bodyScaleId = activityResult.data?.getLongExtra("bodyScaleId", 0)
            if (bodyScaleId == null || bodyScaleId != 0L) {
                refreshRemark(bodyScaleId,note)
            }
        }
    }

    /**
     * Index 1 of the dialog listener is treated as confirm and any other index as cancel. A single
     * delete wraps the long-pressed record in a one-item list; if it is null, the listener returns
     * without sending anything. Otherwise DeleteSelectDataWithMul is sent for the records checked
     * in delete mode.
     */
    private fun showDeleteDialog(isSingle: Boolean, bodyScale: BodyScale? = null) {
        val commonDoubleDialog = CommonDoubleCustomDialog(
            this,
            0.9,
            getString(R.string.key_deletedata_title),
            getString(R.string.key_deletedata_content),
            StringUtils.getString(R.string.key_cancel),
            StringUtils.getString(R.string.key_confirm), true
        )
        commonDoubleDialog.setListen { index ->
            when (index) {
                1 -> {
                    if (isSingle) {
                        getStateViewModel()?.disposeIntent(
                            MeasureUserHistoryAction.DeleteSelectData(
                                mutableListOf(bodyScale?:return@setListen)//根据长按选定数据来删除
                            )
                        )
                    } else {
                        getStateViewModel()?.disposeIntent(
                            MeasureUserHistoryAction.DeleteSelectDataWithMul
                        )
                    }
                }
                else -> {
                    //取消操作
                }
            }
        }
        commonDoubleDialog.show()
    }

    /**
     * show PopWindow
     * @param isFunctionPop  true:pop show function else not function
     */
    private fun showPop(isFunctionPop: Boolean) {
        val popWindow = if (isFunctionPop)
            functionPop
        else
            deletePop
        binding?.let {
            with(popWindow) {

                showAsDropDown(
                    it.measureUserHistoryTitleBar.includeMulRightIv,
                    if (isRtl())
                        0
                    else
                        -(popWindow.contentView.measuredWidth + DpUtils.dip2px(7f)),
                    0,
                    Gravity.BOTTOM or Gravity.END
                )
            }
        }
        WindowAttributesUtils.setWindowAttributesAlpha(this, 0.5f)
    }

    /**
     * Builds the millis from the current time with the date fields replaced, so the time of day is
     * the moment of selection. CalendarDay.month is 1-based and Calendar.MONTH is 0-based, hence
     * the -1. The same value goes to both update actions.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val instance: Calendar = Calendar.getInstance()
        instance[Calendar.YEAR] = date.year
        instance[Calendar.MONTH] = date.month - 1
        instance[Calendar.DAY_OF_MONTH] = date.date.dayOfMonth
        getStateViewModel()?.disposeIntent(
            MeasureUserHistoryAction.UpdateTimeStampSelect(instance.timeInMillis),
            MeasureUserHistoryAction.UpdateDateSelect(instance.timeInMillis)
        )
    }

    /**
     * Receives remark changes posted through EventBus and handles them on the main thread, as the
     * adapter update requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChangeEvent(bodyScaleRemarkChangeEvent: BodyScaleRemarkChangeEvent) {
        refreshRemark(bodyScaleRemarkChangeEvent.id,bodyScaleRemarkChangeEvent.note)
    }

    /**
     * Scans every item and does not stop at the first match, so each item with that id gets the
     * note. The notified position is index + 1 to step over the calendar header. A null id leaves
     * every item unchanged.
     */
    private fun refreshRemark(bodyScaleId: Long?,note:String?) {
        measureUserHistoryAdapter.data.forEachIndexed { index, any ->
            val adapterBodyScale = any
            val id = adapterBodyScale.id
            if (bodyScaleId == null)
                return@forEachIndexed
            if (id == bodyScaleId) {
                adapterBodyScale.extraField = note
                // the calendar header occupies the first adapter position
                measureUserHistoryAdapter.notifyItemChanged(index + 1)
            }
        }
    }

    /**
     * Unregisters to balance the register in addCreateEvent, and dismisses the loading dialog if
     * it is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销eventBus
        EventBus.getDefault().unregister(this)
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
