/*
 * Shows a short weekly report card built from a WeeklyReportDetailsBean that arrives as a sticky
 * EventBus event, and lets the view model share the card's layout. shareShortEvent stores the bean
 * in a lateinit field. init reads that field to fill the text views. observer starts sharing each
 * time the view model's share LiveData emits. The event must be received before init runs, because
 * reading the unset field throws.
 */
package com.example.module_running_machine.ui.home.weekTarget.fragment

import com.example.module_running_machine.R
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.WeeklyReportDetailsBean
import com.example.module_running_machine.databinding.FragmentWeeklyReportShareShortBinding
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportShareViewModel
import com.example.module_running_machine.utils.Utils
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class WeeklyReportShareShortFragment() :
    BaseFragment<FragmentWeeklyReportShareShortBinding, WeeklyReportShareViewModel>() {


    override fun getLayoutId(): Int = R.layout.fragment_weekly_report_share_short
    override fun initListener() {


    }

    /**
     * Only shareShortEvent sets this field, and any read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weeklyReportDetailsBean: WeeklyReportDetailsBean

    /**
     * With sticky delivery, a bean posted before this fragment subscribed still reaches it. MAIN
     * makes the field write happen on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun shareShortEvent(weeklyReportDetailsBean: WeeklyReportDetailsBean) {
        this.weeklyReportDetailsBean = weeklyReportDetailsBean
    }


    override fun init() {

        binding.run {


            val bean = weeklyReportDetailsBean

            val df = DecimalFormat("0.00")

            // totalCal is inserted through toString, so it is shown without rounding or unit
            // conversion.
            reportShareShortAllConsume.text =
                String.format("本周共消耗 %s CAL", bean.totalCal.toString())

            Utils.showMileageByUnit(bean.targetMileage).run {
                reportShareShortRunningTargetTv.text =
                    String.format("跑步目标 %s %s", this[0], this[1])
            }

            Utils.showMileageByUnit(bean.accumulatedMileage).run {

                reportShareShortRunningTargetTv.text =
                    String.format(
                        ", 完成%s %s %s",
                        reportShareShortRunningTargetTv.text, this[0], this[1]
                    )
            }

            // Sets the text that is finally shown, with mileage in the user's selected unit.
            reportShareShortRunningTargetTv.text =
                String.format(
                    "跑步目标 %s %s, 完成 %s %s",
                    Utils.showMileageByUnit(bean.targetMileage)[0], Utils.showMileageByUnit(bean.targetMileage)[1],
                    Utils.showMileageByUnit(bean.accumulatedMileage)[0], Utils.showMileageByUnit(bean.accumulatedMileage)[1]
                )

            // cumulativeTime is printed through toString with no conversion, so the label takes it
            // to be in minutes already.
            reportShareShortMovementDurationTv.text =
                String.format(
                    "运动时长目标 %s 分钟, 完成 %s 分钟",
                    bean.targetMinutes,
                    bean.cumulativeTime.toString()
                )
            reportShareShortMovementNumTv.text =
                String.format("运动天数目标 %s 天, 完成 %s 天", bean.targetDays, bean.completeDays)
        }

    }


    override fun observer() {

        // The emitted value is ignored. Each emission calls share once and passes
        // reportShareShortAllCl, the container of the whole card.
        mViewModel.shareShortLiveData.observe(viewLifecycleOwner) {
            mViewModel.share(mContext, binding.reportShareShortAllCl)
        }
    }
}
