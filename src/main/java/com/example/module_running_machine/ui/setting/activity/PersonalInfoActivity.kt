/*
 * Shows the personal info screen, whose content comes from its layout and PersonalInfoViewModel.
 * The code here only sets the title bar's back arrow image and makes tapping it finish the
 * activity. initView and initObserver do nothing.
 */
package com.example.module_running_machine.ui.setting.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityPersonalInfoBinding
import com.example.module_running_machine.ui.setting.viewmodel.PersonalInfoViewModel

class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>() {
    override fun initView() {

    }

    override fun initListener() {
        binding.personalInfoTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }
    }

    override fun initObserver() {
    }

    override fun getLayoutId() = R.layout.activity_personal_info
}
