/*
 * Holds a title and an Int, plus a click event typed to SettingBean itself.
 */
package com.tormenix.module_running_machine.bean

data class SettingBean(
    val iv: Int,
    val title: String,
    val itemClickEvent: ItemClickEvent<SettingBean>
)
