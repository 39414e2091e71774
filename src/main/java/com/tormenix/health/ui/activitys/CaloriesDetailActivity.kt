/*
 * Shows a day's calorie figures and the current weight goal, with a week-paged calendar
 * (ViewPager2) above a RecyclerView whose header holds the day's intake, burn and remaining values
 * and whose single item is a goal card. Every user action is sent to the state view model through
 * disposeIntent, and results come back as CaloriesDetailEvent values collected from viewEvents in
 * initObserve. calendarList is owned here and the same instance is shared with
 * CaloriesGoalsCalendarAdapter and passed inside actions, so it is refilled in place. Whenever the
 * pager is moved in code, onPageChangeCallback is unregistered first and re-registered in a later
 * post, so the jump does not send ChangeSelectWeek back to the view model.
 */
package com.tormenix.health.ui.activitys

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageType
import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.common.dialog.CommonCalenderWithTodayDialog
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalInit
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.health.R
import com.tormenix.health.data.entity.CaloriesDetailBean
import com.tormenix.health.databinding.ActivityCaloriesDetailBinding
import com.tormenix.health.databinding.HeaderCaloriesDetailStatusBinding
import com.tormenix.health.ui.adapters.CaloriesDetailAdapter
import com.tormenix.health.ui.adapters.CaloriesGoalsCalendarAdapter
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max

/**
 *  卡路里详情
 */
class CaloriesDetailActivity : BaseViewDataActivity<CaloriesViewModel>(), DialogClickBottomEventListener {
    /**
     * Holds the calendar dialog from the latest ShowCalender event, so that a later
     * LoadMoreDataSuccess can refresh it while it is visible.
     */
    var dialog: CommonCalenderWithTodayDialog? = null
    /**
     * Set by getTargetHeaderView when mAdapter is first initialised. It is read later by
     * setSelectDayTotalData and by the scroll listener, which both skip their work while it is
     * null.
     */
    var headerBind: HeaderCaloriesDetailStatusBinding? = null
    /**
     * One inner list per pager page, each holding that week's days. The adapter keeps this same
     * reference, so results must clear and refill it rather than assign a new list.
     */
    private val calendarList: MutableList<MutableList<CaloriesGoalsCalendarDayOfWeekData>> = ArrayList()
    private var calendarAdapter: CaloriesGoalsCalendarAdapter? = null
    /**
     * Created on first access. hideLoading reads isShowing, so that call creates the dialog as
     * well as ShowLoad does.
     */
    private val loading: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }
    /**
     * The latest goal passed to refreshCaloriesGoalsCard. onClick reads it for the "adjust goal"
     * item to decide which record opens goal initialisation.
     */
    private var goalTargetScaleData: ScaleGoal? = null
    /**
     * Index of the calendar page on screen. Both a swipe and a week-data result update it.
     */
    private var currentSelectPage: Int = 0


    /**
     * On-screen Y of the header anchor, recorded the first time it is positive. It stays null
     * until then.
     */
    private var viewAnchorPosition: Int? = null

    /**
     * The header is built and attached inside the lazy initialiser, so it is added exactly once,
     * on first use of mAdapter, which is getDataBindingConfig.
     */
    private val mAdapter: CaloriesDetailAdapter by lazy {
        val caloriesDetailAdapter =
            CaloriesDetailAdapter(object : CaloriesDetailAdapter.OnClickEditGoalListener {
                override fun onClickCaloriesCardsEdit() {
                    ARouter.getInstance().build("/health/ui/activitys/CaloriesGoalsPlanDetailActivity")
                        .navigation()
                    CaloriesGoalsEvents.caloriesDetailEditGoalEvent()
                }

                override fun onClickSetGoal() {
                    CaloriesGoalsEvents.setWeightGoalEvent(GoalSettingSource.StateCard)
                    aRouterGoalTypeSelect(
                        this@CaloriesDetailActivity, GoalClassification.WEIGHT,
                        GoalSettingSource.StateCard
                    )
                }

                override fun onClickWeightCardsEdit() {
                    // The value 1 becomes the extra data of both dialog items. onClick reads it
                    // back as params, and the "set new goal" branch treats it as a target type.
                    showAdjustGoalDialog(1)
                    CaloriesGoalsEvents.caloriesDetailWeightEditGoalEvent()
                }


            })
        //卡路里详情头部布局
        val caloriesWeightHeader = getTargetHeaderView()
        caloriesDetailAdapter.addHeaderView(caloriesWeightHeader)
        caloriesDetailAdapter
    }

    private fun getTargetHeaderView(): View {
        // Inflated without a parent because the adapter attaches the view as its header.
        headerBind = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.header_calories_detail_status,
            null,
            false
        )
        headerBind?.apply {
            // Uses the same binding variable ids as the activity layout; the comment above
            // getDataBindingConfig gives their meaning. Each call creates a new
            // CaloriesDetailConfig, whose only state is the reference to the outer activity.
            setVariable(15, CaloriesDetailConfig())//数据
            setVariable(92, getStateViewModel())//状态
            // Without a lifecycle owner, LiveData-backed expressions in the header layout would
            // not update.
            lifecycleOwner = this@CaloriesDetailActivity

            setEditListener {
                // mAdapter is evaluated only when the click happens, after its lazy initialiser
                // has returned, so the header's edit button reaches the same handler as the card's
                // button without re-entering initialisation.
                mAdapter.listener.onClickCaloriesCardsEdit()
            }
        }
        return headerBind!!.root
    }

    /**
     * Handles swipes only. It stores the new page and asks the view model for that week's
     * selection via ChangeSelectWeek. The code removes it around any programmatic setCurrentItem.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentSelectPage = position
            LogUtils.d(position)
            getStateViewModel()?.disposeIntent(
                arrayOf(
                    (CaloriesDetailAction.ChangeSelectWeek(
                        calendarList,
                        position
                    ))
                )
            )
        }
    }

    // data binding variable ids: 92 state view model, 4 adapter, 15 page config
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_calories_detail,
            92,
            getStateViewModel()
        ).addBindingParam(4, mAdapter)
            .addBindingParam(15, CaloriesDetailConfig())
    }


    override fun initObserve() {
        // Makes the status bar transparent with dark icons, so the title bar drawn under it shows
        // through.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collects view events for as long as lifecycleScope lives. Each branch below turns one
        // result into a UI update.
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is CaloriesDetailEvent.ShowLoad -> {
                        // The check stops a second ShowLoad from stacking a second loading dialog.
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }

                    is CaloriesDetailEvent.HideLoad -> {
                        hideLoading()
                    }

                    is CaloriesDetailEvent.CaloriesGoalsWeekDataResultEvent -> {
                        // Runs in a post on the pager. The callback is removed before the list is
                        // replaced and the pager jumps to selectPage, so neither step reports a
                        // swipe. The nested post re-registers the callback on a later pass of the
                        // main loop, after the jump has been handled.
                        getBinding<ActivityCaloriesDetailBinding>()?.viewpagerCalendar?.run {
                            post {
                                unregisterOnPageChangeCallback(onPageChangeCallback)
                                calendarList.clear()
                                calendarList.addAll(it.dateList)
                                calendarAdapter?.notifyDataSetChanged()
                                currentSelectPage = it.selectPage
                                setCurrentItem(it.selectPage, false)
                                post {
                                    registerOnPageChangeCallback(onPageChangeCallback)
                                }

                            }
                        }
                        // Runs right away, before the posted pager update has executed.
                        hideLoading()
                    }

                    is CaloriesDetailEvent.ChangeSelectDateResult -> {
                        changeSelectDateResult(
                            it.currentSelectPage,
                            it.targetSelectPage,
                            it.targetSelectDate,
                            it.changeWeek
                        )
                    }

                    is CaloriesDetailEvent.ShowCalender -> {
                        // A new dialog is built for each request, and the field then points only
                        // at the newest one.
                        dialog = CommonCalenderWithTodayDialog().apply {
                            setCalenderData(
                                it.caloriesGoalCalender,
                                it.selectDate,
                                it.currentPage,
                                it.hasData
                            )
                            onDateSelectListener = object :
                                CommonCalenderWithTodayDialog.OnDateSelectListener {
                                // A date picked in the dialog goes through the same
                                // CalenderSelectData action that goToday uses.
                                override fun onDateSelect(selectDate: CommonSelectDate) {
                                    getStateViewModel()?.disposeIntent(
                                        arrayOf(
                                            CaloriesDetailAction.CalenderSelectData(
                                                calendarList,
                                                selectDate,
                                                false
                                            )
                                        )
                                    )
                                }

                                // The page index is not passed on. The view model answers with
                                // LoadMoreDataSuccess, which is handled below.
                                override fun loadMoreData(position: Int) {
                                    getStateViewModel()?.disposeIntent(
                                        arrayOf(
                                            CaloriesDetailAction.LoadMonthMoreData
                                        )
                                    )
                                }

                            }
                        }
                        dialog?.showDialog(
                            supportFragmentManager,
                            "natureScaleCalenderDialog"
                        )
                    }

                    is CaloriesDetailEvent.getScaleGoalsResult -> {
                        refreshCaloriesGoalsCard(it.goals)
                    }

                    is CaloriesDetailEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(com.tormenix.foodscale.R.string.key_networkException_popup))
                    }

                    is CaloriesDetailEvent.getSelectDayCaloriesAndIntakeResult -> {
                        setSelectDayTotalData(it.caloriesGoalCard)
                    }

                    is CaloriesDetailEvent.LoadMoreDataSuccess -> {
                        // The extra month data is applied only while the dialog is still visible.
                        // If the dialog was dismissed first, the result is dropped.
                        dialog?.let { cDialog ->
                            if (cDialog.isVisible) {
                                cDialog.refreshCalenderData(
                                    it.caloriesGoalCalender,
                                    it.selectDate,
                                    it.hasMoreData
                                )
                            }
                        }
                    }


                }
            }
        }
        // The first two requests are sent after the collector is launched. Their results arrive as
        // getScaleGoalsResult and through the view model's own handling of getCaloriesDetailData.
        getStateViewModel()?.disposeIntent(
            arrayOf(
                (CaloriesDetailAction.GetScaleGoals)
            )
        )
        getStateViewModel()?.disposeIntent(
            arrayOf(
                (CaloriesDetailAction.getCaloriesDetailData)
            )
        )
        getBinding<ActivityCaloriesDetailBinding>()?.run {
            // The guard makes sure the adapter and its click handler are built once, even if this
            // method runs again.
            if (calendarAdapter == null) {
                calendarAdapter = CaloriesGoalsCalendarAdapter(calendarList)
                // Turns the tapped cell into a CommonSelectDate, including its zero-time
                // timestamp, and asks the view model to change the selection. The result returns
                // as ChangeSelectDateResult.
                calendarAdapter?.onChildClick = { i, i1, calendarData ->
                    getStateViewModel()?.disposeIntent(
                        arrayOf(
                            CaloriesDetailAction.ChangeSelectData(
                                calendarList,
                                CommonSelectDate(
                                    calendarData.year, calendarData.month, calendarData.day,
                                    calendarData.dayOfWeek, calendarData.zeroTimeStamp
                                ), false
                            )
                        )
                    )
                }
            }
            viewpagerCalendar.run {
                adapter = calendarAdapter
            }

            // Tracks how far the header anchor has moved relative to its first on-screen position.
            // For example, with a baseline of 300 px and a current Y of 120 px, the header has
            // scrolled up by 180 px and the else branch runs.
            rvContent.viewTreeObserver.addOnScrollChangedListener {
                headerBind?.let {
                    val location = IntArray(2)
                    it.viewAnchor.getLocationOnScreen(location)

                    // Values of zero or less are ignored as a baseline, so a view that is not yet
                    // laid out or is off the top cannot become the reference.
                    if (viewAnchorPosition == null && location[1] > 0) {
                        viewAnchorPosition = location[1]
                    }

                    // Until a baseline exists, any Y of zero or more counts as at-or-below it.
                    if (location[1] >= (viewAnchorPosition ?: 0)) {
                        cslTitle.setBackgroundColor(
                            ContextCompat.getColor(this@CaloriesDetailActivity, com.tormenix.foodscale.R.color.color_f7)
                        )

                    } else {
                        cslTitle.setBackgroundColor(
                            ContextCompat.getColor(this@CaloriesDetailActivity, com.tormenix.foodscale.R.color.color_f7)
                        )
                    }


                }
            }
            // Moves the calendar pager and the today button up by the list's scroll offset, so
            // they appear to scroll with the content. For example, an offset of 250 px gives
            // translationY -250, and max keeps the offset from being negative.
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    viewpagerCalendar.translationY =
                        -max(
                            0f,
                            recyclerView.computeVerticalScrollOffset().toFloat()
                        )
                    tvToday.translationY =
                        -max(
                            0f,
                            recyclerView.computeVerticalScrollOffset().toFloat()
                        )
                }
            })

        }
    }


    /**
     * Click handlers for the layouts, bound as variable 15 on both the activity and the header.
     * Each method forwards to navigation or to a view-model action.
     */
    inner class CaloriesDetailConfig() {
        fun back() {
            this@CaloriesDetailActivity.finish()
        }

        fun showCalendar() {
            getStateViewModel()?.disposeIntent(
                arrayOf(CaloriesDetailAction.ShowCalender)
            )
        }

        fun goToday() {
            // Builds today at local midnight, so its timestamp can match a calendar cell's
            // zero-time stamp.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Calendar.MONTH is zero-based, for example 0 for January, and is passed on unchanged.
            val date = CommonSelectDate(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_WEEK),
                calendar.timeInMillis
            )
            // Today is selected by the same action that a date picked in the calendar dialog uses.
            getStateViewModel()?.disposeIntent(
                arrayOf(
                    CaloriesDetailAction.CalenderSelectData(
                        calendarList,
                        date,
                        false
                    )
                )
            )
        }

        fun setGoal() {
            aRouterGoalTypeSelect(
                this@CaloriesDetailActivity, GoalClassification.WEIGHT,
                GoalSettingSource.StateCard
            )
        }
    }

    /**
     * 更多弹窗点击Item
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        // Receives clicks from the general bottom dialog. Only events whose type is "SetTarget",
        // the type set in showAdjustGoalDialog, are acted on.
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                if (dialogBottomEventType.type == "SetTarget") {

                }
            }

            is DialogBottomEventType.OtherEvent -> {
                if (dialogBottomEventType.type == "SetTarget") {
                    // The position is the item's index in the list built by showAdjustGoalDialog:
                    // 0 is "adjust goal" and 1 is "set new goal".
                    when (dialogBottomEventType.position) {
                        0 -> {
                            // Returns early when params is not an Int. Otherwise the value is not
                            // read further in this branch.
                            dialogBottomEventType.params as? Int ?: return
                            goalTargetScaleData?.run {
                                // Prefers targetRecordData and falls back to
                                // compositionScaleGoalData converted to a record. An unknown
                                // target type gives null from fromInt, and nothing opens.
                                val recordData = targetRecordData
                                if (recordData != null) {
                                    TargetRecordType.fromInt(recordData.targetType)?.let { type ->
                                        aRouterGoalInit(
                                            type,
                                            recordData,
                                            GoalSettingSource.StateCard
                                        )
                                    }
                                } else {
                                    compositionScaleGoalData?.let { goalData ->
                                        TargetRecordType.fromInt(goalData.targetType)?.let { type ->
                                            aRouterGoalInit(
                                                type,
                                                goalData.toTargetRecordData(),
                                                GoalSettingSource.StateCard
                                            )
                                        }
                                    }
                                }
                            }
                            // The event is logged even when no goal has been cached yet.
                            CaloriesGoalsEvents.adjustWeightGoalEvent(GoalSettingSource.StateCard)

                        }

                        1 -> {
                            // If params is not an Int, the method returns before logging or
                            // navigating.
                            val targetType =
                                dialogBottomEventType.params as? Int ?: return
                            if (TargetRecordType.isFatGoal(targetType)) {
                                GoalManagerPageType.BodyFat
                            } else {
                                GoalManagerPageType.Weight
                            }
                            CaloriesGoalsEvents.setNewWeightGoalEvent(GoalSettingSource.StateCard)
                            aRouterGoalTypeSelect(
                                this@CaloriesDetailActivity, GoalClassification.WEIGHT,
                                GoalSettingSource.StateCard
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示调整目标/设置新目标弹窗
     */
    private fun showAdjustGoalDialog(targetType: Int) {
        // Builds two items in a fixed order, adjust first and set new second, and onClick depends
        // on that order. Both carry targetType as extraData, which onClick later receives as
        // params.
        val bottomEvent =
            GeneralBottomDialogData.Builder().setEventType("SetTarget")
                .setBottomDialogItemBeanList(
                    arrayListOf<BottomDialogItemBean>().apply {
                        add(
                            BottomDialogItemBean(
                                getString(com.tormenix.bodyscale.R.string.key_goal_adjust),
                                extraData = targetType
                            )
                        )
                        add(
                            BottomDialogItemBean(
                                getString(com.tormenix.bodyscale.R.string.key_set_new_goal),
                                extraData = targetType
                            )
                        )
                    }
                ).build()
        // The event type "SetTarget" is the value onClick matches on.
        showGeneralBottomDialog(supportFragmentManager, bottomEvent)
    }

    /**
     * Applies a date-change result from the view model and requests that day's goal data. On the
     * same page, only that page is redrawn. On a different page with changeWeek false, the pager
     * jumps there in code. With changeWeek true, the pager is left where it is and only the day
     * data is requested.
     */
    private fun changeSelectDateResult(
        currentSelectPage: Int,
        targetSelectPage: Int,
        targetSelectDate: CommonSelectDate?,
        changeWeek: Boolean
    ) {
        // For example, current 3 and target 3 means the date moved within the visible week, so
        // only page 3 is redrawn.
        if (currentSelectPage == targetSelectPage) {
            calendarAdapter?.notifyItemChanged(currentSelectPage)
            if (targetSelectDate != null) {
                getStateViewModel()?.disposeIntent(
                    arrayOf(
                        CaloriesDetailAction.GetTargetDayGoalsData(
                            targetSelectDate
                        )
                    )
                )
            }
        } else {
            // A full refresh clears the selection mark on the old page as well as setting it on
            // the new one.
            calendarAdapter?.notifyDataSetChanged()

            if (!changeWeek) {
                getBinding<ActivityCaloriesDetailBinding>()?.viewpagerCalendar?.run {
                    // The callback is unregistered so the jump below does not trigger
                    // ChangeSelectWeek. It is re-registered in the post after the jump.
                    unregisterOnPageChangeCallback(onPageChangeCallback)
                    setCurrentItem(targetSelectPage, false)
                    if (targetSelectDate != null) {
                        getStateViewModel()?.disposeIntent(
                            arrayOf(
                                CaloriesDetailAction.GetTargetDayGoalsData(
                                    targetSelectDate
                                )
                            )
                        )
                    }
                    post {
                        registerOnPageChangeCallback(onPageChangeCallback)
                    }
                }
            } else {
                getBinding<ActivityCaloriesDetailBinding>()?.run {
                    if (viewpagerCalendar != null && targetSelectDate != null) {
                        getStateViewModel()?.disposeIntent(
                            arrayOf(
                                CaloriesDetailAction.GetTargetDayGoalsData(
                                    targetSelectDate
                                )
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Turns the goal into at most one card view type. Complete gives 2 with no data, ongoing
     * keep-weight gives 3, and any other ongoing goal gives 1. targetRecordData wins over
     * compositionScaleGoalData when both are present. Other statuses leave the current list as it
     * is.
     */
    private fun refreshCaloriesGoalsCard(
        data: ScaleGoal
    ) {
        val targetData = data.targetRecordData
        val compositionScaleGoalData = data.compositionScaleGoalData
        // Cached before any branch runs, so onClick sees this goal whichever card is shown.
        goalTargetScaleData = data
        if (targetData != null) {
            if (targetData.targetStatus == TargetStatus.Complete.status) {
                mAdapter.setList(
                    mutableListOf(
                        CaloriesDetailBean(
                            2,
                            data = null,
                            weightBean = null
                        )
                    )
                )

            } else if (targetData.targetStatus == TargetStatus.Ongoing.status) {
                if (targetData.targetType == TargetRecordType.KeepWeight.type) {
                    mAdapter.setList(
                        mutableListOf(
                            CaloriesDetailBean(
                                3,
                                data = data,
                                weightBean = data.weightBean
                            )
                        )
                    )
                } else {
                    mAdapter.setList(
                        mutableListOf(
                            CaloriesDetailBean(
                                1,
                                data = data,
                                weightBean = data.weightBean
                            )
                        )
                    )
                }
            }
        } else if (compositionScaleGoalData != null) {
            if (compositionScaleGoalData.targetStatus == TargetStatus.Complete.status) {
                mAdapter.setList(
                    mutableListOf(
                        CaloriesDetailBean(
                            2,
                            data = null,
                            weightBean = null
                        )
                    )
                )
            } else if (compositionScaleGoalData.targetStatus == TargetStatus.Ongoing.status) {
                if (compositionScaleGoalData.targetType == TargetRecordType.KeepWeight.type) {
                    mAdapter.setList(
                        mutableListOf(
                            CaloriesDetailBean(
                                3,
                                data = data,
                                weightBean = data.weightBean
                            )
                        )
                    )
                } else {
                    mAdapter.setList(
                        mutableListOf(
                            CaloriesDetailBean(
                                1,
                                data = data,
                                weightBean = data.weightBean
                            )
                        )
                    )
                }
            }
        }
        // No goal of either kind empties the list, leaving only the header.
        if (targetData == null && compositionScaleGoalData == null) {
            mAdapter.setList(null)
        }
        // The animation action is sent after every refresh, including the empty case.
        getStateViewModel()?.disposeIntent(
            arrayOf(
                CaloriesDetailAction.starAnimation
            )
        )

    }

    /**
     * Fills the header with the selected day's figures. The remaining value is shown without its
     * sign, and the status text carries the direction. For example, on a lose-weight goal, remain
     * -120 shows "120" with the surplus text.
     */
    private fun setSelectDayTotalData(
        caloriesGoalCardData: CaloriesGoalCardData,
    ) {
        headerBind?.run {
            // The progress update is posted to the progress view, so it runs after the text fields
            // below are set. Goal types outside the three handled ones leave the progress bar
            // unchanged.
            progressRemaining.post {
                when (caloriesGoalCardData.goalType) {
                    TargetRecordType.LostWeight.type, TargetRecordType.KeepWeight.type -> {
                        // When remain is negative on a lose-weight or keep-weight goal, the ff6666
                        // colour resource is used. The bar takes the absolute percentage either
                        // way.
                        if (caloriesGoalCardData.remain < 0) {
                            progressRemaining.setProgress(
                                abs(caloriesGoalCardData.percentage),
                                ContextCompat.getColor(this@CaloriesDetailActivity, R.color.color_ff6666)
                            )
                        } else {
                            progressRemaining.setProgress(abs(caloriesGoalCardData.percentage), 0)
                        }
                    }

                    TargetRecordType.IncreaseWeight.type -> {
                        // For an increase-weight goal, a negative remain uses the b4deab colour
                        // resource instead.
                        if (caloriesGoalCardData.remain < 0) {
                            progressRemaining.setProgress(
                                abs(caloriesGoalCardData.percentage),
                                ContextCompat.getColor(this@CaloriesDetailActivity, com.tormenix.common.R.color.color_b4deab)
                            )
                        } else {
                            progressRemaining.setProgress(abs(caloriesGoalCardData.percentage), 0)
                        }
                    }
                }

            }
            tvIntakeValue.text = caloriesGoalCardData.intake.toString()
            tvBurnValue.text = caloriesGoalCardData.burn.toString()
            // Shows the magnitude only. For an increase-weight goal with a negative remain, the
            // value below overwrites this text.
            tvRemainingValue.text = kotlin.math.abs(caloriesGoalCardData.remain).toString()
            when (caloriesGoalCardData.goalType) {
                TargetRecordType.LostWeight.type -> {
                    tvCaloriesStatus.text = getString(
                        if (caloriesGoalCardData.remain >= 0) {
                            R.string.key_todaycalories_remaining
                        } else {
                            R.string.key_todaycalories_surplus
                        }
                    )
                }
                TargetRecordType.KeepWeight.type -> {
                    tvCaloriesStatus.text = getString(
                        if (caloriesGoalCardData.remain >= 0) {
                            R.string.key_todaycalories_remaining
                        } else {
                            R.string.key_todaycalories_surplus
                        }
                    )
                }
                TargetRecordType.IncreaseWeight.type -> {
                    // A remain of exactly 0 counts as remaining, not as gain.
                    if (caloriesGoalCardData.remain >= 0) {
                        tvCaloriesStatus.text = getString(R.string.key_todaycalories_remaining)
                    } else {
                        tvCaloriesStatus.text = getString(R.string.key_todaycalories_gain)
                        // The gain is intake minus burn, not the remain value. For example, intake
                        // 2500 and burn 300 show 2200.
                        val totalGain =
                            caloriesGoalCardData.intake - caloriesGoalCardData.burn
                        tvRemainingValue.text = totalGain.toString()
                    }

                }

            }
        }
    }

    /**
     * Only dismisses when showing, so repeated HideLoad events do nothing extra.
     */
    private fun hideLoading() {
        if (loading.isShowing) {
            loading.checkDismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads today's goal data on every resume. This needs a state view model with a non-null
        // todayDate; otherwise the !! throws NullPointerException.
        getStateViewModel()?.disposeIntent(
            arrayOf(
                CaloriesDetailAction.GetTargetDayGoalsData(
                    getStateViewModel()?.todayDate!!
                )
            )
        )
    }
}
