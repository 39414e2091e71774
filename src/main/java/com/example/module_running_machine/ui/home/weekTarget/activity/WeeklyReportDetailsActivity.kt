/*
 * Shows one week's exercise report. initView reads the "start" and "end" strings from the
 * launching intent and sets up a seven-column day grid. initObserver asks
 * WeeklyReportDetailsViewModel for that range and, when data arrives, fills three target cards
 * (mileage, minutes, days) and a calorie summary. The loaded bean is kept in a field so the title
 * bar's right icon can post it as a sticky EventBus event and open WeekReportShareActivity.
 * initObserver reads startTime and endTime, so it needs initView to have set them first.
 */
package com.example.module_running_machine.ui.home.weekTarget.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MovementNumTargetAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.WeeklyReportDetailsBean
import com.example.module_running_machine.databinding.ActivityWeeklyReportDetailsBinding
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportDetailsViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import org.greenrobot.eventbus.EventBus

class WeeklyReportDetailsActivity :
    BaseActivity<ActivityWeeklyReportDetailsBinding, WeeklyReportDetailsViewModel>() {

    /**
     * Set only when the intent has extras. If there are none, this stays unassigned and the first
     * read in initObserver throws.
     */
    lateinit var startTime: String
    lateinit var endTime: String
    /**
     * Assigned only when non-null details arrive, so the share click checks isInitialized before
     * using it.
     */
    lateinit var weeklyReportDetailsBean: WeeklyReportDetailsBean

    override fun getLayoutId() = R.layout.activity_weekly_report_details
    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            // The !! throws a NullPointerException if the bundle lacks either key, rather than
            // leaving the field unassigned.
            startTime = bundle.getString("start")!!
            endTime = bundle.getString("end")!!
            Log.e("TAG", "initView startTime: $startTime  endTime  $endTime ")
        }

        // Seven columns give one row with a cell per weekday entry from TimeUtil.getThisWeekList.
        binding.reportDetailsMovementNumRv.layoutManager =
            GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false)
        // First access to the lazy adapter creates it. setNewInstance later fills this same
        // instance.
        binding.reportDetailsMovementNumRv.adapter = movementNumTargetAdapter
        binding.reportDetailsMovementNumRv.addItemDecoration(
            SpacesItemDecoration(
                1,
                10,
                0,
                10,
                0
            )
        )
    }

    override fun initListener() {
        binding.reportDetailsTitleBar.includeTitleLeftIv.setOnClickListener {
            finish()
        }

        binding.reportDetailsTitleBar.includeTitleRightIv.apply {
            setBackgroundResource(R.mipmap.shape)
            setOnClickListener {
                // Tapping share before data loads, or after an empty result, does nothing.
                if (!::weeklyReportDetailsBean.isInitialized) return@setOnClickListener
                // The range is copied into the bean so the share screen gets it with the data.
                // postSticky keeps the event, so a subscriber that registers after startActivity
                // can still receive it.
                weeklyReportDetailsBean.startTime = startTime
                weeklyReportDetailsBean.endTime = endTime
                EventBus.getDefault().postSticky(weeklyReportDetailsBean)
                startActivity(Intent(this@WeeklyReportDetailsActivity, WeekReportShareActivity::class.java))
            }
        }
    }

    override fun initObserver() {
        // The request is issued before the observer is attached. Results reach the UI only through
        // detailsListData.
        mViewModel.requestDetails(startTime, endTime)
        mViewModel.detailsListData.observe(this) {
            // Null means nothing to report: the empty-state view is shown and the share icon
            // hidden, so the click guard stays in effect.
            if (it == null) {
                binding.reportDetailsNotData.includeNotDataCl.visibility = View.VISIBLE
                binding.reportDetailsTitleBar.includeTitleRightIv.visibility = View.GONE
            } else {
                binding.reportDetailsBottomCl.visibility = View.VISIBLE

                weeklyReportDetailsBean = it
                binding.reportDetailsTimeTv.text = TimeUtil.getCurrentYearMouth()

                binding.reportDetailsDurationTv.text = String.format(
                    "第%s周 %s~%s",
                    TimeUtil.getWeekOfYearByData(startTime),
                    TimeUtil.transformAToB(startTime),
                    TimeUtil.transformAToB(endTime)
                )


                //第一个Item
                val targetMileage = Utils.showMileageByUnit(it.targetMileage)
                // showMileageByUnit is indexed as a pair: [0] is the number and [1] is its unit
                // label.
                binding.reportDetailsRunningTargetTv.text =
                    String.format("%s %s", targetMileage[0], targetMileage[1])
                val accumulatedMileage = Utils.showMileageByUnit(it.accumulatedMileage)
                binding.reportDetailsRunningMileageTv.text = accumulatedMileage[0]
                binding.reportDetailsRunningMileageUnitTv.text = accumulatedMileage[1]

                val percent = Utils.calculatePercent(it.accumulatedMileage, it.targetMileage)
                binding.reportDetailsRunningPercentageTv.text = String.format("%s%%", percent)

                // Progress is capped at 100, so 135% over target still shows a full bar while the
                // text reads 135%.
                binding.reportDetailsRunningPb.progress =
                    if (percent.toInt() >= 100) 100 else percent.toInt()

                //第二个Item
                binding.reportDetailsMovementTargetTv.text =
                    String.format("%d 分钟", it.targetMinutes)
                binding.reportDetailsMovementMinuteTv.text = it.cumulativeTime.toString()

                val minutePercent = Utils.calculatePercent(it.cumulativeTime, it.targetMinutes)
                binding.reportDetailsMovementPercentageTv.text =
                    String.format("%s%%", minutePercent)
                binding.reportDetailsMovementPb.progress =
                    if (minutePercent.toInt() < 100) minutePercent.toInt() else 100

                //第三个Item
                val thisWeekList = TimeUtil.getThisWeekList()
                // A day counts as complete when its weekLong appears in collectionDays. For
                // example, if collectionDays holds two of the week's values, exactly those two
                // cells are flagged.
                for (item in thisWeekList) {
                    if (it.collectionDays.contains(item.weekLong)) {
                        item.isComplete = true
                    }
                }
                movementNumTargetAdapter.setNewInstance(thisWeekList)

                binding.reportDetailsMovementNumTargetTv.text =
                    String.format("%d 天", it.targetDays)
                binding.reportDetailsMovementNumMinuteTv.text = it.completeDays.toString()
                // This card shows a percentage only. Unlike the other two cards, it has no
                // progress bar to cap.
                val numberPercent = Utils.calculatePercent(it.completeDays, it.targetDays)
                binding.reportDetailsMovementNumPercentageTv.text =
                    String.format("%s%%", numberPercent)

                //总结部分
                binding.reportDetailsSummarizeConsumeTv.text = it.totalCal.toString()

                // A total below 1000 picks this_week_consume_hint3, and 1000 or more picks hint2.
                // For example, 999 gives hint3 and 1000 gives hint2.
                binding.reportDetailsSummarizeTv.text =
                    if (it.totalCal < 1000) resources.getString(R.string.this_week_consume_hint3) else resources.getString(
                        R.string.this_week_consume_hint2
                    )

            }
        }
    }

    private val movementNumTargetAdapter: MovementNumTargetAdapter by lazy {
        MovementNumTargetAdapter()
    }
}
