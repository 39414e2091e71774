/*
 * Lists eight dialog layouts, and setGeneralType groups them by their Title prefix.
 */
package com.tormenix.common.refactor.bean

enum class GeneralDialogType {
    ContentConfirm, TitleContentConfirm, ContentConfirmH, TitleContentConfirmH, ContentConfirmV, TitleContentConfirmV, ContentConfirmOtherV, TitleContentConfirmOtherV
}
