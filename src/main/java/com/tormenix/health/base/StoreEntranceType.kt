/*
 * Two store entry points, each tagged with a fixed integer code.
 */
package com.tormenix.health.base

enum class StoreEntranceType(val tag: Int) {
    Root(0),
    Order(1)
}
