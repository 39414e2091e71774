/*
 * One page of ActTypeBean entries; both fields are nullable and default to null.
 */
package com.example.module_network.bean

data class ActTypeList(
    val hasNextPage: Boolean? = null,
    val list: List<ActTypeBean>? = null
)
