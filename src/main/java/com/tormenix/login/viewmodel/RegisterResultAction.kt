/*
 * Inputs for the registration result screen: its arguments bundle and the user's confirm tap.
 */
package com.tormenix.login.viewmodel

import android.os.Bundle

/**
 * Class: RegisterResultAction
 * Description: 注册结果
 */
sealed class RegisterResultAction {
    data class ParseArguments(val arguments: Bundle?) : RegisterResultAction()
    object UserConfirm : RegisterResultAction()
}
