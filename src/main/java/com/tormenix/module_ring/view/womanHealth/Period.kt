/*
 * Enum with two constants, Maker and PreDiction, and no attached behavior.
 */
package com.tormenix.module_ring.view.womanHealth

enum class Period {
    Maker,
    PreDiction
}
