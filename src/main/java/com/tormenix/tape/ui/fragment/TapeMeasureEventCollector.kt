/*
 * Turns the measure screen's one-shot events into UI effects. A toast event shows a centered
 * message. A save event asks the home view model to save the value for the selected body part and
 * then advance to the next part. It closes the page when the state view model reports the device
 * as disconnected.
 */
package com.tormenix.tape.ui.fragment

import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.ui.viewmodel.TapeAction
import com.tormenix.tape.ui.viewmodel.TapeMeasureEvent
import kotlinx.coroutines.flow.FlowCollector

class TapeMeasureEventCollector(private val fragment : TapeMeasureFragment) : FlowCollector<TapeMeasureEvent> {
    override suspend fun emit(value: TapeMeasureEvent) = when(value){
        is TapeMeasureEvent.ShowToast -> ToastUtil.showCenterMsg(value.strId)
        is TapeMeasureEvent.SaveMeasureData -> {
            // The save intent and the next-part intent go out in one call, in that order, and only
            // when a body part is selected.
            fragment.tapeHomeViewModel?.currentSelectedBodyPart?.value?.first?.also { bodyPartSelection ->
                fragment.tapeHomeViewModel?.disposeIntent(
                    TapeAction.SaveMeasureData(bodyPartSelection, value.measureValue, value.measureUnit, value.inputName),
                TapeAction.NextBodyPart(bodyPartSelection.bodyPart.partCode))
            }
            // The check is `== false`, so a null connection state keeps the page open.
            if (fragment.stateViewModel?.deviceConnectState?.value == false){
                fragment.parentFragmentManager.popBackStack()
            }
            // This makes both branches of the `when` expression return Unit, matching `emit`'s
            // return type.
            Unit
        }

    }
}
