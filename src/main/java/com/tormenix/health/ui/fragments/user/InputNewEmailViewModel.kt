/*
 * Takes a new or old email address, checks it locally, then asks the remote repository to send a
 * verification code before moving the screen on. Actions come in through setIntentCase.
 * InputEmailFinish reads inputEmail and starts checkEmailAddress in a job, which shows loading,
 * sends the code chosen by checkEmailType and then emits RouteNext. Request failures are turned
 * into toasts keyed on the error code. setBundleInfo must run first, because checkEmailType and
 * emailType decide which request flag is sent and which title and hint texts are shown.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.EmailType
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.getLanguage

import kotlinx.coroutines.Job

class InputNewEmailViewModel(application: Application) :
    BaseIntentViewModel<InputNewEmailAction, InputNewEmailEvent>(application) {

    /**
     * Null until setBundleInfo matches a known checkType string. It selects the last sendCode
     * argument and is passed on in RouteNext.
     */
    private var checkEmailType: EmailCheckType? = null
    private val remoteRepository by lazy { RemoteRepository() }
    /**
     * Set by setBundleInfo and read only by getTipByType and getTitleByType to pick the screen
     * texts.
     */
    private var emailType: EmailType? = null

    /**
     * Starts false and is updated from InputEmailFocusChange actions.
     */
    val emailHasFocus = MutableLiveData<Boolean>(false)
    /**
     * Read once when InputEmailFinish arrives, so the check uses whatever text the field holds at
     * that moment.
     */
    val inputEmail = ObservableField<String>()
    override suspend fun setIntentCase(action: InputNewEmailAction) {
        when (action) {
            is InputNewEmailAction.InputEmailFinish -> {
                checkEmailAddress(inputEmail.get())
            }
            is InputNewEmailAction.InputEmailFocusChange -> {
                // postValue queues the value for the main thread, so observers see it after this
                // call returns rather than at once.
                emailHasFocus.postValue(action.hasFocus)
            }
        }
    }

    /**
     * Runs three checks in order (empty, format, network) and stops at the first failure, so one
     * attempt shows at most one toast. A true result means the request may go ahead.
     */
    private fun checkEmail(address: String?): Boolean {
        if (address.isNullOrEmpty()) {
            emitEvent(
                InputNewEmailEvent.HandOutUiIntent(
                    UiIntent.ShowToast(
                        getString(
                            R.string.key_email_empty
                        )
                    )
                )
            )
            return false
        }

        if (!EmailUtils.isEmailValid(address)) {
            //非有效邮件
            emitEvent(
                InputNewEmailEvent.HandOutUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_email_password_valid)
                    )
                )
            )
            return false
        }

        // Checked last, so a malformed address is reported even when offline.
        if (!NetworkUtils.isConnected()) {
            //无网络
            emitEvent(
                InputNewEmailEvent.HandOutUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_networkException_popup)
                    )
                )
            )
            return false
        }
        return true
    }

    /**
     * The second block passed to launchJob handles what the first block throws, including sendCode
     * failures.
     */
    private fun checkEmailAddress(address: String?): Job = launchJob({

        if (checkEmail(address)) {
            // Loading is shown only after the local checks pass, so a failed check never has to
            // hide it.
            emitEvent(InputNewEmailEvent.ShowBlackLoading())

            when (checkEmailType) {

                // Old-email checks pass true as the last sendCode argument and new-email checks
                // pass false. address.toString() is never null here because checkEmail rejected
                // null.
                EmailCheckType.ChangeCheckNewEmail -> {
                    remoteRepository.sendCode(
                        address.toString(),
                        getLanguage(),
                        false
                    )

                }

                EmailCheckType.ChangeCheckOldEmail -> {
                    remoteRepository.sendCode(
                        address.toString(),
                        getLanguage(),
                        true
                    )

                }

                EmailCheckType.VerifyCheckOldEmail -> {
                    remoteRepository.sendCode(
                        address.toString(),
                        getLanguage(),
                        true
                    )
                }

                EmailCheckType.VerifyCheckNewEmail -> {
                    remoteRepository.sendCode(
                        address.toString(),
                        getLanguage(),
                        false
                    )
                }

                else -> {
                }
            }

            // Reached only if sendCode returned without throwing. The time is taken after the
            // request, in milliseconds.
            emitEvent(
                InputNewEmailEvent.RouteNext(
                    address,
                    checkEmailType,
                    TimeUtils.getNowMills()
                )
            )

            emitEvent(InputNewEmailEvent.HideBlackLoading)

        }


    }, {

        // Hidden first on every failure, since a throw skips the hide at the end of the success
        // path.
        emitEvent(InputNewEmailEvent.HideBlackLoading)

        // Errors other than RequestException only hide the loading and show no toast.
        if (it is RequestException) {
            // Each listed code maps to its own toast, and any other code falls back to the network
            // error text.
            when (it.errorCode) {
                102 -> {
                    //已被使用
                    emitEvent(
                        InputNewEmailEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                getString(
                                    R.string.key_email_registered
                                )
                            )
                        )
                    )
                }
                106 -> {
                    //未注册
                    emitEvent(
                        InputNewEmailEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_email_notregistered)
                            )
                        )
                    )
                }
                140 -> {
                    emitEvent(
                        InputNewEmailEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                getStringById(R.string.key_email_domainError)
                            )
                        )
                    )
                }
                1015 -> {
                    emitEvent(
                        InputNewEmailEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_max_verifycode)
                            )
                        )
                    )
                }
                else -> {
                    emitEvent(
                        InputNewEmailEvent.HandOutUiIntent(
                            UiIntent.ShowToast(
                                getString(
                                    R.string.key_networkException_popup
                                )
                            )
                        )
                    )
                }
            }
        }

    })

    /**
     * Must run before the user finishes input. A missing bundle, missing key or unknown value
     * leaves the matching field null.
     */
    fun setBundleInfo(arguments: Bundle?) {
        val checkType = arguments?.getString("checkType")

        // Compares the raw string with each type's type value. For example, a string equal to
        // VerifyCheckOldEmail.type yields VerifyCheckOldEmail.
        checkEmailType = when (checkType) {
            EmailCheckType.ChangeCheckNewEmail.type -> EmailCheckType.ChangeCheckNewEmail
            EmailCheckType.ChangeCheckOldEmail.type -> EmailCheckType.ChangeCheckOldEmail
            EmailCheckType.VerifyCheckNewEmail.type -> EmailCheckType.VerifyCheckNewEmail
            EmailCheckType.VerifyCheckOldEmail.type -> EmailCheckType.VerifyCheckOldEmail
            else -> null
        }

        val emailType = arguments?.getString("emailType")
        this.emailType = when (emailType) {
            EmailType.Alternate.tag -> EmailType.Alternate
            EmailType.Primary.tag -> EmailType.Primary
            else -> null
        }
    }

    /**
     * Returns null when emailType was never set or not recognised, so callers must handle a
     * missing hint.
     */
    fun getTipByType(): String? {
        return when (emailType) {
            EmailType.Primary -> getString(R.string.key_enter_new_email)
            EmailType.Alternate -> getString(R.string.key_enter_alternate)
            else -> null
        }
    }


    fun getTitleByType(): String? {
        return when (emailType) {
            EmailType.Primary -> getString(R.string.key_new_email)
            EmailType.Alternate -> getString(R.string.key_alternate_email)
            else -> null
        }
    }

    /**
     * True only for ChangeCheckNewEmail. Every other type, including null, returns false.
     */
    fun needHideKeyboard(): Boolean {
        if (checkEmailType == EmailCheckType.ChangeCheckNewEmail) {
            return true
        }

        return false
    }

}
