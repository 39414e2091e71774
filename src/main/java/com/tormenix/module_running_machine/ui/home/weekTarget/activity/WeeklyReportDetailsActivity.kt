/*
 * Shows a weekly exercise report for the date range passed in the intent extras "start" and "end".
 * The report compares mileage, duration and active days against their targets and shows total
 * calories. initView reads the range and sets up the weekday grid. initObserver asks the view
 * model for the report and fills every view when its LiveData emits. The share button forwards the
 * loaded bean to the share screen as a sticky EventBus event. initObserver reads startTime and
 * endTime, so it depends on initView having already assigned them.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.activity

import android.content.Intent
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.tormenix.common.utils.CustomerTagHandler
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MovementNumTargetAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.MovementNumBean
import com.tormenix.module_running_machine.bean.WeeklyReportDetailsBean
import com.tormenix.module_running_machine.databinding.ActivityWeeklyReportDetailsBinding
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportDetailsViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

import org.greenrobot.eventbus.EventBus

class WeeklyReportDetailsActivity :
    BaseActivity<ActivityWeeklyReportDetailsBinding, WeeklyReportDetailsViewModel>() {
    /**
     * Date strings that the TimeUtil calls below parse with the pattern "yyyy-MM-dd". They are
     * assigned only from the extras, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startTime: String
    lateinit var endTime: String
    /**
     * Assigned only when the view model emits non-null details, so it stays unset when there is no
     * data.
     */
    lateinit var weeklyReportDetailsBean: WeeklyReportDetailsBean

    /**
     * 本周运动天数目标适配器
     */
    private val movementNumTargetAdapter: MovementNumTargetAdapter by lazy { MovementNumTargetAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_weekly_report_details
    }

    override fun initView() {
        intent.extras?.let {
            // If a key is missing, the !! throws. If the extras bundle itself is null, the let
            // block is skipped and both times remain uninitialized.
            startTime = it.getString("start")!!
            endTime = it.getString("end")!!
        }

        // 底部运动天数目标，设置网格布局
        val layoutManager = GridLayoutManager(this, 7)
        // A span count of 7 puts one week's day cells on a single row.
        binding.reportDetailsMovementNumRv.layoutManager = layoutManager
        binding.reportDetailsMovementNumRv.adapter = movementNumTargetAdapter
        // 设置间距
        binding.reportDetailsMovementNumRv.addItemDecoration(
            SpacesItemDecoration(
                1, 10, 0, 10, 0
            )
        )

    }

    override fun initListener() {
        binding.reportDetailsTitleBack.includeTitleBackIv.apply {
            // 设置返回按钮样式
            setBackgroundResource(R.mipmap.back_black)

            // 返回
            setOnClickListener { finish() }
        }

        // 分享
        binding.includeTitleRightIv.apply {
            // 分享图标
            setBackgroundResource(R.mipmap.shape)
            // The click does nothing until details have loaded, because of the isInitialized
            // check.
            setOnClickListener {
                // 跳转分享页面
                if (!::weeklyReportDetailsBean.isInitialized) return@setOnClickListener
                // The range is copied into the bean so the share screen receives it together with
                // the report data.
                weeklyReportDetailsBean.startTime = startTime
                weeklyReportDetailsBean.endTime = endTime
                // Posted as a sticky event so the bean is still retained when the newly started
                // share activity subscribes.
                EventBus.getDefault().postSticky(weeklyReportDetailsBean)
                startActivity(Intent(this@WeeklyReportDetailsActivity, WeekReportShareActivity::class.java))
            }
        }
    }

    override fun initObserver() {
        // 请求周报详情数据
        mViewModel.requestDetails(startTime, endTime)
        // Every emission either shows the empty state or rebuilds all report views from the new
        // bean.
        mViewModel.detailsListData.observe(this) {
            // For null details the no-data layout appears and sharing is hidden, while the bottom
            // container is not made visible.
            if (it == null) {
                // 显示无数据布局，隐藏分享图标
                binding.reportDetailsNotData.includeNotDataCl.visibility = View.VISIBLE
                binding.includeTitleRightIv.visibility = View.GONE
            } else {
                // The bean is stored here, which is what enables the share button.
                binding.reportDetailsBottomCl.visibility = View.VISIBLE
                weeklyReportDetailsBean = it

                // 周报所在年月
                binding.reportDetailsTimeTv.text =
                    TimeUtil.getSystemYearMonthBySystem(startTime, "yyyy-MM-dd")
                // 第几周及起止日期
                binding.reportDetailsDurationTv.text = String.format(
                    "%s %s~%s",
                    String.format(resources.getString(R.string.key_week_number)).replace(
                        "XXX",
                        TimeUtil.getWeekOfYearByData(
                            startTime
                        ).toString(),
                        true
                    ),
                    TimeUtil.getSystemMonthDayBySystem(
                        startTime, "yyyy-MM-dd"
                    ),
                    TimeUtil.getSystemMonthDayBySystem(
                        endTime, "yyyy-MM-dd"
                    )
                )

                // Index 0 of the returned list is used as the number and index 1 as its unit. The
                // number is wrapped in bold orange markup for Html.fromHtml.
                val targetMileList = Utils.showMileageByUnit(it.targetMileage)
                val targetMile =
                    "<b><font color='#FF8E52'>" + targetMileList[0] + "</font></b>"
                val target = targetMileList[1]
                binding.reportDetailsRunningTargetTv.text = Html.fromHtml(
                    String.format(
                        "%s %s", targetMile, target
                    )
                )

                //本周跑步走里程
                val mileList = Utils.showMileageByUnit(it.accumulatedMileage)
                // The nonstandard size tag is not handled by Html itself. It is left to the
                // CustomerTagHandler passed to fromHtml below.
                val mile =
                    "<b><font color='#FF8E52'><size value='23'>" + mileList[0] + "</font></b>"
                val mileUnit = mileList[1] as String
                // The "XXX" and "AAA" placeholders in the string resource are replaced with the
                // styled number and the unit, ignoring case.
                binding.reportDetailsRunningMileageTv.text =
                    Html.fromHtml(
                        resources.getString(R.string.key_run_completionrate)
                            .replace("XXX", mile, true).replace("AAA", mileUnit, true),
                        null,
                        CustomerTagHandler()
                    )

                //本周运动里程百分比
                val runningPercentage =
                    Utils.calculatePercent(it.accumulatedMileage, it.targetMileage)
                // The label shows the server-supplied mileageProportion, while the bar uses the
                // locally computed percentage capped at 100. For example, a computed 120 fills the
                // bar as 100.
                binding.reportDetailsRunningPercentageTv.text = it.mileageProportion
                binding.reportDetailsRunningPb.progress =
                    if (runningPercentage.toInt() < 100) runningPercentage.toInt() else 100


                // 本周运动时长目标
                val movementTarget =
                    "<b><font color='#04C2B1'>" + TimeUtil.secondToTimeByRemainder(
                        it.targetTime
                    ) + "</font></b>"
                // The target seconds are formatted by secondToTimeByRemainder and followed by the
                // minute unit string.
                binding.reportDetailsMovementTargetTv.text = Html.fromHtml(
                    String.format(
                        "%s %s", movementTarget, resources.getString(R.string.key_minute1)
                    )
                )

                //累计时长
                val movementMinute =
                    "<b><font color='#04C2B1'><size value='23'>" + TimeUtil.secondToTimeByRemainder(
                        it.cumulativeTime
                    ) + "</font></b>"
                // Same placeholder and tag-handler pattern as the mileage text, here in teal.
                binding.reportDetailsMovementMinuteTv.text =
                    Html.fromHtml(
                        resources.getString(R.string.key_mins_finishsport)
                            .replace("XXX", movementMinute, true),
                        null,
                        CustomerTagHandler()
                    )

                //本周运动时长百分比
                val timePercentage =
                    Utils.calculatePercent(it.cumulativeTime, it.targetTime)
                // As with mileage, the text comes from timeProportion and the bar from the capped
                // local percentage.
                binding.reportDetailsMovementPercentageTv.text = it.timeProportion
                binding.reportDetailsMovementPb.progress =
                    if (timePercentage.toInt() < 100) timePercentage.toInt() else 100
                // 标记本周已运动的日期
                val data: MutableList<MovementNumBean> =
                    TimeUtil.getWeekListByTime(startTime).toMutableList()
                // A day is marked complete when its week value appears in collectionDays. Repeated
                // entries in collectionDays just mark the same day again.
                data.forEach { movementNumBean ->
                    if (it.collectionDays.contains(movementNumBean.week)) {
                        movementNumBean.isComplete = true
                    }
                }
                // Replaces the adapter's whole list, so a later emission does not add to the
                // previous week's cells.
                movementNumTargetAdapter.setNewInstance(data)

                //本周运动天数目标
                val movementNumTarget =
                    "<b><font color='#f65161'>" + it.targetDays + "</font></b>"
                // Target days are shown in bold red, followed by the days unit.
                binding.reportDetailsMovementNumTargetTv.text = Html.fromHtml(
                    String.format(
                        "%s %s", movementNumTarget, resources.getString(R.string.key_days)
                    )
                )

                //本周运动天数
                val movementNum =
                    "<b><font color='#F65161'><size value='23'>" + it.completeDays + "</font></b>"
                // The completed-day count replaces "XXX" and uses the same custom size tag
                // handling.
                binding.reportDetailsMovementNumMinuteTv.text =
                    Html.fromHtml(
                        resources.getString(R.string.key_days_finishsport)
                            .replace("XXX", movementNum, true),
                        null,
                        CustomerTagHandler()
                    )


                //本周运动天数百分比
                val dayPercentage =
                    Utils.calculatePercent(it.completeDays, it.targetDays)
                // The percentage label for days comes directly from dayProportion in the bean.
                binding.reportDetailsMovementNumPercentageTv.text = it.dayProportion

                //本周总消耗
                val calories =
                    "<b><font color='#0A79C3'><size value='23'>" + it.totalCal + "</font></b>"
                // Total calories are substituted into the weekly calorie sentence with the same
                // tag handler.
                binding.reportDetailsSummarizeConsumeTv.text =
                    Html.fromHtml(
                        resources.getString(R.string.key_week_cal)
                            .replace("XXX", calories, true), null, CustomerTagHandler()
                    )

                //ACSM推荐消耗量
                val acsmRecommend =
                    "<b><font color='#333333'>" + resources.getString(R.string.key_1000) + "</font></b>"
                // The recommended amount comes from a string resource, rendered in bold dark grey,
                // inside the ACSM hint.
                binding.reportDetailsSummarizeConsumeHint2.text = Html.fromHtml(
                    resources.getString(R.string.key_ACSM_recommend)
                        .replace("XXX", acsmRecommend, true)
                )

                // Below 1000 the health-keeping summary is chosen, otherwise the performance one.
                // For example, 999 picks key_keephealth and 1000 picks key_keep_performance.
                binding.reportDetailsSummarizeTv.text = if (it.totalCal < 1000)
                    resources.getString(R.string.key_keephealth) else resources.getString(R.string.key_keep_performance)
            }
        }
    }
}
