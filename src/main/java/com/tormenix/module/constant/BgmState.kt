/*
 * Integer codes 0x01 to 0x04, one per playback action named by each constant. None of them is
 * zero.
 */
package com.tormenix.module.constant

object BgmState {
    /**
     * 开始
     */
    const val start = 0x01

    /**
     * 暂停
     */
    const val pause = 0x02

    /**
     * 停止
     */
    const val stop = 0x03

    /**
     * 继续
     */
    const val resume = 0x04
}
