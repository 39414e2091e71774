/*
 * Holds the single-choice bottom dialog's state, filled from the arguments bundle when the dialog
 * dispatches ParseArguments. parseArguments reads the serializable stored under the dialog's key
 * and keeps it in LiveData. It also stores its eventType, which the dialog's click handler reads.
 * It then emits SetAdapterData with the item list.
 */
package com.tormenix.common.refactor.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job

class GeneralSingleChoiceBottomViewModel(app: Application) :
    BaseIntentViewModel<GeneralSingleChoiceBottomAction, GeneralSingleChoiceBottomEvent>(app) {

    private val _generalBottomDialogData: MutableLiveData<GeneralSingleChoiceDialogData> = MutableLiveData()
    val generalBottomDialogData: LiveData<GeneralSingleChoiceDialogData> =
        _generalBottomDialogData.asLiveData<GeneralSingleChoiceDialogData>()

    var eventType: String = ""

    override suspend fun setIntentCase(intentCase: GeneralSingleChoiceBottomAction) {
        when (intentCase) {
            is GeneralSingleChoiceBottomAction.ParseArguments -> {
                parseArguments(intentCase.arguments)
            }
        }
    }

    private fun parseArguments(bundle: Bundle?): Job = launchJob {
        // A missing bundle, a missing key or a value of another type ends the job without changing
        // any state.
        bundle?.getSerializable("GeneralSingleChoiceBottomDialog").let { bean ->
            bean as? GeneralSingleChoiceDialogData
        }?.let { dialogData ->
            _generalBottomDialogData.value = dialogData
            eventType = dialogData.eventType
            // A null item list still sets eventType but emits nothing, so the dialog's list stays
            // empty.
            dialogData.bottomDialogItemBeanList?.let {
                emitEvent(GeneralSingleChoiceBottomEvent.SetAdapterData(it))
            }
        }
    }
}
