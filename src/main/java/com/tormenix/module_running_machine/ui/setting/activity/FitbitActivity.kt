/*
 * Shows a settings screen, built from the activity_fitbit layout through the shared base activity.
 * Its title bar's left icon is styled as a back arrow and closes the screen.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityFitbitBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.FitbitViewModel

class FitbitActivity : BaseActivity<ActivityFitbitBinding, FitbitViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fitbit
    }

    override fun initObserver() {
    }

    override fun initView() {
        // The left icon is given the back-arrow background, and tapping it finishes this activity.
        binding.fitbitTitleBar.includeTitleLeftIv.let {
            it.setBackgroundResource(R.mipmap.back_black)
            it.setOnClickListener { finish() }
        }
    }

    override fun initListener() {
        binding.fitbitSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
        }
    }
}
