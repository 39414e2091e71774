/*
 * These events go back to that screen: the adapter's member list, or that selection has finished.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.common.beans.CommonUserManagerBean

sealed class SelectMemberEvent {
    data class SetAdapterList(val dataList: List<CommonUserManagerBean>) : SelectMemberEvent()

    object SelectedMemberFinish : SelectMemberEvent()
}
