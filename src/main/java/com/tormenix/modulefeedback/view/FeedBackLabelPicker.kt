/*
 * A wheel picker of label names: setData copies each entry's labelName into the wheel and scrolls
 * to the first entry marked selected.
 */
package com.tormenix.modulefeedback.view

import android.content.Context
import android.util.AttributeSet

import com.tormenix.common.view.CommonListDialog
import com.tormenix.common.view.datepicter.WheelPicker

class FeedBackLabelPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    WheelPicker<String>(context, attrs, defStyleAttr) {
    init {
        setItemMaximumWidthText("00")
        setOnWheelChangeListener(object : OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
            }
        })
        // Starts with a single empty entry until setData replaces the list.
        dataList = mutableListOf("")
    }

    /**
     * A null list leaves the wheel empty and the position unchanged, and so does a list with no
     * selected entry. Example: entries A, B (selected), C give the list [A, B, C] and move the
     * wheel to position 1.
     */
    fun setData(commonList: MutableList<CommonListDialog.CommonListDialogData>?) {
        val list = mutableListOf<String>()
        commonList?.forEach {
            list.add(it.labelName)
        }
        dataList = list
        // first selected entry, or -1 if none
        val positionIndex = commonList?.indexOfFirst { it.isSelected } ?: -1
        if (positionIndex != -1)
            setCurrentPosition(positionIndex,true,false)
    }
}
