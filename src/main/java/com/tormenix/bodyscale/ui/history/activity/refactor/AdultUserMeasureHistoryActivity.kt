/*
 * Shows a user's body-scale measurement history as a list, with a month calendar as the list
 * header, and sends every user choice to the view model as an action through disposeIntent. The
 * view model answers through viewEvents, which initObserve collects to build the calendar, redraw
 * its day markers, swap the records shown for the selected day, switch the page mode and show
 * loading or toast feedback. The mode (COMMON, DELETE or COMPARISON) decides what the title bar's
 * right icon, the back action and the confirm step do. Bottom dialogs are opened with an
 * event-type string, and onClick uses that string to route the chosen item back. Remark edits
 * coming from an activity result or an EventBus event update the matching rows in place.
 */
package com.tormenix.bodyscale.ui.history.activity.refactor

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityAdultUserMeasureHistoryBinding
import com.tormenix.bodyscale.event.BodyScaleRemarkChangeEvent
import com.tormenix.bodyscale.refactor.ui.activity.DetailCarrier
import com.tormenix.bodyscale.ui.history.adapter.AdultUserMeasureHistoryAdapter
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryAction
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryEvent
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryViewModel
import com.tormenix.common.beans.BodyScaleMultiItemEntity
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.DataCheckedDecorator
import com.tormenix.common.calendarview.view.DataDotDecorator
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogData
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.common.refactor.dialog.ShowSingleChoiceBottomDialog
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.common.utils.RevertBodyScaleUtils.isThirdType
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TitleMulBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.ModeState
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Desc 测量历史页面
 */
class AdultUserMeasureHistoryActivity :
    BaseViewDataActivity<AdultUserMeasureHistoryViewModel>(), OnDateSelectedListener,
    DialogClickBottomEventListener {

    /**
     * Created lazily on the first loading event. onDestroy reads isShowing, so it also creates the
     * dialog there if it was never used.
     */
    private val loadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    /**
     * Row callbacks from the adapter. For report and remark, the target page depends on
     * isThirdType(): third-party records are passed by thirdPartID under "thirdPartUUID", and
     * other records by id under "bodyScaleId".
     */
    private val measureUserHistoryAdapter by lazy {
        AdultUserMeasureHistoryAdapter(
            deleteListener = {
                showDeleteDialog(true, it)
            },
            reportListener = {
                if (it.isThirdType()) {
                    DetailCarrier.gotoPage(
                        this,
                        DetailCarrier.CarrierType.ThirdPartDetail,
                        bundleOf(Pair("thirdPartUUID", it.thirdPartID))
                    )
                } else {
                    DetailCarrier.gotoPage(
                        this,
                        DetailCarrier.CarrierType.MeasurementDetail,
                        bundleOf(Pair("bodyScaleId", it.id))
                    )
                }
            },
            checkListener = {
                stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.UpdateDataCheck(it))
            },
            remarkListen = {
                if (it.isThirdType()) {
                    // A third-party record opens the source-switch flow, not its detail page, only
                    // when permissionRCount is at least 2 and the record's isAuto is not the Apple
                    // Health source type. Otherwise it falls through to the third-party detail
                    // page.
                    if (ThirdPartyFunctionManager.getInstance().permissionRCount >= 2
                        && it.isAuto != ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type
                    ) {
                        stateViewModel?.disposeIntent(
                            AdultUserMeasureHistoryAction.showThirdSwitchDialog(0)
                        )
                    } else {
                        DetailCarrier.gotoPage(
                            this@AdultUserMeasureHistoryActivity,
                            DetailCarrier.CarrierType.ThirdPartDetail,
                            bundleOf(Pair("thirdPartUUID", it.thirdPartID))
                        )
                    }
                } else {
                    DetailCarrier.gotoPage(
                        this@AdultUserMeasureHistoryActivity,
                        DetailCarrier.CarrierType.EditRemark,
                        bundleOf(Pair("bodyScaleId", it.id))
                    )
                }
            },
        )
    }

    /**
     * Binds the layout to the state view model, the title-bar config and the adapter. This is
     * where the lazy adapter is first created.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_adult_user_measure_history,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, MeasureUserHistoryConfig())
            .addBindingParam(BR.adapter, measureUserHistoryAdapter)
    }

    /**
     * Collects view-model events on lifecycleScope, so collection stops with the activity. Each
     * event maps to one UI method below.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            // Returns without collecting if there is no view model or no event stream.
            stateViewModel?.viewEvents ?: return@launch
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AdultUserMeasureHistoryEvent.InitCalendarView -> {
                        initCalendarView()
                    }
                    is AdultUserMeasureHistoryEvent.AddCalendarDecoratorView -> {
                        addCalendarDecoratorView(it.calendarDot, it.calendarCheck)
                    }
                    is AdultUserMeasureHistoryEvent.RefreshCalendarDecoratorView -> {
                        refreshCalendarDecoratorView(it.calendarDot, it.calendarCheck)
                    }
                    is AdultUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter -> {
                        refreshCurrentSelectDayAdapter(it.bodyScaleList)
                    }
                    is AdultUserMeasureHistoryEvent.NotHistoryData -> {
                        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.visibility =
                            View.GONE
                    }
                    is AdultUserMeasureHistoryEvent.RefreshModeState -> {
                        refreshModeState(it.modeState)
                    }
                    is AdultUserMeasureHistoryEvent.LauncherResult -> {
                        launcherResult(it.activityResult)
                    }
                    is AdultUserMeasureHistoryEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    is AdultUserMeasureHistoryEvent.ShowLoading -> {
                        // The isShowing checks keep repeated ShowLoading or HideLoading events
                        // from showing the dialog twice or dismissing it when it is already
                        // hidden.
                        if (!loadingDialog.isShowing) loadingDialog.showLoading()
                    }
                    is AdultUserMeasureHistoryEvent.HideLoading -> {
                        if (loadingDialog.isShowing) loadingDialog.checkDismiss()
                    }
                    is AdultUserMeasureHistoryEvent.showThirdSwitchDialog -> {
                        showThirdSwitchDialog(it.list)
                    }
                }
            }
        }

        // Caches the binding for the title-bar calls in the event handlers and in
        // refreshModeState. Until this assignment runs, those binding?. calls do nothing.
        binding = getBinding() as ActivityAdultUserMeasureHistoryBinding?
        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.let {
            // Adds 12 dp of padding on every side of the right title icon.
            it.setPadding(
                DpUtils.dip2px(12f), DpUtils.dip2px(12f),
                DpUtils.dip2px(12f), DpUtils.dip2px(12f)
            )
        }
    }

    private var binding: ActivityAdultUserMeasureHistoryBinding? = null


    /**
     * Registers with EventBus here, and onDestroy unregisters. Both actions go in one
     * disposeIntent call: user info and intent extras are sent first, then the sync action.
     */
    override fun addCreateEvent() {
        EventBus.getDefault().register(this)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        initAdapter()

        stateViewModel?.disposeIntent(
            AdultUserMeasureHistoryAction.GetUserInfoAndExtras(intent),
            AdultUserMeasureHistoryAction.SyncRDataToRH
        )
    }

    private var materialCalendarView: MaterialCalendarView? = null
    private var dataDotDecorator: DataDotDecorator? = null
    private var dataCheckedDecorator: DataCheckedDecorator? = null

    /**
     * Inflates the calendar header and keeps its MaterialCalendarView. This must run before
     * initCalendarView, because every calendar call there goes through materialCalendarView?. and
     * does nothing while it is null.
     */
    private fun initAdapter() {
        val view = layoutInflater.inflate(
            R.layout.item_header_material_calendar_for_measure_history,
            null
        )
        with(measureUserHistoryAdapter) {
            setHeaderView(view)
            materialCalendarView = view.findViewById(R.id.calendar_view)
            //在adapter.getData().size()==0的时候也能显示HeaderLayout
            //若不设置，空数据的情况下不显示HeaderView
            headerWithEmptyEnable = true
            // The empty view fills the width and wraps its height, and it sits under the header
            // because headerWithEmptyEnable is true.
            val empty = View.inflate(this@AdultUserMeasureHistoryActivity, R.layout.layout_scale_empty_no_data, null)
            empty.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setEmptyView(empty)
        }
    }

    /**
     * Runs on the InitCalendarView event. It gives the adapter the user's weight unit (1 when
     * there is no user info) and the view model's check-count LiveData, then configures the
     * calendar.
     */
    fun initCalendarView() {
        val userInfo = stateViewModel?.userInfo?.value
        measureUserHistoryAdapter.unit = userInfo?.weightUnit ?: 1
        measureUserHistoryAdapter.currentCheckSizeLiveData =
            stateViewModel?.currentCheckDataSize
        materialCalendarView?.let {
            it.setOnDateChangedListener(this)
            it.setShowOtherDates(2)
            it.state().edit()

            // Uses SkinStrategy.mInstance with !!, so a skin instance must exist before this event
            // arrives.
            it.setSelectionColor(
                ContextCompat.getColor(
                    this, SkinStrategy.mInstance!!.getCurrentDarkColor()
                )
            )
            // With no current user, this return leaves the whole method. The listener and
            // selection colour stay set, but no selected date or date range is applied.
            val currentUser = stateViewModel?.userInfo?.value ?: return
            val userId = currentUser.id
            val javaTimeCalendar =
                AppDataBase.getInstance().bodyScaleDao().findOldestBodyScale(userId)

            // The DAO value is read as epoch seconds and converted to a local date in the device
            // zone. The minimum is the first day of that month, so an oldest record on day 17 of a
            // month opens the calendar from day 1 of that month.
            val oldestDate =
                Instant.ofEpochSecond(javaTimeCalendar).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            val minimumDate = LocalDate.of(oldestDate.year, oldestDate.month, 1)

            val newestJavaTime =
                AppDataBase.getInstance().bodyScaleDao().findNewestBodyScale(userId)
            val newestDate =
                Instant.ofEpochSecond(newestJavaTime).atZone(ZoneId.systemDefault()).toLocalDate()

            val maximumDate = LocalDate.of(
                newestDate.year, newestDate.month, newestDate.dayOfMonth
            )

            // The maximum is the later of the newest record's day and today, so today can be
            // selected even when the last measurement is older.
            val realMaximumDate =
                if (maximumDate.isBefore(LocalDate.now())) LocalDate.now() else maximumDate

            // Unlike the DAO values, the view model's timeStamp is read as epoch milliseconds.
            // When it is null, 0 is used, which selects the epoch day in the local zone.
            it.setSelectedDate(
                Instant.ofEpochMilli(stateViewModel?.timeStamp ?: 0L).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            )

            it.state()
                .edit()
                .setMinimumDate(minimumDate)
                .setMaximumDate(realMaximumDate)
                .commit()
        }
    }

    /**
     * Replaces all decorators: dots for the calendarDot days and check images for the
     * calendarCheck days. Calling removeDecorators first stops repeated events from stacking
     * decorators.
     */
    fun addCalendarDecoratorView(
        calendarDot: Set<CalendarDay>,
        calendarCheck: Set<CalendarDay>
    ) {
        materialCalendarView?.removeDecorators()
        // If no skin instance exists, this returns after removeDecorators, so the calendar is left
        // with no markers.
        val dotSkin = SkinStrategy.mInstance ?: return
        dataDotDecorator =
            DataDotDecorator(
                ContextCompat.getColor(
                    this@AdultUserMeasureHistoryActivity, dotSkin.getCurrentDarkColor()
                ), calendarDot
            )
        // If this lookup fails, the new dot decorator is stored but neither decorator is added.
        val checkSkin = SkinStrategy.mInstance ?: return
        dataCheckedDecorator = DataCheckedDecorator(
            this, checkSkin.dataSelectedIvToCalendarView,
            calendarCheck
        )
        materialCalendarView?.addDecorator(dataDotDecorator)
        materialCalendarView?.addDecorator(dataCheckedDecorator)
    }

    /**
     * Updates the day sets of the decorators built by addCalendarDecoratorView and asks the
     * calendar to redraw them. Before those decorators exist, the setDate calls are skipped and
     * only the invalidate runs.
     */
    fun refreshCalendarDecoratorView(
        calendarDot: Set<CalendarDay>,
        calendarCheck: Set<CalendarDay>
    ) {
        dataDotDecorator?.setDate(calendarDot)
        dataCheckedDecorator?.setDate(calendarCheck)
        materialCalendarView?.invalidateDecorators()
    }

    fun refreshCurrentSelectDayAdapter(
        bodyScaleList: List<BodyScaleMultiItemEntity>
    ) {
        // Replaces the adapter's whole list with the selected day's records. It does not merge
        // them.
        measureUserHistoryAdapter.setList(bodyScaleList)
    }

    fun refreshModeState(modeState: ModeState) {
        // Only COMMON gets the "more" icon. DELETE and COMPARISON show the filter icon.
        binding?.measureUserHistoryTitleBar?.includeMulRightIv?.setImageResource(
            when (modeState) {
                ModeState.COMMON -> R.mipmap.icon_more
                else -> R.mipmap.icon_filter_40
            }
        )
        measureUserHistoryAdapter.setCurrentState(modeState)
    }

    /**
     * Handles only RESULT_OK. A missing "bodyScaleId" extra reads as 0 and ends here. A null id
     * (no result data) reaches refreshRemark, where it matches no row.
     */
    fun launcherResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val bodyScaleId: Long? =
                activityResult.data?.getLongExtra("bodyScaleId", 0)
            if (null != bodyScaleId && bodyScaleId == 0L) return
            refreshRemark(bodyScaleId, activityResult.data?.getStringExtra("note"))
        }
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteDialog(single: Boolean, bodyScale: BodyScale? = null) {
        // Button callbacks pass an int. Only the value 1 leads to a delete, and any other value
        // just closes with no action.
        val commonDialogMsgWithTowButtons = CommonDialogMsgWithTowButtons(
            this, 0.85,
            getString(R.string.key_deleted_data_new),
            StringUtils.getString(R.string.key_cancel),
            StringUtils.getString(R.string.key_confirm)
        )
        commonDialogMsgWithTowButtons.setListen {
            if (1 == it) {
                // Single delete sends the one record as a one-element list, and does nothing when
                // no record was passed. Multi delete sends an action with no records, so the view
                // model decides what is deleted.
                if (single) {
                    stateViewModel?.let { viewModel ->
                        bodyScale?.let {
                            viewModel.disposeIntent(
                                AdultUserMeasureHistoryAction.DeleteSelectData(
                                    mutableListOf(bodyScale)
                                )
                            )
                        }
                    }
                } else {
                    stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.DeleteSelectDataWithMul)
                }
            }
        }
        commonDialogMsgWithTowButtons.show()
    }

    /**
     * 显示更多操作弹窗
     */
    private fun showMoreDialog() {
        // Item order sets the position that onClick receives under "HistoryMore": 0 opens export
        // and 1 switches to DELETE mode.
        showGeneralBottomDialog(supportFragmentManager, GeneralBottomDialogData.Builder().apply {
            setEventType("HistoryMore")
            setBottomDialogItemBeanList(ArrayList<BottomDialogItemBean>().apply {
                add(BottomDialogItemBean(getString(R.string.key_export_data)))
                add(
                    BottomDialogItemBean(
                        getString(R.string.key_delete),
                        textColor = R.color.color_ff3846
                    )
                )
            })
        }.build())
    }

    /**
     * 导出数据
     */
    private fun gotoExportActivity() {
        DetailCarrier.gotoPage(this, DetailCarrier.CarrierType.ExportData)
    }

    /**
     * 显示选择框
     */
    private fun showSelectOptionDialog() {
        // Under "DeleteOptions", position 0 selects the current day's data and position 1 selects
        // all data.
        showGeneralBottomDialog(supportFragmentManager, GeneralBottomDialogData.Builder().apply {
            setEventType("DeleteOptions")
            setBottomDialogItemBeanList(ArrayList<BottomDialogItemBean>().apply {
                add(BottomDialogItemBean(getString(R.string.key_select_currentdata)))
                add(BottomDialogItemBean(getString(R.string.key_all_data)))
            })
        }.build())
    }

    /**
     * Routes bottom-dialog results by the event-type string each dialog was opened with. Cancel
     * events do nothing for either known type.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                when (dialogBottomEventType.type) {
                    "HistoryMore" -> {

                    }
                    "DeleteOptions" -> {

                    }

                }
            }
            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    "HistoryMore" -> {
                        when (dialogBottomEventType.position) {
                            0 -> gotoExportActivity()
                            1 -> {
                                stateViewModel?.disposeIntent(
                                    AdultUserMeasureHistoryAction.SetCurrentModeState(
                                        ModeState.DELETE
                                    )
                                )
                            }
                        }
                    }
                    "DeleteOptions" -> {
                        when (dialogBottomEventType.position) {
                            0 -> {
                                stateViewModel?.disposeIntent(
                                    AdultUserMeasureHistoryAction.SelectDayData
                                )
                            }
                            1 -> {
                                stateViewModel?.disposeIntent(
                                    AdultUserMeasureHistoryAction.SelectAllData
                                )
                            }
                        }
                    }
                    "ThirdSwitch" -> {
                        // params holds the chosen source type as an Int. Only Health Connect,
                        // Fitbit and Samsung Health log a tracking event, but any type is stored
                        // as the current sync channel and then sent to the view model.
                        val type: Int = dialogBottomEventType.params as Int
                        if (type == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type) {
                            eventTrackingForServer(
                                "click_datasources_healthconnect",
                                Pair("page_id", "P-datasources-HealthConnect")
                            )
                        } else if (type == ScaleDataSourceType.THIRD_PARTY_FITBIT.type) {
                            eventTrackingForServer(
                                "click_datasources_fitbit",
                                Pair("page_id", "P-datasources-fitbit")
                            )
                        } else if (type == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type) {
                            eventTrackingForServer(
                                "click_datasources_samsunghealth",
                                Pair("page_id", "P-datasources-samsunghealth")
                            )
                        }
                        ThirdPartSyncManager.currentChannelType = type
                        stateViewModel?.disposeIntent(
                            AdultUserMeasureHistoryAction.updateThirdData(type)
                        )
                    }
                }
            }
        }
    }

    /**
     * In any mode other than COMMON, back returns the adapter and the view model to COMMON instead
     * of leaving the page. The title-bar back listener below behaves the same way.
     */
    override fun onBackPressed() {
        val currentState = stateViewModel?.currentState?.value
        if (currentState == ModeState.COMMON) {
            super.onBackPressed()
        } else {
            measureUserHistoryAdapter.setCurrentState(ModeState.COMMON)
            stateViewModel?.disposeIntent(
                AdultUserMeasureHistoryAction.SetCurrentModeState(ModeState.COMMON)
            )
        }
    }

    /**
     * CalendarDay months start at 1 and Calendar.MONTH starts at 0, so month 3 is stored as 2.
     * Hour, minute and second keep the current time. The same millisecond value is sent as both
     * the timestamp update and the date-selection update.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = date.year
        calendar[Calendar.MONTH] = date.month - 1
        calendar[Calendar.DAY_OF_MONTH] = date.date.dayOfMonth
        stateViewModel?.disposeIntent(
            AdultUserMeasureHistoryAction.UpdateTimeStampSelect(calendar.timeInMillis),
            AdultUserMeasureHistoryAction.UpdateDateSelect(calendar.timeInMillis)
        )
    }

    /**
     * Delivered on the main thread, because refreshRemark changes adapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChangeEvent(event: BodyScaleRemarkChangeEvent) {
        refreshRemark(event.id, event.note)
    }

    /**
     * Writes the note into extraField of every row whose record id equals bodyScaleId, and redraws
     * each of those rows. A null id matches nothing.
     */
    private fun refreshRemark(bodyScaleId: Long?, note: String?) {
        // 列表首位为日历头部，数据下标从1开始
        var index = 1
        // The index advances once per data item whether or not it matches, so the third data item
        // is notified at position 3, after the header.
        measureUserHistoryAdapter.data.forEach {
            val scale = it.bodyScale
            if (null != bodyScaleId && scale.id == bodyScaleId) {
                scale.extraField = note
                measureUserHistoryAdapter.notifyItemChanged(index)
            }
            index++
        }
    }

    /**
     * Pairs with the register call in addCreateEvent, and dismisses a loading dialog that is still
     * showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * Bound as the layout's config. The title starts with the "more" icon. Its back and right
     * listeners read the view model's current mode each time they are called.
     */
    inner class MeasureUserHistoryConfig {
        val mulTitleBean = TitleMulBean(title = getString(R.string.key_historty),
            rightIv = R.mipmap.icon_more,
            backListener = {
                when (stateViewModel?.currentState?.value) {
                    ModeState.COMMON -> popBackStack()
                    else -> {
                        measureUserHistoryAdapter.setCurrentState(ModeState.COMMON)
                        stateViewModel?.disposeIntent(
                            AdultUserMeasureHistoryAction.SetCurrentModeState(
                                ModeState.COMMON
                            )
                        )
                    }
                }
            },
            rightListener = {
                stateViewModel?.let { viewModel ->
                    when (viewModel.currentState?.value) {
                        // DELETE opens the delete-scope options, COMMON opens the more menu, and
                        // any other mode ignores the tap.
                        ModeState.DELETE -> showSelectOptionDialog()
                        ModeState.COMMON -> showMoreDialog()
                        else -> null
                    }
                }
            })

        /**
         * Leaves DELETE mode for COMMON through the view model. In other modes it does nothing.
         */
        fun cancel() {
            stateViewModel?.let {
                if (it.currentState?.value == ModeState.DELETE) {
                    it.disposeIntent(
                        AdultUserMeasureHistoryAction.SetCurrentModeState(
                            ModeState.COMMON
                        )
                    )
                }
            }
        }

        /**
         * In DELETE mode this opens the multi-record delete confirmation. COMPARISON and other
         * modes do nothing here.
         */
        fun confirm() {
            stateViewModel?.let { viewModel ->
                when (viewModel.currentState?.value) {
                    ModeState.DELETE -> {
                        showDeleteDialog(false)
                    }
                    ModeState.COMPARISON -> {
                    }
                    else -> null
                }
            }
        }

        /**
         * Only the third argument is non-zero: 15 dp converted to pixels.
         */
        val spacesItemDecoration = SpacesItemDecoration(
            0,
            0,
            SizeUtils.dp2px(15f),
            0,
            0)
    }

    /**
     * Opens a single-choice dialog tagged "ThirdSwitch", so the chosen item comes back through
     * onClick's OtherEvent branch.
     */
    internal fun showThirdSwitchDialog(list: ArrayList<GeneralSingleChoiceDialogDataItemBean>) {
        ShowSingleChoiceBottomDialog(
            supportFragmentManager,
            GeneralSingleChoiceDialogData.Builder()
                .setEventType("ThirdSwitch")
                .setBottomDialogItemBeanList(list)
                .build()
        )
    }

}
