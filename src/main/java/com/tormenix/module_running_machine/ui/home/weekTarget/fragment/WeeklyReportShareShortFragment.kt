/*
 * Fills a shareable weekly-report card and hands it to the view model for sharing. A sticky
 * EventBus subscription stores the report in a lateinit field, and init reads that field, so the
 * report must arrive before init runs or the read throws UninitializedPropertyAccessException.
 * init fills the avatar, nickname, week range and three goal lines; each goal line is built by
 * swapping placeholder tokens in a string resource for bold, coloured HTML fragments. Each
 * emission of the view model's shareShortLiveData triggers sharing of the whole card container.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.fragment

import android.text.Html
import android.text.TextUtils
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.annotation.BindEventBus
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.WeeklyReportDetailsBean
import com.tormenix.module_running_machine.databinding.FragmentWeeklyReportShareShortBinding
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportShareViewModel
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class WeeklyReportShareShortFragment :
    BaseFragment<FragmentWeeklyReportShareShortBinding, WeeklyReportShareViewModel>() {

    /**
     * Assigned only by shareShortEvent; every read in init depends on that assignment having
     * happened first.
     */
    lateinit var weeklyReportDetailsBean: WeeklyReportDetailsBean

    /**
     * Sticky delivery still hands over the last posted report when it was posted before this
     * subscriber registered; MAIN mode makes the assignment on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun shareShortEvent(weeklyReportDetailsBean: WeeklyReportDetailsBean) {
        this.weeklyReportDetailsBean = weeklyReportDetailsBean
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_weekly_report_share_short
    }
    override fun init() {
        binding.apply {
            val userInfo = SingleDataBean.getInstance()?.userInfo
            // TextUtils.isEmpty is true for both null and "", so a missing user or avatar falls
            // back to the default head image.
            if (TextUtils.isEmpty(userInfo?.avatar)) {
                reportShareShortMyIcon.setBackgroundResource(R.mipmap.user_head_n)
            } else {
                // This branch runs only for a non-empty avatar, so the empty-string fallback only
                // satisfies the non-null parameter type.
                GlideUtils.loadHead(userInfo?.avatar ?: "", reportShareShortMyIcon)
            }
            reportShareShortMyNickname.text = userInfo?.accountName
            //第45周  02-12-~02-18
            reportShareShortMyDuration.text = String.format("%s %s~%s", String.format(resources.getString(R.string.key_week_number))
                .replace("XXX",
                    TimeUtil.getWeekOfYearByData(weeklyReportDetailsBean.startTime).toString(), true),
                TimeUtil.getSystemMonthDayBySystem(weeklyReportDetailsBean.startTime, "yyyy-MM-dd"), TimeUtil.getSystemMonthDayBySystem(weeklyReportDetailsBean.endTime, "yyyy-MM-dd")
            )
            // The third argument true makes replace ignore case, so "xxx" in a translated resource
            // is matched too.
            val replaceCal = "<b><font color='#0A79C3'>${weeklyReportDetailsBean.totalCal}</font></b>"
            reportShareShortAllConsume.text = Html.fromHtml(
                getString(R.string.key_week_cal).replace("XXX", replaceCal, true))
            // Index 0 of the result is used as the displayed value and index 1 as its unit text.
            val replaceTargetMileageBean = Utils.showMileageByUnit(weeklyReportDetailsBean.targetMileage)
            val replaceTargetMileage = "<b><font color='#FF8E52'>${replaceTargetMileageBean[0]}</font></b>"
            val replaceAccumulatedMileage = Utils.showMileageByUnit(weeklyReportDetailsBean.accumulatedMileage)
            val replaceRunningTargetTv = "<b><font color='#FF8E52'>${replaceAccumulatedMileage[0]}</font></b>"
            val useUnitStringAccumulated = replaceAccumulatedMileage[1]
            // Only the accumulated mileage's unit is used, filling both AAA and CCC; the target
            // value shown at XXX gets no unit of its own.
            reportShareShortRunningTargetTv.text = Html.fromHtml(getString(R.string.key_runninggoal_rate)
                .replace("XXX", replaceTargetMileage, true)
                .replace("AAA", useUnitStringAccumulated as String, true)
                .replace("BBB", replaceRunningTargetTv, true).replace("CCC", useUnitStringAccumulated as String, true))
            // Both durations are stored in seconds and formatted by secondToTimeByRemainder before
            // being wrapped in the teal markup.
            val replaceTargetTime = "<b><font color='#04C2B1'>${TimeUtil.secondToTimeByRemainder(weeklyReportDetailsBean.targetTime)}</font></b>"
            val replaceCumulativeTime = "<b><font color='#04C2B1'>${TimeUtil.secondToTimeByRemainder(weeklyReportDetailsBean.cumulativeTime)}</font></b>"
            reportShareShortMovementDurationTv.text = Html.fromHtml(getString(R.string.key_durationgoal_rate)
                .replace("XXX", replaceTargetTime, true)
                .replace("AAA", replaceCumulativeTime, true))

            val replaceTargetDays = "<b><font color='#F65161'>${ weeklyReportDetailsBean.targetDays}</font></b>"
            val replaceCompleteDays = "<b><font color='#F65161'>${ weeklyReportDetailsBean.completeDays}</font></b>"
            reportShareShortMovementNumTv.text = Html.fromHtml(getString(R.string.key_sportdays_goalrate)
                .replace("XXX", replaceTargetDays, true)
                .replace("AAA", replaceCompleteDays, true))
        }
    }

    override fun observer() {
        mViewModel.apply {
            // The emitted value is ignored; each emission shares the card container
            // reportShareShortAllCl.
            shareShortLiveData.observe(viewLifecycleOwner){
                mViewModel.share(mContext, binding.reportShareShortAllCl)
            }
        }
    }

    /**
     * This card registers no click or other listeners.
     */
    override fun initListener() {

    }
}
