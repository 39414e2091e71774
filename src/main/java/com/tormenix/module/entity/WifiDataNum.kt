/*
 * Holds two non-null counts, one of known and one of unknown entries.
 */
package com.tormenix.module.entity

data class WifiDataNum(
    val knownCount: Int,
    val unknownCount: Int
)
