/*
 * Shows a compact sport report card. init fills in the avatar, the nickname and the record held by
 * the shared MovementReportShareViewModel. observer turns each emission of shareShortLiveData into
 * a screenshot share of the whole card. Because both steps read the same view model,
 * sportRecordBean has to be set before init runs.
 */
package com.tormenix.module_running_machine.ui.home.statistics.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.databinding.FragmentMovementReportShortBinding
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.MovementReportShareViewModel
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

/**
 * 短运动报告
 */
class MovementReportShortFragment :
    BaseFragment<FragmentMovementReportShortBinding, MovementReportShareViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_movement_report_short
    }

    override fun init() {
        // Without user info, avatar and nickname keep their layout defaults. An empty avatar falls
        // back to the built-in head image instead of a Glide load.
        SingleDataBean.instance?.userInfo?.let { bean ->
            if (TextUtils.isEmpty(bean.avatar)) {
                binding.apply {
                    movementReportShareShortMyIcon.setBackgroundResource(R.mipmap.user_head_n)
                }
            } else {
                GlideUtils.loadHead(
                    bean.avatar,
                    binding.movementReportShareShortMyIcon,
                    bean.gender
                )
            }
            binding.movementReportShareShortMyNickname.text = bean.accountName
        }
        // A null record leaves every statistics view unfilled. The headline uses the source
        // description when modeType is empty and the mode name otherwise.
        mViewModel.sportRecordBean?.let { bean ->
            if (bean.modeType == "") binding.movementReportShareShortHint1.text =
                getString(Constant.SourceType.getDes(bean.source.toInt()))
            else binding.movementReportShareShortHint1.text =
                getString(Constant.ModeType.getModeName(bean.modeType))
            // endTime is multiplied by 1000 before formatting, so it is treated as seconds here.
            binding.movementReportShareShortMyDuration.text = TimeUtil.getDateTimeBySystemTime(
                bean.endTime * 1_000
            )
            binding.movementReportShareShortTimeTv.text =
                TimeUtil.secondToTimeByThree(bean.duration.toInt())
            // The result holds the number at index 0 and its unit label at index 1.
            val mileage = Utils.showMileageByUnit(bean.actualMileage.toInt())
            binding.movementReportShareShortMileageTv.text =mileage[0]
            binding.movementReportShareShortMileageUnitTv.text=mileage[1]
            binding.movementReportShareShortConsumeTv.text = bean.cal.toString()
        }

    }

    override fun initListener() {


    }

    override fun observer() {
        // The emitted value is ignored, so any post, such as continueShape(1), captures the full
        // card layout.
        mViewModel.shareShortLiveData.observe(viewLifecycleOwner, Observer {
            mViewModel.share(mContext, binding.movementReportShareShortAllCl)
        })

    }
}
