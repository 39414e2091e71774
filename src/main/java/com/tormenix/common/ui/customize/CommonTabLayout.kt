/*
 * A TabLayout whose tabs each show a custom view from the tab_home layout, with its tv_common_tab
 * TextView holding a title and a tag. Size and color styling is read from XML attributes once in
 * init. A listener registered there restyles the text whenever selection changes and passes the
 * selected tab's position, title and tag to selectedEvent. setTitle rebuilds every tab from a list
 * of CommonTabData, using getTabCommonInfo to build each one.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tormenix.common.R
import com.tormenix.database.api.bean.CommonTabData

class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Backing list for titleDataResource. setTitle clears and refills it, so the getter always
     * reflects the current tabs in their order.
     */
    private var titleData = arrayListOf<CommonTabData>()

    val titleDataResource: List<CommonTabData> get() = titleData
    private var needBold = false
    /**
     * These sizes and colors come from XML attributes. A value of 0 means the listener leaves the
     * TextView's existing size or color unchanged.
     */
    private var selectedTextSize = 0
    private var unselectTextSize = 0
    private var selectedTextColor = 0
    private var unselectTextColor = 0
    var selectedEvent: OnTabSelected? = null

    init {
        val obtainAttr = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        for (i in 0 until obtainAttr.indexCount) {
            when (val attr = obtainAttr.getIndex(i)) {
                R.styleable.CommonTabLayout_need_bold -> needBold = obtainAttr.getBoolean(attr, false)
                // This is read as a plain integer and applied through TextView.textSize, which is
                // in sp, so 14 becomes 14sp.
                R.styleable.CommonTabLayout_selected_text_size -> selectedTextSize = obtainAttr.getInt(attr, 0)
                R.styleable.CommonTabLayout_unselect_text_size -> unselectTextSize = obtainAttr.getInt(attr, 0)
                R.styleable.CommonTabLayout_selected_text_color -> selectedTextColor = obtainAttr.getColor(attr, Color.BLACK)
                R.styleable.CommonTabLayout_unselect_text_color -> unselectTextColor = obtainAttr.getColor(attr, Color.BLACK)
            }

        }
        obtainAttr.recycle()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.tv_common_tab)?.let {
                        it.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        if (selectedTextColor != 0) {
                            it.setTextColor(selectedTextColor)
                        }
                        if (selectedTextSize != 0) {
                            it.textSize = selectedTextSize.toFloat()
                        }
                        // Setting enable to false silences the callback without removing the
                        // listener. A null tag reaches onSelect as the string "null".
                        if (selectedEvent?.enable == true) {
                            selectedEvent?.onSelect(
                                tab.position,
                                it.text.toString(),
                                it.tag.toString()
                            )
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.tv_common_tab)?.let {
                        it.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        if (unselectTextColor != 0) {
                            it.setTextColor(unselectTextColor)
                        }
                        if (unselectTextSize != 0) {
                            it.textSize = unselectTextSize.toFloat()
                        }
                    }
                }
            }

            override fun onTabReselected(tab: Tab?) {
            }

        })
    }

    /**
     * Removes all tabs and data, then adds one tab per entry at its own index; null titles leave
     * the layout empty. Only the tab whose index equals selectIndex is added with selection
     * requested, which runs the listener above.
     */
    fun setTitle(titles: List<CommonTabData>?, selectIndex: Int) {
        removeAllTabs()
        titleData.clear()
        titles?.let {
            titleData.addAll(it)
        }
        for (index in titleData.indices) {
            addTab(getTabCommonInfo(titleData[index]), index, index == selectIndex)
        }
    }


    fun getTabCommonInfo(commonTabData: CommonTabData): Tab {
        val tab: Tab = newTab()
        // The view is inflated against the tab's view only for layout params and is not attached.
        // The tab takes it over once it becomes the customView.
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_home, tab.view as ViewGroup, false)
        tabView.findViewById<TextView>(R.id.tv_common_tab).let {
            it.text = commonTabData.getTitle(tabView.context)
            it.tag = commonTabData.tag
        }
        tab.customView = tabView
        return tab

    }

    /**
     * Selection callback with an on/off switch. enable starts true and is checked on each
     * selection before onSelect runs.
     */
    abstract class OnTabSelected {
        var enable = true

        abstract fun onSelect(position: Int, title: String, tag: String)
    }
}
