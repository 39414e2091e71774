/*
 * Feeds ViewPager2 pages from a fragment list supplied by the caller.
 */
package com.tormenix.module_running_machine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

/**
 * ViewPager adapter backed by a fixed list of fragments
 */
class MyViewPagerAdapter(fragmentActivity: FragmentActivity, private val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    /**
     * The position indexes the list directly, and since the item count is the list size, every
     * position stays in range.
     */
    override fun createFragment(position: Int) = fragments[position]
}
