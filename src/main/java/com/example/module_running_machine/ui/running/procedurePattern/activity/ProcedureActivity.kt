/*
 * Hosts the preset and custom mode lists as two swipeable pages under a tab bar. initFragment
 * attaches MyViewPagerAdapter to the ViewPager2. TabLayoutMediator then links the tabs to the
 * pages and labels each tab from tabList by its position. The only other behaviour is the back
 * button, which closes the screen.
 */
package com.example.module_running_machine.ui.running.procedurePattern.activity

import androidx.fragment.app.Fragment
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityProcedureBinding
import com.example.module_running_machine.ui.running.procedurePattern.fragment.CustomFragment
import com.example.module_running_machine.ui.running.procedurePattern.fragment.PreinstallFragment
import com.example.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel
import com.google.android.material.tabs.TabLayoutMediator

class ProcedureActivity : BaseActivity<ActivityProcedureBinding, ProcedureViewModel>() {
    /**
     * Titles pair with fragments by index, so both lists must keep the same order and length.
     */
    private val tabList by lazy {
        arrayListOf(
            getString(R.string.preinstall),
            getString(R.string.custom)
        )
    }
    private val fragments by lazy {
        arrayListOf<Fragment>(PreinstallFragment(), CustomFragment())
    }
    /**
     * Despite its name, this holds the pager adapter, not the ViewPager2 view.
     */
    private val viewPager2 by lazy {
        MyViewPagerAdapter(this, fragments)
    }

    override fun getLayoutId(): Int = R.layout.activity_procedure

    override fun initView() {
        initFragment()
    }

    override fun initListener() {
        binding.procedureTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Nothing is observed, so the ProcedureViewModel is never used here.
     */
    override fun initObserver() { }

    /**
     * 子视图相关
     */
    private fun initFragment() {
        binding.procedureVp2.adapter = viewPager2
        // The mediator makes one tab per adapter item. A fragment added without a matching title
        // would make tabList[position] throw IndexOutOfBoundsException.
        TabLayoutMediator(binding.procedureTl, binding.procedureVp2) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }

}
