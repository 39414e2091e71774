/*
 * Builds one tab per entry of TapeHomeEditFunction.getTabData() and reports the selected entry's
 * mode to a registered callback. Every tab uses a tab_home custom view, and a shared listener
 * restyles that view's tv_common_tab title on select and unselect. On select, the listener also
 * passes titleDataResource[tab.position].mode to the callback. The RECENT tab is created but
 * hidden, so tab positions always match list indices. checkTabSelectMode and changeRecentModeState
 * depend on that match, since they turn a mode back into a position with indexOfFirst.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.tormenix.common.R
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.beans.TapeCommonTab
import com.tormenix.tape.ui.viewmodel.TapeHomeEditFunction

class TapeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setSelectedEvent is called, so earlier selections notify nobody.
     */
    private var onTabSelected: OnTabSelected? = null
    private val TAG = "TapeTabLayout"
    /**
     * Initialisers and init blocks run in declaration order, so this must stay above init, which
     * reads it.
     */
    private val titleDataResource = TapeHomeEditFunction.getTabData()
    private var needBold = true
    /**
     * Both sizes are 15sp, so selected and unselected titles differ only in color.
     */
    private var selectedTextSize = 15f
    private var unselectTextSize = 15f
    /**
     * 0 means no color; the listener skips setTextColor while either color field is 0.
     */
    private var selectedTextColor = 0
    private var unselectTextColor = 0

    init {
        selectedTextColor = context.getColor(R.color.color_333333)
        unselectTextColor = context.getColor(R.color.color_999999)
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                if (tab != null && tab.customView != null) {
                    val customView = tab.customView
                    if (customView != null) {
                        val tvTitle = customView.findViewById<TextView>(R.id.tv_common_tab)
                        if (tvTitle != null) {
                            if (selectedTextColor != 0) {
                                tvTitle.setTextColor(selectedTextColor)
                            }
                            tvTitle.textSize = selectedTextSize
                            // Fires only when the tab has a custom view containing tv_common_tab;
                            // the position indexes the same list the tabs were built from.
                            onTabSelected?.onSelect(titleDataResource[tab.position].mode)
                            LogUtils.v(TAG, tab.position, tvTitle)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                if (tab != null && tab.customView != null) {
                    val customView = tab.customView
                    if (customView != null) {
                        val tvTitle = customView.findViewById<TextView>(R.id.tv_common_tab)
                        if (tvTitle != null) {
                            if (unselectTextColor != 0) {
                                tvTitle.setTextColor(unselectTextColor)
                            }
                            tvTitle.textSize = unselectTextSize
                        }
                    }
                }
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
        // Clears any tabs TabLayout may already hold, so positions start at 0 and line up with
        // titleDataResource.
        removeAllTabs()
        titleDataResource.forEachIndexed { position: Int, commonTabData: TapeCommonTab ->
            val tab = getTabCommonInfo(commonTabData)
            // The hidden tab still occupies its position; changeRecentModeState toggles it later.
            tab.view.isVisible = commonTabData.mode != TapeDeviceMode.RECENT
            // Passing false adds the tab without selecting it.
            addTab(tab, position, false)
        }
    }

    private fun getTabCommonInfo(commonTabData: TapeCommonTab): Tab {
        val tab = newTab()
        //设置Tab自定义视图
        val customView = LayoutInflater.from(context)
            .inflate(R.layout.tab_home, tab.view, false)
        val tvTitle = customView.findViewById<TextView>(R.id.tv_common_tab)
        //设置文本
        tvTitle.text = commonTabData.getTitle(customView.context)
        // The entry's tag is copied onto the title view so code holding only the view can identify
        // the tab.
        tvTitle.tag = commonTabData.tag
        tab.customView = customView
        return tab
    }

    fun setSelectedEvent(tabSelectedEvent: OnTabSelected?) {
        this.onTabSelected = tabSelectedEvent
    }

    /**
     * Receives the mode of each newly selected tab; onTabReselected is empty, so reselecting the
     * current tab sends nothing.
     */
    abstract class OnTabSelected {
        abstract fun onSelect(mode: TapeDeviceMode)
    }

    /**
     * 标记Tab选项选中
     */
    fun checkTabSelectMode(tapeDeviceMode: TapeDeviceMode) {
        // Gives -1 when no entry has this mode; getTabAt(-1) returns null, so nothing is selected.
        val index =
            titleDataResource.indexOfFirst { it.mode == tapeDeviceMode }
        LogUtils.v(TAG, selectedTabPosition, index)
        // 若当前已跳转到目标位置，则不跳转
        if (selectedTabPosition != index) {
            // Selecting runs the listener above, so this call also notifies the onTabSelected
            // callback.
            getTabAt(index)?.select()
        }
    }

    /**
     * 修改recent的显示状态
     */
    fun changeRecentModeState(newState: Boolean) {
        val recentModeItemPosition =
            titleDataResource.indexOfFirst { it.mode == TapeDeviceMode.RECENT }
        // Uses GONE as in init, so a hidden tab takes no space in the strip.
        getTabAt(recentModeItemPosition)?.view?.visibility = if (newState) View.VISIBLE else View.GONE
    }
}
