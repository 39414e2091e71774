package com.tormenix.module.event

import com.tormenix.module.entity.BaseBleDevice

/**
 * 随时连接的调用 当 needConnectDevice=false，则只更新上一次连接设备,不尝试连接;
 */
class ReconnectDeviceEvent(val reconnectDevice: BaseBleDevice?=null,
                           val pageFrom:String="",//来源
                           val needConnectDevice:Boolean=false)//是否需要连接
