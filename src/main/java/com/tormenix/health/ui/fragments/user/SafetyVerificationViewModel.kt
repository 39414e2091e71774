/*
 * Builds the rows of a safety-verification page and sends a verification code to the signed-in
 * user's email. Every action first caches the stored user in _userInfo, so the row list and the
 * send step read the same record. GetInfo builds an ordered row list and emits it as SetInfo;
 * clicks on its rows call back into this class. The Start row runs sendEmail, which shows a
 * loading overlay, requests a code and emits StartVerify; failures become toast messages.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.SafetyVerificationPageBean
import com.tormenix.health.ui.adapters.SafetyVerificationPageType
import com.tormenix.health.ui.fragments.user.SafetyVerificationEvent.HandleUiIntent
import com.tormenix.health.ui.fragments.user.SafetyVerificationEvent.HideBlackLoading
import com.tormenix.health.ui.fragments.user.SafetyVerificationEvent.ShowBlackLoading
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.EmailType
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.getLanguage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SafetyVerificationViewModel(application: Application) :
    BaseIntentViewModel<SafetyVerificationAction, SafetyVerificationEvent>(application) {

    /**
     * Holds the stored user; stays empty while the database has none, so later calls try loading
     * it again.
     */
    private val _userInfo = MutableLiveData<User>()
    private val remoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(action: SafetyVerificationAction) {
        // Loads the user only when nothing is cached yet, so getInfoList can read isRhUser
        // synchronously.
        _userInfo.value ?: let {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is SafetyVerificationAction.GetInfo -> {
                getInfoList()
            }
        }
    }

    /**
     * Emits six rows in a fixed order: one title, three content rows, one Start row and one Add
     * row.
     */
    private fun getInfoList() = launchJob {
        val list = mutableListOf<SafetyVerificationPageBean>()
        list.add(
            SafetyVerificationPageBean(
                itemType = SafetyVerificationPageType.Title.value,
                info = getString(R.string.key_why_verify)
            )
        )
        list.add(
            SafetyVerificationPageBean(
                itemType = SafetyVerificationPageType.Content.value,
                info = getString(R.string.key_ensure_accuracy)
            )
        )
        list.add(
            SafetyVerificationPageBean(
                itemType = SafetyVerificationPageType.Content.value,
                info = getString(R.string.key_if_not_verified)
            )
        )
        list.add(
            SafetyVerificationPageBean(
                itemType = SafetyVerificationPageType.Content.value,
                info = getString(R.string.key_to_enhance)
            )
        )
        list.add(
            SafetyVerificationPageBean(
                itemType = SafetyVerificationPageType.Start.value,
                info = getString(R.string.key_only_takes),
                subInfo = getString(R.string.key_start_verification)
            ) {
                // The Start row's click callback; its argument is cast to Int before being passed
                // on.
                sendEmail(it as Int)
            }
        )
        // Without a loaded user the alternate-email entry is shown
        if (_userInfo.value?.isRhUser() == true) {
            // For users where isRhUser is true, the row offers to change the primary email.
            list.add(
                SafetyVerificationPageBean(
                    itemType = SafetyVerificationPageType.Add.value,
                    info = getString(R.string.key_if_mailbox),
                    subInfo = getString(R.string.key_change_email)
                ) {
                    emitEvent(
                        SafetyVerificationEvent.AddEmail(EmailType.Primary)
                    )
                }
            )
        } else {
            // Every other case, including no loaded user, offers to add an alternate email.
            list.add(
                SafetyVerificationPageBean(
                    itemType = SafetyVerificationPageType.Add.value,
                    info = getString(R.string.key_if_mailbox_experiencing),
                    subInfo = getString(R.string.key_add_alternate)
                ) {
                    emitEvent(
                        SafetyVerificationEvent.AddEmail(EmailType.Alternate)
                    )
                }
            )
        }

        // The whole list goes out as a single event once all rows are built.
        emitEvent(SafetyVerificationEvent.SetInfo(list))
    }

    /**
     * Requests a verification code; errors go to onError, which hides the loading overlay and
     * shows a toast.
     */
    private fun sendEmail(position: Int) = launchJob(
        block = {
            if (NetworkUtils.isConnected()) {
                // Retries the database lookup in case the user was still missing when
                // setIntentCase ran.
                _userInfo.value ?: let {
                    _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                }
                // With no stored user it ends quietly, before any loading overlay appears.
                val userInfo = _userInfo.value ?: return@launchJob
                emitEvent(ShowBlackLoading())
                // The request uses the user's email and the current app language.
                remoteRepository.sendCode(
                    userInfo.email,
                    getLanguage(),
                    true
                )
                emitEvent(HideBlackLoading)
                // This runs only after sendCode returns without throwing; it passes the email and
                // the current time in milliseconds.
                emitEvent(
                    SafetyVerificationEvent.StartVerify(
                        _userInfo.value?.email,
                        TimeUtils.getNowMills()
                    )
                )
            } else {
                // When offline, no request is made and no loading overlay is shown.
                emitEvent(
                    HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
                )
            }
        }, onError = {
            if (it is RequestException) {
                // Maps known request error codes to their own messages; any other code falls back
                // to the generic network message.
                val msg = when (it.errorCode) {
                    106 -> getString(com.tormenix.login.R.string.key_email_notregistered)
                    1015 -> getString(com.tormenix.login.R.string.key_max_verifycode)
                    // Picks the change-email or add-email wording using the same isRhUser test as
                    // the Add row in getInfoList.
                    140 -> {
                        if (_userInfo.value != null && _userInfo.value?.isRhUser() == true) {
                            getStringById(R.string.key_domainerror_change)
                        } else {
                            getStringById(R.string.key_domainerror_add)
                        }
                    }
                    else -> getString(com.tormenix.login.R.string.key_networkException_popup)
                }
                // Loading is hidden before the toast in both error branches.
                emitEvent(HideBlackLoading)
                emitEvent(HandleUiIntent(UiIntent.ShowToast(msg)))
            } else {
                emitEvent(HideBlackLoading)
                emitEvent(
                    HandleUiIntent(UiIntent.ShowToast(getString(com.tormenix.login.R.string.key_networkException_popup)))
                )
            }
        }
    )

}
