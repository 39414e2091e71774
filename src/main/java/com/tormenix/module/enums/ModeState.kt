/*
 * Three screen modes carried by name and ordinal only, without codes.
 */
package com.tormenix.module.enums

enum class ModeState {
    COMMON,
    COMPARISON,
    DELETE
}
