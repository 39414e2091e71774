/*
 * Two-value mode switch for composition history: COMMON or DELETE.
 */
package com.tormenix.module_eightelectrode.entity

enum class CompositionHistoryMode {
    COMMON,
    DELETE
}
