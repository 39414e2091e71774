/*
 * Supplies a ViewPager2 with the fragments from a list it is given, returning the stored instance
 * for each position.
 */
package com.tormenix.bodyscale.ui.goal.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GoalFragmentAdapter(activity: FragmentActivity, fragment: MutableList<out Fragment>) : FragmentStateAdapter(activity) {
    val fragment = fragment as MutableList<Fragment>

    override fun getItemCount(): Int {
        return fragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment[position]
    }


}
