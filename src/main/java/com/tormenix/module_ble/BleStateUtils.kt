/*
 * Tracks whether Bluetooth is switched on or off for any number of listeners, and maps vendor
 * status codes to internal codes. The listener list and the broadcast receiver sit in the
 * companion object, so every BleStateUtils instance shares them. The receiver is registered with
 * the application context when the first listener is added, and unregistered when the last one is
 * removed. onReceive passes each adapter on or off event to every listener in the list.
 * isBleEnable asks the Ble singleton directly and reports false if that call throws.
 */
package com.tormenix.module_ble

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

class BleStateUtils {

    companion object {
        private var instance: BleStateUtils? = null

        /**
         * 单例实现
         */
        fun getInstance(): BleStateUtils? {
            // Builds the instance on the first call; later calls return that same object.
            if (instance == null) {
                synchronized(BleStateUtils::class) {
                    instance = BleStateUtils()
                }
            }
            return instance
        }

        private var mReceive: BlueToothStateBroadcastReceiver? = null
        val listenerList: MutableList<OnBleStateChangeListener> = ArrayList()
    }

    /**
     * Maps Tuya status strings: "1005" and "1006" both give 2033, and any other string or null
     * gives -1.
     */
    fun getBleStateByTuyaStatus(state: String?): Int {
        return if (state != null) {
            when (state) {
                "1006" -> {
                    2033
                }

                "1005" -> {
                    2033
                }

                else -> {
                    -1
                }
            }
        } else {
            -1
        }
    }

    /**
     * A listener that is already in the list is ignored, so adding it twice has no effect. The
     * receiver is registered only when the list is empty before the add, so one registration
     * serves every listener. The registration must come before listenerList.add, because the add
     * makes the list non-empty.
     */
    fun registerBluetoothReceiver(
        context: Context,
        bleStateChangeListener: OnBleStateChangeListener
    ) {

        if (!listenerList.contains(bleStateChangeListener)) {
            //初始化过了就不再初始化了
            if (mReceive == null) {
                mReceive = BlueToothStateBroadcastReceiver()
            }
            //当前没有监听才注册广播
            if (listenerList.isEmpty()) {
                val receiverFilter = IntentFilter()
                receiverFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) // 蓝牙开关状态
                receiverFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF") // 蓝牙已关闭
                receiverFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON") // 蓝牙已打开
                //注册进来
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the register call takes an export flag, and here
                    // RECEIVER_EXPORTED is passed.
                    context.applicationContext.registerReceiver(
                        mReceive,
                        receiverFilter,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.applicationContext.registerReceiver(mReceive, receiverFilter)
                }
            }
            listenerList.add(bleStateChangeListener)
        }
    }

    /**
     * Does nothing for an unknown listener. mReceive stays non-null after unregistering, so a
     * later register call reuses the same receiver object.
     */
    fun unRegisterBluetoothReceiver(
        context: Context,
        bleStateChangeListener: OnBleStateChangeListener
    ) {
        if (listenerList.contains(bleStateChangeListener)) {
            listenerList.remove(bleStateChangeListener)
            //在这里如果没有监听就取消注册广播
            if (mReceive != null && listenerList.isEmpty()) {
                context.applicationContext.unregisterReceiver(mReceive)
            }
        }
    }

    /**
     * 蓝牙状态广播接收
     */
    inner class BlueToothStateBroadcastReceiver : BroadcastReceiver() {
        /**
         * EXTRA_STATE defaults to 0 when it is absent. Only STATE_ON and STATE_OFF reach
         * listeners, as true and false; the turning-on and turning-off states are dropped. The two
         * string actions added to the filter match no branch here and do nothing.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                action?.let {
                    when (action) {
                        BluetoothAdapter.ACTION_STATE_CHANGED -> { //蓝牙状态改变
                            val bleState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                            when (bleState) {
                                BluetoothAdapter.STATE_ON -> { // 蓝牙已打开
                                    LogUtils.d("蓝牙开启")
                                    for (it in listenerList) {
                                        it.onBleChange(true)
                                    }
                                }

                                BluetoothAdapter.STATE_OFF -> { // 蓝牙已关闭
                                    for (it in listenerList) {
                                        LogUtils.d("蓝牙关闭")
                                        it.onBleChange(false)
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Any exception from the Ble singleton is logged and treated as Bluetooth off.
     */
    fun isBleEnable(): Boolean {
        return try {
            Ble.getInstance<TormenixBleDevice>().isBleEnable
        } catch (exception: Exception) {
            LogUtils.v(exception)
            false
        }
    }

    interface OnBleStateChangeListener {
        fun onBleChange(open: Boolean)
    }

    /**
     * Examples: 1103 or 1106 gives 2033, 1104 or 1105 gives 2030, 1113 gives 2034, and anything
     * else gives -1.
     */
    fun getBleStateByYkbStatus(state: Int): Int {
        return when (state) {
            1103,
            1106 -> {
                2033
            }

            1104,
            1105 -> {
                2030
            }

            1113 -> {
                2034
            }

            else -> {
                -1
            }
        }
    }
}
