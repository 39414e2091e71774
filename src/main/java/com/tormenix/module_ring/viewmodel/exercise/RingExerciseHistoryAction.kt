/*
 * Sealed set of requests for the ring exercise history screen: change the year-month, change the
 * exercise type, delete an entry by position, or load the initial data.
 */
package com.tormenix.module_ring.viewmodel.exercise

import com.tormenix.common.view.datepicter.date.YearMonthPicker.YearMonthSelectedData
import com.tormenix.module_ring.enums.RingExerciseType

sealed class RingExerciseHistoryAction {
    //更新日期
    data class UpdateDate(val yearMonthSelectedData: YearMonthSelectedData):RingExerciseHistoryAction()

    data class UpdateExerciseType(val ringExerciseType: RingExerciseType):RingExerciseHistoryAction()

    data class DeleteData(val position:Int):RingExerciseHistoryAction()

    /**
     * A singleton object, because this request carries no data.
     */
    object InitData:RingExerciseHistoryAction()
}
