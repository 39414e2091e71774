/*
 * Handles a third-party sign-in. After a connectivity check it shows loading, asks the repository
 * for the account's link status, and branches on the result. Code 101 is the only path that reads
 * the status, which chooses between logging in through userLogin and opening the link or
 * link-failure page. All other branches hide loading before showing a toast, a page or a reminder.
 * The service-error counter is a view-model property, so it persists between calls.
 */
package com.tormenix.login.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.login.R
import com.tormenix.login.third.ThirdPartAccountStatus
import com.tormenix.login.third.ThirdPartType
import com.tormenix.module.base.getString
import com.tormenix.module.enums.UiIntent
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoginMainViewModel.tryThirdPartLoginAndEmit(
    scope: CoroutineScope,
    email: String,
    name: String?,
    token: String?,
    thirdPartType: ThirdPartType,
) {
    LogUtils.d("checkLink", email, name, thirdPartType)
    if (!NetworkUtils.isConnected()) {
        // This returns before ShowLoading, so there is no loading indicator left to hide.
        emitToast(R.string.key_networkException_popup)
        return
    }
    emitEvent(LoginMainEvent.HandleIntent(UiIntent.ShowLoading()))
    val map = mutableMapOf<String, Any>(
        "email" to email,
        "identityToken" to (token ?: ""),
        "thirdPart" to thirdPartType.type
    )
    val thirdLoginStatueResult = mRepository.thirdLoginCheck(map)
    if (thirdLoginStatueResult.code == 101) {
        when (ThirdPartAccountStatus.fromStatus(thirdLoginStatueResult.data?.status)) {
            ThirdPartAccountStatus.NoRegister -> {
                // An unregistered account logs in with the email the provider supplied.
                userLogin(email, "", true, thirdPartType, ThirdPartAccountStatus.NoRegister, name, token)
            }

            ThirdPartAccountStatus.Bind -> {
                // A bound account logs in with the email the server returned, which can differ
                // from the provider email, or with an empty string if none came back.
                userLogin(thirdLoginStatueResult.data?.email ?: "", "", true, thirdPartType, ThirdPartAccountStatus.Bind, name, token)
            }

            ThirdPartAccountStatus.NoBind -> {
                emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
                emitEvent(LoginMainEvent.ThirdPartToLinkPage(thirdPartType, email, name, token))
            }

            ThirdPartAccountStatus.CannotBind -> {
                emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
                emitEvent(LoginMainEvent.ThirdPartLinkFailPage(thirdPartType, email))
            }
            else -> {
                emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
                emitToast(R.string.key_networkException_popup)
            }
        }
    } else {
        emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
        //判断code是用户登录校验失败code，则需要重新登录,首次强制校验
        LogUtils.d(thirdLoginStatueResult, thirdLoginStatueResult.code)
        if (Optimization4Function.isServiceCodeException(thirdLoginStatueResult.code)) {
            // With the counter at 0 or 1, the code increments it and shows a retry toast. The
            // third service error since the last reset sets the counter back to 0 and emits
            // RemindEvent.
            if (accountLoginTimes < 2) {
                accountLoginTimes++
                emitEvent(LoginMainEvent.HandleIntent(UiIntent.ShowToast(scope.getString(R.string.key_server_exception_try))))
            } else {
                accountLoginTimes = 0
                emitEvent(LoginMainEvent.RemindEvent)
            }
        } else {
            // Non-service error codes get the generic network toast and leave the counter
            // unchanged.
            emitEvent(LoginMainEvent.HandleIntent(UiIntent.ShowToast(scope.getString(R.string.key_networkException_popup))))
        }
    }
}
