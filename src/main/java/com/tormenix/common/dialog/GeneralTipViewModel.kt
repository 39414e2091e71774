/*
 * Turns the tip dialog's arguments into observable GeneralTipData. The dialog dispatches
 * ParseArguments, setIntentCase routes it, and parseArguments reads the Bundle inside a launched
 * job.
 */
package com.tormenix.common.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

class GeneralTipViewModel(application: Application) : BaseIntentViewModel<GeneralTipAction, GeneralTipEvent>(application) {

    private val _generalTipData = MutableLiveData<GeneralTipData>()
    val generalTipData = _generalTipData.asLiveData()

    override suspend fun setIntentCase(action: GeneralTipAction) {
        when(action){
            is GeneralTipAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }

    private fun parseArguments(arguments: Bundle?) = launchJob{
        // A null Bundle, a missing key or a value of another type all leave generalTipData unset,
        // so the layout receives no data.
        val bundle = arguments ?: return@launchJob
        val generalTipData = bundle.getSerializable("GeneralTipDialog") ?: return@launchJob
        if (generalTipData is GeneralTipData) _generalTipData.value = generalTipData
    }
}
