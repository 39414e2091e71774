/*
 * Event type for the backup email view model; it declares no cases.
 */
package com.tormenix.login.ui.dialog

sealed class BackupEmailTipEvent
