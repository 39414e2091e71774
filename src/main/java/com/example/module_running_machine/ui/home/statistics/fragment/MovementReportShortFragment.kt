/*
 * Short version of the shareable report. It fills only the avatar, nickname, date, duration,
 * mileage and calories, using the singleton profile and the view model's sport record, and skips
 * each part when its source is null. observer calls share with the container on each emission of
 * shareShortLiveData.
 */
package com.example.module_running_machine.ui.home.statistics.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.module_running_machine.R
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.databinding.FragmentMovementReportShortBinding
import com.example.module_running_machine.ui.home.statistics.viewmodel.MovementReportShareViewModel
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils

/**
 * 详细报告页面 分享短图
 */
class MovementReportShortFragment :
    BaseFragment<FragmentMovementReportShortBinding, MovementReportShareViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_movement_report_short
    }

    override fun initListener() {

    }
    override fun init() {
        SingleDataBean.getInstance()?.userInfo?.let { userInfo ->
            Glide.with(mContext).load(userInfo.avatar)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.movementReportShareShortMyIcon)
            binding.movementReportShareShortMyNickname.text = userInfo.accountName
        }
        mViewModel.sportRecordBean?.let {
            // Shows the time the page is built rather than a time from the record; duration and
            // mileage below are converted with toInt() before formatting.
            binding.movementReportShareShortMyDuration.text =
                TimeUtil.getCurrentTimeByFormat("yyyy年MM月dd日 hh:mm:ss")

            binding.movementReportShareShortTimeTv.text = TimeUtil.secondToTime(it.duration.toInt())
            binding.movementReportShareShortMileageTv.text = Utils.miToKm(it.mileage.toInt())
            binding.movementReportShareShortConsumeTv.text = "${it.cal}"
        }
    }

    /**
     * Tied to viewLifecycleOwner, and the emitted value is ignored; each emission shares the
     * container that holds the short report.
     */
    override fun observer() {
        mViewModel.shareShortLiveData.observe(viewLifecycleOwner) {
            mViewModel.share(
                mContext,
                binding.movementReportShareShortAllCl
            )
        }
    }
}
