/*
 * Immutable record where all five fields are required and non-null, with no defaults.
 */
package com.tormenix.database.api.bean

data class ResourceBean(
    val name: String,
    val format: String,
    val size: String,
    val isCompletion: Boolean,
    val pathList: List<String>
)
