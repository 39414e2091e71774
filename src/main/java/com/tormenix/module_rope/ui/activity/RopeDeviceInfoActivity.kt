/*
 * Shows the details of one rope device and drives its firmware download and OTA upgrade. The
 * device comes from the intent, and its three info rows fill the adapter. Confirming the upgrade
 * dialog starts a download and appends a progress row. Download progress and the downloaded file
 * info from the view model then update that row, add an update row and start the upgrade. BLE
 * device events from EventBus are passed to the view model only when they match the shown device's
 * id.
 */
package com.tormenix.module_rope.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_rope.BR
import com.tormenix.module_rope.R
import com.tormenix.module_rope.data.bean.RopeDeviceInfo
import com.tormenix.module_rope.ui.RopeHintDialog
import com.tormenix.module_rope.ui.adapter.RopeDeviceInfoAdapter
import com.tormenix.module_rope.ui.state.RopeDeviceInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RopeDeviceInfoActivity : BaseViewDataActivity<RopeDeviceInfoViewModel>() {
    /**
     * In this file only the size of this list is read, which is three: it marks where the info
     * rows end and the download rows begin.
     */
    private val infoTypes by lazy {
        arrayListOf(
            getString(R.string.key_model),
            getString(R.string.key_MAC_adress),
            getString(R.string.key_firmware_version)
        )
    }

    private val ropeDeviceInfoAdapter: RopeDeviceInfoAdapter by lazy {
        RopeDeviceInfoAdapter().apply {
            // Runs from the adapter. Confirming the dialog starts the download in the view model
            // and appends a "downloading" row.
            upgrade = {
                RopeHintDialog(
                    this@RopeDeviceInfoActivity, getString(R.string.key_new_version),
                    "V1.1.1,size 1.1m",
                    getString(R.string.key_upgrade),
                    {
                        stateViewModel?.startDownloadFile()
                        // Append the download row once, right after the info rows
                        if (data.size <= infoTypes.size) {
                            // With the three info rows, a size of 3 passes and the new row lands
                            // at index 3, the slot that downloadProgress rewrites later. A second
                            // confirm finds a size of 4 and adds nothing.
                            addData(
                                RopeDeviceInfo(
                                    2,
                                    getString(R.string.key_latest_firmware),
                                    getString(R.string.key_downloading),
                                    false,
                                    0
                                )
                            )
                        }
                    },
                    getString(R.string.cancel)
                ).show()
            }
        }
    }

    /**
     * Binds the view model as state, the inner config for back navigation, and the adapter into
     * the layout.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.rope_activity_device_info,
            BR.state,
            stateViewModel!!
        ).addBindingParam(BR.config, RopeDeviceInfoConfig())
            .addBindingParam(BR.adapter, ropeDeviceInfoAdapter)
    }


    inner class RopeDeviceInfoConfig {
        fun routeBack() {
            popBackStack()
        }
    }

    override fun initObserve() {
        (intent.getSerializableExtra("device_info"))?.apply {
            stateViewModel?.deviceInfo?.value = this as Device
        }


        // The guard keeps a repeat call from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        stateViewModel?.apply {
            downloadProgress.observe(this@RopeDeviceInfoActivity) {
                // Progress is ignored until the download row at index 3 exists.
                if (ropeDeviceInfoAdapter.data.size > infoTypes.size) {
                    ropeDeviceInfoAdapter.getItem(infoTypes.size).apply {
                        // For example, 42 shows "downloading" and 100 shows "downloaded". A null
                        // progress also shows "downloading".
                        info =
                            if (it?.toInt() != 100) getString(R.string.key_downloading) else getString(
                                R.string.key_downloaded
                            )
                        progress = it
                    }
                    // The 901 payload lets the adapter rebind only part of the row.
                    ropeDeviceInfoAdapter.notifyItemChanged(
                        infoTypes.size,
                        901
                    )
                }
            }
            downloadFileInfo.observe(this@RopeDeviceInfoActivity) {
                // Adds the update row at index 4 once: a size of 4 passes and a size of 5 does
                // not.
                if (ropeDeviceInfoAdapter.data.size <= infoTypes.size + 1) {
                    ropeDeviceInfoAdapter.addData(
                        RopeDeviceInfo(
                            2,
                            getString(R.string.key_update_now),
                            getString(R.string.key_keepDev_connected),
                            false,
                            0
                        )
                    )
                }
                // The upgrade starts on every emission, whether or not a row was added.
                startOTAUpgrade(it)
            }
            deviceInfo.observe(this@RopeDeviceInfoActivity) {
                // setList replaces the whole list, so a later emission drops any download rows.
                ropeDeviceInfoAdapter.setList(
                    arrayListOf(
                        RopeDeviceInfo(1, getString(R.string.key_device_code), it.deviceModel, false, 0),
                        RopeDeviceInfo(1, getString(R.string.key_MAC_adress), it.mac, false, 0),
                        RopeDeviceInfo(1, getString(R.string.key_firmware_version), it.firmwareVersion, false, 0)
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(bleRssiDevice: BleRssiDevice) {

        // Events for other devices are only logged with both ids.
        if (stateViewModel?.deviceInfo?.value?.deviceInfoId == bleRssiDevice.deviceInfoId) {
            stateViewModel?.ropeDevice?.apply {
                value = bleRssiDevice
            }
        } else {
            LogUtils.v(stateViewModel?.deviceInfo?.value?.deviceInfoId, bleRssiDevice.deviceInfoId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleaned up before the EventBus unregister.
        stateViewModel?.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
