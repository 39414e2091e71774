/*
 * Bottom-anchored dialog that cannot be cancelled by back or outside taps, listing found BLE
 * devices; the host pushes lists in through refreshData and gets the user's choice back through
 * OnClickListener. The lazily built adapter is shared by data binding and by confirmEvent, which
 * reads its currentDevice. An empty list closes the dialog and reports cancel.
 */
package com.tormenix.health.ui.home.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.common.utils.firebaseEvents.FoodScaleEvents
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.FindDeviceAdapter
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MaxLineLinearLayoutManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

class FindDeviceDialog : BaseDialogFragment<FindDeviceViewModel>(
    isCancelable = false,
    isCanceledOnTouchOutside = false,
    gravity = Gravity.BOTTOM
) {

    var onClickListener: OnClickListener? = null

    private val findDeviceAdapter by lazy { FindDeviceAdapter() }

    /**
     * An empty list reports cancel and dismisses, but only while the fragment is added; otherwise
     * it is dropped. A non-empty list is applied only once the lifecycle reaches resumed, so
     * updates sent while paused wait until resume.
     */
    fun refreshData(newDevice: List<TormenixBleDevice>) {
        LogManager.instance?.infoAndPrint("v logger tag", "findNewDevice: refreshData ${newDevice.size} $newDevice")
        if (newDevice.isEmpty()) {
            if (isAdded) {
                onClickListener?.cancel()
                dismissDialog()
            }
            return
        }
        lifecycleScope.launchWhenResumed {
            findDeviceAdapter.setList(newDevice)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set again on every start; each dialog dismissal is forwarded to the listener's dismiss.
        dialog?.setOnDismissListener {
            onClickListener?.dismiss()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_find_device, BR.state, getStateViewModel())
            .addBindingParam(BR.config, FindDeviceConfig())
            .addBindingParam(BR.adapter, findDeviceAdapter)
    }

    inner class FindDeviceConfig {
        // A new manager per binding; the list grows to at most three rows
        val layoutManager: RecyclerView.LayoutManager
            get() = MaxLineLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false, 3)

        /**
         * Dismisses first and then notifies cancel, the reverse of the order in refreshData's
         * empty case.
         */
        fun cancelEvent() {
            dismissDialog()
            onClickListener?.cancel()
        }

        /**
         * With no selected device nothing happens. With a selection, the dialog does not close
         * itself; that is left to the listener's confirm.
         */
        fun confirmEvent() {
            val adapter = findDeviceAdapter
            val currentNewDevice = adapter.currentDevice
            if (currentNewDevice != null) {
                // The type comes from the pid part cut out of the device's deviceType string; only
                // food-scale types record the entry path.
                val deviceType = DeviceConstant.getDeviceType(
                    DeviceConstant.substringPid(
                        currentNewDevice.deviceType
                    )
                )
                if (DeviceConstant.allFoodScales.contains(deviceType)) {
                    FoodScaleEvents.setFoodScaleEnterPath("path-home-banddevice-3")
                }
                onClickListener?.confirm(currentNewDevice)
            }
        }
    }

    interface OnClickListener {
        fun confirm(currentNewDevice: TormenixBleDevice)
        fun cancel()
        fun dismiss()
    }

    override fun initObserve() {

    }


}
