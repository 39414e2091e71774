package com.tormenix.module_ble.calf.event

//检查连接
class CalfCheckConnctEvent {

}
