/*
 * Builds the treadmill home screen, which shows running totals, the weekly goal, the current
 * week's day states, Bluetooth status and entries to the other running screens. lazyLoadData
 * decides whether to show the weekly-report cover and then loads data, either from the local
 * database for tourists or through mViewModel.requestData otherwise. The observers then fill the
 * views from the view-model LiveData. While filling the views, the homeDataLiveData observer
 * caches goal and medal values in fields, and the click listeners pass those values on as Bundle
 * extras. A TargetBean event reloads the data, and the observers refresh the screen again.
 */
package com.example.module_running_machine.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.RunningScheduleAdapter
import com.example.module_running_machine.adapter.RunningWeekScheduleAdapter
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.HomeTargetBean
import com.example.module_running_machine.data.TargetBean
import com.example.module_running_machine.databinding.FragmentRunningHomeBinding
import com.example.module_running_machine.ui.home.activityChallenge.activity.ActivityChallengeActivity
import com.example.module_running_machine.ui.home.fat.activity.FatActivity
import com.example.module_running_machine.ui.home.medal.activity.MedalActivity
import com.example.module_running_machine.ui.home.personalGrade.activity.PersonalGradeActivity
import com.example.module_running_machine.ui.home.rank.activity.RankListActivity
import com.example.module_running_machine.ui.home.rank.activity.StartRankListActivity
import com.example.module_running_machine.ui.home.statistics.activity.StatisticsActivity
import com.example.module_running_machine.ui.home.weekTarget.activity.WeekTargetAdjustmentActivity
import com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportDetailsActivity
import com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity
import com.example.module_running_machine.ui.main.viewmodel.MainViewModel
import com.example.module_running_machine.utils.BleManage
import com.example.module_running_machine.utils.SpUtils
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.jaeger.library.StatusBarUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 跑步机主页
 */
@BindEventBus
class RunningHomeFragment :
    BaseFragment<FragmentRunningHomeBinding, MainViewModel>() {
    /**
     * These cached fields start at zero or "0" and keep those values until homeDataLiveData
     * delivers. A click before then sends the defaults to the next screen. When targetDays is 0,
     * the goal fields are not overwritten, so they keep whatever the last non-empty goal set.
     */
    private var targetDays = 0
    private var targetMinute = 0
    private var allMileage = "0"
    private var targetMileage = 0
    private var medalNum = 0

    override fun getLayoutId(): Int = R.layout.fragment_running_home

    /**
     * This adapter feeds the vertical list of goal progress rows. It is replaced as a whole on
     * each home-data emission that has a weekly goal.
     */
    val runningScheduleAdapter: RunningScheduleAdapter by lazy {
        RunningScheduleAdapter()
    }
    /**
     * This adapter feeds the seven-column week grid. A tap opens statistics for the tapped day,
     * passing its day value as "target_week".
     */
    private val runningWeekScheduleAdapter by lazy {
        RunningWeekScheduleAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (getItem(position).type != 3) {
                    startActivity(Intent(requireActivity(), StatisticsActivity::class.java).apply {
                        putExtra("target_week", getItem(position).day)
                    })
                }
            }
        }
    }

    override fun init() {
        binding.apply {
            homeRunningDefiniteDataRv.run {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                adapter = runningScheduleAdapter
                addItemDecoration(SpacesItemDecoration(0, 0, 50, 0, 0))
            }
            homeRunningWeekDataRv.apply {
                // The grid has 7 columns, so each weekly list returned by getThisWeekList3 fills
                // one row, one cell per day.
                layoutManager = GridLayoutManager(mContext, 7, RecyclerView.VERTICAL, false)
                adapter = runningWeekScheduleAdapter
                addItemDecoration(SpacesItemDecoration(1, 10, 0, 10, 0))
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun targetEvent(targetBean: TargetBean) {
        mViewModel.requestData()
    }

    override fun initListener() {
        binding.apply {
            // The back button finishes the hosting activity, not just this fragment. This relies
            // on mContext being an Activity.
            homeRunningBackIv.setOnClickListener { (mContext as Activity).finish() }
            homeRunningFatTv.setOnClickListener {
                startActivity(FatActivity::class.java)
            }
            // 设置每周目标
            homeRunningWeekTargetSettingTv.setOnClickListener {
                startAdjustmentEntry()
            }
            homeRunningAdjustmentEntry.setOnClickListener {
                startAdjustmentEntry()
            }
            // Closing only hides the cover and does not store the week. Because of that,
            // judgeCoverShowOrHide shows it again on the next lazyLoadData.
            homeRunningWeekTargetCoverCloseIv.setOnClickListener {
                homeRunningWeekTargetCoverCl.visibility = View.GONE
            }
            homeRunningWeekTargetCoverLookTv.setOnClickListener {
                val bundle = Bundle()
                // The report screen receives the previous week's start and end dates as yyyy-MM-dd
                // strings.
                bundle.putString("start", TimeUtil.getPreWeekStart("yyyy-MM-dd"))
                bundle.putString("end", TimeUtil.getLastWeekEnd("yyyy-MM-dd"))
                startActivity(WeeklyReportDetailsActivity::class.java, bundle)
                homeRunningWeekTargetCoverCl.visibility = View.GONE
                // Storing the previous week number here makes the stored and computed weeks equal,
                // which keeps the cover hidden until the week number changes.
                SpUtils.getInstance().setIntValue("week", TimeUtil.getPreWeekOfYear())
            }
            // 排行榜
            homeRunningRankCl.setOnClickListener {
                // The stored "openRankList" flag decides the target: if it is true, the list opens
                // directly; if it is false or unset, the start screen opens first.
                if (SpUtils.getInstance().getBooleanValue("openRankList")) {
                    startActivity(RankListActivity::class.java)
                } else {
                    startActivity(StartRankListActivity::class.java)
                }
            }
            // 勋章
            homeRunningMedalCl.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("medal_num", medalNum)
                bundle.putString("all_mileage", allMileage)
                startActivity(MedalActivity::class.java, bundle)
            }
            // 运动数据总计
            homeRunningInfoCl.setOnClickListener {
                startActivity(StatisticsActivity::class.java)
            }
            // 周目标统计
            homeRunningWeekTargetStatisticsIv.setOnClickListener {
                startActivity(WeeklyReportStatisticsActivity::class.java)
            }
            // 活动挑战
            homeRunningActivityChallengeCl.setOnClickListener {
                startActivity(ActivityChallengeActivity::class.java)
            }
            // 个人挑战
            homeRunningPersonChallengeCl.setOnClickListener {
                startActivity(PersonalGradeActivity::class.java)
            }
            // 蓝牙未连接
            homeRunningBleConnectTv.setOnClickListener {
                // A tap here starts a Bluetooth scan. The view is only visible while
                // bleEnableLiveData last reported true.
                BleManage.startBleScan(mContext)
            }
        }
    }

    override fun observer() {
        mViewModel.apply {
            homeDataLiveData.observe(viewLifecycleOwner) {
                // 累计运动
                binding.homeRunningAccumulateTv.text =
                    it.cumulativeRunningTime.totalDuration.toString()
                // 累计里程
                val showMileageByUnit = Utils.showMileageByUnit(it.cumulativeRunningTime.totalMileage)
                // showMileageByUnit returns the value at index 0 and the unit at index 1, and
                // these are split across two TextViews.
                binding.homeRunningMileageTv.text = showMileageByUnit[0]
                binding.homeRunningMileageUnitTv.text = showMileageByUnit[1]
                // 累计次数
                binding.homeRunningCountTv.text = it.cumulativeRunningTime.counts.toString()
                // 累计消耗
                binding.homeRunningConsumeTv.text = it.cumulativeRunningTime.totalCal.toString()
                // 今日排行
                binding.homeRunningRankTodayTv.text = it.rank
                // 勋章数量
                binding.homeRunningMedalCountTv.text = it.medalQuantity.toString()
                // These cached values are passed to the medal screen when its entry is clicked.
                medalNum = it.medalQuantity
                allMileage = it.cumulativeRunningTime.totalMileage.toString()
                // 有无周目标
                if (0 == it.appWeeklyGoalsResp.targetDays) {
                    binding.homeRunningWeekTargetNullCl.visibility = View.VISIBLE
                    binding.homeRunningWeekTargetTopCl.visibility = View.GONE
                } else {
                    binding.homeRunningWeekTargetNullCl.visibility = View.GONE
                    binding.homeRunningWeekTargetTopCl.visibility = View.VISIBLE
                    // These cached values are passed to the goal-adjustment screen when its entry
                    // is clicked.
                    targetMileage = it.appWeeklyGoalsResp.targetMileage
                    targetMinute = it.appWeeklyGoalsResp.targetMinutes
                    targetDays = it.appWeeklyGoalsResp.targetDays
                    val data = arrayListOf<HomeTargetBean>()
                    // 目标里程数
                    val showMileageByUnit1 = Utils.showMileageByUnit(it.appWeeklyGoalsResp.targetMileage)
                    val targetMile = String.format(
                        "%s %s",
                        showMileageByUnit1[0],
                        showMileageByUnit1[1]
                    )
                    // 完成里程数
                    val showMileageByUnit3 =
                        Utils.showMileageByUnit(it.appWeeklyGoalsResp.accumulatedMileage)
                    val completeMile = String.format(
                        "%s %s",
                        showMileageByUnit3[0],
                        showMileageByUnit3[1]
                    )
                    // 完成里程数所占百分比
                    val percent =
                        Utils.calculatePercent(
                            it.appWeeklyGoalsResp.accumulatedMileage,
                            it.appWeeklyGoalsResp.targetMileage
                        )
                    data.add(
                        HomeTargetBean(
                            completeMile,
                            targetMile,
                            if (percent.toInt() >= 100) {
                                100
                            } else {
                                percent.toInt()
                            }
                        )
                    )
                    // 目标分钟数
                    val targetMinute =
                        String.format("%s 分钟", it.appWeeklyGoalsResp.targetMinutes)
                    // 累计分钟数
                    val completeMinute =
                        String.format(
                            "已运动 %s 分钟",
                            it.appWeeklyGoalsResp.cumulativeTime
                        )
                    // The minutes row repeats the mileage calculation, comparing cumulativeTime
                    // with targetMinutes and applying the same cap at 100.
                    val percent1 =
                        Utils.calculatePercent(
                            it.appWeeklyGoalsResp.cumulativeTime,
                            it.appWeeklyGoalsResp.targetMinutes
                        )
                    data.add(
                        HomeTargetBean(
                            completeMinute,
                            targetMinute,
                            if (percent1.toInt() >= 100) {
                                100
                            } else {
                                percent1.toInt()
                            }
                        )
                    )
                    // The list always gets two rows, mileage first and minutes second.
                    runningScheduleAdapter.setNewInstance(data)
                    // 周目标进度 目标天数
                    binding.homeRunningDayCountTv.text =
                        String.format("已运动 %d 天", it.appWeeklyGoalsResp.completeDays)
                    // 天数
                    binding.homeRunningTargetDayCountTv.text =
                        String.format("%d 天", it.appWeeklyGoalsResp.targetDays)
                    // 本周每天状态：1 已运动，2 今天，3 未到
                    val thisWeekList = TimeUtil.getThisWeekList3()
                    // todayOfWeek is used as 1-based, so index todayOfWeek - 1 is today. For
                    // example, with todayOfWeek = 3, index 2 becomes type 2 and indices 3 to 6
                    // become type 3. Indices 0 and 1 become type 1 only if their weekLong is in
                    // collectionDays; otherwise they keep the type the list came with.
                    val todayOfWeek = TimeUtil.getTodayOfWeek()
                    for (i in 0 until thisWeekList.size) {
                        if (i < todayOfWeek - 1 &&
                            it.appWeeklyGoalsResp.collectionDays.contains(thisWeekList[i].weekLong)
                        ) {
                            thisWeekList[i].type = 1
                        }
                        if (i == todayOfWeek - 1) {
                            thisWeekList[i].type = 2
                        }
                        if (i > todayOfWeek - 1) {
                            thisWeekList[i].type = 3
                        }
                    }
                    runningWeekScheduleAdapter.setNewInstance(thisWeekList)
                }

            }
            // 游客
            touristHomeDataLiveData.observe(viewLifecycleOwner) {
                binding.homeRunningAccumulateTv.text = it.duration.toString()
                // 累计里程
                val showMileageByUnit = Utils.showMileageByUnit(it.mileage.toInt())
                binding.homeRunningMileageTv.text = showMileageByUnit[0]
                binding.homeRunningMileageUnitTv.text = showMileageByUnit[1]
                // 累计次数
                binding.homeRunningCountTv.text = it.count.toString()
                // 累计消耗
                binding.homeRunningConsumeTv.text = it.cal.toString()
            }
            bleEnableLiveData.observe(viewLifecycleOwner) {
                // When Bluetooth is on, both the connected group and the not-open hint are hidden.
                // homeRunningBleConnectTv is shown so a scan can be started.
                if (it) {
                    binding.homeRunningBleConnectTv.visibility = View.VISIBLE
                    binding.homeRunningBleConnectGp.visibility = View.GONE
                    binding.homeRunningBleNotOpen.visibility = View.GONE
                } else {
                    binding.homeRunningBleConnectTv.visibility = View.GONE
                    binding.homeRunningBleConnectGp.visibility = View.GONE
                    binding.homeRunningBleNotOpen.visibility = View.VISIBLE
                }
            }
            // Any status emission switches to the connected group and shows the emitted text,
            // whatever the enabled state was before.
            bleConnectStatus.observe(viewLifecycleOwner) {
                binding.homeRunningBleConnectTv.visibility = View.GONE
                binding.homeRunningBleConnectGp.visibility = View.VISIBLE
                binding.homeRunningBleNotOpen.visibility = View.GONE
                binding.homeRunningBleConnectStatusTv.text = it
            }
        }
    }

    override fun lazyLoadData() {
        judgeCoverShowOrHide()
        // Tourists get their data from the local database, which feeds touristHomeDataLiveData's
        // fields, and the tourist section is hidden. Other users request data through
        // mViewModel.requestData.
        if (Utils.isTourist()) {
            binding.homeRunningTouristCl.visibility = View.GONE
            mViewModel.getDataFromDatabase()
        } else {
            mViewModel.requestData()
        }
    }

    override fun setStatusBus() {
        // The status bar is tinted with color0A79C3 at alpha 0, using the hosting activity cast
        // from mContext.
        StatusBarUtil.setColor(mContext as Activity, resources.getColor(R.color.color0A79C3, null), 0)
    }

    /**
     * A stored week of 0 is taken to mean the value has never been set. On that first run the
     * previous week's number is saved and no cover is shown. After that, the cover shows the
     * previous week's number and its date range whenever that number differs from the stored one.
     */
    private fun judgeCoverShowOrHide() {
        val weekOfYear = TimeUtil.getPreWeekOfYear()
        val anInt = SpUtils.getInstance().getIntValue("week")
        // 用于跳过第一次展开时的遮罩
        if (anInt == 0) {
            SpUtils.getInstance().setIntValue("week", weekOfYear)
        } else {
            if (weekOfYear != anInt) {
                binding.homeRunningWeekTargetCoverCl.visibility = View.VISIBLE
                binding.homeRunningWeekTargetCoverDataTv.text = String.format(
                    "第 %d 周  %s",
                    weekOfYear,
                    TimeUtil.getPreWeekStartAndEnd()
                )
            }
        }
    }

    /**
     * The adjustment screen gets the cached target mileage, minutes and days under "mileage",
     * "minute" and "day". These are zeros if no goal data has arrived yet.
     */
    private fun startAdjustmentEntry() {
        val bundle = Bundle()
        bundle.putInt("mileage", targetMileage)
        bundle.putInt("minute", targetMinute)
        bundle.putInt("day", targetDays)
        startActivity(WeekTargetAdjustmentActivity::class.java, bundle)
    }
}
