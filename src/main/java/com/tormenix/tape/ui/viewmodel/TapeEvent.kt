/*
 * Defines the tape screen's events as one closed set: events without data are singleton objects,
 * and events with data are data classes that carry it, so a when over TapeEvent can cover every
 * case without an else branch.
 */
package com.tormenix.tape.ui.viewmodel

import android.view.View
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.beans.TapeDataResource
import com.tormenix.tape.beans.TapeMoreBean

sealed class TapeEvent {

    object HideLoading : TapeEvent()
    object RefreshBodyParts : TapeEvent()
    object HideTapeMeasure : TapeEvent()
    object HideSelectUser : TapeEvent()
    object IsShowRecentGuideEvent : TapeEvent()
    object ShowCollectModeChangeRemind : TapeEvent()
    object HideCollectModeChangeRemind : TapeEvent()
    object FinishRefresh : TapeEvent()
    object HideOffLineData : TapeEvent()
    object CloseExistDialog : TapeEvent()
    data class SetTapeEditData(
        val selectUser: User,
        val data: TapeDataResource,
        val mode: TapeDeviceMode,
        val lengthUnit: LengthUnit,
        val showCustomPart: Boolean
    ) : TapeEvent()

    /**
     * The entity is nullable, so a handler must cope with getting none.
     */
    data class RefreshBodyPartsValue(val userEditTapeEntity: UserEditTapeEntity?) : TapeEvent()

    data class ShowComplete(val data: List<UserEditTapeEntity>) : TapeEvent()
    data class ShowToast(val msg: String) : TapeEvent()
    data class ShowLoading(val msg: String?) : TapeEvent()
    data class ShowMore(val content: View, val data: TapeMoreBean) : TapeEvent()
    data class ShowSelectUser(val tapeDeviceMode: TapeDeviceMode) : TapeEvent()
    /**
     * Carries a callback instead of a value; data class equality compares lambdas by reference, so
     * two of these are equal only when they share one lambda instance.
     */
    data class CheckCollectModeChangeRemindIsShow(val notShow: () -> Unit) : TapeEvent()
    /**
     * count comes with two callbacks, cancel and confirm, that the receiver calls to pass the
     * user's choice back.
     */
    data class ShowOffLineData(
        val count: Int,
        val cancel: () -> Unit,
        val confirm: () -> Unit
    ) : TapeEvent()

    data class ShowSaveTip(val count: Int) : TapeEvent()

    data class ShowSaveDataTip(val count: Int) : TapeEvent()

}
