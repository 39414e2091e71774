/*
 * Builds a statistics screen with day, week and month tabs, whose pages sit in a ViewPager2 linked
 * to a TabLayout, and whose title bar switches between a normal mode (back and delete icons) and a
 * selection mode (cancel text and chosen count). Title bar clicks pass the visible tab's type to
 * the view model's deleteOnClick. The view model's live data then sets the count text and the
 * delete icon, and resets the bar. A tab change updates currentType, calls resumeOriginalStatus
 * and restores normal mode, so a selection never carries over between tabs.
 */
package com.tormenix.module_running_machine.ui.home.statistics.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.module.utils.SmartRefreshMultilingual
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityStatisticsBinding
import com.tormenix.module_running_machine.ui.home.statistics.fragment.DayStatisticsFragment
import com.tormenix.module_running_machine.ui.home.statistics.fragment.MonthStatisticsFragment
import com.tormenix.module_running_machine.ui.home.statistics.fragment.WeekStatisticsFragment
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.StatisticsViewModel

class StatisticsActivity : BaseActivity<ActivityStatisticsBinding, StatisticsViewModel>() {

    /**
     * Type of the visible tab, handed to deleteOnClick; starts at Day to match tab 0, which is the
     * first tab selected.
     */
    private var currentType = Constant.Type.Day
    /**
     * The order must match the tab titles in initFragment and the position mapping in
     * onTabSelected: 0 is day, 1 is week, 2 is month. Being lazy, the same instances receive
     * arguments in initView and go to the adapter.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            DayStatisticsFragment(),
            WeekStatisticsFragment(),
            MonthStatisticsFragment()
        )
    }

    /**
     * Created on first access, in initFragment, over the same fragment list.
     */
    private val viewPager2 by lazy {
        MyViewPagerAdapter(this, fragments)
    }

    override fun getLayoutId() = R.layout.activity_statistics

    override fun initView() {
        SmartRefreshMultilingual.refreshMultilingual(this)

        // The extra is forwarded only to the first fragment, the day page, and it is set before
        // initFragment hands the list to the adapter.
        intent.getStringExtra("target_week")?.let {
            fragments.first().arguments = Bundle().apply { putString("target_week", it) }
        }

        with(binding.statisticsTitleBar) {
            includeTitleLeftIv.apply {
                setBackgroundResource(R.mipmap.back_black)
                setOnClickListener {
                    finish()
                }
            }
            // Cancel text, hidden until selection mode; a click restores the back and delete
            // icons, clears the count and calls deleteOnClick with false.
            includeTitleLeftTv.apply {
                text = resources.getString(R.string.key_cancel)
                setTextColor(resources.getColor(R.color.color0A79C3, null))
                visibility = View.GONE
                setOnClickListener {
                    visibility = View.GONE
                    includeTitleLeftIv.visibility = View.VISIBLE
                    includeTitleRightIv.visibility = View.VISIBLE
                    includeTitleRightTv.text = ""
                    mViewModel.deleteOnClick(currentType, false)

                }
            }
            includeTitleCenterTv.text = resources.getString(R.string.key_statistics)
            // Delete icon enters selection mode: it swaps the back and delete icons for the cancel
            // and count texts, then calls deleteOnClick with true.
            includeTitleRightIv.apply {
                setBackgroundResource(R.mipmap.delete_iv)
                setOnClickListener {
                    includeTitleRightIv.visibility = View.GONE
                    includeTitleLeftIv.visibility = View.GONE
                    includeTitleLeftTv.visibility = View.VISIBLE
                    includeTitleRightTv.visibility = View.VISIBLE
                    mViewModel.deleteOnClick(currentType, true)
                }
            }
            includeTitleRightTv.apply {
                setTextColor(resources.getColor(R.color.color333333, null))
                visibility = View.GONE
            }
        }
        initFragment()
        // Swiping is off, so pages change only through tab taps, which pass through onTabSelected
        // and keep currentType and the bar in step.
        binding.statisticsVp2.isUserInputEnabled = false
    }

    override fun initListener() {
        // Sets again the same finish action that initView gave this icon.
        binding.statisticsTitleBar.includeTitleLeftIv.setOnClickListener { finish() }
        binding.statisticsTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position
                val customView = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
                // Selected style is bold and color0A79C3; onTabUnselected reverses it to normal
                // and color999999.
                customView?.run {
                    isSelected = true
                    text = tab?.text
                    setFontStyle(this@StatisticsActivity, Typeface.BOLD)
                    setTextColor(this@StatisticsActivity.resources.getColor(R.color.color0A79C3, null))
                    invalidate()
                }

                // Any other position, including a null tab, leaves currentType unchanged.
                when (position) {
                    0 -> currentType = Constant.Type.Day
                    1 -> currentType = Constant.Type.Week
                    2 -> currentType = Constant.Type.Month
                }

                // Switching tabs leaves selection mode: the view model is reset and the bar
                // returns to normal, but the delete icon's visibility is not changed here.
                mViewModel.resumeOriginalStatus()

                with(binding.statisticsTitleBar) {
                    includeTitleRightTv.text = ""
                    includeTitleRightTv.visibility = View.GONE
                    includeTitleLeftIv.visibility = View.VISIBLE
                    includeTitleLeftTv.visibility = View.GONE
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
                customView?.run {
                    isSelected = false
                    text = tab?.text
                    setTextColor(this@StatisticsActivity.resources.getColor(R.color.color999999, null))
                    setFontStyle(this@StatisticsActivity, Typeface.NORMAL)
                    invalidate()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initObserver() {
        // The value is the chosen count: 0 hides the text, any other value shows it. The text is
        // written either way, for example 3 gives the key_chosen string followed by "(3)".
        mViewModel.checkLiveData.observe(this) {

            if (it == 0){
                binding.statisticsTitleBar.includeTitleRightTv.visibility = View.GONE

            } else {
                binding.statisticsTitleBar.includeTitleRightTv.visibility = View.VISIBLE

            }
            binding.statisticsTitleBar.includeTitleRightTv.text =
                String.format("%s(%d)", resources.getString(R.string.key_chosen), it)
        }

        // True shows the delete icon and false hides it; both cases also return the bar to normal
        // mode.
        mViewModel.activityStatusLiveData.observe(this) {
            if (it) {
                binding.statisticsTitleBar.includeTitleRightIv.visibility = View.VISIBLE
            } else {
                binding.statisticsTitleBar.includeTitleRightIv.visibility = View.GONE
            }
            binding.statisticsTitleBar.includeTitleRightTv.visibility = View.GONE
            binding.statisticsTitleBar.includeTitleLeftIv.visibility = View.VISIBLE
            binding.statisticsTitleBar.includeTitleLeftTv.visibility = View.GONE
        }
    }

    private fun initFragment() {
        binding.statisticsVp2.adapter = viewPager2
        // Tabs exist only after attach(), so the custom views below must be set after this call.
        TabLayoutMediator(binding.statisticsTl, binding.statisticsVp2) { tab, position ->
            tab.text = listOf(
                resources.getString(R.string.key_day),
                resources.getString(R.string.key_week),
                resources.getString(R.string.key_month)
            )[position]
        }.attach()

        with(binding.statisticsTl) {
            for (i in 0 until tabCount) {
                // Every tab gets the custom layout with its title copied in and the unselected
                // colour.
                getTabAt(i)?.setCustomView(R.layout.assets_tab_item_view)
                // Consume long presses on the tab view
                (getTabAt(i)?.customView?.parent as View).setOnLongClickListener { true }
                val tv =
                    getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_top_item)?.apply { text = getTabAt(i)?.text }
                tv?.setTextColor(this@StatisticsActivity.resources.getColor(R.color.color999999, null))
            }
            // Tab 0 is styled as selected here by hand, with the same bold font and colour that
            // onTabSelected applies.
            val tv = getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_top_item)
            tv?.apply {
                setFontStyle(this@StatisticsActivity, Typeface.BOLD)
                setTextColor(this@StatisticsActivity.resources.getColor(R.color.color0A79C3, null))
            }
        }

    }
}
