package com.tormenix.module_ble.entiy

/**
 * <pre>
 *     @Description:   连接失败的状态
 * </pre>
 */
enum class ConnectFailState {

    SCAN_FAIL,   // 扫描不到设备
    SCAN_FAIL_SYS_ERROR,  //扫描系统错误
    CONNECT_TIME_OUT,   // 链接超时
    BIND_FAILED,//绑定失败
    RING_HAS_BOUND_FAILED, //戒指绑定失败，已绑定其他的用户
    HAS_BOUND_RING ,    // 已绑定其他环（仅用于戒指）
    CONNECT_FAIL_SYS_ERROR ,      //连接失败系统错误

    /**
     * Fallback state that getStateByErrorCode returns for any error code it does not list.
     */
    OTHER


}
