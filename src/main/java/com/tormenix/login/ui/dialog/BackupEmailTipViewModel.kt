/*
 * Keeps the backup email text for the tip dialog. The dialog sends SetBackupEmail while its view
 * model is set up, and the view model stores the email in LiveData after passing it through
 * EmailUtils.hideEmail.
 */
package com.tormenix.login.ui.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.utils.EmailUtils

class BackupEmailTipViewModel(application: Application) :
    BaseIntentViewModel<BackupEmailTipAction, BackupEmailTipEvent>(application) {

    private val _backupEmail = MutableLiveData<String?>()
    val backupEmail = _backupEmail.asLiveData()

    override suspend fun setIntentCase(action: BackupEmailTipAction) {
        when (action) {
            is BackupEmailTipAction.SetBackupEmail -> {
                // The raw address from the action is never stored, only what hideEmail returns.
                _backupEmail.value = EmailUtils.hideEmail(action.email)
            }
        }
    }
}
