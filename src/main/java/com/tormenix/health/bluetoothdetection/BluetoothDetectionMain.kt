/*
 * Hosts the detection screens and feeds the Bluetooth adapter state into the activity-scoped
 * BleDetectionModel that the fragments observe. onCreate creates the model, builds a receiver
 * bound to it and registers that receiver for adapter-state and ACL connect and disconnect
 * broadcasts. onDestroy unregisters it. The receiver posts 1 when the adapter reaches STATE_ON and
 * 0 when it reaches STATE_OFF; the in-between states and the ACL events are only logged.
 */
package com.tormenix.health.bluetoothdetection

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tormenix.health.databinding.ActivityBluetoothDetectionMainBinding
import com.tormenix.module.utils.StatusBarUtils

class BluetoothDetectionMain : AppCompatActivity() {
    private lateinit var binding: ActivityBluetoothDetectionMainBinding
    private lateinit var bleListenerReceiver: BluetoothMonitorReceiver
    private lateinit var viewModel: BleDetectionModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityBluetoothDetectionMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so activityViewModels() in the fragments returns this same
        // instance.
        viewModel = ViewModelProvider(this).get(BleDetectionModel::class.java)
        // Must be built after the model, because the receiver writes into it.
        bleListenerReceiver = BluetoothMonitorReceiver(viewModel)
        initBleStatus()
    }


    class BluetoothMonitorReceiver(val model: BleDetectionModel) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        val blueState =
                            it.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                        when (blueState) {
                            BluetoothAdapter.STATE_TURNING_ON -> {
                                Log.d("TAG", "蓝牙正在打开")
                            }
                            BluetoothAdapter.STATE_ON -> {
                                Log.d("TAG", "蓝牙已经打开")
                                // postValue hands the value to the main thread; if several values
                                // are posted before it runs, observers see only the last one.
                                model.bleStatus.postValue(1)
                            }
                            BluetoothAdapter.STATE_TURNING_OFF -> {
                                Log.d("TAG", "蓝牙正在关闭")
                            }
                            BluetoothAdapter.STATE_OFF -> {
                                Log.d("TAG", "蓝牙已经关闭")
                                model.bleStatus.postValue(0)
                            }
                        }
                    }
                    BluetoothDevice.ACTION_ACL_CONNECTED -> {
                        Log.d("TAG", "蓝牙设备已经连接")
                    }
                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                        Log.d("TAG", "蓝牙设备已经断开")
                    }
                }
            }
        }

    }

    private fun initBleStatus() {
        val filter = IntentFilter()
        filter.apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        }
        // Registered in onCreate and released in onDestroy, so status updates continue while the
        // activity is in the background.
        registerReceiver(bleListenerReceiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(bleListenerReceiver)
        super.onDestroy()
    }
}
