/*
 * Names four event kinds for single-choice dialogs, although eventType is stored as a String.
 */
package com.tormenix.common.refactor.bean

enum class GeneralSingleChoiceDialogDataEventType {
    ReportShared, SetTarget, HistoryMore, DeleteOptions
}
