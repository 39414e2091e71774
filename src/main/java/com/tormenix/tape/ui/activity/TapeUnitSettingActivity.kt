/*
 * Lets the user pick centimetres (unit 0) or inches (unit 1) as the height unit, reading the
 * stored user once when the activity is constructed. init() asks the view model for the current
 * unit and wires the two rows to send updates. observer() copies unitLiveData into the unit field
 * and redraws the check marks, and it shows or hides a loading dialog from isShowLoading(). Clicks
 * only send updates, so the on-screen selection changes only when unitLiveData emits.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import com.hjq.bar.OnTitleBarListener
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.LoadingDialog
import com.tormenix.tape.databinding.TapeActivityTapeUnitSettingBinding
import com.tormenix.tape.ui.viewmodel.TapUnitSettingViewModel

class TapeUnitSettingActivity :
    BaseActivity<TapeActivityTapeUnitSettingBinding, TapUnitSettingViewModel>() {
    /**
     * Selected unit as last reported by unitLiveData; it starts at 0 and only the observer writes
     * it, never the click handlers.
     */
    private var unit = 0


    companion object {
        fun start(context: Context) {
            var intent = Intent(context, TapeUnitSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Read during construction, so findUser() must already return a user when the screen opens;
     * the !! throws otherwise.
     */
    private val user: User = AppDataBase.getInstance(this).userInfoDao().findUser()!!

    fun getTapeUser(): User { // getUser() would hide Context.getUser()
        return user
    }

    /**
     * Built on first use, which is the first isShowLoading() emission.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this@TapeUnitSettingActivity)
    }

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeUnitSettingBinding {
        return TapeActivityTapeUnitSettingBinding.inflate(inflater!!)
    }

    override fun init() {
        val language: String = getLanguage()
        // A null areaCode becomes an empty string, which never equals "JP", so then only the
        // language can hide the inch row.
        val scale = user!!.areaCode?:""
        mViewModel!!.getUnit()
        val binding = binding
        // Inch is not offered for Japan
        if ("JP" == scale || language.contains("ja") || language.contains("JP")) {
            // For example, language "ja" or area code "JP" hides the inch row, while language "en"
            // with area code "US" keeps it.
            binding.llInch.visibility = View.GONE
        }
        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}
            override fun onRightClick(view: View?) {}
        })
        binding.llCm.setOnClickListener {
            // Tapping the unit that is already selected sends no update.
            if (unit == 0) {
                return@setOnClickListener
            }
            mViewModel!!.updateAllUserHeightUnit(user, 0)
        }
        binding.llInch.setOnClickListener {
            if (unit == 1) {
                return@setOnClickListener
            }
            mViewModel!!.updateAllUserHeightUnit(user, 1)
        }
    }

    override fun observer() {
        super.observer()
        mViewModel.unitLiveData.observe(this,
            Observer { integer ->
                unit = integer
                refreshStatus()
            }
        )
        mViewModel.isShowLoading().observe(this, Observer {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        })
    }

    private fun refreshStatus() {
        val binding = binding
        // Any unit other than 0 marks the second row, so 1, or any other value, shows
        // imgSelected2.
        binding.imgSelected1.visibility = if (unit == 0) View.VISIBLE else View.GONE
        binding.imgSelected2.visibility = if (unit == 0) View.GONE else View.VISIBLE
    }


}
