/*
 * Parses the general dialog's arguments like the single-choice view model, but under the key
 * "GeneralDialog". The value is logged and kept in LiveData, and its eventType is stored. An
 * InflateViewStub event carrying its generalType is then emitted.
 */
package com.tormenix.common.refactor.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job

class GeneralViewModel(app: Application) : BaseIntentViewModel<GeneralAction, GeneralEvent>(app) {

    private val _generalDialogData: MutableLiveData<GeneralDialogData> = MutableLiveData()
    val generalDialogData: LiveData<GeneralDialogData> = _generalDialogData.asLiveData<GeneralDialogData>()

    var eventType: String = ""

    override suspend fun setIntentCase(intentCase: GeneralAction) {

        when (intentCase) {
            is GeneralAction.ParseArguments -> {
                parseArguments(intentCase.arguments)
            }
        }
    }

    private fun parseArguments(bundle: Bundle?): Job = launchJob {
        // With no bundle, or anything other than GeneralDialogData under that key, nothing is
        // logged, stored or emitted.
        bundle?.getSerializable("GeneralDialog").let { bean ->
            bean as? GeneralDialogData
        }?.let { dialogData ->
            LogUtils.i(dialogData.toString(), dialogData.eventType)
            _generalDialogData.value = dialogData
            // Until valid arguments are parsed, eventType keeps its empty default.
            eventType = dialogData.eventType
            emitEvent(GeneralEvent.InflateViewStub(dialogData.generalType))
        }
    }
}
