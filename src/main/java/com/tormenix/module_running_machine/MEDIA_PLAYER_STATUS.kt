package com.tormenix.module_running_machine

/**
 * A when expression over this enum must cover all three states to compile without an else.
 */
enum class MEDIA_PLAYER_STATUS {
    NORMAL,  //普通状态
    PLAY,   //播放
    PAUSE   //暂停
}
