/*
 * Opens ActTrackDialog for one activity type by putting the bean into its arguments and showing it
 * through showDialogLossState.
 */
@file:JvmName("ActTrackDialogKt")

package com.tormenix.health.act.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.module_network.bean.ActTypeBean

fun showActTrackDialog(fragmentManager: FragmentManager, data: ActTypeBean) {
    val mFragment = ActTrackDialog()
    mFragment.arguments = bundleOf(ActTrackDialog.KEY_ACT_TRACK_BEAN to data)
    mFragment.showDialogLossState(fragmentManager)
}
