/*
 * Turns the dialog's argument Bundle into stored dialog data, an eventType tag and an event
 * carrying the item list. setIntentCase routes each action to its handler, and parseArguments does
 * its work inside a job started by launchJob.
 */
package com.tormenix.common.refactor.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job

class GeneralBottomViewModel(application: Application) :
    BaseIntentViewModel<GeneralBottomAction, GeneralBottomEvent>(
        application
    ) {

    private val _generalBottomDialogData = MutableLiveData<GeneralBottomDialogData>()
    val generalBottomDialogData: LiveData<GeneralBottomDialogData> = _generalBottomDialogData.asLiveData()

    /**
     * 此值仅作为事件区分标识,并无其他用处
     */
    var eventType: String = ""


    override suspend fun setIntentCase(action: GeneralBottomAction) {

        when (action) {

            is GeneralBottomAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }


    /**
     * Does nothing when the arguments are null, the key is missing, or the value is not
     * GeneralBottomDialogData. A null item list still updates the data and eventType but emits no
     * SetAdapterData, so the list stays empty.
     */
    private fun parseArguments(arguments: Bundle?): Job = launchJob({

        arguments?.let {

            val generalBottomDialogData =
                arguments.getSerializable(GeneralBottomDialog::class.java.simpleName)

            if (generalBottomDialogData != null && generalBottomDialogData is GeneralBottomDialogData) {

                _generalBottomDialogData.value = generalBottomDialogData
                // Copied out so the dialog's click and cancel handlers can tag their events
                // without reading the LiveData.
                eventType = generalBottomDialogData.eventType

                generalBottomDialogData.bottomDialogItemBeanList?.let {
                    emitEvent(GeneralBottomEvent.SetAdapterData(it))
                }
            }

        }
    })

}
