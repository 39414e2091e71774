/*
 * Screen that picks a firmware file and starts the update for the device held by the activity's
 * shared view model. DfuConfig is bound into the layout, so its title callback and methods receive
 * the view's taps. They turn those taps into DfuAction intents on this fragment's own view model.
 * Progress listening is switched on in initObserve and off in onDestroyView, both times with the
 * host activity as the context.
 */
package com.tormenix.common.dfu

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class DfuFragment : BaseViewDataFragment<DfuViewModel>() {

    /**
     * 与Activity共享的ViewModel
     */
    private var deviceFirmwareUpdateViewModel: DeviceFirmwareUpdateViewModel? = null


    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires. A pick that returns no data sends nothing.
     */
    private val selectFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let {
            stateViewModel?.disposeIntent(DfuAction.ParseIntentData(it))
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        deviceFirmwareUpdateViewModel = getActivityScopeViewModel(DeviceFirmwareUpdateViewModel::class.java)
    }

    override fun initObserve() {
        stateViewModel?.disposeIntent(DfuAction.ChangeProgressListenerState(requireActivity(), true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateViewModel?.disposeIntent(DfuAction.ChangeProgressListenerState(requireActivity(), false))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_dfu, BR.state, stateViewModel)
                .addBindingParam(BR.config, DfuConfig())
    }

    /**
     * 配置数据
     */
    inner class DfuConfig {

        /**
         * 头部标题的实体类
         */
        val titleEntity = TitleEntity("Device Firmware Update") {
            popBackStack { }
        }

        /**
         * 选择升级文件
         */
        fun selectFile() {
            selectFileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            })
        }

        /**
         * 连接设备并开始进行升级
         */
        fun connectDevice() {
            // Does nothing until the shared view model holds a device parsed from the launch
            // extras.
            deviceFirmwareUpdateViewModel?.deviceInfo?.value?.let { device ->
                stateViewModel?.disposeIntent(DfuAction.StartDfu(device))
            }
        }


    }

}
