/*
 * Closed set of hands-wear events: a toast text, a mutable HandsWearBean list for an adapter, or
 * Dismiss.
 */
package com.tormenix.module_ring.viewmodel.dialog

import com.tormenix.module_ring.bean.HandsWearBean

sealed class HandsWearEvent {

    data class ToastMsg(val msg: String): HandsWearEvent()

    data class SetAdapterData(val data: MutableList<HandsWearBean>): HandsWearEvent()

    object Dismiss: HandsWearEvent()
}
