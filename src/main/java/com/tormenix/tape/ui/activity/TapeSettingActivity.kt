/*
 * Builds the tape settings menu, where each row opens another screen: user management, unit
 * settings, the body model picker, or an FAQ web page reached through ARouter. The unit row is
 * hidden when the user's area code is "JP" or the app language is "ja", which leaves this screen
 * with no entry to unit settings.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.tormenix.database.AppDataBase
import com.tormenix.member.activity.UserManagerActivity
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.getLanguage
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeSettingBinding

class TapeSettingActivity : BaseActivity<TapeActivityTapeSettingBinding, TapeSettingViewModel>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TapeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeSettingBinding {
        return TapeActivityTapeSettingBinding.inflate(inflater!!)
    }

    override fun init() {
        // Throws if no user record is found.
        val user = AppDataBase.getInstance(this).userInfoDao().findUser()!!

        if ("JP" == user.areaCode || "ja" == getLanguage()) {
            binding.llUnit.visibility = View.GONE
        }
        binding.leftBack.setOnClickListener {
            this@TapeSettingActivity.finish()
        }

        binding.llUserManager.setOnClickListener {
            UserManagerActivity.start(this, 2)
        }
        binding.llUnit.setOnClickListener {
            TapeUnitSettingActivity.start(this)
        }
        binding.llModel.setOnClickListener {
            TapeBodyModelActivity.start(this)
        }

        binding.llFAQ.setOnClickListener {
            // Opens the route-registered web screen, passing a localized title and a fixed FAQ
            // address as string extras.
            ARouter.getInstance().build("/app/WebActivity")
                .withString("title", getString(R.string.key_FAQ))
                .withString(
                    "url",
                    "https://vendor.example/pages/faq-smart-tape-measure?utm_source=app&utm_medium=display&utm_campaign=vendorhealth"
                )
                .navigation()
        }
    }
}
