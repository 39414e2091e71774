/*
 * Sets up a screen whose title bar back icon finishes the activity, and attaches a checked-change
 * listener to its switch.
 */
package com.example.module_running_machine.ui.setting.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityFitbitBinding
import com.example.module_running_machine.ui.setting.viewmodel.FitbitViewModel

class FitbitActivity : BaseActivity<ActivityFitbitBinding, FitbitViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_fitbit
    }

    override fun initView() {
        binding.fitbitTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
    }

    override fun initListener() {
        // The listener is called with the switch and its new checked state on each toggle.
        binding.fitbitSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

        }
    }

    override fun initObserver() {

    }
}
