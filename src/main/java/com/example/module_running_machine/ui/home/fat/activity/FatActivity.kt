/*
 * Fat measurement screen: setup registers the view model for device data, the start button sends a
 * measurement command, and destroy unregisters it.
 */
package com.example.module_running_machine.ui.home.fat.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityFatBinding
import com.example.module_running_machine.ui.home.fat.viewmodel.FatViewModel

class FatActivity : BaseActivity<ActivityFatBinding, FatViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fat
    }

    override fun initListener() {

    }


    override fun initObserver() {

    }

    override fun initView() {
        mViewModel.init()
        binding.fitStartMeasure.setOnClickListener {
            mViewModel.startMeasure()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with init() in initView, so the view model stops getting device data once the
        // screen is gone.
        mViewModel.onDestroy()
    }

}
