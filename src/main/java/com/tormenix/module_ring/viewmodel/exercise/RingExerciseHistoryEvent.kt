/*
 * Sealed set of results sent to the ring exercise history screen: a toast, the loading dialog,
 * removing a row, setting the list with its header, or refreshing only the header.
 */
package com.tormenix.module_ring.viewmodel.exercise

import com.tormenix.module_ring.bean.ExerciseHistoryBean
import com.tormenix.module_ring.bean.ExerciseHistoryHeaderBean

sealed class RingExerciseHistoryEvent {

    data class ShowToast(val mag:String):RingExerciseHistoryEvent()

    /**
     * isShow defaults to true, so ShowLoadingDialog() shows the dialog and hiding it needs an
     * explicit false.
     */
    data class ShowLoadingDialog(val isShow:Boolean=true):RingExerciseHistoryEvent()

    data class RemoveData(val position:Int):RingExerciseHistoryEvent()

    data class SetAdapterData(
        val isInit: Boolean,
        val headerData: ExerciseHistoryHeaderBean,
        val data: List<ExerciseHistoryBean>,
    ) : RingExerciseHistoryEvent()

    data class UpdateHeaderViewData(
        val headerData: ExerciseHistoryHeaderBean,
    ):RingExerciseHistoryEvent()


}
