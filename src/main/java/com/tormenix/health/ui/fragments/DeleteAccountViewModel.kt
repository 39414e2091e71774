/*
 * Handles the confirmed account deletion and the text shown before it. GotValidityTime formats a
 * millisecond timestamp and puts it into a localized message published through validityTime.
 * LogOutAccount starts a job that checks connectivity and asks the server to delete the account.
 * It then clears the stored user and the MMKV data, and emits events to hide loading, show a
 * success toast and route to login. The error path hides loading and shows a failure toast
 * instead.
 */
package com.tormenix.health.ui.fragments

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils

import java.text.SimpleDateFormat

class DeleteAccountViewModel(application: Application) : BaseIntentViewModel<DeleteAccountAction, DeleteAccountEvent>(application) {

    // account
    private val remoteRepository by lazy { RemoteRepository() }
    /**
     * Starts empty and is filled only when a GotValidityTime action arrives.
     */
    val validityTime = MutableLiveData("")

    override suspend fun setIntentCase(action: DeleteAccountAction) {
        when (action) {
            is DeleteAccountAction.LogOutAccount -> logoutAccount(action.user)
            is DeleteAccountAction.GotValidityTime -> {
                // Uses the device's default locale and time zone. Every occurrence of the
                // placeholder XXX, matched without regard to case, is replaced by the formatted
                // time.
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val startDate: String = sdf.format(action.validity)
                validityTime.postValue(getString(R.string.key_deleteaccount_contents2).replace("XXX", startDate, true))
            }
        }
    }

    // 注销账号
    private fun logoutAccount(user: User) = launchJob(
            block = {
                    if (!NetworkUtils.isConnected()) {
                        // With no connection only a toast is emitted, and the job returns before
                        // ShowLoading, so no HideLoading is needed.
                        emitEvent(DeleteAccountEvent.HandleUiIntent(UiIntent.ShowToast(getString(com.tormenix.common.R.string.key_networkException_popup))))
                        return@launchJob
                    }
                    emitEvent(DeleteAccountEvent.HandleUiIntent(UiIntent.ShowLoading()))
                    //删除远程用户
                    remoteRepository.deleteAccount(mutableMapOf<String, String>().apply {
                        // The email key is added only when the user has an email; otherwise an
                        // empty map is sent.
                        user.email?.let { this["email"] = it }
                    })
                    //删除本地用户
                    UserManager.deleteUserInfo()

                    MMKVUtils.removeValues(
                        "CommonRobotHide",
                        "CommonRobotX",
                        "CommonRobotY",
                        "LoginRobotX",
                        "LoginRobotY",
                    )
                    MMKVUtils.clearMMKV()
                    emitEvent(DeleteAccountEvent.HandleUiIntent(UiIntent.HideLoading), DeleteAccountEvent.HandleUiIntent(UiIntent.ShowToast(getString(com.tormenix.common.R.string.key_logout_succeeded))), DeleteAccountEvent.RouteLogin, delayTime = 100)
                },
            onError = {
                emitEvent(
                    DeleteAccountEvent.HandleUiIntent(UiIntent.HideLoading),
                    DeleteAccountEvent.HandleUiIntent(UiIntent.ShowToast(getString(com.tormenix.common.R.string.key_cancel_failed))), delayTime = 100)
            }
        )

}
