package com.tormenix.module.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of equally wide tabs, one per item; the selected tab gets the selected background colour
 * and white text. Tapping a tab selects it and reports its text and index.
 */
class TabSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSelectListener {
        fun onSelected(text: String, index: Int)
    }

    private var onSelectListener: OnSelectListener? = null
    private var selectedBgColor: Int = Color.BLACK
    private var items: List<String> = emptyList()
    var selectedIndex: Int = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    fun setTabSelectedBgColor(color: Int) {
        selectedBgColor = color
        refreshTabs()
    }

    /** Replaces the tabs; the first one starts selected. */
    fun setSelectItem(dataList: List<String>) {
        items = dataList
        selectedIndex = 0
        removeAllViews()
        dataList.forEachIndexed { index, text ->
            val tab = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setOnClickListener { select(index) }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        refreshTabs()
    }

    /** Selects a tab as a tap would; the listener hears of it. */
    fun select(index: Int) {
        if (index !in items.indices) return
        selectedIndex = index
        refreshTabs()
        onSelectListener?.onSelected(items[index], index)
    }

    private fun refreshTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            val selected = i == selectedIndex
            tab.background = if (selected) GradientDrawable().apply {
                setColor(selectedBgColor)
                cornerRadius = height / 2f
            } else null
            tab.setTextColor(if (selected) Color.WHITE else Color.GRAY)
        }
    }
}
