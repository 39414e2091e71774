/*
 * Hosts day, week and month statistics pages behind a tab bar and drives a delete-selection mode
 * from the title bar. Tab selection updates currentType, which tells the view model which period
 * is current. The right icon and the right text both call deleteOnClick for that period and swap
 * which of the two is visible. Observers update the selected count and restore the icon when the
 * view model signals. Pages change only through tabs, because swiping is turned off.
 */
package com.example.module_running_machine.ui.home.statistics.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityStatisticsBinding
import com.example.module_running_machine.ui.home.statistics.fragment.DayStatisticsFragment
import com.example.module_running_machine.ui.home.statistics.fragment.MonthStatisticsFragment
import com.example.module_running_machine.ui.home.statistics.fragment.WeekStatisticsFragment
import com.example.module_running_machine.ui.home.statistics.viewmodel.StatisticsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StatisticsActivity : BaseActivity<ActivityStatisticsBinding, StatisticsViewModel>() {

    private val tabList = listOf("日","周","月")

    /**
     * The position order Day, Week, Month must line up with tabList and with the positions mapped
     * to Constant.Type in onTabSelected.
     */
    private val fragments by lazy {
        val list = ArrayList<Fragment>()
        list.add(DayStatisticsFragment())
        list.add(WeekStatisticsFragment())
        list.add(MonthStatisticsFragment())
        list
    }

    /**
     * Starts as Day because the pager opens on position 0. After that, onTabSelected keeps it in
     * step with the selected tab.
     */
    private var currentType = Constant.Type.Day

    private val viewPager2 by lazy {
        MyViewPagerAdapter(this, fragments)
    }

    override fun getLayoutId(): Int = R.layout.activity_statistics

    override fun initView() {
        // An optional "target_week" extra is passed as arguments to the first fragment, which is
        // the day page. Touching fragments here creates the list. This runs before initFragment
        // hands the list to the adapter, so the arguments are in place before that fragment is
        // attached.
        intent.getStringExtra("target_week")?.let {
            fragments.first().arguments = Bundle().apply {
                putString("target_week", it)
            }
        }


        binding.statisticsTitleBar.apply {
            includeTitleLeftIv.apply {
                setBackgroundResource(R.mipmap.back_black)
                setOnClickListener {
                    finish()
                }
            }
            includeTitleCenterTv.text =
                resources.getString(R.string.statistics)
            includeTitleRightIv.apply {
                setBackgroundResource(R.mipmap.delete_iv)
                // Enters selection mode. The icon is replaced by a count text reset to zero
                // selected, and then the view model is told the current period.
                setOnClickListener {
                    binding.statisticsTitleBar.includeTitleRightIv.visibility = View.GONE
                    binding.statisticsTitleBar.includeTitleRightTv.text = "已选(0)"
                    binding.statisticsTitleBar.includeTitleRightTv.visibility = View.VISIBLE
                    mViewModel.deleteOnClick(currentType)
                }
            }

            includeTitleRightTv.apply {
                text = "已选(0)"
                setTextColor(resources.getColor(R.color.color333333,null))
                visibility = View.GONE
                // Leaving selection mode reverses the view swap and calls deleteOnClick with the
                // same period. The two clicks differ only in which title view ends up shown.
                setOnClickListener {
                    binding.statisticsTitleBar.includeTitleRightIv.visibility = View.VISIBLE
                    binding.statisticsTitleBar.includeTitleRightTv.visibility = View.GONE
                    mViewModel.deleteOnClick(currentType)
                }
            }
        }

        initFragment()

        // Swiping is disabled, so the page changes only through tab selection, which also updates
        // currentType.
        binding.statisticsVp2.isUserInputEnabled = false
    }


    override fun initListener() {
        binding.statisticsTitleBar.apply {
            includeTitleLeftIv.setOnClickListener { finish() }
        }

        binding.statisticsTl.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab, or a position outside 0 to 2, leaves currentType unchanged.
                when(tab?.position){
                    0 -> {
                        currentType = Constant.Type.Day
                    }
                    1 -> {
                        currentType = Constant.Type.Week
                    }
                    2 -> {
                        currentType = Constant.Type.Month
                    }
                }
                // Switching periods cancels any selection mode. The view model is reset and the
                // title bar shows the delete icon again.
                mViewModel.resumeOriginalStatus()
                binding.statisticsTitleBar.includeTitleRightTv.visibility = View.GONE
                binding.statisticsTitleBar.includeTitleRightIv.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun initObserver() {
        mViewModel.checkLiveData.observe(this){
            // Each emitted count fills the placeholder in the label. For example, an emission of 3
            // shows 3 inside the parentheses.
            binding.statisticsTitleBar.includeTitleRightTv.text = String.format("已选(%s)", it)
        }

        // Any emission restores the delete icon and hides the count, whatever value it carries.
        mViewModel.activityStatusLiveData.observe(this){
            binding.statisticsTitleBar.includeTitleRightIv.visibility = View.VISIBLE
            binding.statisticsTitleBar.includeTitleRightTv.visibility = View.GONE
        }
    }

    private fun initFragment(){
        binding.statisticsVp2.adapter = viewPager2
        TabLayoutMediator(binding.statisticsTl, binding.statisticsVp2){tab, position ->
            tab.text = tabList[position]
        }.attach()
    }
}
