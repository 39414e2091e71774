/*
 * Groups a list of resources under one type name.
 */
package com.tormenix.database.api.bean

data class StorageManagerBean(
    val typeName: String,
    val resource: List<ResourceBean>
)
