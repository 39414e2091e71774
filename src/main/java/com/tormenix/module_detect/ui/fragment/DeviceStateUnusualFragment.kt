/*
 * Shows the abnormal-state screen of device detection and lets the user go back, detect again or
 * upload the error code. initViewModel takes the activity-scoped DeviceDetectViewModel shared with
 * the other detect fragments and disconnects the chosen device. An Unusual state from that shared
 * model is passed to this screen's view model to fetch an error message. Events from this screen's
 * view model go back to the shared model, or pop the back stack. getDataBindingConfig needs
 * deviceDetectViewModel to be set first.
 */
package com.tormenix.module_detect.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DetectState
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectAction
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualAction
import com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualEvent
import com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualViewModel
import kotlinx.coroutines.launch

class DeviceStateUnusualFragment : BaseViewDataFragment<DeviceStateUnusualViewModel>() {
    private var deviceDetectViewModel: DeviceDetectViewModel? = null


    override fun initObserve() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed;
        // states other than Unusual are ignored.
        deviceDetectViewModel?.detectState?.observe(viewLifecycleOwner){ state->
            when(state){
                is DetectState.Unusual ->{
                    getStateViewModel()?.disposeIntent(
                        DeviceStateUnusualAction.GetDetectErrorMsg(state.errorCode)
                    )
                }else->{}
            }
        }
        // Collection runs in the view lifecycle scope and is cancelled with the view; if the state
        // view model is null, nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {event->
               when(event){
                   is DeviceStateUnusualEvent.HandleOutUiIntent ->{
                        // Wraps the UI intent so the shared view model, not this screen, handles
                        // it.
                        deviceDetectViewModel?.disposeIntent(
                            DeviceDetectAction.ReceiveIntent(event.uiIntent)
                        )
                   }
                   is DeviceStateUnusualEvent.RouteDetectTip->{
                       popBackStack()
                   }
               }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        deviceDetectViewModel = getActivityScopeViewModel(DeviceDetectViewModel::class.java)
        // If no device has been chosen, the safe calls skip the disconnect.
        deviceDetectViewModel?.chosenDevice?.value?.deviceDetect?.disConnect()
    }



    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.fragment_device_state_unusual, BR.state, getStateViewModel()
    )
        .addBindingParam(BR.config, DeviceStateUnusualConfig())
        .addBindingParam(BR.avm, deviceDetectViewModel!!)
    /**
     * The layout calls these handlers through the config binding variable.
     */
    inner class DeviceStateUnusualConfig{
        fun backEvent(){
            popBackStack()
        }
        fun againDetect(){
            deviceDetectViewModel?.startDetect()
        }
        fun uploadError(){
            getStateViewModel()?.disposeIntent(DeviceStateUnusualAction.UploadBlueErrorCode)
        }
    }

}
