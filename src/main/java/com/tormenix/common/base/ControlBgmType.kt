/*
 * Background-music playback commands: start playing or stop playing.
 */
package com.tormenix.common.base

enum class ControlBgmType {
    /**
     * 开始播放BGM
     */
    BGM_PLAY,

    /**
     * 停止播放BGM
     */
    BGM_STOP
}
