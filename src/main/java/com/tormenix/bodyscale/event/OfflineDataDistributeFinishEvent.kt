package com.tormenix.bodyscale.event

/**
 * 离线数据分配完成后，发送该事件
 */
class OfflineDataDistributeFinishEvent {
}
