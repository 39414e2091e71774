/*
 * Lets the user choose kilometres or miles for mileage. On open, it reads the stored unit from
 * DatabaseUtils.mileageUnit and shows the check mark for that unit. Tapping either row swaps the
 * marks and passes the chosen code to the view model to save.
 */
package com.example.module_running_machine.ui.setting.activity

import android.util.Log
import android.view.View
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityRunningUnitSettingBinding
import com.example.module_running_machine.ui.setting.viewmodel.UnitSettingViewModel
import com.example.module_running_machine.utils.DatabaseUtils

class RunningUnitSettingActivity :
    BaseActivity<ActivityRunningUnitSettingBinding, UnitSettingViewModel>() {
    override fun initView() {
        Log.e("TAG", "initView: " + DatabaseUtils.mileageUnit)
        // 0 means kilometres, and any other value shows the mile mark. Only one mark is made
        // visible here, so the other keeps whatever visibility the layout gives it.
        if (DatabaseUtils.mileageUnit == 0) {
            binding.unitSettingKmIv.visibility = View.VISIBLE
        } else {
            binding.unitSettingMiIv.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        binding.unitSettingTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

        binding.unitSettingCl1.setOnClickListener {
            binding.unitSettingKmIv.visibility = View.VISIBLE
            binding.unitSettingMiIv.visibility = View.GONE
            // The marks change at once, before and regardless of what saveUnitToService does with
            // the code.
            mViewModel.saveUnitToService(0)
        }

        binding.unitSettingCl2.setOnClickListener {
            binding.unitSettingKmIv.visibility = View.GONE
            binding.unitSettingMiIv.visibility = View.VISIBLE
            mViewModel.saveUnitToService(1)

        }
    }

    override fun initObserver() {
    }

    override fun getLayoutId() = R.layout.activity_running_unit_setting
}
