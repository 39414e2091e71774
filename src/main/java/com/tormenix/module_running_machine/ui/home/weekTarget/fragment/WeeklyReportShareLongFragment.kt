/*
 * Renders a shareable long weekly-report page from a WeeklyReportDetailsBean received as a sticky
 * EventBus event, filling avatar, nickname, date range, mileage, exercise time, active days and
 * calories. init sets up the seven-column day grid, and observer fills every view from the bean,
 * so the event must be delivered before observer runs. Numbers are wrapped in coloured HTML and
 * put into localized string templates by replacing XXX/AAA markers. Sharing runs whenever the view
 * model's shareLongLiveData emits, and the scroll view is passed as the content to share.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.fragment

import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.common.utils.CustomerTagHandler
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.adapter.MovementNumTargetAdapter
import com.tormenix.module_running_machine.annotation.BindEventBus
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.WeeklyReportDetailsBean
import com.tormenix.module_running_machine.databinding.FragmentWeeklyReportShareLongBinding
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportShareViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class WeeklyReportShareLongFragment:BaseFragment<FragmentWeeklyReportShareLongBinding, WeeklyReportShareViewModel>() {
    /**
     * Set only by shareLongEvent; reading it in observer before any event arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weeklyReportDetailsBean:WeeklyReportDetailsBean
    /**
     * Created on first access, which is in init when the adapter is attached to the grid.
     */
    private val movementNumTargetAdapter: MovementNumTargetAdapter by lazy { MovementNumTargetAdapter() }
    /**
     * Sticky delivery hands over the most recently posted bean even if it was posted before this
     * fragment subscribed, and MAIN runs the handler on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun shareLongEvent(weeklyReportDetailsBean: WeeklyReportDetailsBean){
        this.weeklyReportDetailsBean=weeklyReportDetailsBean
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_weekly_report_share_long
    }

    override fun init() {
       with(binding){
           // Seven columns, so a day list of seven items fills one row.
           reportShareLongMovementNumRv.layoutManager = GridLayoutManager(mContext, 7,LinearLayoutManager.VERTICAL,false)
           reportShareLongMovementNumRv.adapter = movementNumTargetAdapter
           reportShareLongMovementNumRv.addItemDecoration(SpacesItemDecoration(1, 10,0, 10,0))
       }
    }
    override fun observer() {
     with(binding){
         val userInfo = SingleDataBean.getInstance()?.userInfo
         // Null or empty avatar falls back to the bundled default head image; otherwise Glide
         // loads the URL.
         if (TextUtils.isEmpty(userInfo?.avatar)) {
             binding.reportShareLongMyIcon.setBackgroundResource(R.mipmap.user_head_n)
         } else {
             val originalUrl: String = userInfo?.avatar ?: ""
             GlideUtils.loadHead(originalUrl, binding.reportShareLongMyIcon)
         }
         binding.reportShareLongNickname.text=userInfo?.accountName
         //时间范围
         binding.reportShareLongTimeTv.text=
          TimeUtil.getSystemYearMonthBySystem(weeklyReportDetailsBean.startTime,"yyyy-MM-dd")
         //时间周数
         binding.reportShareLongDurationTv.text=String.format("%s %s~%s",
             String.format(resources.getString(R.string.key_week_number)).replace("XXX",
             TimeUtil.getWeekOfYearByData(weeklyReportDetailsBean.startTime).toString(), true),
             TimeUtil.getSystemMonthDayBySystem(weeklyReportDetailsBean.startTime,"yyyy-MM-dd"),
             TimeUtil.getSystemMonthDayBySystem(weeklyReportDetailsBean.endTime,"yyyy-MM-dd"))

         //目标里程
         var dataTarget=Utils.showMileageByUnit(weeklyReportDetailsBean.targetMileage)
         // Index 0 of showMileageByUnit's result is used as the number and index 1 as the unit
         // label.
         val format = "<b><font color='#FF8E52'>${dataTarget[0]}</font></b>"
         binding.reportShareLongRunningTargetTv.text=Html.fromHtml(String.format("%s %s",format,dataTarget[1]))
         dataTarget=Utils.showMileageByUnit(weeklyReportDetailsBean.accumulatedMileage)
         // The size tag is not standard HTML, so the fromHtml calls that use it pass a
         // CustomerTagHandler to process it.
         var formatNumber =
             "<b><font color='#FF8E52'><size value='23'>${dataTarget[0]}</font></b>"

         // Both replacements ignore case: XXX becomes the styled mileage and AAA the unit text.
         binding.reportShareLongRunningMileageTv.text=
             Html.fromHtml(resources.getString(R.string.key_run_completionrate).
             replace("XXX",formatNumber,true).replace("AAA",dataTarget[1] as String,true),null,
              CustomerTagHandler())
         //跑步进度
         val calculatePercent =
             Utils.calculatePercent(weeklyReportDetailsBean.accumulatedMileage,weeklyReportDetailsBean.targetMileage)
         // The label shows the bean's own mileageProportion, while calculatePercent only drives
         // the bar, which is capped at 100. A result of "135" gives progress 100 and "40" gives
         // 40. The result must parse as an integer or parseInt throws.
         binding.reportShareLongRunningPercentageTv.text=weeklyReportDetailsBean.mileageProportion
         //进度条
         binding.reportShareLongRunningPb.setProgress(if(Integer.parseInt(calculatePercent).toInt()<100) Integer.parseInt(calculatePercent) else 100)
         //运动时长目标
         binding.reportShareLongMovementTargetTv.text=
             Html.fromHtml(String.format("%s %s","<b><font color='#04C2B1'>${TimeUtil.secondToTimeByRemainder(weeklyReportDetailsBean.targetTime)}</font></b>",resources.getString(R.string.key_minute1)))
         // Target and cumulative times are both formatted with secondToTimeByRemainder before
         // being put into the templates.
         formatNumber =
             "<b><font color='#04C2B1'><size value='23'>${TimeUtil.secondToTimeByRemainder(weeklyReportDetailsBean.cumulativeTime)}</font></b>"
         binding.reportShareLongMovementMinuteTv.text=
             Html.fromHtml(resources.getString(R.string.key_mins_finishsport).
             replace("XXX",formatNumber,true),null,
                 CustomerTagHandler())
         //运动时长进度
         val time=
             Utils.calculatePercent(weeklyReportDetailsBean.cumulativeTime,weeklyReportDetailsBean.targetTime)
         // Same split as mileage: the text comes from timeProportion and the bar is the clamped
         // calculated percentage.
         binding.reportShareLongMovementPercentageTv.text=weeklyReportDetailsBean.timeProportion
         binding.reportShareLongMovementPb.setProgress(if(Integer.parseInt(time).toInt()<100) Integer.parseInt(time) else 100)
         //运动天数
         var weekList = TimeUtil.getWeekListByTime(weeklyReportDetailsBean.startTime)
        // A day is marked complete when collectionDays contains its week value under a
        // case-sensitive check. Days that are not matched keep their existing flag.
        weekList.forEach {
            if (weeklyReportDetailsBean.collectionDays.contains(it.week, false)) {
                it.isComplete = true
            }
        }
         // The adapter gets a mutable copy of the marked day list.
         movementNumTargetAdapter.setNewInstance(weekList.toMutableList())
         binding.reportShareLongMovementNumTargetTv.text=Html.fromHtml(String.format("%s %s","<b><font color='#f65161'>${weeklyReportDetailsBean.targetDays}</font></b>",resources.getString(
             R.string.key_days)))
         formatNumber =
             "<b><font color='#F65161'><size value='23'>${weeklyReportDetailsBean.completeDays}</font></b>"
         binding.reportShareLongMovementNumDayTv.text=
             Html.fromHtml(resources.getString(R.string.key_days_finishsport).
             replace("XXX",formatNumber,true),null,
                 CustomerTagHandler())
         Utils.calculatePercent(weeklyReportDetailsBean.completeDays,weeklyReportDetailsBean.targetDays)
         // The day percentage text comes straight from dayProportion.
         binding.reportShareLongMovementNumPercentageTv.text=weeklyReportDetailsBean.dayProportion
         //消耗卡路里
         formatNumber =
             "<b><font color='#0A79C3'><size value='23'>${weeklyReportDetailsBean.totalCal}</font></b>"
         binding.reportShareLongSummarizeConsumeTv.text=
             Html.fromHtml(resources.getString(R.string.key_week_cal).
             replace("XXX",formatNumber,true),null,
                 CustomerTagHandler())
         // The bold black key_1000 text is put into the recommendation template in place of XXX.
         formatNumber =
             "<b><font color='#000000'>${resources.getString(R.string.key_1000)}</font></b>"
         binding.reportShareLongSummarizeConsumeHint2.text=
             Html.fromHtml(resources.getString(R.string.key_ACSM_recommend).replace("XXX",formatNumber,true))
         // The summary is chosen from totalCal: 999 gives key_keephealth and 1000 or more gives
         // key_keep_performance.
         binding.reportShareLongSummarizeTv.text=if(weeklyReportDetailsBean.totalCal<1000)resources.getString(R.string.key_keephealth)
         else resources.getString(R.string.key_keep_performance)
         // The observer is tied to viewLifecycleOwner, so it stops after the view is destroyed.
         // Each emission shares the content of reportShareLongSv.
         mViewModel.shareLongLiveData.observe(viewLifecycleOwner, Observer {
             mViewModel.share(mContext,binding.reportShareLongSv)
         })
     }
    }
    /**
     * No click or other listeners are set up for this page.
     */
    override fun initListener() {
    }
}
