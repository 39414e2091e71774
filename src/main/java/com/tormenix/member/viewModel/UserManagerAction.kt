/*
 * Requests adapter data for a lifecycle owner and an integer type.
 */
package com.tormenix.member.viewModel

import androidx.lifecycle.LifecycleOwner

sealed class UserManagerAction {

    data class GetAdapterData(val owner: LifecycleOwner, val type: Int) : UserManagerAction()

}
