/*
 * Maps the weight and fat pages to the fixed indexes 0 and 1.
 */
package com.tormenix.common.manager

enum class PageType(val index: Int) {
    Weight(0),
    Fat(1),
}
