/*
 * Creates the dialog with an empty arguments bundle and shows it on the given manager through
 * showDialogLossState.
 */
@file:JvmName("ActTypePicLibDialogKt")

package com.tormenix.health.act.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

fun showActTypePicLibDialog(fragmentManager: FragmentManager) {
    ActTypePicLibDialog().apply {
        arguments = bundleOf()
    }.showDialogLossState(fragmentManager)
}
