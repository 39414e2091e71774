/*
 * Holds the ticked state of three health channels as LiveData that the dialog layout binds to.
 * Each ChangeSelectState intent flips one flag, and an unset flag counts as false.
 * getSelectChannel builds a new list from the flags that are true.
 */
package com.tormenix.common.third

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class AskThirdPartyChannelViewModel(application: Application) : BaseIntentViewModel<AskThirdPartyChannelAction, AskThirdPartyChannelEvent>(application) {

    private val _googleFitState = MutableLiveData<Boolean>()
    val googleFitState: LiveData<Boolean> = _googleFitState.asLiveData()

    private val _fitbitState = MutableLiveData<Boolean>()
    val fitbitState: LiveData<Boolean> = _fitbitState.asLiveData()

    private val _samsungHealthState = MutableLiveData<Boolean>()
    val samsungHealthState: LiveData<Boolean> = _samsungHealthState.asLiveData()

    override suspend fun setIntentCase(action: AskThirdPartyChannelAction) {
        when (action) {
            is AskThirdPartyChannelAction.ChangeSelectState -> changeThirdPartyChannelState(action.thirdPartyChannel)
        }
    }

    /**
     * Flags start unset (null), so the first toggle gives true, then false, then true again: null
     * -> true -> false -> true.
     */
    private fun changeThirdPartyChannelState(thirdPartyChannel: ThirdPartyChannel) {
        when (thirdPartyChannel) {
            ThirdPartyChannel.GoogleFit -> _googleFitState.value = !(_googleFitState.value ?: false)
            ThirdPartyChannel.Fitbit -> _fitbitState.value = !(_fitbitState.value ?: false)
            ThirdPartyChannel.SamsungHealth -> _samsungHealthState.value = !(_samsungHealthState.value ?: false)
            else -> {}
        }
    }

    /**
     * The order is fixed as GoogleFit, Fitbit, SamsungHealth, whatever order the toggles came in.
     * With nothing ticked, the list is empty, not null.
     */
    fun getSelectChannel(): MutableList<ThirdPartyChannel> {
        val channelList = mutableListOf<ThirdPartyChannel>()
        if (_googleFitState.value == true) channelList.add(ThirdPartyChannel.GoogleFit)
        if (_fitbitState.value == true) channelList.add(ThirdPartyChannel.Fitbit)
        if (_samsungHealthState.value == true) channelList.add(ThirdPartyChannel.SamsungHealth)
        return channelList
    }
}
