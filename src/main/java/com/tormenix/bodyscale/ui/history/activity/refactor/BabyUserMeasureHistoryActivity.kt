/*
 * Shows a baby user's measurement history as a calendar header above a list of one day's records,
 * with a mode for deleting records. The activity owns no data: taps on dates, list items, title
 * buttons and bottom-dialog items become actions passed to the view model's disposeIntent. The
 * activity then reacts to events collected from viewEvents by updating the calendar, list, title
 * icon, toasts and loading dialog. The calendar view comes from the adapter header built in
 * initAdapter, so calendar events handled before addCreateEvent find materialCalendarView null and
 * do nothing. The companion start method opens the screen with a millisecond timestamp extra.
 */
package com.tormenix.bodyscale.ui.history.activity.refactor

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBabyUserMeasureHistoryBinding
import com.tormenix.bodyscale.refactor.ui.activity.DetailCarrier
import com.tormenix.bodyscale.ui.history.adapter.BabyUserMeasureHistoryAdapter
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryAction
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryEvent
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryViewModel
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.DataCheckedDecorator
import com.tormenix.common.calendarview.view.DataDotDecorator
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TitleMulBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import java.util.Calendar
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class BabyUserMeasureHistoryActivity : BaseViewDataActivity<BabyUserMeasureHistoryViewModel>(),
    OnDateSelectedListener, DialogClickBottomEventListener {

    // <editor-fold defaultstate="collapsed" desc="定义参数">

    private var binding: ActivityBabyUserMeasureHistoryBinding? = null
    /**
     * Assigned only in initAdapter from the list header; until then every calendar call goes
     * through a safe call and is skipped.
     */
    private var materialCalendarView: MaterialCalendarView? = null
    private val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this, false)
    }
    /**
     * DataDotDecorator
     */
    private var dataDotDecorator: DataDotDecorator? = null
    /**
     * DataCheckedDecorator
     */
    private var dataCheckedDecorator: DataCheckedDecorator? = null
    /**
     * Built lazily on first use. The first callback receives an item and opens the delete dialog
     * for that single record. The second forwards the item as UpdateDataCheck, so the view model
     * decides its checked state.
     */
    private val babyUserHistoryAdapter: BabyUserMeasureHistoryAdapter by lazy {
        BabyUserMeasureHistoryAdapter({
            showDeleteDialog(true, it)
        }, {
            stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.UpdateDataCheck(bodyScale = it))
        })
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="GetLayoutId">
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model to BR.state and also the config and adapter, so the layout takes
        // the title bar bean, item spacing and list adapter from these objects.
        return DataBindingConfig(R.layout.activity_baby_user_measure_history, BR.state, stateViewModel)
            .addBindingParam(BR.config, BabyUserHistoryConfig())
            .addBindingParam(BR.adapter, babyUserHistoryAdapter)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Observe">
    override fun initObserve() {
        // Collects viewEvents in lifecycleScope, so events are handled one at a time on the main
        // thread in emission order, and collection stops when the activity is destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BabyUserMeasureHistoryEvent.InitCalendarView -> {
                        initCalendarView()
                    }

                    is BabyUserMeasureHistoryEvent.AddCalendarDecoratorView -> {
                        // The day collections are copied into mutable sets because the decorator
                        // methods take MutableSet.
                        addCalendarDecoratorView(it.calendarDot.toMutableSet(), it.calendarCheck.toMutableSet())
                    }

                    is BabyUserMeasureHistoryEvent.RefreshCalendarDecoratorView -> {
                        refreshCalendarDecoratorView(it.calendarDot.toMutableSet(), it.calendarCheck.toMutableSet())
                    }

                    is BabyUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter -> {
                        refreshCurrentSelectDayAdapter(it.bodyScaleList.toMutableList())
                    }

                    is BabyUserMeasureHistoryEvent.NotHistoryData -> {
                        // With no history, the right title button is hidden, so neither the more
                        // menu nor the delete options can be opened.
                        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.visibility = View.GONE
                    }

                    is BabyUserMeasureHistoryEvent.RefreshModeState -> {
                        refreshModeState(it.modeState)
                    }

                    is BabyUserMeasureHistoryEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is BabyUserMeasureHistoryEvent.ShowLoading -> {
                        // The isShowing checks make repeated ShowLoading or HideLoading events
                        // harmless instead of showing or dismissing twice.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }

                    is BabyUserMeasureHistoryEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
        // The cast accepts null, so a missing binding leaves this field null and the title-bar
        // calls below are skipped.
        binding = getBinding() as ActivityBabyUserMeasureHistoryBinding?
        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.let {
            // 12dp padding on every side shrinks the right icon's image inside its touch area.
            val padding = DpUtils.dip2px(12f)
            it.setPadding(padding, padding, padding, padding)
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="addCreateEvent">
    override fun addCreateEvent() {
        // Draws behind a transparent status bar with dark status icons.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding = getBinding() as ActivityBabyUserMeasureHistoryBinding?
        initAdapter()
        // Two actions are dispatched in this order. The first hands the launching intent,
        // including its timeStamp extra, to the view model with the user info request.
        stateViewModel?.disposeIntent(
            BabyUserMeasureHistoryAction.GetUserInfoAndExtras(intent = intent),
            BabyUserMeasureHistoryAction.SyncRDataToRH
        )
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="initAdapter">
    /**
     * 初始化 Adapter
     */
    private fun initAdapter() {
        // The header is inflated with no parent, so attributes on its root that need a parent
        // layout are not applied.
        val header = layoutInflater.inflate(R.layout.item_header_material_calendar_for_measure_history, null)
        babyUserHistoryAdapter.setHeaderView(header)
        // The calendar lives inside the list header, so it scrolls with the records.
        materialCalendarView = header.findViewById(R.id.calendar_view)
        // Keeps the calendar header visible when the list is empty, so a day without records shows
        // the calendar with the empty view beneath it.
        babyUserHistoryAdapter.headerWithEmptyEnable = true
        val emptyView = View.inflate(this, R.layout.layout_scale_empty_no_data, null)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        emptyView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        babyUserHistoryAdapter.setEmptyView(emptyView)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="initCalendarView">
    /**
     * 初始化 materialCalendarView
     */
    private fun initCalendarView() {
        // The adapter formats weights with the user's unit, or 1 when user info has not loaded
        // yet.
        babyUserHistoryAdapter.setUnit(stateViewModel?.userInfo?.value?.weightUnit ?: 1)
        materialCalendarView?.apply {
            setOnDateChangedListener(this@BabyUserMeasureHistoryActivity)
            setShowOtherDates(2)
            state().edit()
            setSelectionColor(
                ContextCompat.getColor(this@BabyUserMeasureHistoryActivity, SkinStrategy.mInstance!!.getCurrentDarkColor())
            )
            stateViewModel?.userInfo?.value?.run {
                // The database returns epoch seconds, not milliseconds. The minimum date is moved
                // back to the first of the oldest record's month: an oldest record on the 17th
                // allows browsing from the 1st of that month.
                val oldestTime = AppDataBase.getInstance()
                    .bodyScaleDao().findOldestBodyScale(id) //最旧数据
                val oldestDate = Instant.ofEpochSecond(oldestTime).atZone(ZoneId.systemDefault()).toLocalDate()
                val newDate = LocalDate.of(oldestDate.year, oldestDate.month, 1)

                val newestTime = AppDataBase.getInstance()
                    .bodyScaleDao().findNewestBodyScale(id) //最新数据
                val newestDate = Instant.ofEpochSecond(newestTime).atZone(ZoneId.systemDefault()).toLocalDate()
                // The maximum is the newest record's day or today, whichever is later, so today
                // stays selectable even without a recent measurement.
                var date = LocalDate.of(newestDate.year, newestDate.month, newestDate.dayOfMonth)
                if (date.isBefore(LocalDate.now())) {
                    date = LocalDate.now()
                }
                // The view model's timeStamp is in milliseconds, unlike the database values above;
                // when it is null, 0 is used.
                setSelectedDate(
                    Instant.ofEpochMilli(stateViewModel?.timeStamp?.value ?: 0).atZone(ZoneId.systemDefault())
                        .toLocalDate()
                )
                // Range limits are applied in one edit and take effect on commit.
                state().edit()
                    .setMinimumDate(newDate)
                    .setMaximumDate(date)
                    .commit()
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="addCalendarDecoratorView">
    /**
     * 为 materialCalendarView 添加装饰
     */
    private fun addCalendarDecoratorView(calendarDot: MutableSet<CalendarDay>, calendarCheck: MutableSet<CalendarDay>) {
        // Clears old decorators first, so a repeated AddCalendarDecoratorView event replaces the
        // marks instead of stacking a second set.
        materialCalendarView?.removeDecorators()
        // Without a skin instance the method returns before adding anything, leaving the calendar
        // undecorated.
        val skin = SkinStrategy.mInstance ?: return
        val color = ContextCompat.getColor(this, skin.getCurrentDarkColor())
        dataDotDecorator = DataDotDecorator(color, calendarDot)
        val checkSkin = SkinStrategy.mInstance ?: return
        dataCheckedDecorator = DataCheckedDecorator(
            this, checkSkin.dataSelectedIvToCalendarView, calendarCheck
        )
        // Both decorators were assigned just above, so the `!!` cannot fail on this path.
        materialCalendarView?.addDecorator(dataDotDecorator!!)
        materialCalendarView?.addDecorator(dataCheckedDecorator!!)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="refreshCalendarDecoratorView">
    /**
     * 刷新 materialCalendarView
     */
    private fun refreshCalendarDecoratorView(calendarDot: MutableSet<CalendarDay>, calendarCheck: MutableSet<CalendarDay>) {
        // Reuses the decorators made in addCalendarDecoratorView and only swaps their days. If
        // that never ran, both are null and only the redraw happens.
        dataDotDecorator?.setDate(calendarDot)
        dataCheckedDecorator?.setDate(calendarCheck)
        materialCalendarView?.invalidateDecorators()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="refreshCurrentSelectDayAdapter">
    /**
     * 刷新当天的数据
     */
    private fun refreshCurrentSelectDayAdapter(bodyScaleList: MutableList<BodyScale>) {
        // Replaces the whole list; an empty list leaves just the header and the empty view.
        babyUserHistoryAdapter.setList(bodyScaleList)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="refreshModeState">
    /**
     * 刷新模式
     */
    private fun refreshModeState(modeState: ModeState) {
        // COMMON mode shows the more icon; every other mode shows the filter icon.
        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.setImageResource(
            if (modeState == ModeState.COMMON) R.mipmap.icon_more else R.mipmap.icon_filter_40
        )
        // The adapter also gets the mode, so its items can change how they are displayed or
        // behave.
        babyUserHistoryAdapter.setCurrentState(modeState)
    }
    // </editor-fold>

    //  <editor-fold defaultstate="collapsed" desc="showDeleteDialog">
    /**
     * 显示删除弹窗
     */
    private fun showDeleteDialog(isSingle: Boolean, bodyScale: BodyScale? = null) {
        val dialog = CommonDialogMsgWithTowButtons(
            this,
            0.85,
            getString(R.string.key_deleted_data_new),
            StringUtils.getString(R.string.key_cancel),
            StringUtils.getString(R.string.key_confirm)
        )
        // Only a listener value of 1 dispatches a delete; any other value just closes without
        // action.
        dialog.setListen {
            if (it == 1) {
                if (isSingle) {
                    stateViewModel?.disposeIntent(
                        BabyUserMeasureHistoryAction.DeleteSelectData(mutableListOf(bodyScale ?: return@setListen))
                    )
                } else {
                    // Multi-delete passes no records; the view model acts on its own selection
                    // state.
                    stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.DeleteSelectDataWithMul)
                }
            }
        }
        dialog.show()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="showMoreDialog">
    /**
     * 显示更多弹窗
     */
    private fun showMoreDialog() {
        val builder = GeneralBottomDialogData.Builder()
        // The event type string comes back in onClick and tells it which bottom dialog was used.
        // This dialog has one item, at position 0.
        builder.setEventType_2(EVENT_HISTORY)
        val list = arrayListOf<BottomDialogItemBean>()
        list.add(
            BottomDialogItemBean(
                text = getString(R.string.key_delete),
                textColor = R.color.color_ff3846
            )
        )
        showGeneralBottomDialog(supportFragmentManager, builder.setBottomDialogItemBeanList(list).build())
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="showSelectOptionDialog">
    private fun showSelectOptionDialog() {
        val builder = GeneralBottomDialogData.Builder()
        // Position 0 selects the current day's records and position 1 selects all records; see
        // onClick.
        builder.setEventType_2(EVENT_DELETE_OPTION)
        val list = arrayListOf<BottomDialogItemBean>()
        list.add(BottomDialogItemBean(text = getString(R.string.key_select_currentdata)))
        list.add(BottomDialogItemBean(text = getString(R.string.key_all_data)))
        showGeneralBottomDialog(supportFragmentManager, builder.setBottomDialogItemBeanList(list).build())
    }
    // </editor-fold>

    /**
     * 弹出导出页面
     */
    private fun gotoExportActivity() {
        DetailCarrier.gotoPage(this, DetailCarrier.CarrierType.ExportData)
    }

    /**
     * Bound as BR.config. The layout reads the title bean, spacing and the cancel and confirm
     * functions from here.
     */
    inner class BabyUserHistoryConfig {
        val mulTitleBean = TitleMulBean(
            title = getString(R.string.key_historty),
            rightIv = R.mipmap.icon_more,
            backListener = {
                if (stateViewModel?.currentState?.value == ModeState.COMMON) {
                    popBackStack()
                } else {
                    babyUserHistoryAdapter.setCurrentState(ModeState.COMMON)
                    stateViewModel?.disposeIntent(
                        BabyUserMeasureHistoryAction.SetCurrentModeState(status = ModeState.COMMON)
                    )
                }
            },
            rightListener = {
                when (stateViewModel?.currentState?.value) {
                    ModeState.COMMON -> {
                        showMoreDialog()
                    }

                    ModeState.DELETE -> {
                        showSelectOptionDialog()
                    }

                    else -> {}
                }
            },
        )
        /**
         * 15dp is passed as the third spacing value; all the others are zero.
         */
        val spacesItemDecoration = SpacesItemDecoration(0, 0, SizeUtils.dp2px(15f), 0, 0)
        /**
         * Cancel acts only in DELETE mode, where it switches back to COMMON.
         */
        fun cancel() {
            if (stateViewModel?.currentState?.value == ModeState.DELETE) {
                stateViewModel?.disposeIntent(
                    BabyUserMeasureHistoryAction.SetCurrentModeState(status = ModeState.COMMON)
                )
            }
        }

        fun confirm() {
            if (stateViewModel?.currentState?.value == ModeState.DELETE) {
                // In DELETE mode, confirm asks before deleting the records selected in the view
                // model.
                showDeleteDialog(false)
            } else {
                when (stateViewModel?.currentState?.value) {
                    ModeState.COMMON -> ModeState.COMPARISON
                    ModeState.COMPARISON -> ModeState.COMMON
                    else -> {}
                }
            }
        }
    }

    /**
     * Bottom-dialog clicks are routed by the event type string. Cancel events for both dialogs are
     * ignored.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                when (dialogBottomEventType.type) {
                    EVENT_HISTORY -> {

                    }

                    EVENT_DELETE_OPTION -> {

                    }
                }
            }

            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    EVENT_HISTORY -> {
                        // Only the single delete item, at position 0, switches the view model into
                        // DELETE mode.
                        if (dialogBottomEventType.position == 0) {
                            stateViewModel?.disposeIntent(
                                BabyUserMeasureHistoryAction.SetCurrentModeState(status = ModeState.DELETE)
                            )
                        }
                    }

                    EVENT_DELETE_OPTION -> {
                        // Maps the option list: 0 selects the current day's records and 1 selects
                        // every record.
                        when (dialogBottomEventType.position) {
                            0 -> {
                                stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.SelectDayData)
                            }

                            1 -> {
                                stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.SelectAllData)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * CalendarView选择之后
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // The calendar starts at the current time, and only year, month and day are replaced, so
        // the current time of day is kept. Calendar.MONTH is zero-based, so a CalendarDay month of
        // 3 becomes 2, which is March. The same milliseconds are sent as both actions.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, date.year)
        calendar.set(Calendar.MONTH, date.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, date.date.dayOfMonth)
        stateViewModel?.disposeIntent(
            BabyUserMeasureHistoryAction.UpdateTimeStampSelect(calendar.timeInMillis),
            BabyUserMeasureHistoryAction.UpdateDateSelect(calendar.timeInMillis)
        )
    }

    companion object {
        fun start(
            context: Context,
            timeStamp: Long,
        ) {
            // The timestamp travels as a Long extra under the key "timeStamp"; addCreateEvent
            // passes the whole intent to the view model.
            val intent = Intent(context, BabyUserMeasureHistoryActivity::class.java)
            intent.putExtra("timeStamp", timeStamp)
            context.startActivity(intent)
        }

        /**
         * Tags tell onClick which bottom dialog a click came from.
         */
        private const val EVENT_HISTORY = "HistoryMore"
        private const val EVENT_DELETE_OPTION = "DeleteOptions"
    }
}
