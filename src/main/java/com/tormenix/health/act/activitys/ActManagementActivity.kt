/*
 * Shows a swipeable week calendar above a list of activity records for the selected day, and lets
 * the user jump to today, pick a date from a month dialog, add a record, or delete one after
 * confirming. Every user action becomes an ActManagementAction sent to the view model with
 * disposeIntent. The view model answers through viewEvents, which initObserve collects to refill
 * the week pages, the list, toasts, the loading dialog and the per-day data markers. calendarList
 * is shared: it goes out with most intents and is replaced in place when week data arrives. The
 * page-change callback is detached around page changes made in code, so that only real swipes send
 * ChangeSelectWeek.
 */
package com.tormenix.health.act.activitys

import android.content.res.Resources
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.databinding.LayoutGuideStyleTitleAndContentBottomCenterBinding
import com.tormenix.common.guide.GuideViewBundle
import com.tormenix.common.guide.GuideViewFragment
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.GuideType
import com.tormenix.common.manager.isOlderUser
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.act.adapters.ActManagementAdapter
import com.tormenix.health.act.adapters.ActManagementCalendarAdapter
import com.tormenix.health.act.dialog.ActCalenderDialog
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.entity.ActSelectDate
import com.tormenix.health.act.event.ActManagementListUpdateEvent
import com.tormenix.health.act.manager.ActUploadManager
import com.tormenix.health.act.viewmodel.ActManagementAction
import com.tormenix.health.act.viewmodel.ActManagementEvent
import com.tormenix.health.act.viewmodel.ActManagementViewModel
import com.tormenix.health.databinding.ActivityActManagementBinding
import com.tormenix.health.databinding.HeaderActManagementDataBinding
import com.tormenix.health.databinding.HeaderActManagementDataGuideBinding
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import java.util.Calendar
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements DialogClickEventListener so that button presses in the delete confirmation dialog
 * arrive in onClick.
 */
class ActManagementActivity : BaseViewDataActivity<ActManagementViewModel>(),
    DialogClickEventListener {

    /**
     * Click handlers exposed to layouts through binding variable 15; getDataBindingConfig and the
     * list header each get their own instance.
     */
    inner class ActManagementConfig {
        fun back() = onBackPressedDispatcher.onBackPressed()

        /**
         * Only sends the intent; the view model replies with a ShowCalender event, and the
         * collector in initObserve opens the dialog.
         */
        fun showCalendar() {
            stateViewModel?.disposeIntent(ActManagementAction.ShowCalender)
        }

        /**
         * Builds an ActSelectDate for today and sends it down the same CalenderSelectData path
         * used when a date is picked in the calendar dialog; the month is Calendar's zero-based
         * value, passed on as-is.
         */
        fun goToday() {
            // Clearing the time fields makes timeInMillis the start of today, e.g. 15:42:10.500
            // becomes 00:00:00.000 on the same date, matching the zeroTimeStamp form compared in
            // SelectDateStatusChange.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val selectDate = ActSelectDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_WEEK),
                calendar.timeInMillis
            )
            stateViewModel?.disposeIntent(
                ActManagementAction.CalenderSelectData(
                    calendarList,
                    selectDate,
                    false
                )
            )
        }

        /**
         * Logs the page event first; the view model then replies with GotoAddAct carrying a time,
         * which opens AddActActivity.
         */
        fun createAct() {
            pageBrowse("select_activityhome_add", null, "P-activity-measurement")
            stateViewModel?.disposeIntent(ActManagementAction.AddActClick)
        }
    }

    /**
     * Outer list holds one entry per ViewPager2 week page, inner list the days of that week; it is
     * given to the calendar adapter and is cleared and refilled in place on each
     * WeekDataResultEvent.
     */
    private val calendarList: MutableList<MutableList<ActCalendarDayOfWeekData>> = ArrayList()
    private val loading by lazy { BlackLoadingDialog(this) }

    /**
     * Created once in initObserve and null until then, so calls made through it before that do
     * nothing.
     */
    private var calendarAdapter: ActManagementCalendarAdapter? = null

    /**
     * Built on first use, which happens when the activity binding reads it. The empty view and the
     * header are attached before the list is set, and headerWithEmptyEnable keeps the header
     * visible while the list is empty.
     */
    private val mAdapter by lazy {
        ActManagementAdapter().apply {
            // The header count is captured before addHeaderView so the check below can tell
            // whether a header was actually added; the guide is shown only in that case.
            val headerCount = headerLayoutCount
            headerWithEmptyEnable = true
            setEmptyView(LayoutInflater.from(this@ActManagementActivity)
                .inflate(R.layout.empty_act_management,null))
            addHeaderView(getTargetHeaderView())
            actManagementLis = object : ActManagementAdapter.OnActManagementActionListener {
                override fun deleteAct(position: Int) {
                    // Ignores positions outside the current list, so a click on a row that is no
                    // longer there opens no dialog.
                    if (position in 0 until data.size) {
                        showDeleteDialog(position)
                    }
                }

                override fun routeToActDetail(position: Int) {

                }

            }
            if (headerLayoutCount>headerCount){
                showGuide()
            }
        }


    }

    /**
     * Set by getTargetHeaderView; showGuide uses its clTopContainer as the view the guide
     * highlights, so the header must exist before the guide runs.
     */
    var headerBind: HeaderActManagementDataBinding? = null


    /**
     * Tracks the visible week page and is updated by swipes and by WeekDataResultEvent;
     * changeSelectDateResult has a parameter with the same name and uses that instead.
     */
    private var currentSelectPage = 0

    /**
     * The event type "ActManagementList" and the row position passed as params come back in
     * onClick, where a confirm turns the position into a DeleteData intent.
     */
    private fun showDeleteDialog(position: Int) {
        showGeneralDialog(
            supportFragmentManager,
            GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("ActManagementList")
                .setContent(getString(R.string.key_deleted_data_new))
                .setConfirm(getString(R.string.key_confirm))
                .setConfirmColor(R.color.color_ff3846)
                .setParams(position)
                .build()
        )
    }

    /**
     * Inflates the list header and binds it to the same variable ids used by the activity layout;
     * setting the lifecycle owner lets its data binding follow the view model's observable values.
     */
    private fun getTargetHeaderView(): View {
        headerBind =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.header_act_management_data, null, false
            )
        headerBind?.apply {
            setVariable(15, ActManagementConfig())
            setVariable(92, this@ActManagementActivity.stateViewModel)
            setLifecycleOwner(this@ActManagementActivity)
        }
        return headerBind!!.root
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    /**
     * Reading mAdapter here triggers its lazy construction, so the header is added and the guide
     * may be shown while the binding config is built.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.activity_act_management,
        92,
        stateViewModel
    ).addBindingParam(4, mAdapter).addBindingParam(15, ActManagementConfig())

    override fun initObserve() {
        BarUtils.transparentStatusBar(this@ActManagementActivity)
        BarUtils.setStatusBarLightMode(this@ActManagementActivity, true)
        // Registration is paired with the unregister in onDestroy; without it
        // actManagementListUpdate would never receive events.
        EventBus.getDefault().register(this)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        (binding as ActivityActManagementBinding?)?.apply {
            // The guard keeps a single adapter, and its click handler, if initObserve runs again.
            if (calendarAdapter==null){
                calendarAdapter = ActManagementCalendarAdapter(calendarList)
                // The row and column indices are not used; the clicked day's fields are copied
                // into an ActSelectDate and sent as ChangeSelectData.
                calendarAdapter?.onChildClick = { first, second, calendarData ->
                    this@ActManagementActivity.stateViewModel?.disposeIntent(
                        ActManagementAction.ChangeSelectData(
                            calendarList,
                            ActSelectDate(
                                calendarData.year,
                                calendarData.month,
                                calendarData.day,
                                calendarData.dayOfWeek,
                                calendarData.zeroTimeStamp
                            ),
                            false
                        )
                    )
                }
            }
            viewpagerCalendar.adapter = calendarAdapter
            rcyAct.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The scroll offset is clamped at 0 and the calendar is shifted up by it, so
                    // it moves with the list; an offset of 120 px gives a translationY of -120.
                    val scroll = 0f.coerceAtLeast(recyclerView.computeVerticalScrollOffset().toFloat())
                    viewpagerCalendar.translationY = -scroll
                }

            })
        }

        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {

                    is ActManagementEvent.WeekDataResultEvent -> {
                        (binding as ActivityActManagementBinding?)?.viewpagerCalendar?.let { viewpager ->
                            viewpager.post {
                                // Detaching the callback keeps the setCurrentItem below from
                                // reaching onPageSelected, which would otherwise send a
                                // ChangeSelectWeek back to the view model for a page the view
                                // model chose itself.
                                viewpager.unregisterOnPageChangeCallback(
                                    onPageChangeCallback
                                )
                                // Clearing and refilling in place keeps the same list object that
                                // was handed to the adapter and that is sent with later intents.
                                calendarList.clear()
                                calendarList.addAll(event.dateList)
                                calendarAdapter?.notifyDataSetChanged()
                                currentSelectPage = event.selectPage
                                viewpager.setCurrentItem(event.selectPage, false)
                                viewpager.registerOnPageChangeCallback(
                                    onPageChangeCallback
                                )
                            }
                        }
                    }
                    is ActManagementEvent.ActListResult -> {
                        // Replaces the rows; an empty list shows the empty view, and because
                        // headerWithEmptyEnable is set, the header stays visible above it.
                        mAdapter.setList(event.list)
                    }
                    is ActManagementEvent.ShowCalender -> {
                        val dialog = ActCalenderDialog()
                        dialog.setCalenderData(
                            event.monthCalender,
                            event.selectDate,
                            event.currentPage
                        )
                        // A date picked in the dialog follows the same CalenderSelectData path as
                        // goToday; exportData does nothing here.
                        dialog.onDateSelectListener = (object :
                            ActCalenderDialog.OnDateSelectListener {

                            override fun onDateSelect(selectDate: ActSelectDate) {
                                stateViewModel?.disposeIntent(
                                    ActManagementAction.CalenderSelectData(
                                        calendarList,
                                        selectDate,
                                        false
                                    )
                                )
                            }

                            override fun exportData() {

                            }
                        })
                        dialog.showDialog(supportFragmentManager)
                    }
                    is ActManagementEvent.ChangeSelectDateResult -> {
                        changeSelectDateResult(
                            event.currentSelectPage,
                            event.targetSelectPage,
                            event.targetSelectDate,
                            event.changeWeek
                        )
                    }

                    is ActManagementEvent.ShowToast -> ToastUtil.showCenterMsg(event.msg)
                    is ActManagementEvent.NetWorkError -> ToastUtil.showCenterMsg(
                        getString(
                            R.string.key_networkException_popup
                        )
                    )

                    is ActManagementEvent.ShowLoading -> if (!loading.isShowing) loading.showLoading()
                    is ActManagementEvent.HideLoading -> if (loading.isShowing) loading.checkDismiss()
                    is ActManagementEvent.SelectDateStatusChange -> {
                        // Walks every week and day and sets hasData on each day whose midnight
                        // timestamp matches, then redraws only the week page holding that day.
                        calendarAdapter?.data?.forEachIndexed { index, weekData ->
                            for (data in weekData){
                                if (data.zeroTimeStamp == event.selectDate.zeroTimeStamp){
                                    data.hasData = event.hasData
                                    calendarAdapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    is ActManagementEvent.GotoAddAct -> AddActActivity.startActivity(this@ActManagementActivity,event.time)
                    else -> return@collect
                }
            }
        }
        lifecycleScope.launch {
            // Only a Finished upload with at least one updated record triggers a reload; a count
            // of 0 leaves the list unchanged.
            ActUploadManager.uploadEvents.collect { state ->
                when (state) {
                    is ActUploadManager.UploadEvent.Finished -> {
                        LogUtils.d("ActUploadManager.uploadEvents.collect",state)
                        if (state.updatedRecordCount>0){
                            stateViewModel?.disposeIntent(ActManagementAction.ListChanged)
                        }
                    }

                }
            }
        }

        // The order matters: InitParam hands the intent extras to the view model before
        // CheckDataCountAndLoad starts loading.
        stateViewModel?.disposeIntent(ActManagementAction.InitParam(intent?.extras))
        stateViewModel?.disposeIntent(ActManagementAction.CheckDataCountAndLoad)

    }

    /**
     * Re-applies the AutoSize global density on every resource lookup. runOnUiThread runs at once
     * on the main thread, but from another thread the adjustment is queued, and the resources are
     * returned before it is applied.
     */
    override fun getResources(): Resources {
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    /**
     * Handles page changes: it records the page and, 200 ms later, asks the view model for that
     * week's data through ChangeSelectWeek.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentSelectPage = position
            LogUtils.d(position)
            Handler().postDelayed({
                stateViewModel?.disposeIntent(
                    ActManagementAction.ChangeSelectWeek(
                        calendarList,
                        position
                    )
                )
            }, 200)
        }
    }


    /**
     * If the target date is on the current page, only that week page is redrawn. Otherwise every
     * page is redrawn, and the pager moves only when changeWeek is false. In every case where
     * targetSelectDate is not null, that day's records are requested.
     */
    private fun changeSelectDateResult(
        currentSelectPage: Int,
        targetSelectPage: Int,
        targetSelectDate: ActSelectDate?,
        changeWeek: Boolean
    ) {
        // Equal pages, e.g. 3 and 3, mean the selected day moved within the visible week, so
        // redrawing one page is enough.
        if (currentSelectPage == targetSelectPage) {
            calendarAdapter?.notifyItemChanged(currentSelectPage)
            targetSelectDate?.let {
                stateViewModel?.disposeIntent(ActManagementAction.GetTargetDayRecordData(it))
            }
        } else {
            calendarAdapter?.notifyDataSetChanged()
            if (!changeWeek) {
                (binding as ActivityActManagementBinding?)?.apply {
                    viewpagerCalendar?.let {
                        // The callback is detached while the page is set in code, so this jump
                        // does not send a ChangeSelectWeek, and it is attached again afterwards.
                        it.unregisterOnPageChangeCallback(onPageChangeCallback)

                        it.setCurrentItem(targetSelectPage, false)

                        targetSelectDate?.let {
                            this@ActManagementActivity.stateViewModel?.disposeIntent(ActManagementAction.GetTargetDayRecordData(it))
                        }
                        it.registerOnPageChangeCallback(onPageChangeCallback)
                    }
                }
            } else {
                (binding as ActivityActManagementBinding?)?.apply {
                    // When changeWeek is true the pager is left on its current page; the only work
                    // is fetching the target day's records, which is skipped without a pager or a
                    // date.
                    if (viewpagerCalendar == null || targetSelectDate == null) {
                        return@apply
                    }
                    this@ActManagementActivity.stateViewModel?.disposeIntent(ActManagementAction.GetTargetDayRecordData(targetSelectDate))
                }
            }
        }


    }

    /**
     * Undoes what initObserve set up: the EventBus registration and the back callback. It also
     * dismisses a loading dialog that is still showing, so no dialog window outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        backPressedCallback.remove()
        if (loading.isShowing) loading.checkDismiss()
    }

    /**
     * Only a confirm whose type is "ActManagementList" and whose params are an Int acts; that Int
     * is the row position set in showDeleteDialog, and cancel and other events do nothing.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {

            }
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    "ActManagementList" -> {
                        if (dialogEventType.params is Int) {
                            stateViewModel?.disposeIntent(
                                ActManagementAction.DeleteData(
                                    (dialogEventType.params as Int)
                                )
                            )
                        }
                    }
                }
            }

            is DialogEventType.OtherEvent -> {

            }
        }
    }

    /**
     * Enabled from the start; both the system back press and ActManagementConfig.back reach it
     * through the dispatcher and finish the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Any ActManagementListUpdateEvent posted on the default EventBus triggers a list reload,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actManagementListUpdate(event: ActManagementListUpdateEvent) {
        LogUtils.d("ActManagementListUpdateEvent")
        stateViewModel?.disposeIntent(ActManagementAction.ListChanged)
    }

    /**
     * The guide is shown only when a stored user exists, the user's activityGuide setting is
     * absent or 0, and isOlderUser is true; any failed check returns without showing anything.
     */
    private fun showGuide() {
        val guidBind =
            DataBindingUtil.inflate<HeaderActManagementDataGuideBinding>(
                LayoutInflater.from(this),
                R.layout.header_act_management_data_guide,
                null, false
            ).apply {
                setVariable(92, this@ActManagementActivity.stateViewModel)
            }
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null) return
        val userSetting = CaloriesGoalsManager.getCaloriesGoalsGuideStatusFromUserSetting(user.id)
        if (userSetting != null) {
            if (userSetting.activityGuide != 0) return
        }
        if (!isOlderUser()) return
        // 展示升级引导并记录引导进度
        val stepViewBinding = LayoutGuideStyleTitleAndContentBottomCenterBinding.inflate(
            LayoutInflater.from(this@ActManagementActivity)
        )
        stepViewBinding.apply {
            title.text = getString(R.string.key_upgrade_guide_activity_1)
            content.text = getString(R.string.key_upgrade_guide_activity_2)
        }
        // The guide outlines the header's top container, uses the inflated guide header as its
        // custom outline, and places the hint 245 dp wide at the end edge; neither skipping nor
        // cancelling is allowed.
        val fragment = GuideViewFragment.Builder().addGuidViewBundle(
            GuideViewBundle.Builder()
                .setTargetView(headerBind?.clTopContainer)
                .setOutlineType(2)
                .setCustomOutlineLayout(guidBind.root)
                .setHintView(stepViewBinding.root)
                .setSkipEnable(false)
                .setHintViewParams(RelativeLayout.LayoutParams(
                    AutoSizeUtils.dp2px(this@ActManagementActivity, 245f), RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    marginEnd = AutoSizeUtils.dp2px(this@ActManagementActivity, 15f)
                })
                .setHintViewDirection(4)
                .setHintViewMargin(0, AutoSizeUtils.dp2px(this@ActManagementActivity, 15f), 0, 0)
                .setCornerRadius(ConvertUtils.dp2px(18f))
                .build()
        )
            .setCancelable(false)
            .build()
        // Saves the Activity guide status as 1 before the fragment is shown, then records a guide
        // analytics event.
        CaloriesGoalsManager.writeUserSetting(GuideType.Activity,1)
        fragment.show(supportFragmentManager, GuideViewFragment.TAG)
        CaloriesGoalsEvents.setGuideEvent(com.tormenix.common.utils.firebaseEvents.GuideType.ACTIVITY_MANAGER_PAGE)
    }
}
