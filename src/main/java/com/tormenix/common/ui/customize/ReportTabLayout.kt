/*
 * Fills the tab layout with inflated tab_dash_board views and restyles them through a single
 * selection listener. The selected tab shows its indicator and bold dark text; the others hide the
 * indicator and use normal grey text. Each selection is reported to the OnTabSelected callback
 * with the tab's position, its title and the bean's tag stored on its view.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tormenix.common.R
import com.tormenix.common.refactor.bean.ReportTabBean

/**
 * Tab row of the measurement report, one tab per ReportTabBean, styled as SelectorTabLayout's.
 */
class ReportTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var onTabSelected: OnTabSelected? = null

    interface OnTabSelected {
        fun onSelect(position: Int, title: String?, tag: String?)
    }

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
                // Tabs without a custom view are skipped.
                val customView = tab?.customView ?: return
                // The indicator lookup allows the view to be missing; the title lookup does not.
                customView.findViewById<View?>(R.id.view_indicator)?.visibility = View.INVISIBLE
                customView.findViewById<TextView>(R.id.tv_common_tab).apply {
                    setTextColor(context.getColor(R.color.color_999999))
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: Tab?) {
                val customView = tab?.customView ?: return
                customView.findViewById<View?>(R.id.view_indicator)?.visibility = View.VISIBLE
                val title = customView.findViewById<TextView>(R.id.tv_common_tab).apply {
                    setTextColor(context.getColor(R.color.color_333333))
                    setTypeface(null, Typeface.BOLD)
                }.text?.toString()
                // The tag is the ReportTabBean tag that setTitle stored on the view.
                onTabSelected?.onSelect(tab.position, title, customView.tag as String?)
            }
        })
    }

    /**
     * Replaces the tabs with [tabs].first and selects the tab at [tabs].second.
     */
    fun setTitle(tabs: Pair<List<ReportTabBean>, Int>?) {
        // Existing tabs are always removed; a null argument leaves the layout empty.
        removeAllTabs()
        tabs?.first?.forEachIndexed { index, bean ->
            val tab = newTab()
            // The tab's view is passed as the parent only to resolve layout params; the inflated
            // view is not attached to it here.
            tab.customView = LayoutInflater.from(context)
                .inflate(R.layout.tab_dash_board, tab.view as ViewGroup?, false).apply {
                    findViewById<TextView>(R.id.tv_common_tab).text = bean.title
                    tag = bean.tag
                }
            // Only the tab at the given index is added as selected. This fires onTabSelected, and
            // with it the callback, during this call, so only a callback set beforehand hears it.
            // An index outside the list selects no tab in this call.
            addTab(tab, index == tabs.second)
        }
    }

    fun setSelectedEvent(tabSelectedEvent: OnTabSelected?) {
        onTabSelected = tabSelectedEvent
    }
}
