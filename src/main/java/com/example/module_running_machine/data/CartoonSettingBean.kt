/*
 * Plain data holder whose checkStatus alone can change after construction.
 */
package com.example.module_running_machine.data

data class CartoonSettingBean(
    val iv: Int,
    val sex: String,
    val sexIv: Int,
    var checkStatus: Boolean
)
