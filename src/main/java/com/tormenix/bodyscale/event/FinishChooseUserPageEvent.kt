package com.tormenix.bodyscale.event

/**
 * 关闭选择用户页面EVENT
 */
class FinishChooseUserPageEvent {
}
