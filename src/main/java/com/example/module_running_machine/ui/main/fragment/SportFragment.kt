/*
 * Shows four training-mode pages in a ViewPager2 under a TabLayout. init builds the page list and
 * gives it to an adapter, and a TabLayoutMediator labels each tab from tabList by position.
 * Swiping is turned off, so the tabs are the only way to change pages. initListener makes the
 * title bar's left icon close the host activity.
 */
package com.example.module_running_machine.ui.main.fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.databinding.FragmentSportBinding
import com.example.module_running_machine.ui.main.viewmodel.MainViewModel
import com.example.module_running_machine.ui.sport.fragment.CustomPatternFragment
import com.example.module_running_machine.ui.sport.fragment.FreePatternFragment
import com.example.module_running_machine.ui.sport.fragment.ProcedurePatternFragment
import com.example.module_running_machine.ui.sport.fragment.SettingTargetFragment
import com.google.android.material.tabs.TabLayoutMediator

class SportFragment : BaseFragment<FragmentSportBinding,MainViewModel>() {
    /**
     * Titles are matched to pages by index, so this order must stay the same as the order
     * initFragment adds fragments. It is lazy because getString needs the fragment attached to a
     * context.
     */
    private val tabList by lazy {
        arrayListOf<String>().apply {
            // 免费训练
            add(getString(R.string.free_train))
            // 流程模式
            add(getString(R.string.procedure_pattern))
            // 设定目标
            add(getString(R.string.setting_target))
            // 自定义
            add(getString(R.string.custom))
        }
    }
    /**
     * Holds the pages given to the adapter; initFragment clears it first, so calling it again
     * still gives exactly four pages.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    private val viewPager2 by lazy {
        MyViewPagerAdapter(requireActivity(),fragments)
    }
    override fun getLayoutId(): Int {
       return R.layout.fragment_sport
    }

    override fun init() {
        initFragment()
    }

    override fun initListener() {
        // The left icon works as a back button. mContext must be an Activity here, or the cast
        // throws on click.
        binding.sportTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                (mContext as Activity).finish()
            }
        }
    }

    override fun observer() {

    }

    override fun lazyLoadData() {

    }

    private fun initFragment(){
        fragments.clear()
        fragments.add(FreePatternFragment.newInstance())
        fragments.add(ProcedurePatternFragment.newInstance())
        fragments.add(SettingTargetFragment.newInstance())
        fragments.add(CustomPatternFragment.newInstance())

        binding.sportListVp2.apply {
            adapter = MyViewPagerAdapter(requireActivity(),fragments)
        }
        // attach() must come after the adapter is set, because the mediator reads the page count
        // from the adapter. Position 0 gets the free-training title, position 3 the custom one.
        TabLayoutMediator(binding.sportListTl,binding.sportListVp2){
            tab, position ->
            tab.text = tabList[position]
        }.attach()
        // 禁止左右滑动
        binding.sportListVp2.isUserInputEnabled = false
    }
}
