/*
 * Defines two one-off outputs: a toast given by an integer string id, and a save of a value with
 * its unit and an optional name.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.module.enums.LengthUnit

sealed class TapeMeasureEvent {
    data class ShowToast(val strId: Int) : TapeMeasureEvent()
    data class SaveMeasureData(val measureValue: Float, val measureUnit: LengthUnit,val inputName:String?) :
        TapeMeasureEvent()
}
