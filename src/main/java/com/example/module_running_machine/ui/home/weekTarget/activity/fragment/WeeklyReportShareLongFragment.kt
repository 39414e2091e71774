/*
 * Fills a long share page with one week's report, taken from a sticky EventBus
 * WeeklyReportDetailsBean. It shows the period, mileage, active minutes, active days and calories,
 * with percentages and capped progress bars. It also builds a seven-column day grid that marks
 * completed days. Because observer reads the lateinit bean, the sticky event must be delivered
 * before observer runs. Each emission from shareLongLiveData asks the view model to share the
 * rendered scroll view.
 */
package com.example.module_running_machine.ui.home.weekTarget.activity.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MovementNumTargetAdapter
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.WeeklyReportDetailsBean
import com.example.module_running_machine.databinding.FragmentWeeklyReportShareLongBinding
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportShareViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class WeeklyReportShareLongFragment :
    BaseFragment<FragmentWeeklyReportShareLongBinding, WeeklyReportShareViewModel>() {

    private val movementNumTargetAdapter by lazy { MovementNumTargetAdapter() }

    lateinit var weeklyReportDetailsBean: WeeklyReportDetailsBean

    /**
     * With sticky = true, EventBus also delivers the last posted bean when the subscriber
     * registers, so the report can be posted before the fragment exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun shareLongEvent(weeklyReportDetailsBean: WeeklyReportDetailsBean) {
        this.weeklyReportDetailsBean = weeklyReportDetailsBean
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weekly_report_share_long
    }

    override fun init() {
        binding.reportShareLongMovementNumRv.apply {
            // Uses seven columns, one per day of the current week, so each row holds one week.
            layoutManager = GridLayoutManager(mContext, 7, GridLayoutManager.VERTICAL, false)
            adapter = movementNumTargetAdapter
            addItemDecoration(SpacesItemDecoration(1, 10, 0, 10, 0))
        }

    }

    override fun observer() {
        binding.apply {

            // Reading the bean throws UninitializedPropertyAccessException if no event has arrived
            // yet; let only scopes it.
            weeklyReportDetailsBean.let { bean ->
                reportShareLongTimeTv.text = TimeUtil.getCurrentYearMouth()
                // Builds the week-of-year number of startTime plus the formatted start and end
                // dates of the period.
                val string = String.format(
                    "第%s周 %s~%s",
                    TimeUtil.getWeekOfYearByData(bean.startTime),
                    TimeUtil.transformAToB(bean.startTime),
                    TimeUtil.transformAToB(bean.endTime)
                )
                reportShareLongDurationTv.text = string

                val mileageByUnit = Utils.showMileageByUnit(bean.targetMileage)
                val runningTargetString = String.format(
                    "%s %s",
                    mileageByUnit[0],
                    mileageByUnit[1]
                )
                reportShareLongRunningTargetTv.text = runningTargetString

                val mileageByUnit2 = Utils.showMileageByUnit(bean.accumulatedMileage)
                reportShareLongRunningMileageTv.text = mileageByUnit2[0]
                reportShareLongRunningMileageUnitTv.text = mileageByUnit2[1]

                // The text shows the percent uncapped, but the bar is clamped to 100: with a
                // percent of 130, the label reads 130% and the bar is full.
                val percent = Utils.calculatePercent(bean.accumulatedMileage, bean.targetMileage)
                reportShareLongRunningPercentageTv.text = String.format("%s%%", percent)
                reportShareLongRunningPb.progress =
                    if (percent.toInt() >= 100) 100 else percent.toInt()

                val movementString = String.format("%d 分钟", bean.targetMinutes)
                reportShareLongMovementTargetTv.text = movementString
                reportShareLongMovementMinuteTv.text = bean.cumulativeTime.toString()
                val percent1 = Utils.calculatePercent(bean.cumulativeTime, bean.targetMinutes)
                reportShareLongMovementPercentageTv.text = String.format("%s%%", percent1)
                reportShareLongMovementPb.progress =
                    if (percent1.toInt() >= 100) 100 else percent1.toInt()

                // A day counts as complete when its weekLong appears in collectionDays. Duplicate
                // entries change nothing, and days not listed keep the complete value they came
                // with.
                val thisWeekList = TimeUtil.getThisWeekList()
                for (weeklyDateBean in thisWeekList) {
                    if ((bean.collectionDays).contains(weeklyDateBean.weekLong)) {
                        weeklyDateBean.complete = true
                    }
                }
                movementNumTargetAdapter.setNewInstance(thisWeekList)
                reportShareLongMovementNumTargetTv.text = String.format("%d 天", bean.targetDays)
                reportShareLongMovementNumMinuteTv.text = bean.completeDays.toString()
                // Unlike the other two percentages, this one only goes to text and has no progress
                // bar.
                val percent2 = Utils.calculatePercent(bean.completeDays, bean.targetDays)
                reportShareLongMovementNumPercentageTv.text = String.format("%s%%", percent2)
                reportShareLongSummarizeConsumeTv.text = bean.totalCal.toString()
                // The cutoff is strict: 999 calories gives hint3, while 1000 or more gives hint2.
                reportShareLongSummarizeTv.text =
                    if (bean.totalCal < 1000)
                        resources.getString(R.string.this_week_consume_hint3)
                    else resources.getString(R.string.this_week_consume_hint2)
            }

        }
        // The emitted value is ignored, and every emission triggers a new share of the scroll
        // view's content.
        mViewModel.shareLongLiveData.observe(viewLifecycleOwner) {
            mViewModel.share(mContext, binding.reportShareLongSv)
        }
    }

    override fun initListener() {

    }

}
