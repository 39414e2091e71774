/*
 * Shows a bottom-anchored dialog about a backup email and reports the user's choice as a dialog
 * event. When the view model is set up, the email argument is passed on to it, and the layout is
 * bound to that view model and to a BackupEmailTipConfig. Choosing the backup email sends a
 * ConfirmEvent; closing, choosing the main email or hiding the drag point sends a CancelEvent.
 */
package com.tormenix.login.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.view.DragPointView

class BackupEmailTipDialog : BaseDialogFragment<BackupEmailTipViewModel>(0.4f, gravity = Gravity.BOTTOM) {
    /**
     * Set once a choice has sent its event, so that onDismiss does not send a second one.
     */
    private var hasReply: Boolean = false
    override fun initViewModel() {
        super.initViewModel()
        getStateViewModel()?.disposeIntent(
            BackupEmailTipAction.SetBackupEmail(arguments?.getString("email"))
        )
    }

    override fun initObserve() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!hasReply) {
            handOutEvent(DialogEventType.CancelEvent(this::class.simpleName.toString()))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_backup_email_tip,
            BR.state,
            getStateViewModel()
        ).addBindingParam(
            BR.config,
            BackupEmailTipConfig()
        )
    }

    /**
     * Gives the layout its click handlers and its drag point listener.
     */
    inner class BackupEmailTipConfig() {
        fun closeEvent() {
            closeAndContinue()
        }

        fun userBackupEmail() {
            handOutEvent(
                DialogEventType.ConfirmEvent(
                    this@BackupEmailTipDialog::class.simpleName.toString()
                )
            )
            // Set before dismissDialog so that onDismiss already sees the reply and sends no
            // CancelEvent after this ConfirmEvent.
            hasReply = true
            dismissDialog()
        }

        fun userMainEmail() {
            closeAndContinue()
        }

        private fun closeAndContinue() {
            handOutEvent(
                DialogEventType.CancelEvent(
                    this@BackupEmailTipDialog::class.simpleName.toString()
                )
            )
            hasReply = true
            dismissDialog()
        }

        val dragPointStateChangeListener = object : DragPointView.DragPointStateChangeListener {
            override fun show() {

            }

            override fun hide() {
                closeAndContinue()
            }
        }
    }
}
