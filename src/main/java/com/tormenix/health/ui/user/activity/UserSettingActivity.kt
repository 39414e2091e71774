/*
 * Shows the user settings screen and acts on the stored user's isNormalMode flag. The user is read
 * once from the local database. A value of 1 sets the logout button's label, its confirmation
 * dialog, the ViewModel call it makes and hides the password section. Account deletion goes
 * through a confirm dialog and a network check before the ViewModel is called. ViewModel LiveData
 * then drives the loading dialog and, on success, sends the user to the login screen.
 */
package com.tormenix.health.ui.user.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.ActivityHelper
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityUserSettingBinding
import com.tormenix.health.me.ChangePwdActivity
import com.tormenix.health.ui.user.viewmodel.UserSettingViewModel
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.ui.dialog.TapeCommonDialog

class UserSettingActivity : BaseActivity<ActivityUserSettingBinding, UserSettingViewModel>() {

    /**
     * Lazy, so the dialog is built only when a loading state first arrives.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Null when no user row exists; every isNormalMode == 1 check is then false, so the screen
     * acts as for a signed-in account.
     */
    private var user: User? = null

    override fun init() {
        // Read only here, so later changes to the stored user are not seen until init runs again.
        user = AppDataBase.getInstance(this).userInfoDao().findUser()
        val btnLogout = findViewById<TextView>(R.id.btnLogout)
        // Only isNormalMode 1 gives the guest-mode label; any other value or a null user gives the
        // exit-login label.
        btnLogout.text = if (user?.isNormalMode == 1)
            getString(R.string.exit_guest_mode)
        else
            getString(R.string.exit_login)

        findViewById<ConstraintLayout>(R.id.cslChangePsd).setOnClickListener {
            startActivity(Intent(this@UserSettingActivity, ChangePwdActivity::class.java))
        }
        // 注销账号
        findViewById<ConstraintLayout>(R.id.cslLogout).setOnClickListener {
            val commonDialog = CommonDialog(
                this@UserSettingActivity,
                getString(R.string.unregister_des),
                true,
                getString(R.string.confirm),
                getString(R.string.cancel)
            )
            // Left button is cancel and right button is confirm, matching the label order passed
            // above.
            commonDialog.setLeftInvoke { commonDialog.dismiss() }
            commonDialog.setRightInvoke { // 确定注销
                // The network is checked only on confirm; with no network the dialog closes and a
                // toast shows without calling the ViewModel.
                if (!NetWorkUtils.isNetworkAvailable(application)) {
                    commonDialog.dismiss()
                    ToastUtil.showCenterMsg(getString(R.string.network_error))
                    return@setRightInvoke
                } else {                  // 有网络请求  注销账号请求
                    // 注销
                    mViewModel.logoutAccount()
                    commonDialog.dismiss()
                }
            }
            commonDialog.show()
        }

        initListener()

        // For guest mode (isNormalMode 1) the password account section is hidden, matching the
        // guest label set on btnLogout above.
        if (user?.isNormalMode == 1) {
            binding.llPsdAccount.visibility = View.GONE
        } else {
            binding.llPsdAccount.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        // 注销账号相关监听
        mViewModel.isDeleteSuccess.observe(this) {
            if (it) {
                // Login is started before finishing the rest, so at least the login screen stays
                // open.
                ActivityHelper.start(LoginMainActivity::class.java)
                ActivityHelper.finishAllExcept(LoginMainActivity::class.java)
            }
        }

        mViewModel.isShowLoading.observe(this) {
            // True shows the loading dialog, false dismisses it.
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
        findViewById<TextView>(R.id.btnLogout).setOnClickListener {
            // User is checked at click time, so the same flag picks quitTouristMode for guests and
            // quitApp otherwise.
            if (user?.isNormalMode == 1) {
                val commonDialog = TapeCommonDialog(
                    this,
                    getString(R.string.exit_guest_mode),
                    true,
                    getString(R.string.aims_confirm),
                    getString(R.string.cancel)
                )
                commonDialog.setLeftInvoke { commonDialog.dismiss() }
                commonDialog.setRightInvoke {
                    //退出当前游客模式
                    mViewModel.quitTouristMode()
                    commonDialog.dismiss()
                }
                commonDialog.show()
            } else {
                val commonDialog = TapeCommonDialog(
                    this,
                    getString(R.string.sign_out_des),
                    true,
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                )
                commonDialog.setLeftInvoke { commonDialog.dismiss() }
                commonDialog.setRightInvoke { // 退出当前账号
                    mViewModel.quitApp()
                    commonDialog.dismiss()
                }
                commonDialog.show()
            }
        }

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
    }

    override fun getBinding(inflater: LayoutInflater?): ActivityUserSettingBinding {
        // The !! throws if the base class passes a null inflater.
        return ActivityUserSettingBinding.inflate(inflater!!)
    }

}
