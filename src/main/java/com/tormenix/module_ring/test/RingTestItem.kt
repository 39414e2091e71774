/*
 * Pairs a test's display name with the action run on click.
 */
package com.tormenix.module_ring.test

data class RingTestItem(
    val name: String,
    val clickCallback: () -> Unit,
)
