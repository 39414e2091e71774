package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Context
import com.tormenix.database.api.bean.CommonTabData

/**
 * One tab of the goal page: its shown name and its tag.
 */
data class GoalCommonTab(val name: String, override val tag: String) : CommonTabData {
    override fun getTitle(context: Context): String = name
}
