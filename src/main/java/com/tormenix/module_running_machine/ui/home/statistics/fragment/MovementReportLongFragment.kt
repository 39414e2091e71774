/*
 * Fills a long, scrollable share report for one treadmill sport record, using data held by the
 * shared view model. init first shows the user's avatar and nickname from SingleDataBean, then the
 * record's summary figures from mViewModel.sportRecordBean. For records that are not offline data,
 * it also fills a pace panel and a chart list from mViewModel.treadmillChartAllBean. The mileage
 * unit setting from DatabaseUtils decides whether km or mile labels are shown and whether the
 * speed series is converted. observer reacts to shareLongLiveData by having the view model share
 * the long scroll view.
 */
package com.tormenix.module_running_machine.ui.home.statistics.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.LineDataSet
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.adapter.MovementReportChartAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.ChartBeanItem
import com.tormenix.module_running_machine.bean.TreadmillChartBean
import com.tormenix.module_running_machine.databinding.FragmentMovementReportLongBinding
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.MovementReportShareViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

class MovementReportLongFragment :
    BaseFragment<FragmentMovementReportLongBinding, MovementReportShareViewModel>() {
    /**
     * Collects chart rows in the order speed, gradient, cadence, heart rate; this same list
     * instance is handed to the adapter by setNewInstance.
     */
    private var chartBeanItem = ArrayList<ChartBeanItem>()
    /**
     * Built on first access inside init, so the fragment keeps one adapter instance.
     */
    private val movementReportChartAdapter by lazy {
        MovementReportChartAdapter()
    }

    override fun getLayoutId(): Int {
       return  R.layout.fragment_movement_report_long;
    }

    override fun init() {
        // When there is no user info, the avatar and nickname views keep whatever the layout sets.
        SingleDataBean.instance?.userInfo?.let {
                // 显示用户头像
                if (TextUtils.isEmpty(it.avatar)) {
                    binding.movementReportShareLongMyIcon.setBackgroundResource(R.mipmap.user_head_n)
                } else {
                    GlideUtils.loadHead(it.avatar, binding.movementReportShareLongMyIcon,it.gender)
                }
                binding.movementReportShareLongMyNickname.text=it.accountName
        }

        //数据区域
        mViewModel.sportRecordBean?.run {
            // endTime is multiplied by 1000 before TimeUtil formats it, e.g. 1000 becomes 1000000.
            binding.movementReportShareLongMyDuration.text = TimeUtil.getDateTimeBySystemTime(
                this.endTime * 1000
            )

            // An empty modeType labels the record by its source, which is parsed with toInt and
            // throws NumberFormatException if it is not numeric; any other modeType is labelled
            // with its mode name.
            if (this.modeType == ""){
                binding.movementReportShareLongHint1.text = getString( Constant.SourceType.getDes(this.source.toInt()))
            }else{
                binding.movementReportShareLongHint1.text =  getString(Constant.ModeType.getModeName(this.modeType))
            }

            // 数据格式化
            val pairMileage = Utils.showMileageByUnit(this.actualMileage.toInt())
            binding.movementReportShareLongMileageTv.text = pairMileage[0]
            binding.movementReportShareLongMileageUnitTv.text = pairMileage[1]
            binding.movementReportShareLongTimeTv.text = TimeUtil.secondToTimeByThree(this.duration.toInt())
            binding.movementReportShareLongConsumeTv.text = this.cal.toString()
            // 平均速度
            if (TextUtils.isEmpty(this.averageSpeed) || this.averageSpeed == "0") {
                binding.movementReportShareLongAverageSpeedTv.text = resources.getString(R.string.key_omit_blank)
                binding.movementReportShareLongAverageSpeedUnitTv.text = Utils.showSpeedUnitByUnit()
            } else {
                val pairAverage = Utils.showSpeedByUnit(this.averageSpeed)
                binding.movementReportShareLongAverageSpeedTv.text = pairAverage[0]
                binding.movementReportShareLongAverageSpeedUnitTv.text = pairAverage[1]
            }
            binding.movementReportShareLongMaxGradientTv.text = this.maxSlope.toString()
            // A step count or average heart rate of 0 is shown as the blank placeholder rather
            // than the digit 0.
            binding.movementReportShareLongStepNumTv.text = if (this.stepCount == 0) {
                resources.getString(R.string.key_omit_blank)
            } else {
                this.stepCount.toString()
            }
            binding.movementReportShareLongAverageHeartRateTv.text = if (this.averageHeartRate == 0){
                resources.getString(R.string.key_omit_blank)
            }else {
                this.averageHeartRate.toString()
            }
        }
        // Offline records hide the whole chart group, so neither the pace panel nor the chart list
        // is filled.
        if (DatabaseUtils.sportRecordIsOfflineData(mViewModel.sportRecordBean!!)) {
            binding.movementReportChartGp.visibility = View.GONE
        } else {
            // If the chart bean is null, the pace panel keeps its layout defaults and the list
            // below is set up with whatever chartBeanItem already holds.
            mViewModel.treadmillChartAllBean?.run {
                // The mile setting selects the MIN_MI pace data with mile labels; otherwise MIN_KM
                // data with km labels is used.
                if (DatabaseUtils.getMileageUnitIsMi()) {
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationMileageUnit.text =
                        resources.getString(R.string.key_mile)
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationMileageUnitTv.text =
                        resources.getString(R.string.key_pace_mile)
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationTitleTv.text =
                        this.MIN_MI.averageValue
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationView.updateData(
                        this.MIN_MI.speedAllocationBean
                    )
                } else {
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationMileageUnit.text =
                        resources.getString(R.string.key_km)
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationMileageUnitTv.text =
                        resources.getString(R.string.key_pace_km)
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationTitleTv.text =
                        this.MIN_KM.averageValue
                    binding.movementReportShareLongSpeedAllocationCl.movementReportSpeedAllocationView.updateData(
                        this.MIN_KM.speedAllocationBean
                    )
                }
                // The speed row converts both its average (showSpeedValueByUnit) and its series
                // (kmhToMi) to the current unit, so the headline figure matches the plotted
                // points; it is drawn as a stepped line.
                chartBeanItem.add(
                    ChartBeanItem(
                        R.mipmap.speed_iv,
                        mContext.getString(R.string.key_speed),
                        Utils.showSpeedUnitByUnit(),
                        mContext.getString(R.string.key_speed_average),
                        Utils.showSpeedValueByUnit(this.AVERAGE_SPEED.averageValue),
                        kmhToMi(this.AVERAGE_SPEED),
                        0,
                        "",
                        resources.getColor(R.color.colorStartF65161, null),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_gradient_red_two,
                            null
                        )!!,
                        LineDataSet.Mode.STEPPED
                    )
                )
                // The gradient average is parsed to a float and turned back into text, e.g. "3"
                // becomes "3.0". Each row passes its own index from 0 to 3 in this position.
                chartBeanItem.add(
                    ChartBeanItem(
                        R.mipmap.gradient_iv,
                        mContext.getString(R.string.key_gradient),
                        mContext.getString(R.string.key_gradient),
                        mContext.getString(R.string.key_gradient_average),
                        java.lang.String.valueOf(this.AVERAGE_GRADIENT.averageValue.toFloat()),
                        this.AVERAGE_GRADIENT,
                        1,
                        "",
                        resources.getColor(R.color.colorStartFF8E52, null),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_gradient_green_two,
                            null
                        )!!,
                        LineDataSet.Mode.STEPPED
                    )
                )
                // Cadence and heart rate show their averageValue text unchanged and are drawn as
                // linear lines instead of stepped lines.
                chartBeanItem.add(
                    ChartBeanItem(
                        R.mipmap.stride_frequency_iv,
                        mContext.getString(R.string.key_cadence),
                        mContext.getString(R.string.key_steps_permin),
                        mContext.getString(R.string.key_cadence_average),
                        this.AVERAGE_STRIDE_FREQUENCY.averageValue,
                        this.AVERAGE_STRIDE_FREQUENCY,
                        2,
                        "",
                        resources.getColor(R.color.colorFF00abe1, null),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_gradient_thin_blue_two,
                            null
                        )!!,
                        LineDataSet.Mode.LINEAR
                    )
                )
                // The heart-rate unit is the literal "BPM" rather than a string resource.
                chartBeanItem.add(
                    ChartBeanItem(
                        R.mipmap.heart_rate_icon,
                        mContext.getString(R.string.key_heartrate1),
                        "BPM",
                        mContext.getString(R.string.key_bpm_average),
                        this.AVERAGE_HEART_RATE.averageValue,
                        this.AVERAGE_HEART_RATE,
                        3,
                        "",
                        resources.getColor(R.color.colorStartF65161, null),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_gradient_red_two,
                            null
                        )!!,
                        LineDataSet.Mode.LINEAR
                    )
                )
            }

            // The list is vertical and not reversed; SpacesItemDecoration receives 15 as its third
            // spacing argument.
            binding.movementReportShareLongTopRv.run {
                this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                movementReportChartAdapter.setNewInstance(chartBeanItem)
                adapter = movementReportChartAdapter
                addItemDecoration(SpacesItemDecoration(0, 0, 15, 0, 0))
            }
        }
    }

    override fun observer() {
        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed; each
        // emission shares the content of the long scroll view.
        mViewModel.shareLongLiveData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                with(mViewModel) {
                    share(
                        mContext,
                        binding.movementReportShareLongShareLongSv
                    )
                }
            }
        )


    }

    /**
     * Rewrites yAxis in place and returns the same object, so the view model's AVERAGE_SPEED data
     * is changed as well. The loop is bounded by xAxis.size, so yAxis must have at least that many
     * entries or an index exception is thrown. With the km setting, the data is returned
     * untouched.
     */
    private fun kmhToMi(dataList: TreadmillChartBean): TreadmillChartBean {
        if (DatabaseUtils.getMileageUnitIsMi()) {
            for (x in 0..<dataList.xAxis.size) {
                dataList.yAxis[x] = Utils.kmhToMihByPrecise(dataList.yAxis[x])
            }
        }
        return dataList
    }

    /**
     * This screen registers no click or other listeners.
     */
    override fun initListener() {
    }
}
