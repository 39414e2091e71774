/*
 * Enumerates three guide positions, each carrying its own Int type code: 0, 1 or 2.
 */
package com.tormenix.module_eightelectrode.entity

enum class CompositionScaleGuideType(val type: Int) {
    Start(0),
    Center(1),
    End(2)
}
