/*
 * Shows and changes the mileage unit. initView marks the stored unit, and tapping either row swaps
 * the two checkmarks and passes the new code to the view model. Code 0 means kilometres and 1
 * means miles, the same values read from DatabaseUtils.
 */
package com.example.module_running_machine.ui.setting.activity

import android.util.Log
import android.view.View
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityUnitSettingBinding
import com.example.module_running_machine.ui.setting.viewmodel.UnitSettingViewModel
import com.example.module_running_machine.utils.DatabaseUtils

class UnitSettingActivity : BaseActivity<ActivityUnitSettingBinding, UnitSettingViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_unit_setting

    override fun initView() {
        Log.e("TAG", "initView: ${DatabaseUtils.getMileageUnit()}" )
        // Any value other than 0 takes the miles branch, so only 0 shows the kilometre mark.
        if (DatabaseUtils.getMileageUnit() == 0) { //0 = 公里/km
            getBinding().unitSettingKmIv.visibility = View.VISIBLE
        } else { //1 = 英里/mi
            getBinding().unitSettingMiIv.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        getBinding().apply {
            unitSettingTitleBar.includeTitleLeftIv.run {
                setBackgroundResource(R.mipmap.back_black)
                setOnClickListener { finish() }
            }
            // Both marks are set explicitly, so exactly one of the two is shown whichever was
            // visible before; the marks change before saveUnitToService is called.
            unitSettingCl1.setOnClickListener {
                unitSettingKmIv.visibility = View.VISIBLE
                unitSettingMiIv.visibility = View.GONE

                mViewModel.saveUnitToService(0)
            }
            unitSettingCl2.setOnClickListener {
                unitSettingKmIv.visibility = View.GONE
                unitSettingMiIv.visibility = View.VISIBLE

                mViewModel.saveUnitToService(1)
            }
        }
    }

    override fun initObserver() {

    }
}
