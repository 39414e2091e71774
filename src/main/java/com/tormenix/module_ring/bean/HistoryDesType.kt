/*
 * Gives the two history row kinds integer codes: Title is 0 and Body is 1.
 */
package com.tormenix.module_ring.bean

enum class HistoryDesType(val type: Int) {
    Title(0),Body(1);
}
