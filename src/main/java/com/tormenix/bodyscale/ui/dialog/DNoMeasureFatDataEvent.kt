package com.tormenix.bodyscale.ui.dialog

/**
 * 未测到体脂数据弹窗的事件
 */
sealed class DNoMeasureFatDataEvent {
    //点击“确定”
    object EventClickYes : DNoMeasureFatDataEvent()
    //点击“取消”
    object EventClickNo : DNoMeasureFatDataEvent()
}
