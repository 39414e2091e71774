/*
 * Base strategy that holds the state listener and a mac-to-device map of connected devices.
 * connectStart stores the listener, reports ConnectStart and hands off to the subclass's
 * setConnectEvent, whose callbacks then call the outcome methods.
 */
package com.tormenix.common.manager.connect_strategy

/*
 * 功能：通用连接
 */
abstract class UniversalConnect<T> : IDeviceConnect<T> {
    //状态更改回调
    private var _stateChange: ((ConnectState, T) -> Unit)? = null

    /**
     * Keyed by mac; an entry is added on connect or bind success and removed on failure,
     * disconnect or bind failure.
     */
    private val _connectDeviceMap = mutableMapOf<String, T>()

    /*链接设备*/
    abstract fun setConnectEvent(device: T)

    override fun connectStart(device: T, onChange: (ConnectState, T) -> Unit) {
        // Only one listener is kept, so a later connectStart replaces it for every device,
        // including ones already connecting.
        this._stateChange = onChange
        onChange?.invoke(ConnectState.ConnectStart, device)
        setConnectEvent(device)
    }


    /*链接失败*/
    override fun connectFailure(mac: String, device: T) {
        _connectDeviceMap.remove(mac)
        _stateChange?.invoke(ConnectState.ConnectFailure, device)
    }

    /*链接成功*/
    override fun connectSuccess(mac: String, device: T) {
        _connectDeviceMap[mac] = device
        _stateChange?.invoke(ConnectState.ConnectSuccess, device)
    }

    /*断开链接*/
    override fun disconnectedDevice(mac: String, device: T) {
        _connectDeviceMap.remove(mac)
        _stateChange?.invoke(ConnectState.DisconnectedDevice, device)
    }

    /*绑定失败*/
    override fun bindDeviceFailure(mac: String, device: T) {
        _connectDeviceMap.remove(mac)
        _stateChange?.invoke(ConnectState.BindDeviceFailure, device)
    }

    /*绑定成功*/
    override fun bindDeviceSuccess(mac: String, device: T) {
        _connectDeviceMap[mac] = device
        _stateChange?.invoke(ConnectState.BindDeviceSuccess, device)
    }

    /*获取已连接设备*/
    override fun getConnectDevice(mac: String): T? {
        return _connectDeviceMap[mac]
    }

    override fun removeChangeCallback() {
        // After this call, state events still update the map but reach no listener.
        _stateChange = null
    }


}
