/*
 * Shows a list of weekly reports for a chosen year-month, with separate panels for the list, an
 * empty result and a load failure. The view model holds the state: one LiveData drives the
 * year-month label and another drives the list, and showing a list hides both other panels. The
 * month dialog in the nested config class sends the user's choice back through setCurrentDate.
 * initView must run before any list arrives, because the adapter is a lateinit field that the list
 * observer uses.
 */
package com.example.module_running_machine.ui.home.weekTarget.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.WeeklyReportStatisticsAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityWeeklyReportStatisticsBinding
import com.example.module_running_machine.dialog.DialogSelectMonth
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration

class WeeklyReportStatisticsActivity :
    BaseActivity<ActivityWeeklyReportStatisticsBinding, WeeklyReportStatisticsViewModel>() {

    private lateinit var weeklyReportStatisticsAdapter: WeeklyReportStatisticsAdapter

    /**
     * Holds the top offset of weeklyStatisticsPreIv, compared with the scroll position in the
     * scroll listener; it stays 0 until the posted runnable in titleBarScroll runs after layout.
     */
    var top = 0

    inner class WeeklyReportStatisticConfig {

        /**
         * Opens the dialog only when a year-month value is already present; while the LiveData is
         * still null, tapping does nothing.
         */
        fun selectWeek() {
            getMViewModel().currentSelectYearMountLiveData.value?.let {
                DialogSelectMonth(
                    this@WeeklyReportStatisticsActivity,
                    it
                ) { selectYmd ->
                    getMViewModel().setCurrentDate(selectYmd)
                }.show()
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weekly_report_statistics
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        binding.config = WeeklyReportStatisticConfig()
        binding.weeklyStatisticsTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }

        // Must be assigned here, before initObserver's list observer calls setNewInstance, or that
        // call throws on the uninitialized lateinit.
        weeklyReportStatisticsAdapter = WeeklyReportStatisticsAdapter()
        binding.weeklyStatisticsRv.layoutManager = LinearLayoutManager(this)
        binding.weeklyStatisticsRv.addItemDecoration(SpacesItemDecoration(0, 2, 20, 2, 0))
        binding.weeklyStatisticsRv.adapter = weeklyReportStatisticsAdapter
    }

    override fun initListener() {
        titleBarScroll()
    }

    override fun initObserver() {
        // LiveData delivers its latest value to an observer once the observer becomes active, so a
        // value set by this call still reaches the label registered below.
        mViewModel.getCurrentYearMount()

        mViewModel.let { viewModel ->
            viewModel.currentSelectYearMountLiveData.observe(this) {
                binding.weeklyStatisticsTimeTv.text = it
            }
            // Any delivered list, even an empty one, shows the RecyclerView and hides the empty
            // and error panels; only showNotData brings the empty panel back.
            viewModel.weeklyReportListLiveData.observe(this) {
                weeklyReportStatisticsAdapter.setNewInstance(it)
                binding.weeklyStatisticsRv.visibility = View.VISIBLE
                binding.weeklyStatisticsNotData.root.visibility = View.GONE
                binding.weeklyStatisticsNetworkError.includeNetworkErrorCl.visibility = View.GONE
            }
        }

    }

    /**
     * Each of these two overrides makes exactly one of the three panels visible.
     */
    override fun showNotData() {
        super.showNotData()
        binding.weeklyStatisticsRv.visibility = View.GONE
        binding.weeklyStatisticsNetworkError.includeNetworkErrorCl.visibility = View.GONE
        binding.weeklyStatisticsNotData.includeNotDataCl.visibility = View.VISIBLE
    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        binding.weeklyStatisticsRv.visibility = View.GONE
        binding.weeklyStatisticsNetworkError.includeNetworkErrorCl.visibility = View.VISIBLE
        binding.weeklyStatisticsNotData.includeNotDataCl.visibility = View.GONE
    }

    private fun titleBarScroll() {
        // post defers the read until the view is laid out; reading top directly here would give 0.
        binding.weeklyStatisticsPreIv.post {
            top = binding.weeklyStatisticsPreIv.top
        }
        binding.weeklyStatisticsLeftTitle.post {
            Log.e("textsss", "top: ${binding.weeklyStatisticsLeftTitle.top}")
            Log.e("textsss", "bottom: ${binding.weeklyStatisticsLeftTitle.bottom}")
            Log.e("textsss", "height: ${binding.weeklyStatisticsLeftTitle.height}")
            // Scrolls so the left title sits at the top edge, once its position is known.
            binding.weeklyStatisticsSv.scrollTo(
                0,
                binding.weeklyStatisticsLeftTitle.top
            )
        }

        binding.weeklyStatisticsSv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.e("textsss", "scrollY: $scrollY --- $top ")
            // A scrollY greater than the stored top means the view is scrolled past that offset.
            if (scrollY > top) {
                Log.e("textsss", "initListener: 隐藏了")
            } else {
                Log.e("textsss", "initListener: 显示了")
            }
        }
    }

}
