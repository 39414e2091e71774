/*
 * Reads the scan record of the device currently connected through FitSportManager and shows its
 * name, manufacturer UUID, ID, PID, service UUIDs and MAC address. The first four fields are each
 * compared with a fixed expected value and followed by 正确 or 不正确, and the last two are shown
 * without a check.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_ble.broadcastParse.ScanRecordBean
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.R

/**广播数据
 *
 */
class DialogBroadcastData(mContext: Activity) : BaseDialog(mContext) {
    private lateinit var name: TextView
    private lateinit var uuids: TextView
    private lateinit var uuid: TextView
    private lateinit var id_2: TextView
    private lateinit var pid: TextView
    private lateinit var mac: TextView

    override fun getLayoutId(): Int = R.layout.dialog_broadcase_data

    override fun getAlpha(): Float = 0.8f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Double = 0.7

    override fun isDismissOnTouchOutside(): Boolean = true

    override fun init() {
        name = findViewById(R.id.dialog_test_name)
        uuids = findViewById(R.id.dialog_test_uuids)
        uuid = findViewById(R.id.dialog_test_uuid)
        id_2 = findViewById(R.id.dialog_test_id)
        pid = findViewById(R.id.dialog_test_pid)
        mac = findViewById(R.id.dialog_test_mac)

        // This is null when there is no manager instance or no connected device. In that case
        // every check below fails, because the nullable equals returns false, and each field
        // prints as null.
        var mScanRecordBean: ScanRecordBean? = FitSportManager.mInstance?.mConnectDevice?.manufacturerInfoScanRecord

        var deviceNameResult: String = "正确"
        if (!mScanRecordBean?.deviceName.equals("R-Q004")) {
            deviceNameResult = "不正确"
        }
        name.text = String.format("蓝牙名称： %s %s", mScanRecordBean?.deviceName, deviceNameResult)

        var uuidResult: String = "正确"
        if (!mScanRecordBean?.manufacturerUuid.equals("0x1a10")) {
            uuidResult = "不正确"
        }
        uuid.text = String.format("厂家uuid： %s %s", mScanRecordBean?.manufacturerUuid, uuidResult)

        // The value is prefixed with 0x000 as plain text, so only a single-digit 7 passes: ID 7
        // gives 0x0007, while ID 17 gives 0x00017 and fails.
        val idValue = "0x000${mScanRecordBean?.manufacturerId}"
        var idResult: String = "正确"
        if (idValue != "0x0007") {
            idResult = "不正确"
        }
        id_2.text = String.format("厂家ID： %s %s", idValue, idResult)

        // Uses the same text padding as the ID, so only a single-digit 6 passes.
        val pidValue = "0x000${mScanRecordBean?.manufacturerPid}"
        var pidResult: String = "正确"
        if (pidValue != "0x0006") {
            pidResult = "不正确"
        }
        pid.text = String.format("PID： %s %s", pidValue, pidResult)

        uuids.text =
            String.format("蓝牙uuids： %s", mScanRecordBean?.serviceUuids)

        mac.text =
            String.format("蓝牙Mac地址： %s", mScanRecordBean?.macAddress)
    }


}
