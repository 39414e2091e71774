/*
 * Runs the running module's home screen, showing weekly goal progress, medal count, rank, lifetime
 * totals, body fat and the treadmill's Bluetooth state. init sets up the two lists and seeds local
 * home data, initListener wires the navigation taps, and observer subscribes to the view model's
 * home data, Bluetooth enable and connection LiveData plus the latest body-fat record. onResume
 * subscribes again to the totals query and then either seeds local data for a tourist or asks the
 * view model to request fresh data. The medal, mileage and target fields are written by the
 * observers and read by click handlers, which pass them as extras to the next screen.
 */
package com.tormenix.module_running_machine.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.tormenix.database.AppDataBase
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.adapter.RunningScheduleAdapter
import com.tormenix.module_running_machine.adapter.RunningWeekScheduleAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.HomeBean
import com.tormenix.module_running_machine.bean.HomeTargetBean
import com.tormenix.module_running_machine.databinding.FragmentRunningHomeBinding
import com.tormenix.module_running_machine.dialog.DialogBluetoothConnectFail
import com.tormenix.module_running_machine.ui.home.activityChallenge.activity.ActivityChallengeActivity
import com.tormenix.module_running_machine.ui.home.fat.activity.FatActivity
import com.tormenix.module_running_machine.ui.home.medal.activity.MedalActivity
import com.tormenix.module_running_machine.ui.home.personalGrade.activity.PersonalGradeActivity
import com.tormenix.module_running_machine.ui.home.rank.activity.RankListActivity
import com.tormenix.module_running_machine.ui.home.rank.activity.StartRankListActivity
import com.tormenix.module_running_machine.ui.home.statistics.activity.StatisticsActivity
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeekTargetAdjustmentActivity
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportDetailsActivity
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity
import com.tormenix.module_running_machine.ui.main.viewmodel.MainViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpUtils
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import java.util.Date

class RunningHomeFragment : BaseFragment<FragmentRunningHomeBinding, MainViewModel>() {
    /**
     * Set from the home data observer and passed to the medal screen. It stays 0 until the first
     * emission arrives.
     */
    private var medalNum = 0
    /**
     * Holds the lifetime mileage as text, written by the totals observer in onResume and passed to
     * the medal screen.
     */
    private var allMileage = "0"
    /**
     * Remembers the totals LiveData from the last onResume so the next resume can detach its
     * observers before subscribing to a new query.
     */
    private var totalDataLiveData: LiveData<*>? = null

    //初始化时，默认蓝牙是开启的
    private var defaultBleStatus = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_running_home
    }

    /**
     * Created on first use, which can happen on the first "connected" status because the isShowing
     * check touches it. It needs mContext to be an Activity.
     */
    private val bluetoothConnectFailDialog: DialogBluetoothConnectFail by lazy {
        DialogBluetoothConnectFail(mContext as Activity)
    }

    /**
     * Shows the two weekly progress rows, mileage and time, which the home data observer builds
     * and replaces on each emission.
     */
    private val runningScheduleAdapter: RunningScheduleAdapter by lazy {
        RunningScheduleAdapter()
    }

    /**
     * One cell per day of the current week. Tapping a cell opens statistics for that day, except
     * type 3 cells, which the home data loop gives to days after today.
     */
    private val runningWeekScheduleAdapter: RunningWeekScheduleAdapter by lazy {
        RunningWeekScheduleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (getItem(position).type != 3) {
                    val intent = Intent(requireActivity(), StatisticsActivity::class.java)
                    intent.putExtra("target_week", getItem(position).day)
                    startActivity(intent)
                }
            }
        }
    }

    override fun init() {
        binding.apply {
            homeRunningDefiniteDataRv.layoutManager = LinearLayoutManager(mContext)
            homeRunningDefiniteDataRv.adapter = runningScheduleAdapter
            homeRunningDefiniteDataRv.addItemDecoration(
                SpacesItemDecoration(0, 0, 50, 0, 0)
            )
            // Seven columns, so the seven entries from TimeUtil.getThisWeekList3 fill exactly one
            // row.
            homeRunningWeekDataRv.layoutManager = GridLayoutManager(mContext, 7)
            homeRunningWeekDataRv.adapter = runningWeekScheduleAdapter
            homeRunningWeekDataRv.addItemDecoration(
                SpacesItemDecoration(1, 10, 0, 10, 0)
            )
        }

        // Seeds local home data on first use (it inserts only a missing row) so later reads of the home bean are not null.
        DatabaseUtils.initHomeDataToDatabase()
    }

    override fun initListener() {
        binding.apply {
            homeRunningBackIv.setOnClickListener {
                (mContext as Activity).finish()
            }
            homeRunningFatTv.setOnClickListener {
                startActivity(FatActivity::class.java)
            }

            // Both weekly target entries open the same adjustment screen, carrying the targets
            // last stored by the home data observer.
            homeRunningWeekTargetSettingTv.setOnClickListener {
                startAdjustmentEntry()
            }
            homeRunningAdjustmentEntry.setOnClickListener {
                startAdjustmentEntry()
            }

            // Closing the weekly report cover saves the previous year-week under "week".
            // judgeCoverShowOrHide then keeps the cover hidden until that value changes the
            // following week.
            homeRunningWeekTargetCoverCloseIv.setOnClickListener {
                homeRunningWeekTargetCoverCl.visibility = View.GONE
                SpUtils.getInstance().setStringValue("week", TimeUtil.getPreYearWeek())
            }

            // Opens the report for last week's date range, then dismisses the cover the same way
            // as the close button.
            homeRunningWeekTargetCoverLookTv.setOnClickListener {
                startActivity(WeeklyReportDetailsActivity::class.java, Bundle().apply {
                    putString("start", TimeUtil.getPreWeekStart("yyyy-MM-dd"))
                    putString("end", TimeUtil.getLastWeekEnd("yyyy-MM-dd"))
                })
                homeRunningWeekTargetCoverCl.visibility = View.GONE
                SpUtils.getInstance().setStringValue("week", TimeUtil.getPreYearWeek())
            }

            // The "openRankList" flag decides between the rank list and its start screen.
            homeRunningRankCl.setOnClickListener {
                if (SpUtils.getInstance().getBooleanValue("openRankList")) {
                    startActivity(RankListActivity::class.java)
                } else {
                    startActivity(StartRankListActivity::class.java)
                }
            }

            // Both medal views pass the medal count and mileage as last observed, so the defaults
            // 0 and "0" are sent if no data has arrived yet.
            homeRunningMedalCl.setOnClickListener {
                startActivity(MedalActivity::class.java, Bundle().apply {
                    putInt("medal_num", medalNum)
                    putString("all_mileage", allMileage)
                })

            }
            homeRunningMedalNewCl.setOnClickListener {
                startActivity(MedalActivity::class.java, Bundle().apply {
                    putInt("medal_num", medalNum)
                    putString("all_mileage", allMileage)
                })
            }

            homeRunningInfoCl.setOnClickListener {
                startActivity(StatisticsActivity::class.java)
            }
            // Opening the report statistics also counts as dismissing this week's cover.
            homeRunningWeekTargetStatisticsIv.setOnClickListener {
                startActivity(WeeklyReportStatisticsActivity::class.java)
                homeRunningWeekTargetCoverCl.visibility = View.GONE
                SpUtils.getInstance().setStringValue("week", TimeUtil.getPreYearWeek())
            }
            homeRunningActivityChallengeCl.setOnClickListener {
                startActivity(ActivityChallengeActivity::class.java)
            }
            homeRunningPersonChallengeCl.setOnClickListener {
                startActivity(PersonalGradeActivity::class.java)
            }
            homeRunningBleConnectTv.setOnClickListener {
                mViewModel.loopScan()
            }
            bluetoothNotConnectIv.setOnClickListener {
                bluetoothConnectFailDialog.show()
            }
        }
    }

    /**
     * Written only when a weekly goal exists (targetDays not 0). Otherwise they keep their earlier
     * values, which are 0 at first.
     */
    private var targetMileage = 0
    private var targetTime = 0
    private var targetDays = 0
    override fun observer() {
        // Fills the header counts on every emission. The weekly sections are rebuilt only when a
        // goal is set.
        mViewModel.homeDataLiveData.observe(viewLifecycleOwner) { homeBean ->
            medalNum = homeBean.medalQuantity
            binding.apply {
                homeRunningRankTodayTv.text = homeBean.rank
                homeRunningMedalCountTv.text = homeBean.medalQuantity.toString()
                homeRunningActivityMedalNewNumTv.text = homeBean.medalQuantity.toString()
                // A targetDays of 0 means no goal. The early return leaves the progress rows, day
                // counts, day grid and target fields as they were from any earlier emission.
                if (homeBean.appWeeklyGoalsResp.targetDays == 0) {
                    homeRunningWeekTargetNullCl.visibility = View.VISIBLE
                    homeRunningWeekTargetTopCl.visibility = View.GONE
                    return@observe
                } else {
                    homeRunningWeekTargetNullCl.visibility = View.GONE
                    homeRunningWeekTargetTopCl.visibility = View.VISIBLE
                    judgeCoverShowOrHide(homeBean)
                }
                targetMileage = homeBean.appWeeklyGoalsResp.targetMileage
                targetTime = homeBean.appWeeklyGoalsResp.targetTime
                targetDays = homeBean.appWeeklyGoalsResp.targetDays
                // The mileage row replaces XXX and AAA in the label with the value and unit of the
                // accumulated mileage. The target is shown as "value unit". The percent is
                // truncated to Int and capped, so a result of 130 shows as 100.
                val list = arrayListOf<HomeTargetBean>()
                list.add(
                    HomeTargetBean(
                        resources.getString(R.string.key_runningtime).replace(
                            "XXX", Utils.showMileageByUnit(
                                homeBean.appWeeklyGoalsResp.accumulatedMileage
                            )[0], true
                        ).replace(
                            "AAA", Utils.showMileageByUnit(
                                homeBean.appWeeklyGoalsResp.accumulatedMileage
                            )[1], true
                        ), String.format(
                            "%s %s",
                            Utils.showMileageByUnit(
                                homeBean.appWeeklyGoalsResp.targetMileage
                            )[0],
                            Utils.showMileageByUnit(
                                homeBean.appWeeklyGoalsResp.targetMileage
                            )[1]
                        )
                        , if (Utils.calculatePercent(
                                homeBean.appWeeklyGoalsResp.accumulatedMileage,
                                homeBean.appWeeklyGoalsResp.targetMileage
                            ).toInt() >= 100
                        ) {
                            100
                        } else {
                            Utils.calculatePercent(
                                homeBean.appWeeklyGoalsResp.accumulatedMileage,
                                homeBean.appWeeklyGoalsResp.targetMileage
                            ).toInt()
                        }
                    )
                )
                // The time row formats the accumulated and target seconds through
                // secondToTimeByRemainder. The target is followed by the minute label, and the
                // percent is capped at 100 the same way.
                list.add(
                    HomeTargetBean(
                        resources.getString(R.string.key_sportstime).replace(
                            "XXX", TimeUtil.secondToTimeByRemainder(
                                homeBean.appWeeklyGoalsResp.cumulativeTime
                            ), true
                        ), String.format(
                            "%s %s",
                            TimeUtil.secondToTimeByRemainder(
                                homeBean.appWeeklyGoalsResp.targetTime
                            ),
                            resources.getString(R.string.key_minute1)
                        )
                        , if (Utils.calculatePercent(
                                homeBean.appWeeklyGoalsResp.cumulativeTime,
                                homeBean.appWeeklyGoalsResp.targetTime
                            ).toInt() >= 100
                        ) {
                            100
                        } else {
                            Utils.calculatePercent(
                                homeBean.appWeeklyGoalsResp.cumulativeTime,
                                homeBean.appWeeklyGoalsResp.targetTime
                            ).toInt()
                        }
                    )
                )
                // setNewInstance replaces the list, so repeated emissions never add duplicate
                // rows.
                runningScheduleAdapter.setNewInstance(list)
                homeRunningDayCountTv.text =
                    String.format(resources.getString(R.string.key_days_exercised))
                        .replace("XXX",homeBean.appWeeklyGoalsResp.completeDays.toString(), true)
                homeRunningTargetDayCountTv.text = String.format(
                    "%d %s",
                    homeBean.appWeeklyGoalsResp.targetDays,
                    resources.getString(R.string.key_days)
                )
                // preWeekOfYear is today's 1-based position in the week. For example, with a value
                // of 3, indices 0 and 1 become type 1 if their week value is in collectionDays and
                // stay unchanged otherwise. Index 2 becomes 4 if collected and 2 if not. Indices 3
                // to 6 become 3 and cannot be clicked.
                val thisWeekList3 = TimeUtil.getThisWeekList3()
                val preWeekOfYear = TimeUtil.getTodayOfWeekBySystem()
                for (index in thisWeekList3.indices) {
                    if (index <= preWeekOfYear - 1) {
                        if (homeBean.appWeeklyGoalsResp.collectionDays.contains(
                                thisWeekList3[index].week
                            )
                        ) {
                            thisWeekList3[index].type = 1
                        }

                    }
                    if (index == preWeekOfYear - 1) {
                        // Today's entry may already be 1 from the check above, and that is turned
                        // into 4 so a completed today looks different from an open today.
                        if (thisWeekList3[index].type == 1) {
                            thisWeekList3[index].type = 4
                        } else {
                            thisWeekList3[index].type = 2
                        }
                    }
                    if (index > preWeekOfYear - 1) {
                        thisWeekList3[index].type = 3
                    }
                }
                runningWeekScheduleAdapter.setNewInstance(
                    thisWeekList3.toMutableList()
                )
            }
        }
        // When Bluetooth is on and the status is not 1 (connected), the not-connected group is
        // shown. When it is off, both connection groups are hidden behind the "not open" banner.
        mViewModel.bleEnableLiveData.observe(viewLifecycleOwner) { bleStatus ->
            if (bleStatus) {
                if (mViewModel.bleConnectStatus.value == null || mViewModel.bleConnectStatus.value != 1) {
                    binding.bluetoothNotConnectGp.visibility = View.VISIBLE
                    binding.homeRunningBleConnectGp.visibility = View.GONE
                }
                binding.homeRunningBleNotOpen.visibility = View.GONE
                //蓝牙开启后开始进行搜索
                if (!defaultBleStatus) {
                    mViewModel?.loopScan()
                }

            } else {
                binding.homeRunningBleConnectGp.visibility = View.GONE
                binding.bluetoothNotConnectGp.visibility = View.GONE
                binding.homeRunningBleNotOpen.visibility = View.VISIBLE
                defaultBleStatus = false
            }
        }
        // Status values other than 0, 1 and 2 are ignored, which leaves the views unchanged.
        mViewModel.bleConnectStatus.observe(viewLifecycleOwner) { bleStatus ->
            when (bleStatus) {
                //连接中
                0 -> {
                    binding.bluetoothNotConnectGp.visibility = View.GONE
                    binding.homeRunningBleConnectGp.visibility = View.VISIBLE
                    binding.homeRunningBleConnectStatusTv.text =
                        resources.getString(R.string.key_connecting)
                    binding.runningModel.text = ""
                }
                //已连接
                1 -> {
                    // A successful connection closes any open failure dialog, so it does not stay
                    // on screen over the connected state.
                    if (bluetoothConnectFailDialog.isShowing) {
                        bluetoothConnectFailDialog.dismiss()
                    }
                    binding.bluetoothNotConnectGp.visibility = View.GONE
                    binding.homeRunningBleConnectGp.visibility = View.VISIBLE
                    binding.homeRunningBleConnectStatusTv.text =
                        resources.getString(R.string.key_connected)
                    // Shows the connected device's BLE name, or empty text if the manager or its
                    // device is null.
                    binding.runningModel.text =
                        FitSportManager.mInstance?.mConnectDevice?.bleName ?: ""
                }
                //连接断开
                2 -> {
                    // On disconnect the not-connected group appears only while the adapter is on.
                    // Otherwise the "not open" banner set by the Bluetooth enable observer stays
                    // visible.
                    if (Ble.getInstance<TormenixBleDevice>().isBleEnable) {
                        binding.homeRunningBleConnectGp.visibility = View.GONE
                        binding.bluetoothNotConnectGp.visibility = View.VISIBLE
                    }

                }
            }
        }

        // Shows the newest body-fat record for the current user. A null record shows the prompt to
        // measure. Otherwise "%%" produces a literal percent sign, so a value of 22.5 reads as the
        // label followed by "22.5%".
        DatabaseUtils.getRecentlyFatRecordByUserId(
            SingleDataBean.getInstance()!!.userInfo.id
        ).observe(this) {
            if (it == null) {
                binding.homeRunningFatTv.text = getString(R.string.key_measure_bodyfat)
            } else {
                binding.homeRunningFatTv.text =
                    String.format("%s %s%%", getString(R.string.key_bodyfat), it.bodyFat)
            }
        }

    }

    /**
     * The totals query is subscribed again on every resume. Removing the old LiveData's observers
     * first keeps a single observer active.
     */
    override fun onResume() {
        super.onResume()
        AppDataBase.INSTANCE!!.runningSportRecordDao()
            .getTotalData(SingleDataBean.getInstance()!!.userInfo.id)
            .also {
                // The previous resume's query stops updating the views, so observers do not pile up.
                totalDataLiveData?.removeObservers(this)
                totalDataLiveData = it
            }
            .observe(this) {
                // Null emissions are skipped, so the views keep their previous totals.
                it ?: return@observe
                // Duration is turned to Int and formatted with secondToTimeByRemainder. Mileage is
                // stored whole as text for the medal screen but shown as an Int value and unit
                // pair from showMileageByUnit.
                binding.homeRunningAccumulateTv.text =
                    TimeUtil.secondToTimeByRemainder(it.duration.toInt())
                allMileage = it.mileage.toString()
                binding.homeRunningMileageTv.text =
                    Utils.showMileageByUnit(it.mileage.toInt())[0]
                binding.homeRunningMileageUnitTv.text =
                    Utils.showMileageByUnit(it.mileage.toInt())[1]
                binding.homeRunningCountTv.text = it.count.toString()
                binding.homeRunningConsumeTv.text = it.cal.toString()
            }
        // A tourist gets locally seeded home data instead of a request through the view model, and
        // the tourist layout is hidden.
        if (Utils.isTourist()) {
            binding.homeRunningTouristCl.visibility = View.GONE
            DatabaseUtils.initHomeDataToDatabase()
        } else {
            mViewModel.requestData()
        }
    }

    override fun setStatusBus() {
        StatusBarUtil.setColor(mContext as Activity, resources.getColor(R.color.color0A79C3, null), 0)
    }

    private fun judgeCoverShowOrHide(homeBean: HomeBean) {
        // A goalSettingTime of 0 carries no creation time, so the cover is never shown for it.
        if (homeBean.appWeeklyGoalsResp.goalSettingTime == 0L) {
            return
        }
        //判断是否是在周报统计生成之前创建的训练目标，比对训练目标设置的周与当前周；如果日期在本周，默认显示在上周创建的；如果在本周创建的，不显示
        val compareTo = TimeUtil.getPreYearWeek().compareTo(
            TimeUtil.getYearWeekByDate(
                Date(homeBean.appWeeklyGoalsResp.goalSettingTime * 1000)
            )
        )
        if (compareTo < 0) {
            return
        }
        // The cover is shown only while the previous year-week differs from the one saved when the
        // cover was last dismissed. XXX becomes the previous week's number and AAA its start to
        // end range.
        if (TimeUtil.getPreYearWeek() != SpUtils.getInstance()
                .getStringValue("week")
        ) {
            binding.homeRunningWeekTargetCoverCl.visibility = View.VISIBLE
            binding.homeRunningWeekTargetCoverHint1Tv.text =
                getString(R.string.key_weekly_report)
                    .replace(
                        "XXX",
                        TimeUtil.getPreWeekOfYearBySystem().toString(),
                        true
                    ).replace(
                        "AAA", TimeUtil.getPreWeekStartAndEnd(), true
                    )
        }
    }

    /**
     * Passes the mileage, time and day targets last stored by the home data observer. They are 0
     * if no goal has been observed yet.
     */
    private fun startAdjustmentEntry() {
        startActivity(WeekTargetAdjustmentActivity::class.java, Bundle().apply {
            putInt("mileage", targetMileage)
            putInt("time", targetTime)
            putInt("day", targetDays)
        })
    }
}
