/*
 * Builds the rows of the verification result screen from the fragment's arguments. Each intent
 * first fills the cached user from the database if it is still empty, then dispatches.
 * GetBundleInfo reads "checkType" and "email" from the bundle, reads the current user again for
 * the avatar, builds a list of typed beans and emits it as one SetResultInfo event. The two change
 * check types emit nothing. For the new-email check, whether the cached user is an RH user chooses
 * between a four-row and a five-row list.
 */
package com.tormenix.health.ui.fragments.user

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.SafetyVerificationResultBean
import com.tormenix.health.ui.adapters.SafetyVerificationResultType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job

class SafetyVerificationResultViewModel(application: Application) : BaseIntentViewModel<SafetyVerificationResultAction, SafetyVerificationResultEvent>(application) {

    /**
     * Cached user; it is only loaded while empty, so later intents reuse the first non-null
     * result.
     */
    private val _userInfo: MutableLiveData<User> = MutableLiveData()

    override suspend fun setIntentCase(baseAction: SafetyVerificationResultAction) {
        // If the database returns null, the cache stays empty and the next intent queries again.
        if (_userInfo.value == null) _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        when (baseAction) {
            is SafetyVerificationResultAction.GetBundleInfo -> getBundleInfo(baseAction.bundle)
        }
    }

    private fun getBundleInfo(
        bundle: Bundle?
    ): Job = launchJob({
        // A fresh read, separate from the cache, used only for the avatar in the header row.
        val nowUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val email = bundle?.getString("email")
        // A missing bundle or a check type matching no branch emits no event, so the list stays
        // empty.
        when (bundle?.getString("checkType")) {
            EmailCheckType.ChangeCheckOldEmail.type -> {}
            EmailCheckType.ChangeCheckNewEmail.type -> {}
            EmailCheckType.VerifyCheckOldEmail.type -> {
                val list = mutableListOf<SafetyVerificationResultBean>()
                // With no user in the database, the header row gets an empty avatar string.
                list.add(SafetyVerificationResultBean(SafetyVerificationResultType.Header.value, nowUser?.avatar.orEmpty()))
                list.add(SafetyVerificationResultBean(SafetyVerificationResultType.BoldMsg.value, getString(R.string.key_has_verified)))
                // A missing email becomes an empty string rather than null.
                list.add(SafetyVerificationResultBean(SafetyVerificationResultType.Email.value, email.orEmpty()))
                list.add(SafetyVerificationResultBean(SafetyVerificationResultType.State.value, getString(R.string.key_verified)))

                emitEvent(SafetyVerificationResultEvent.SetResultInfo(result = list))
            }
            EmailCheckType.VerifyCheckNewEmail.type -> {
                // The RH check uses the cached user from setIntentCase, not nowUser.
                val userInfo = _userInfo.value
                // A null cached user counts as not RH and takes the five-row branch.
                if (userInfo?.isRhUser() == true) {
                    val list = mutableListOf<SafetyVerificationResultBean>()
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.Header.value, nowUser?.avatar.orEmpty()))
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.BoldMsg.value, getString(R.string.key_has_verified)))
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.Email.value, email.orEmpty()))
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.State.value, getString(R.string.key_verified)))

                    emitEvent(SafetyVerificationResultEvent.SetResultInfo(result = list))
                } else {
                    val list = mutableListOf<SafetyVerificationResultBean>()
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.Header.value, nowUser?.avatar.orEmpty()))
                    // Unlike the other lists, this one uses a different bold message and adds a
                    // hint row between it and the email, giving five rows.
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.BoldMsg.value, getString(R.string.key_successfully_alternate)))
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.HintMsg.value, getString(R.string.key_besides_resetting)))
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.Email.value, email.orEmpty()))
                    list.add(SafetyVerificationResultBean(SafetyVerificationResultType.State.value, getString(R.string.key_verified)))

                    emitEvent(SafetyVerificationResultEvent.SetResultInfo(result = list))
                }
            }
        }
    })

}
