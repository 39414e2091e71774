/*
 * Results of date selection: either a newly selected time, or a string resource to show as a
 * toast.
 */
package com.tormenix.tape.ui.fragment

import androidx.annotation.StringRes

sealed class SelectDateForMeasureEvent {


    data class SelectedNewTime(
        val newTime: Long
    ) : SelectDateForMeasureEvent()


    data class ShowToast(
        @StringRes val strId: Int
    ) : SelectDateForMeasureEvent()

}
