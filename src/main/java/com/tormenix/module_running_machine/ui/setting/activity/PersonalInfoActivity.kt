/*
 * Shows a personal-information screen whose only behaviour is a back arrow in the title bar that
 * closes it; view setup and the observers are left empty.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityPersonalInfoBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.PersonalInfoViewModel

/**
 *   个人信息
 */
class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_personal_info

    override fun initView() {

    }

    override fun initListener() {
        // The title bar's left icon gets the dark back-arrow image, and tapping it finishes the
        // activity.
        binding.personalInfoTitleBar.includeTitleLeftIv.run {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
    }

    override fun initObserver() {

    }
}
