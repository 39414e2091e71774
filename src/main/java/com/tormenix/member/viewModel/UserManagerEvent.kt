/*
 * Carries the list of user beans an adapter should display.
 */
package com.tormenix.member.viewModel

import com.tormenix.common.beans.CommonUserManagerBean

sealed class UserManagerEvent {

    data class SetAdapterList(val dataList: List<CommonUserManagerBean>) : UserManagerEvent()

}
