/*
 * Delivers the label list parsed from the dialog arguments; the list may be null.
 */
package com.tormenix.modulefeedback.viewmodel

import com.tormenix.common.view.CommonListDialog

sealed class FeedBackLabelListEvent{
    data class LabelListResult(val list:List<CommonListDialog.CommonListDialogData>?):FeedBackLabelListEvent()
}
