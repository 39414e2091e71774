/*
 * Shows a centred diagnostic dialog listing the scan-record data of the device that
 * FitSportManager reports as connected. Name, manufacturer UUID, manufacturer ID and PID are each
 * compared with a fixed expected string and labelled correct or incorrect. Service UUIDs and the
 * MAC address are shown without a check.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog
import com.tormenix.module_ble.ftms.device.FitSportManager

class DialogBroadcastData(mContext: Activity) : BaseDialog(mContext) {

    private lateinit var name: TextView
    private lateinit var uuids: TextView
    private lateinit var uuid: TextView
    private lateinit var id: TextView
    private lateinit var pid: TextView
    private lateinit var mac: TextView

    override fun init() {
        name = findViewById(R.id.dialog_test_name)
        uuids = findViewById(R.id.dialog_test_uuids)
        uuid = findViewById(R.id.dialog_test_uuid)
        id = findViewById(R.id.dialog_test_id)
        pid = findViewById(R.id.dialog_test_pid)
        mac = findViewById(R.id.dialog_test_mac)

        // A null anywhere in this chain leaves every derived value null, so each checked field
        // takes the incorrect branch and shows "null".
        val scanRecordBean = FitSportManager.mInstance?.mConnectDevice?.manufacturerInfoScanRecord
        val bleName = scanRecordBean?.getDeviceName()
        // Kotlin's equals on a nullable String returns false for null rather than throwing.
        if (bleName.equals("R-Q004")) {
            name.text = String.format("蓝牙名称： %s 正确", bleName)
        } else {
            name.text = String.format("蓝牙名称： %s 不正确", bleName)
        }
        val manufacturerUuid = scanRecordBean?.getManufacturerUuid()
        if (manufacturerUuid.equals("0x1a10")) {
            uuid.text = String.format("厂家uuid： %s 正确", manufacturerUuid)
        } else {
            uuid.text = String.format("厂家uuid： %s 不正确", manufacturerUuid)
        }

        // The id gets its prefix by plain concatenation, so only an id that renders as "7" yields
        // "0x0007". An id of "17" gives "0x00017" and fails, and a missing record gives
        // "0x000null".
        val manufacturerId = "0x000" + scanRecordBean?.getManufacturerId()
        if (manufacturerId.equals("0x0007")) {
            id.text = String.format("厂家ID： %s 正确", manufacturerId)
        } else {
            id.text = String.format("厂家ID： %s 不正确", manufacturerId)
        }
        val manufacturerPid = "0x000" + scanRecordBean?.getManufacturerPid()
        if (manufacturerPid.equals("0x0006")) {
            pid.text = String.format("PID： %s 正确", manufacturerPid)
        } else {
            pid.text = String.format("PID： %s 不正确", manufacturerPid)
        }
        uuids.text = String.format("蓝牙uuids： %s", scanRecordBean?.getServiceUuids())
        mac.text = String.format("蓝牙Mac地址： %s", scanRecordBean?.getMacAddress())
    }

    override fun getLayoutId() = R.layout.dialog_broadcase_data

    override fun getAlpha() = 0.8f

    override fun getGravity() = Gravity.CENTER

    override fun getWidth() = 0.7

    override fun isDismissOnTouchOutside() = true

}
