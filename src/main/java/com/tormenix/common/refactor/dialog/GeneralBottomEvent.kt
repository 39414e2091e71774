/*
 * Event handing the bottom dialog the list of items to display.
 */
package com.tormenix.common.refactor.dialog

import com.tormenix.common.refactor.bean.BottomDialogItemBean

sealed class GeneralBottomEvent {

    data class SetAdapterData(val dataList: ArrayList<BottomDialogItemBean>) : GeneralBottomEvent()
}
