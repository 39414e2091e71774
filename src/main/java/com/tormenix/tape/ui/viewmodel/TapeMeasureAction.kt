/*
 * Defines the closed set of actions for the tape measurement screen, each case carrying only the
 * data its input needs: new values from a bottom control, text or slider, a save request, device
 * and guide toggles, incoming measurement info and device readings, and a name check against
 * existing entries.
 */
package com.tormenix.tape.ui.viewmodel

import android.content.Context
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts

sealed class TapeMeasureAction {
    data class ChangeBottomValue(val newValue: Int) : TapeMeasureAction()
    data class OnTextChange(val newStr: String) : TapeMeasureAction()
    data class OnValueChange(val newValue: Float) : TapeMeasureAction()
    data class SaveData(val needDelay: Boolean) : TapeMeasureAction()

    /**
     * The context and body part are nullable, so any code handling this action must cope with
     * either being absent.
     */
    data class ChangeDeviceState(
        val context: Context?,
        val newState: Boolean,
        val bodyParts: BodyParts?
    ) : TapeMeasureAction()

    /**
     * Declared as an object because it carries no data, so every use refers to the same single
     * instance.
     */
    object ChangeGuideState : TapeMeasureAction()

    data class ChangeDragPointState(val state: Boolean) : TapeMeasureAction()

    data class ReceiveMeasureInfo(
        val context: Context?,
        val userEditTapeEntity: UserEditTapeEntity,
        val connectState: Boolean
    ) : TapeMeasureAction()

    data class ReceiveDeviceMeasureData(val data: DeviceMeasureValue) : TapeMeasureAction()

    /**
     * Both fields are nullable, so the check may receive no body part or no list of entries.
     */
    data class CheckInputName(
        val bodyPart: BodyParts?,
        val allBodyPartList: List<UserEditTapeEntity>?
    ) : TapeMeasureAction()
}
