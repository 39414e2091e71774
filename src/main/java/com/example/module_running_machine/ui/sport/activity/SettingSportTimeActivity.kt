/*
 * Asks for the workout length of the pattern passed in and checks it when confirm is pressed.
 * Empty input only shows a toast. A value outside 5 to 99 is replaced in the field with the
 * nearest limit, and a toast is shown. A valid value closes this screen and opens
 * ProcedurePatternDetailsActivity with the pattern and the minutes.
 */
package com.example.module_running_machine.ui.sport.activity

import android.os.Bundle
import android.text.TextUtils
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.ProcedurePatternItem
import com.example.module_running_machine.databinding.ActivitySettingSportTimeBinding
import com.example.module_running_machine.ui.sport.viewmodel.SettingSportTimeViewModel

class SettingSportTimeActivity :
    BaseActivity<ActivitySettingSportTimeBinding, SettingSportTimeViewModel>() {

    var procedurePatternItem: ProcedurePatternItem? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_sport_time
    }

    override fun initView() {
        procedurePatternItem = intent.getParcelableExtra("patternBean")

    }

    override fun initListener() {
        binding.settingSportTimeTitleBar.includeTitleLeftIv.setOnClickListener {
            finish()
        }
        binding.settingSportTimeConfirmTv.setOnClickListener {
            val loadtime = binding.settingSportTimeEt.text.toString()
            if (TextUtils.equals(loadtime, "")) {
                toast("不能为空")
            } else if (loadtime.toInt() < 5) {
                binding.settingSportTimeEt.setText("5")
                toast("输入的范围应该在5-99")
            } else if (loadtime.toInt() > 99) {
                binding.settingSportTimeEt.setText("99")
                toast("输入的范围应该在5-99")
            } else {
                val bundle = Bundle()
                bundle.putParcelable("patternBean", procedurePatternItem)
                // The minutes are passed as the typed text, for example "25", and the details
                // screen converts them to a number.
                bundle.putString("minter", loadtime)
                // Finishing before starting the next screen removes this one from the back stack,
                // so pressing back on the details screen skips it.
                finish()
                startActivity(ProcedurePatternDetailsActivity::class.java, bundle)
            }
        }
    }

    override fun initObserver() {

    }
}
