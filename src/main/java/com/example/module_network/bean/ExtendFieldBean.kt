/*
 * Carries a vid and a tag, both non-null strings, compared by value.
 */
package com.example.module_network.bean

data class ExtendFieldBean(
    val vid:String,
    val tag:String
)
