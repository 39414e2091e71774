/*
 * Backs a ViewPager2 with a prebuilt fragment list: the page count is the list size and each
 * position returns the fragment stored at that index.
 */
package com.example.module_running_machine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPagerAdapter(fragmentActivity: FragmentActivity,private val fragments: ArrayList<Fragment>):
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
