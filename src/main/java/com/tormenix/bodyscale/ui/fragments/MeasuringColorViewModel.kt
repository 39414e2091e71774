/*
 * Holds the describe id the measuring-colour screen shows and updates it from incoming actions.
 * Settings received from the scale set the id and also emit a SelectIdEvent carrying it. A direct
 * ChangeDescribeId only sets the id and emits nothing.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

import kotlinx.coroutines.Job

class MeasuringColorViewModel(application: Application) : BaseIntentViewModel<MeasuringColorAction, MeasuringColorEvent>(application) {

    private val _selectedDescribeType = MutableLiveData<Int>()
    /**
     * Read-only view for observers; only this class writes the backing MutableLiveData.
     */
    val selectedDescribeType: LiveData<Int> = _selectedDescribeType.asLiveData()

    override suspend fun setIntentCase(action: MeasuringColorAction) {
        when (action) {
            is MeasuringColorAction.ReceiveColorfulSettings -> {
                receiveColorfulSettings(action.settings)
            }
            is MeasuringColorAction.ChangeDescribeId -> {
                // No event is emitted here, unlike when settings are received.
                _selectedDescribeType.value = action.id
            }
        }
    }

    /**
     * Runs inside the job from launchJob, writing the LiveData before emitting the event with the
     * same describeId; the returned Job is ignored by setIntentCase.
     */
    private fun receiveColorfulSettings(settings: ColorfulScaleSetting): Job = launchJob {
        _selectedDescribeType.value = settings.describeId
        emitEvent(MeasuringColorEvent.SelectIdEvent(settings.describeId))
    }

}
