/*
 * Screen for changing the password. Two eye buttons switch each field between masked and plain
 * text. Text watchers enable the confirm button once both fields hold at least six characters. The
 * confirm click checks the new password's format and the network before passing both passwords to
 * the view model. The view model's loading flag drives a loading dialog through observer().
 */
package com.tormenix.health.me

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.bar.OnTitleBarListener
import com.tormenix.health.databinding.ActivityChangePwdBinding
import com.tormenix.health.me.viewmodel.ChangePwdViewModel
import com.tormenix.login.R
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.setDefaultFontStyle
import com.tormenix.module.view.LoadingDialog

class ChangePwdActivity : BaseActivity<ActivityChangePwdBinding, ChangePwdViewModel>() {
    private var etEmpty1: Boolean = true
    private var etEmpty2: Boolean = true
    /**
     * Lazy, so the dialog is only created when a loading state first arrives.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getBinding(layoutInflater: LayoutInflater): ActivityChangePwdBinding {
        return ActivityChangePwdBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.apply {

            imgOldEye.setOnClickListener {
                // A selected eye means visible text: selected switches to
                // HideReturnsTransformationMethod, and unselected masks the text again.
                imgOldEye.isSelected = !imgOldEye.isSelected
                if (!imgOldEye.isSelected) {
                    etOldPsd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    etOldPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Puts the cursor after the last character, so typing continues at the end after
                // the display switch.
                etOldPsd.setSelection(etOldPsd.text.toString().length)
            }
            imgNewEye.setOnClickListener {
                imgNewEye.isSelected = !imgNewEye.isSelected
                if (!imgNewEye.isSelected) {
                    etNewPsd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    etNewPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Same cursor handling as the old-password toggle, for the new-password field.
                etNewPsd.setSelection(etNewPsd.text.toString().length)
            }

            etOldPsd.setDefaultFontStyle()

            etOldPsd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    etEmpty1 = s.toString().isEmpty()
                    // Both watchers call changeBtn after every edit, so the button follows
                    // whichever field changed.
                    changeBtn()
                }
            })
            etNewPsd.setDefaultFontStyle()
            etNewPsd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    etEmpty2 = s.toString().isEmpty()
                    changeBtn()
                }

            })
            btnConfirm.setOnClickListener {
                val str = etNewPsd.text.toString()
                // Only the new password is checked with isIncludeBlack; the old one goes to the
                // view model as typed.
                if (StringUtils.isIncludeBlack(str)){
                    ToastUtil.showCenterMsg(getString(R.string.key_password_formaterror))
                    return@setOnClickListener
                }

                // The network check runs after the format check, so a format error is shown even
                // when offline.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                    return@setOnClickListener
                }
                mViewModel.changePsd(etOldPsd.text.toString(), str)

            }

            tb.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View?) {
                    finish()
                }

                override fun onTitleClick(titleBar: View?) {

                }

                override fun onRightClick(titleBar: View?) {

                }
            })

        }
    }

    private fun changeBtn() {
        binding?.apply {
            val str = etNewPsd.text.toString()
            // Example: old "abc123" (6 characters) with new "abcde" (5) leaves the button
            // disabled, and one more character in the new field enables it. Length counts the raw
            // text, so spaces count toward the six.
            btnConfirm.isEnabled =
                !TextUtils.isEmpty(etOldPsd.text.toString()) && etOldPsd.text.toString().length >= 6
                        && !TextUtils.isEmpty(str) && str.length >= 6
        }
    }

    override fun observer() {
        super.observer()
        // True shows the dialog and false dismisses it; the observation is bound to this
        // activity's lifecycle.
        mViewModel.isShowLoading.observe(this) {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
    }


}
