/*
 * Binding adapters that install a single tab-selection listener and rebuild a TabLayout's tabs
 * from a list of titles.
 */
package com.tormenix.module.binding_adapter

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

object TabLayoutBindingAdapter {

    /**
     * All listeners are cleared first, including any added elsewhere, so at most this one remains
     * afterwards. A null listener just clears them all.
     */
    @JvmStatic
    @BindingAdapter("setTabSelectedListener")
    fun setTabSelectedListener(tabLayout: TabLayout, onTabSelectedListener: TabLayout.OnTabSelectedListener?) {
        tabLayout.run {
            clearOnTabSelectedListeners()
            if (onTabSelectedListener != null) addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    @JvmStatic
    @BindingAdapter("setTabs")
    fun setTabs(tabLayout: TabLayout, tabs: List<String>?) {
        // A null or empty list leaves the layout with no tabs. For example, [A, B] yields two tabs
        // with A selected.
        if (tabs.isNullOrEmpty()) {
            tabLayout.removeAllTabs()
            return
        }
        // Existing tabs are replaced by the ones passed. Only the first one passed is selected.
        tabLayout.removeAllTabs()
        tabs.forEachIndexed { index, s ->
            tabLayout.addTab(tabLayout.newTab().setText(s), index == 0)
        }
    }

}
