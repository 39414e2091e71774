/*
 * Events from the period record dialog logic: close with an optional chosen record, or fill the
 * adapter with pages and the item to show.
 */
package com.tormenix.module_ring.viewmodel.dialog

import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.bean.PeriodRecordPageBean

sealed class PeriodRecordEvent {
    data class Dismiss(val data: PeriodRecordBean?) : PeriodRecordEvent()
    data class SetAdapterData(
        val dataList: List<PeriodRecordPageBean>,
        val currentItem: Int
    ) : PeriodRecordEvent()
}
