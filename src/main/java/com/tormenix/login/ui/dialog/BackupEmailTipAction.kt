/*
 * Actions the backup email tip dialog sends to its view model.
 */
package com.tormenix.login.ui.dialog

sealed class BackupEmailTipAction {
    data class SetBackupEmail(val email: String?) : BackupEmailTipAction()
}
