/*
 * Lists five event kinds; GeneralBottomDialogData keeps eventType as a plain String.
 */
package com.tormenix.common.refactor.bean

enum class GeneralBottomEventType {
    ReportShared,
    SetTarget,
    HistoryMore,
    DeleteOptions,
    ThirdSwitch
}
