/*
 * Exposes the ring's connection state as LiveData. CheckConnectStatus derives it from whether
 * RingBleManager has a current device, and UpdateConnectStatus copies a status supplied by the
 * caller.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingConnectStatus

class RingExerciseViewModel(application: Application) :
    BaseIntentViewModel<RingExerciseAction, RingExerciseEvent>(application) {
    private val _connectStatus = MutableLiveData<RingConnectStatus>()
    val connectStatus: LiveData<RingConnectStatus> = _connectStatus.asLiveData()
    override suspend fun setIntentCase(intents: RingExerciseAction) {
        when (intents) {
            is RingExerciseAction.CheckConnectStatus -> checkConnectStatus()
            is RingExerciseAction.UpdateConnectStatus -> {
                // Writes through value rather than postValue, so this intent must be handled on
                // the main thread.
                _connectStatus.value = intents.ringConnectStatus
            }
        }
    }

    private fun checkConnectStatus() {
        // Any current device counts as Connected; other states reach observers only through
        // UpdateConnectStatus.
        if (RingBleManager.getCurrentBleDevice() != null) {
            _connectStatus.value = RingConnectStatus.Connected
        } else {
            _connectStatus.value = RingConnectStatus.NoConnect
        }

    }

}
