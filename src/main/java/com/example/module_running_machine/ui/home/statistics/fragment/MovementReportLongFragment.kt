/*
 * Fills the long shareable report layout from the shared view model and passes that layout to the
 * view model's share call when asked. init reads the user profile from the SingleDataBean
 * singleton and the sport record for the summary figures. It also reads the chart bundle for the
 * pace view and for a list of chart cards shown in a vertical RecyclerView. Each section has its
 * own null check, so a missing profile, record or chart bundle leaves only that part of the layout
 * as inflated. observer listens on shareLongLiveData and passes the scroll container to share on
 * each emission.
 */
package com.example.module_running_machine.ui.home.statistics.fragment

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.adapter.MovementReportChartAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.ChartBeanItem
import com.example.module_running_machine.databinding.FragmentMovementReportLongBinding
import com.example.module_running_machine.ui.home.statistics.viewmodel.MovementReportShareViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.github.mikephil.charting.data.LineDataSet

/**
 * 详细报告页面 分享长图
 */
class MovementReportLongFragment :
    BaseFragment<FragmentMovementReportLongBinding, MovementReportShareViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_movement_report_long
    }

    override fun initListener() {

    }

    /**
     * Created on first access, which happens in init when the RecyclerView is wired up.
     */
    private val movementReportChartAdapter: MovementReportChartAdapter by lazy {
        MovementReportChartAdapter()
    }
    /**
     * Chart cards built in init and handed to the adapter, so the order in which items are added
     * is the order of rows on screen.
     */
    private var chartBeanItem = ArrayList<ChartBeanItem>()
    override fun init() {
        // The ?. calls on both the singleton and its userInfo mean the avatar and nickname stay
        // unset when either one is null.
        SingleDataBean.getInstance()?.userInfo?.let { userInfo ->
            Glide.with(mContext).load(userInfo.avatar)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.movementReportShareLongMyIcon)
            binding.movementReportShareLongMyNickname.text = userInfo.accountName
        }
        mViewModel.sportRecordBean?.let {
            // Shows the moment the page is built, not a time taken from the record, formatted
            // through TimeUtil with the given pattern.
            binding.movementReportShareLongMyDuration.text =
                TimeUtil.getCurrentTimeByFormat("yyyy年MM月dd日 hh:mm:ss")
            binding.movementReportShareLongHint1.text = Constant.SourceType.getDes(it.source)

            // Mileage and duration are converted with toInt() before formatting, so any fractional
            // part is dropped before Utils.miToKm and TimeUtil.secondToTime receive them.
            binding.movementReportShareLongMileageTv.text = Utils.miToKm(it.mileage.toInt())
            binding.movementReportShareLongTimeTv.text = TimeUtil.secondToTime(it.duration.toInt())
            binding.movementReportShareLongConsumeTv.text = "${it.cal}"
            binding.movementReportShareLongAverageSpeedTv.text = it.speed
            binding.movementReportShareLongMaxGradientTv.text = "${it.gradient}"
            binding.movementReportShareLongStepNumTv.text = "${it.step}"
            binding.movementReportShareLongAverageHeartRateTv.text = "${it.rate}"
        }
        // When the chart bundle is null nothing below runs, so the pace view keeps its inflated
        // state, chartBeanItem stays empty and the RecyclerView shows no rows.
        mViewModel.treadmillChartAllBean?.let {
            binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationTitleTv.text =
                it.MIN_KM.averageValue
            binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationView.updateData(
                it.MIN_KM.speedAllocationBean
            )
            // Speed and gradient averages go through toFloat before they are put into the string,
            // so a value of 5 is shown as 5.0. Both cards use stepped lines, and the !! on
            // getDrawable throws if the drawable comes back null.
            chartBeanItem.add(
                ChartBeanItem(
                    R.mipmap.speed_iv,
                    mContext.getString(R.string.speed),
                    mContext.getString(R.string.km_h),
                    mContext.getString(R.string.average_speed),
                    "${it.AVERAGE_SPEED.averageValue.toFloat()}", it.AVERAGE_SPEED,
                    color = resources.getColor(R.color.colorStartF65161, null),
                    chartBackground = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_red_two,
                        null
                    )!!,
                    mode = LineDataSet.Mode.STEPPED
                )
            )

            chartBeanItem.add(
                ChartBeanItem(
                    R.mipmap.gradient_iv,
                    mContext.getString(R.string.gradient),
                    mContext.getString(R.string.degree),
                    mContext.getString(R.string.average_gradient),
                    "${it.AVERAGE_GRADIENT.averageValue.toFloat()}",
                    it.AVERAGE_GRADIENT,
                    color = resources.getColor(R.color.colorFF04c2b1, null),
                    chartBackground = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_green_two,
                        null
                    )!!,
                    mode = LineDataSet.Mode.STEPPED

                )
            )
            // Stride frequency and heart rate averages are shown as they are given, without
            // toFloat. These two cards pass decimal values of 2 and 3 and use linear lines instead
            // of stepped ones.
            chartBeanItem.add(
                ChartBeanItem(
                    R.mipmap.stride_frequency_iv,
                    mContext.getString(R.string.stride_frequency),
                    mContext.getString(R.string.step_minutes),
                    mContext.getString(R.string.average_stride_frequency),
                    "${it.AVERAGE_STRIDE_FREQUENCY.averageValue}",
                    it.AVERAGE_STRIDE_FREQUENCY, decimal = 2,
                    color = resources.getColor(R.color.colorFF00abe1, null),
                    chartBackground = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_thin_blue_two,
                        null
                    )!!,
                    mode = LineDataSet.Mode.LINEAR
                )
            )

            // Reuses the red color and red gradient of the speed card.
            chartBeanItem.add(
                ChartBeanItem(
                    R.mipmap.heart_rate_icon,
                    mContext.getString(R.string.heart_rate),
                    mContext.getString(R.string.average_heart_rate),
                    mContext.getString(R.string.BPM),
                    "${it.AVERAGE_HEART_RATE.averageValue}",
                    it.AVERAGE_HEART_RATE, decimal = 3,
                    color = resources.getColor(R.color.colorStartF65161, null),
                    chartBackground = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_red_two,
                        null
                    )!!,
                    mode = LineDataSet.Mode.LINEAR
                )
            )
        }
        binding.movementReportShareLongTopRv.run {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            // setNewInstance runs after the four adds above, so the adapter receives the filled
            // list whenever the chart bundle exists.
            adapter = movementReportChartAdapter.apply {
                setNewInstance(chartBeanItem)
            }
            val spaceItemDecoration =
                SpacesItemDecoration(
                    0,
                    0,
                    15,
                    0,
                    0
                )
            addItemDecoration(spaceItemDecoration)
        }
    }

    override fun observer() {
        // Bound to viewLifecycleOwner, so the observer stops along with the fragment's view. The
        // emitted value is ignored; only the emission itself triggers share.
        mViewModel.shareLongLiveData.observe(viewLifecycleOwner) {
            // Passes the container that holds the long report as the view to share.
            mViewModel.share(
                mContext,
                binding.movementReportShareLongShareLongSv
            )
        }
    }
}
