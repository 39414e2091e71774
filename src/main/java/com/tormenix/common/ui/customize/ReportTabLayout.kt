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
 * 测量报告的指标Tab：标题来自ReportTabBean，选中后回调位置、标题和tag
 */
class ReportTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var onTabSelected: OnTabSelected? = null //选择后

    interface OnTabSelected {
        fun onSelect(position: Int, title: String?, tag: String?)
    }

    init {
        this.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
                val customView = tab?.customView ?: return
                customView.findViewById<View?>(R.id.view_indicator)?.visibility = View.INVISIBLE
                customView.findViewById<TextView>(R.id.tv_common_tab).apply {
                    setTextColor(context.getColor(R.color.color_999999))
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: Tab?) {
                val customView = tab?.customView ?: return
                customView.findViewById<View?>(R.id.view_indicator)?.visibility = VISIBLE
                val textView = customView.findViewById<TextView>(R.id.tv_common_tab).apply {
                    setTextColor(context.getColor(R.color.color_333333))
                    setTypeface(null, Typeface.BOLD)
                }
                onTabSelected?.onSelect(tab.position, textView.text?.toString(), customView.tag as? String)
            }
        })
    }

    /**
     * first为Tab列表，second为选中的位置
     */
    fun setTitle(tabs: Pair<List<ReportTabBean>, Int>?) {
        this.removeAllTabs()
        val selected = tabs?.second ?: 0
        tabs?.first?.forEachIndexed { index, bean ->
            val tab = newTab()
            tab.customView = LayoutInflater.from(context)
                .inflate(R.layout.tab_dash_board, tab.view as ViewGroup?, false).apply {
                    findViewById<TextView>(R.id.tv_common_tab).text = bean.title
                    tag = bean.tag
                }
            this.addTab(tab, index == selected)
        }
    }

    fun setSelectedEvent(tabSelectedEvent: OnTabSelected?) {
        onTabSelected = tabSelectedEvent
    }
}
