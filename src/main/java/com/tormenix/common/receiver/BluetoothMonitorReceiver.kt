/*
 * Passes Bluetooth adapter state changes to the listener given at construction. ACL connect and
 * disconnect broadcasts are matched but do nothing.
 */
package com.tormenix.common.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothMonitorReceiver(
    /** 蓝牙状态监听
     * @param state BluetoothAdapter.STATE_OFF 蓝牙开关状态  BluetoothAdapter.STATE_TURNING_OFF 关闭中
     */
    val stateChangeListener: (state: Int) -> Unit
) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // If EXTRA_STATE is missing this yields 0, which matches none of the
                // BluetoothAdapter STATE_ constants (they start at 10). It is still passed to the
                // listener.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                stateChangeListener.invoke(state)
            }
            BluetoothDevice.ACTION_ACL_CONNECTED -> {

            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {

            }
        }
    }

}
