/*
 * Shows a horizontal row of title tabs and tracks which one is selected. setTitle rebuilds the row
 * from a list of titles, puts a blank spacer between the inflated tab views and leaves every tab
 * unselected. selectTab is reached from tab clicks or the current-tab binding adapter; it moves
 * the selection and calls the listener. Each Tab's selected flag holds the selection, and the UI
 * shows it by switching the visibility of the tab view's two text views and its indicator.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

import com.tormenix.bodyscale.R

import me.jessyan.autosize.utils.AutoSizeUtils

class GoalManagerTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    // 默认选中的position
    private val defaultIndex = -1

    // 选中tab 发生变化的回调
    private var onTabSelected: OnTabSelected? = null

    // tab 的数据集
    private val tabs = mutableListOf<Tab>()

    /**
     * Spacer width in pixels, converted from 80dp for the current device; addInnerSpace uses it.
     */
    private val tabInnerDistance = AutoSizeUtils.dp2px(context, 80f)

    /**
     * selectTab calls onTabReselect when the position is already selected. It calls onSelect only
     * when the selection moves to a position that exists.
     */
    interface OnTabSelected {
        fun onTabReselect(position: Int, title: String)
        fun onSelect(position: Int, title: String)
    }

    private data class Tab(val position: Int, val text: String, val tabView: View, var selected: Boolean = false)

    private inner class MyOnClickListener(val tab: Tab) : OnClickListener {
        override fun onClick(v: View) {
            selectTab(tab.position)
        }
    }

    init {
        // 初始化为横向布局
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun removeAllTabs() {
        tabs.clear()
        removeAllViews()
    }

    /**
     * Selecting the current position only fires onTabReselect and changes no state. Otherwise
     * every selected tab is cleared first, then the target is selected and onSelect fires. A
     * position outside 0 until tabs.size leaves all tabs unselected with no callback; for example,
     * position 5 with three tabs.
     */
    private fun selectTab(position: Int) {
        if (getCurrentSelected() == position) {
            // position 相同的情况下 触发回调 onTabReselect
            tabs.getOrNull(position)?.let {
                onTabSelected?.onTabReselect(position, it.text)
            }
            return
        }
        // 保存需要修改的 tab的集合 先清除所有的选中状态，然后再选中 当前选中的tab
        ArrayList<Tab>().let {
            tabs.forEach { tab ->
                if (tab.selected) it += tab
            }
            it.forEach { tab ->
                initTabUnselected(tab)
            }
        }
        tabs.getOrNull(position)?.let {
            initTabSelected(it)
            onTabSelected?.onSelect(it.position, it.text)
        }
    }

    /**
     * 获取 当前选中的tab
     */
    fun getCurrentSelected(): Int {
        // Returns the first tab whose flag is set, or -1 when none is, as is the case right after
        // setTitle.
        tabs.forEachIndexed { index, tab ->
            if (tab.selected) {
                return index
            }
        }
        return -1
    }

    private fun addInnerSpace() {
        val view = View(context)
        // Adds a 1-pixel-high blank child view; it is not added to tabs.
        addView(view, tabInnerDistance, 1)
    }

    /**
     * Null titles leave the row empty. For three titles the children become tab, space, tab,
     * space, tab, while tabs holds three entries at positions 0 to 2. Any earlier selection is
     * discarded.
     */
    fun setTitle(titles: MutableList<String>?) {
        // 清空所有tab
        removeAllTabs()
        titles?.let {
            // 生成 Tab
            it.forEachIndexed { index, title ->
                if (index > 0) {
                    addInnerSpace()
                }
                val tabView =
                    LayoutInflater.from(context).inflate(R.layout.tab_body_scale_goal_manager, this, false)
                val selectedTitle = tabView.findViewById<TextView>(R.id.tab_report_selected_tv)
                selectedTitle.text = title

                val unSelectedTitle = tabView.findViewById<TextView>(R.id.tab_report_unselect_tv)
                unSelectedTitle.text = title
                if (index == 0) {
                    tabView.findViewById<View>(R.id.tab_report_indicator_view).visibility = View.VISIBLE
                }
                val selected = index == defaultIndex
                val tab = addTab(Tab(index, title, tabView, selected))
                tabView.setOnClickListener(MyOnClickListener(tab))
            }
        }
        // Applies each tab's flag to its views, so the final visibility of every indicator and
        // text view comes from the flags alone.
        tabs.forEach {
            if (it.selected) {
                initTabSelected(it)
            } else {
                initTabUnselected(it)
            }
        }
    }

    private fun addTab(tab: Tab): Tab {
        tabs += tab
        addView(tab.tabView)
        return tab
    }

    private fun initTabUnselected(tab: Tab) {
        // The selected text is made INVISIBLE rather than GONE, so it still takes its layout space
        // while hidden.
        tab.tabView.findViewById<View>(R.id.tab_report_indicator_view)?.visibility = View.GONE
        tab.tabView.findViewById<TextView>(R.id.tab_report_selected_tv)?.visibility = View.INVISIBLE
        tab.tabView.findViewById<TextView>(R.id.tab_report_unselect_tv)?.visibility = View.VISIBLE
        tab.selected = false
    }

    private fun initTabSelected(tab: Tab) {
        tab.tabView.findViewById<View>(R.id.tab_report_indicator_view)?.visibility = View.VISIBLE
        tab.tabView.findViewById<TextView>(R.id.tab_report_selected_tv)?.visibility = View.VISIBLE
        tab.tabView.findViewById<TextView>(R.id.tab_report_unselect_tv)?.visibility = View.INVISIBLE
        tab.selected = true
    }

    fun setSelectedEvent(e: OnTabSelected?) {
        this.onTabSelected = e
    }

    companion object {
        @BindingAdapter("setGoalManagerTabTitles")
        @JvmStatic
        fun setGoalManagerTabTitles(tabLayout: GoalManagerTabLayout, titles: MutableList<String>?) {
            tabLayout.setTitle(titles)
        }

        @BindingAdapter("setGoalManagerCurrentTab")
        @JvmStatic
        fun setGoalManagerCurrentTab(tabLayout: GoalManagerTabLayout, current: Int?) {
            // post defers the selection to a later pass of the view's message queue. This lets
            // titles bound in the same pass create the tabs first. A null value leaves the
            // selection as it is.
            current?.let { num ->
                tabLayout.post { tabLayout.selectTab(num) }
            }
        }

        @BindingAdapter("setGoalManagerSelectListener")
        @JvmStatic
        fun setGoalManagerCurrentTab(tabLayout: GoalManagerTabLayout, l: OnTabSelected?) {
            tabLayout.setSelectedEvent(l)
        }
    }
}
