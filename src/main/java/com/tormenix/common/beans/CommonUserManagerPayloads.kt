/*
 * Pairs two payload entries, Dot and Select, with lowercase String keys.
 */
package com.tormenix.common.beans

enum class CommonUserManagerPayloads(val type: String) {
    Dot("dot"), Select("select")
}
