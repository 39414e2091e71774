/*
 * Shows a month's weekly reports as a vertical list, with a month picker, an empty state and a
 * network-error state. initView binds the layout to the view model and to a config object that
 * offers selectWeek, then builds the list. initObserver asks the view model for the current year
 * and month and observes two LiveData values: the selected month sets the header text, and the
 * report list fills the adapter and brings the list into view. showNotData and showLoadingFailed
 * override base-activity hooks to swap the list for the empty or error layout.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.WeeklyReportStatisticsAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityWeeklyReportStatisticsBinding
import com.tormenix.module_running_machine.dialog.DialogSelectMonth
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.TimeUtil

/**
 * @Description:周报的统计
 */
class WeeklyReportStatisticsActivity : BaseActivity<ActivityWeeklyReportStatisticsBinding, WeeklyReportStatisticsViewModel>() {
    /**
     * Set only in initView; the list observer reads it, so initView must run before any list value
     * arrives or access throws.
     */
    private lateinit var weeklyReportStatisticsAdapter:WeeklyReportStatisticsAdapter
    override fun getLayoutId(): Int = R.layout.activity_weekly_report_statistics
    override fun initView() {
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        // Gives the layout access to selectWeek.
        binding.config = WeeklyReportStatisticConfig()
        //设置返回按钮
        with(binding.weeklyStatisticsTitleBar.includeTitleLeftIv){
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }

        weeklyReportStatisticsAdapter = WeeklyReportStatisticsAdapter()
        binding.weeklyStatisticsRv.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.weeklyStatisticsRv.addItemDecoration(SpacesItemDecoration(0,2,
            30,2,0))
        binding.weeklyStatisticsRv.adapter = weeklyReportStatisticsAdapter

    }
    override fun initListener() {

    }

    inner class WeeklyReportStatisticConfig{
        //选择月份
        fun selectWeek(){
            // If no month is selected yet, the value is null and no dialog opens.
            mViewModel.currentSelectYearMountLiveData.value?.let {
                // The dialog starts at the current selection, and the month the user picks goes to
                // setCurrentDate.
                val dialogSelectYearAndMount = DialogSelectMonth(this@WeeklyReportStatisticsActivity, it, {
                    mViewModel.setCurrentDate(it)
                })
                dialogSelectYearAndMount.show()

            }
        }
    }

    override fun initObserver() {
        //跟随系统设置获得年月
        mViewModel.getCurrentYearMount()
        //监听当前选中的年/月
        mViewModel.currentSelectYearMountLiveData.observe(this) {
            // Formats the selected value with the "yyyyMM" pattern.
            binding.weeklyStatisticsTimeTv.text = TimeUtil.getSystemYearMonthBySystem(it,"yyyyMM")
        }
        //获取周报列表
        mViewModel.weeklyReportListLiveData.observe(this) {
            // Replaces the adapter's whole data set with the new list.
            weeklyReportStatisticsAdapter.setNewInstance(it)
            //显示rv
            binding.weeklyStatisticsRv.visibility = View.VISIBLE
            binding.weeklyStatisticsNotData.root.visibility = View.GONE
            binding.weeklyStatisticsNetworkError.includeNetworkErrorCl.visibility = View.GONE
        }
    }

    override fun showNotData() {
        super.showNotData()
        //隐藏rv
        binding.weeklyStatisticsRv.visibility = View.GONE
        //隐藏网络错误
        binding.weeklyStatisticsNetworkError.includeNetworkErrorCl.visibility = View.GONE
        //显示没有数据
        binding.weeklyStatisticsNotData.includeNotDataCl.visibility = View.VISIBLE
    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        //隐藏rv
        binding.weeklyStatisticsRv.visibility = View.GONE
        //显示网络错误
        binding.weeklyStatisticsNetworkError.includeNetworkErrorCl.visibility = View.VISIBLE
        //隐藏没有数据
        binding.weeklyStatisticsNotData.includeNotDataCl.visibility = View.GONE
    }
}
