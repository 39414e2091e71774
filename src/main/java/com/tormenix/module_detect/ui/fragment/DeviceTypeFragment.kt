/*
 * Lists the device types held by the activity-scoped DeviceDetectViewModel and lets the user pick
 * one. A tap stores the chosen type in that shared model and then opens the error-detect screen,
 * which uses the same model instance. The list is observed on the view lifecycle and pushed into
 * the adapter, and the layout binds the same adapter.
 */
package com.tormenix.module_detect.ui.fragment

import android.view.View
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.adapter.DeviceTypeAdapter
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import com.tormenix.module_detect.ui.viewmodel.DeviceTypeViewModel

class DeviceTypeFragment : BaseViewDataFragment<DeviceTypeViewModel>() {
    private var deviceDetectViewModel: DeviceDetectViewModel? = null
    /**
     * The lazy adapter is built once per fragment instance, so the binding and the observer share
     * it.
     */
    private val deviceTypeAdapter: DeviceTypeAdapter by lazy {
        DeviceTypeAdapter().apply {
            setOnItemClickListener{_,_,position->
                deviceDetectViewModel?.chooseDeviceType(getItem(position))
                // The choice is stored before navigating, so the next screen already sees it.
                getNavController().navigate(R.id.action_deviceTypeFragment_to_deviceErrorDetectFragment)
            }
        }
    }
    override fun initObserve() {
        deviceDetectViewModel?.deviceTypeList?.observe(viewLifecycleOwner) {
            // Each emission replaces the whole adapter list.
            deviceTypeAdapter.setList(it)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        deviceDetectViewModel = getActivityScopeViewModel(DeviceDetectViewModel::class.java)
    }

    inner class DeviceTypeConfig {
        /**
         * The title bar uses the device string, and its back button pops the back stack.
         */
        val titleEntity = TitleEntity(
            getString(R.string.key_device),
            backListener = View.OnClickListener {
                popBackStack {}
            }
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_device_type, BR.state, getStateViewModel())
            .addBindingParam(BR.config, DeviceTypeConfig())
            .addBindingParam(BR.adapter, deviceTypeAdapter)
}
