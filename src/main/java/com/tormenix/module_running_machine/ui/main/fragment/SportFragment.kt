/*
 * Hosts four training modes as pages of a ViewPager2 tied to a TabLayout, where each tab uses a
 * custom view whose TextView is restyled on selection. initFragment builds the page list, attaches
 * the mediator that creates the tabs, then installs the custom views, which only works after
 * attach has created the tabs. The tab listener set in initListener switches between bold blue and
 * normal grey styling as selection moves. Swiping is disabled, so pages change only through the
 * tabs.
 */
package com.tormenix.module_running_machine.ui.main.fragment

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.databinding.FragmentSportBinding
import com.tormenix.module_running_machine.ui.main.viewmodel.MainViewModel
import com.tormenix.module_running_machine.ui.sport.fragment.CustomPatternFragment
import com.tormenix.module_running_machine.ui.sport.fragment.FreePatternFragment
import com.tormenix.module_running_machine.ui.sport.fragment.ProcedurePatternFragment
import com.tormenix.module_running_machine.ui.sport.fragment.SettingTargetFragment

class SportFragment :
    BaseFragment<FragmentSportBinding, MainViewModel>() {

    /**
     * Tab titles by position. They must stay in the same order as the pages added in initFragment,
     * since the mediator reads tabList[position] for each page the adapter reports.
     */
    private val tabList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        list.add(getString(R.string.key_free_training))
        list.add(getString(R.string.key_mode_program))
        list.add(getString(R.string.key_setgoal))
        list.add(getString(R.string.key_customization))
        list
    }

    /**
     * Page list handed to MyViewPagerAdapter; its order is the tab order.
     */
    private var fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sport
    }

    /**
     * 初始化工作
     */
    override fun init() {
        initFragment()
    }

    override fun initListener() {
        binding.sportTitleBar.includeTitleLeftIv.apply {
            this.setBackgroundResource(R.mipmap.back_black)
            this.setOnClickListener {
                (mContext as Activity).finish()
            }
        }
        binding.sportListTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中状态
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The custom view keeps its own TextView, so the tab text is copied into it and
                // the selected look (bold, color0A79C3) is applied by hand; a tab without a custom
                // view is left as is.
                val title = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
                title?.apply {
                    this.isSelected = true
                    this.text = tab?.text
                    setFontStyle(mContext, Typeface.BOLD)
                    this.setTextColor(this@SportFragment.resources.getColor(R.color.color0A79C3, null))
                    this.invalidate()
                }
            }

            /**
             * 未选中的状态
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Reverses the selected styling: normal weight and color999999.
                val title = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
                title?.apply {
                    this.isSelected = false
                    this.text = tab?.text
                    this.setTextColor(this@SportFragment.resources.getColor(R.color.color999999, null))
                    setFontStyle(mContext, Typeface.NORMAL)
                    this.invalidate()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * 初始Fragment相关
     */
    private fun initFragment() {
        // Cleared and refilled on every call, so a repeated init does not stack duplicate pages.
        fragments.clear()
        fragments.add(FreePatternFragment.newInstance())
        fragments.add(ProcedurePatternFragment.newInstance())
        fragments.add(SettingTargetFragment.newInstance())
        fragments.add(CustomPatternFragment.newInstance())

        binding.sportListVp2.adapter = MyViewPagerAdapter(requireActivity(), fragments)
        TabLayoutMediator(
            binding.sportListTl, binding.sportListVp2
        ) { tab: TabLayout.Tab, position: Int -> tab.text = tabList[position] }
            .attach()
        // Disables swiping so the page can change only by tapping a tab.
        binding.sportListVp2.isUserInputEnabled = false
        val tabCount = binding.sportListTl.tabCount
        for (i in 0 until tabCount) {
            // Tabs exist only after attach(), so this loop must come after it. The custom view
            // replaces the default tab view, and its TextView is then filled with the mediator's
            // text and given the unselected grey.
            binding.sportListTl.getTabAt(i)?.setCustomView(R.layout.assets_tab_item_view)
            // 禁用长按弹出操作栏的方法：不给长按方法
            (binding.sportListTl.getTabAt(i)?.customView?.parent as View).setOnLongClickListener { true }
            // 给每个Tab设置标题
            val title =
                binding.sportListTl.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_top_item)
            title?.apply {
                this.text = binding.sportListTl.getTabAt(i)?.text
            }
            title?.setTextColor(resources.getColor(R.color.color999999, null))
        }
        // ViewPager2 starts on page 0, so the first tab is given the selected styling up front to
        // match what onTabSelected would apply.
        val title =
            binding.sportListTl.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_top_item)
        title?.apply {
            setFontStyle(mContext, Typeface.BOLD)
        }
        title?.setTextColor(resources.getColor(R.color.color0A79C3, null))
    }

    /**
     * 初始Data数据，用于懒加载
     */
    override fun lazyLoadData() {

    }

    /**
     * 事件观察
     */
    override fun observer() {

    }


}
