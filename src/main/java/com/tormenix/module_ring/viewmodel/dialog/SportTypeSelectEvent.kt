/*
 * Sealed event type; its single case carries the sport-type beans the dialog list shows.
 */
package com.tormenix.module_ring.viewmodel.dialog

import com.tormenix.module_ring.bean.SportTypeSelectBean

sealed class SportTypeSelectEvent {

    data class SetAdapterData(val data: List<SportTypeSelectBean>) : SportTypeSelectEvent()

}
