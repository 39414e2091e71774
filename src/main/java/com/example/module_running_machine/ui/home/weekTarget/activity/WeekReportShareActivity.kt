/*
 * Shows two share layouts as ViewPager2 pages with matching tabs, and forwards the user's pick to
 * the view model. The order of fragments sets the page index: 0 is the long fragment and 1 is the
 * short one. tabList gives the titles by that same index. A page-change callback keeps
 * currentSelect in step with the visible page, so the title bar's continue button always sends the
 * page the user is looking at.
 */
package com.example.module_running_machine.ui.home.weekTarget.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityWeekReportShareBinding
import com.example.module_running_machine.ui.home.weekTarget.activity.fragment.WeeklyReportShareLongFragment
import com.example.module_running_machine.ui.home.weekTarget.fragment.WeeklyReportShareShortFragment
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportShareViewModel
import com.google.android.material.tabs.TabLayoutMediator

class WeekReportShareActivity : BaseActivity<ActivityWeekReportShareBinding, WeeklyReportShareViewModel>() {
    /**
     * Starts at 0 to match ViewPager2's first page before any callback fires.
     */
    var currentSelect = 0
    /**
     * Must stay the same length and order as fragments, because the tab mediator indexes it by
     * page position.
     */
    private val tabList = listOf("长图", "方图卡片")
    private val fragments  by lazy{
        arrayListOf<Fragment>().apply {
            add( WeeklyReportShareLongFragment())
            add(WeeklyReportShareShortFragment())
        }
    }

    /**
     * This is the adapter, despite its name. Being lazy, it is built once, on its first use in
     * initFragment.
     */
    private val viewPager2 by lazy {
        MyViewPagerAdapter(this,fragments)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_week_report_share
    }

    override fun initView() {
        initFragment()
    }

    override fun initListener() {
        binding.reportShareTitleBar.includeTitleLeftIv.setOnClickListener{ finish() }
        val rightTv =  binding.reportShareTitleBar.includeTitleRightTv
        rightTv.text = getString(R.string.continue_tv)
        // currentSelect is read at click time, so it reflects the latest swipe or tab tap.
        rightTv.setOnClickListener { mViewModel.continueShape(currentSelect) }
        binding.reportShareVp2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentSelect = position
            }
        })
    }

    override fun initObserver() {

    }

    private fun initFragment() {
        // The adapter must be set first, because TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter.
        binding.reportShareVp2.adapter = viewPager2
        TabLayoutMediator(binding.reportShareTl, binding.reportShareVp2) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }



}
