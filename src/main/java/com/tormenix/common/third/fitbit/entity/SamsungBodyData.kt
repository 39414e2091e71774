/*
 * Wraps a list of SamsungData entries in a single body field.
 */
package com.tormenix.common.third.fitbit.entity

data class SamsungBodyData(
    val body: List<SamsungData>
)
