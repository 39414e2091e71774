/*
 * Hosts two tabs, preset modes and custom modes, each backed by its own fragment inside a
 * ViewPager2. TabLayoutMediator keeps the tab strip in step with the pager.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityProcedureBinding
import com.tormenix.module_running_machine.ui.running.procedurePattern.fragment.CustomFragment
import com.tormenix.module_running_machine.ui.running.procedurePattern.fragment.PreinstallFragment
import com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel

class ProcedureActivity : BaseActivity<ActivityProcedureBinding, ProcedureViewModel>() {

    /**
     * Titles are matched to fragments by index, so this order must stay the same as in the
     * fragments list below.
     */
    private val tabList by lazy {
        arrayListOf<String>(
            getString(R.string.key_preset),
            getString(R.string.key_customization)
        )
    }
    private val fragments by lazy {
        arrayListOf<Fragment>(
            PreinstallFragment(),
            CustomFragment()
        )
    }
    /**
     * Created lazily from the fragments list the first time initFragment assigns it to the pager.
     */
    private val viewPager2 : MyViewPagerAdapter by lazy {
        MyViewPagerAdapter(this,fragments)
    }

    override fun getLayoutId(): Int = R.layout.activity_procedure

    override fun initView() {
        initFragment()
    }

    override fun initListener() {
        binding.run {
            procedureTitleBar.run {
                includeTitleLeftIv.apply {
                    setBackgroundResource(R.mipmap.back_black)
                    setOnClickListener {
                        finish()
                    }
                }
            }
        }
    }

    override fun initObserver() {

    }

    private fun initFragment(){
        binding.run {
            procedureVp2.apply {
                adapter = viewPager2
            }
            // attach needs the pager's adapter to be set already, as done just above. Each tab
            // then takes its title from tabList at the same position.
            TabLayoutMediator(procedureTl,procedureVp2){
                    tab, position ->
                    tab.text = tabList[position]
            }.attach()
        }
    }
}
