/*
 * Holds one tab's title and its selected and unselected icon resource ids, handing them unchanged
 * to the tab layout through the CustomTabEntity getters.
 */
package com.tormenix.bodyscale.ui.babymode.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 宝宝趋势页的时间Tab（周/月/年）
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
