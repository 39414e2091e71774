/*
 * FragmentPagerAdapter over a fixed fragment list with optional titles, resuming only the current
 * page; titles must match the fragments in count.
 */
package com.tormenix.module.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class BaseFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>? = null )
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        titles?.let {
            require(titles.size == fragments.size) { "Fragments and titles list size must match!" }
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Uses the fragment's hashCode, so each saved fragment is tagged by instance rather than
        // by position.
        return fragments[position].hashCode().toLong()
    }
}
