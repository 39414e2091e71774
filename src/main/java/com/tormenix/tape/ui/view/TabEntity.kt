package com.tormenix.tape.ui.view

import com.tormenix.common.view.commonTabLayout.listener.CustomTabEntity

/**
 * Tab entry with a title and its selected / unselected icons.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
