package com.tormenix.bodyscale.event

/**
 * Rmsb切换slot后发送该事件
 */
class RmsbRegisterSlotChanged {
}
