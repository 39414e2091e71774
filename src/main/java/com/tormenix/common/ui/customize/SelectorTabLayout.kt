/*
 * Fills a TabLayout from a list of CommonTabData, giving each tab an inflated custom view. The
 * selection listener styles tabs: the selected tab shows its indicator in bold dark text, and
 * unselected tabs hide the indicator and use normal grey text. Each selection is forwarded to the
 * OnTabSelected callback with the position and the tag of the custom view. setTitle rebuilds all
 * tabs and selects the first, so the callback sees that first selection only if setSelectedEvent
 * was called before.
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
import com.tormenix.database.api.bean.CommonTabData
import me.jessyan.autosize.utils.AutoSizeUtils

class SelectorTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setSelectedEvent is called; selections made before then are not reported.
     */
    private var onTabSelected: OnTabSelected? = null //选择后

    interface OnTabSelected {
        fun onSelect(position: Int, title: String?, tag: String)
    }


    init {

        this.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
                // Tabs without a custom view are left alone.
                val customView = tab?.customView ?: return
                customView.findViewById<View?>(R.id.view_indicator)?.visibility =
                    View.INVISIBLE
                customView.findViewById<TextView>(R.id.tv_common_tab).apply {
                    setTextColor(context.getColor(R.color.color_999999))
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: Tab?) {
                val customView = tab?.customView ?: return
                customView.findViewById<View>(R.id.view_indicator).visibility =
                    VISIBLE

                customView.findViewById<TextView>(R.id.tv_common_tab).apply {
                    setTextColor(context.getColor(R.color.color_333333))
                    setTypeface(null, Typeface.BOLD)
                }
                // The title argument is always null. The tag comes from the custom view that
                // setTitle set from data.tag, and a null tag arrives as the string "null".
                onTabSelected?.onSelect(tab.position, null, customView.tag.toString())
            }
        })
    }

    fun setTitle(titles: List<CommonTabData>?) {
        // Clears the old tabs first, so repeated calls replace the tabs rather than add to them; a
        // null list leaves the layout empty.
        this.removeAllTabs()
        titles?.forEachIndexed { index, data ->
            val tab = newTab()
            val view = LayoutInflater.from(context)
                .inflate(R.layout.tab_dash_board, tab.view as ViewGroup?, false).apply {
                    val carrier = findViewById<View>(R.id.cl_tab_carrier)
                    // Only the first tab gets the 15dp start padding.
                    carrier.setPaddingRelative(if (index == 0) AutoSizeUtils.dp2px(context, 15F) else 0, 0, 0, 0)

                    findViewById<TextView>(R.id.tv_common_tab).text = data.getTitle(context)
                    tag = data.tag
                }
            tab.customView = view
            // Only the first tab is added as selected, which runs the selection listener above for
            // it.
            this.addTab(tab, index == 0)
        }
    }

    fun setSelectedEvent(tabSelectedEvent: OnTabSelected?) {
        onTabSelected = tabSelectedEvent
    }

}
