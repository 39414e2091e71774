/*
 * Data binding adapters that link layout attributes to several tab widgets: the project's
 * CommonTabLayout, SelectorTabLayout and ReportTabLayout, the CommonTabLayout from the
 * commonTabLayout package, and Material's TabLayout. Title and entity lists are handed to each
 * widget, and callbacks are stored on the widget. The index adapters select a tab only when it
 * differs from the current one. For the two "setTabData" and two "setSelectListener" attributes,
 * data binding chooses the overload by the view's type.
 */
package com.tormenix.common.ui.binding_adapter

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.tabs.TabLayout
import com.tormenix.common.refactor.bean.ReportTabBean
import com.tormenix.common.ui.customize.CommonTabLayout
import com.tormenix.common.ui.customize.ReportTabLayout
import com.tormenix.common.ui.customize.SelectorTabLayout
import com.tormenix.common.view.commonTabLayout.listener.CustomTabEntity
import com.tormenix.common.view.commonTabLayout.listener.OnTabSelectListener
import com.tormenix.database.api.bean.CommonTabData

object TabLayoutBindingAdapter {

    @BindingAdapter("setTabTitles")
    @JvmStatic
    fun setTabTitles(tabLayout: CommonTabLayout, tabs: List<CommonTabData>?) {
        // Intentionally does nothing
    }

    @BindingAdapter("setTabSelectedEvent")
    @JvmStatic
    fun setTabSelectedEvent(tabLayout: CommonTabLayout, tabSelectedEvent: CommonTabLayout.OnTabSelected?) {
        tabLayout.selectedEvent = tabSelectedEvent
    }

    @BindingAdapter("setSelectorTabTitles")
    @JvmStatic
    fun setSelectorTabTitles(tabLayout: SelectorTabLayout, tabs: List<CommonTabData>?) {
        tabLayout.setTitle(tabs)
    }

    @BindingAdapter("setSelectorTabSelectedEvent")
    @JvmStatic
    fun setSelectorTabSelectedEvent(tabLayout: SelectorTabLayout, tabSelectedEvent: SelectorTabLayout.OnTabSelected?) {
        tabLayout.setSelectedEvent(tabSelectedEvent)
    }


    @BindingAdapter("setCurrentTab")
    @JvmStatic
    fun setCurrentTab(tabLayout: CommonTabLayout, current: Int?) {
        // A null index means nothing is bound yet, so the current selection is kept.
        current?.let {
            // Skipping an index that is already selected avoids calling select() again on the same
            // tab. If getTabAt returns null, for example for index 5 when there are 3 tabs, the
            // safe call leaves the selection unchanged.
            if (it != tabLayout.selectedTabPosition) {
                tabLayout.getTabAt(it)?.select()
            }
        }
    }

    @BindingAdapter("setSelectorCurrentTab")
    @JvmStatic
    fun setSelectorCurrentTab(tabLayout: SelectorTabLayout, current: Int?) {
        current?.let {
            if (it != tabLayout.selectedTabPosition) {
                tabLayout.getTabAt(it)?.select()
            }
        }
    }

    /**
     * With requireAll set, this adapter runs only when both attributes are bound. The tab data is
     * set first, so the index refers to the new tabs.
     */
    @BindingAdapter(value = ["setCommonTabs", "currentIndex"], requireAll = true)
    @JvmStatic
    fun setCommonTabsAndCurrentIndex(tabLayout: com.tormenix.common.view.commonTabLayout.CommonTabLayout, tabs: List<String>, index: Int) {
        val dataList: ArrayList<CustomTabEntity> = ArrayList()
        tabs.forEach { title ->
            dataList.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return title
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }

            })
        }
        tabLayout.setTabData(dataList)
        tabLayout.currentTab = index
    }

    @BindingAdapter("setTabData")
    @JvmStatic
    fun setTabData(tabLayout: com.tormenix.common.view.commonTabLayout.CommonTabLayout, tabs: List<CustomTabEntity>?) {
        tabs?.let {
            // The list is copied into a new ArrayList, the type handed to setTabData.
            val dataList: ArrayList<CustomTabEntity> = ArrayList()
            dataList.addAll(it)
            tabLayout.setTabData(dataList)
            // The first tab is selected again each time new data is bound.
            tabLayout.currentTab = 0
        }

    }

    @BindingAdapter("setTabData")
    @JvmStatic
    fun setTabData(tabLayout: TabLayout, tabs: List<CustomTabEntity>?) {
        // Old tabs are removed first so that rebinding does not add duplicates. A null list leaves
        // the layout with no tabs.
        tabLayout.removeAllTabs()
        tabs?.let {
            it.forEach { customTabEntity ->
                val newTab = tabLayout.newTab()
                newTab.text = customTabEntity.getTabTitle()
                // Long press is turned off and the tooltip is set to empty, so a pressed tab does
                // not show its title in a popup.
                newTab.view.isLongClickable = false
                newTab.view.tooltipText = ""
                tabLayout.addTab(newTab)
            }
        }
        // The first tab is selected after every rebuild. For an empty list, getTabAt(0) is null
        // and nothing is selected.
        tabLayout.getTabAt(0)?.select()
    }

    @BindingAdapter("setSelectListener")
    @JvmStatic
    fun setSelectListener(tabLayout: com.tormenix.common.view.commonTabLayout.CommonTabLayout, selectListener: OnTabSelectListener) {
        tabLayout.setOnTabSelectListener(selectListener)
    }

    @BindingAdapter("setSelectListener")
    @JvmStatic
    fun setSelectListener(tabLayout: TabLayout, selectListener: TabLayout.OnTabSelectedListener) {
        // Clearing first keeps repeated binds from stacking listeners. Note that it also removes
        // any listener that other code attached.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(selectListener)
    }

    @BindingAdapter("setReportTabTitles")
    @JvmStatic
    fun setReportTabTitles(reportTabLayout: ReportTabLayout, tabs: Pair<List<ReportTabBean>, Int>?) {
        reportTabLayout.setTitle(tabs)
    }

    @BindingAdapter("setReportCurrentTab")
    @JvmStatic
    fun setReportCurrentTab(reportTabLayout: ReportTabLayout, current: Int?) {
        current?.let {
            if (it != reportTabLayout.selectedTabPosition) {
                reportTabLayout.getTabAt(it)?.select()
            }
        }
    }

    @BindingAdapter("setReportTabSelectedEvent")
    @JvmStatic
    fun setReportTabSelectedEvent(reportTabLayout: ReportTabLayout, tabSelectedEvent: ReportTabLayout.OnTabSelected?) {
        reportTabLayout.setSelectedEvent(tabSelectedEvent)
    }

    @BindingAdapter("setReportTabBackColor")
    @JvmStatic
    fun setReportTabBackColor(reportTabLayout: ReportTabLayout, color: Int) {
        // The bound value is a color resource id that ContextCompat turns into a color. A raw ARGB
        // value would not resolve as a resource.
        reportTabLayout.setBackgroundColor(ContextCompat.getColor(reportTabLayout.context, color))
    }

}
