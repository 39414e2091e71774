/*
 * Lists the dialog kinds, each holding a distinct dialogType integer from 0 to 9 in declaration
 * order.
 */
package com.tormenix.tape.ui.activity

/**
 * 弹框类型
 */
enum class FrameType(val dialogType: Int) {
    CompleteGoal(0),

    /**
     * 离线数据提示
     */
    OfflineTip(1),
    SaveDataType(2),
    ChangeUserTip(3),
    MeasureFrame(4),
    SaveDataComplete(5),
    RecentBubble(6),
    ContinueMeasure(7),
    CustomTip(8),
    HideChangeUser(9)
}
