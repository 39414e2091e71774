/*
 * Wraps GimKitManager discovery and connection for bike devices behind one lazily created
 * instance. startScan resets the shared devicesMap and isStop flag. Each discovery batch then
 * turns every MAC not yet seen into an AIBikeDevice, which is posted on the default EventBus and
 * recorded in the map. stopScan sets isStop so that later batches are dropped. connect registers
 * this object as the device's observer before connecting, and onConnectionChanged passes each
 * status code on to the single ConnectionChangeListener, if one is set.
 */
package com.tormenix.module_ble.manager

import com.dravoro.gimkit.GimKitManager
import com.dravoro.gimkit.common.GimKitDeviceObserver
import com.dravoro.gimkit.common.callback.GimKitDiscoveryListener
import com.dravoro.gimkit.common.model.GimKitDevice
import com.dravoro.gimkit.common.model.GimKitDeviceConnectionStatus
import com.tormenix.module_ble.entiy.AIBikeDevice

import org.greenrobot.eventbus.EventBus

class AIBikeBleManager() : GimKitDeviceObserver {

    companion object {
        @Volatile
        private var instance: AIBikeBleManager? = null

        fun getInstance(): AIBikeBleManager? {
            if (instance == null) {
                synchronized(AIBikeBleManager::class.java) {
                    if (instance == null) {
                        instance = AIBikeBleManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Keyed by MAC so each device is posted only once per scan.
     */
    private val devicesMap = HashMap<String, AIBikeDevice>()

    /**
     * Set by stopScan. Results that arrive after it are dropped and clear the map; startScan
     * clears it too, so the next scan posts every device again.
     */
    private var isStop = false

    private var connectionChangeListener: ConnectionChangeListener? = null

    fun startScan() {
        isStop = false
        devicesMap.clear()
        GimKitManager.getInstance().startDiscovery(60 * 60, object : GimKitDiscoveryListener {
            override fun onDevicesFound(devices: List<GimKitDevice>, code: Int) {
                if (isStop) {
                    devicesMap.clear()
                    return
                }
                // A device reported in several batches is posted only on its first; e.g. batches
                // [A] then [A, B] post A, then B.
                for (item in devices) {
                    if (!devicesMap.containsKey(item.mac)) {
                        val bleDevice = AIBikeDevice()
                        bleDevice.mac = item.mac
                        bleDevice.deviceType = "00005"
                        bleDevice.manufacturerId = "00006"
                        // Concatenates manufacturerId, deviceType and the MAC without colons: MAC
                        // AA:BB:CC:DD:EE:FF gives 0000600005AABBCCDDEEFF.
                        bleDevice.deviceNumber = bleDevice.manufacturerId + bleDevice.deviceType
                            .toString() + item.mac.replace(
                            ":", ""
                        )
                        bleDevice.firmwareVersion = "0"
                        bleDevice.deviceModel = item.name
                        // Keeps the library device so callers can later pass it to connect or
                        // disConnect.
                        bleDevice.gimKitDevice = item
                        EventBus.getDefault().post(bleDevice)
                        devicesMap[bleDevice.mac] = bleDevice
                    }
                }
            }
        })
    }

    fun stopScan() {
        isStop = true
        GimKitManager.getInstance().stopDiscovery()
    }

    fun connect(bleDevice: GimKitDevice) {
        // Registering first puts this observer in place before connect runs.
        GimKitManager.getInstance().register(bleDevice, this)
        GimKitManager.getInstance().connect(bleDevice)
    }

    fun disConnect(bleDevice: GimKitDevice) {
        GimKitManager.getInstance().disconnect(bleDevice)
    }

    /**
     * Holds one listener; a new call replaces the previous one and null removes it.
     */
    fun setConnectionChangeListener(connectionChangeListener: ConnectionChangeListener?) {
        this.connectionChangeListener = connectionChangeListener
    }


    /**
     * Forwards every status, for any device, unchanged; errorCause is not passed on.
     */
    override fun onConnectionChanged(device: GimKitDevice?, status: Int, errorCause: Int) {
        connectionChangeListener?.connectStatus(status)
        if (status == GimKitDeviceConnectionStatus.CONNECTED.code) {
        }
    }

    override fun onKeyEvent(device: GimKitDevice?, code: Int, state: Int) {
    }

    override fun onKnobRotation(device: GimKitDevice?, rotation: Int) {
    }

    override fun onInstantDataReceived(
        device: GimKitDevice?,
        cadence: Int,
        power: Double,
        torque: Double
    ) {
    }

    /**
     * Receives raw status codes as GimKit reports them, comparable with
     * GimKitDeviceConnectionStatus codes such as CONNECTED.code.
     */
    interface ConnectionChangeListener {
        fun connectStatus(status: Int)
    }

}
