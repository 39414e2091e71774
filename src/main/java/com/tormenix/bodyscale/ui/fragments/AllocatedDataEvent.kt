/*
 * Events back to the fragment: a member list to show, or selection finished.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.common.beans.CommonUserManagerBean

sealed class AllocatedDataEvent {
    data class SetAdapterList(val dataList: List<CommonUserManagerBean>) : AllocatedDataEvent()
    object SelectedMemberFinish : AllocatedDataEvent()
}
