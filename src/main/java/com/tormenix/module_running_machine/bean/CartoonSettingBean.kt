/*
 * Holds fixed iv, sex and sexIv values; only checkStatus can change after construction.
 */
package com.tormenix.module_running_machine.bean

data class CartoonSettingBean(
    val iv: Int,
    val sex: String,
    val sexIv: Int,
    var checkStatus:Boolean
)
