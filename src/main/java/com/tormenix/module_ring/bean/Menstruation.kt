/*
 * Names the two kinds of menstrual setting, the period and the cycle.
 */
package com.tormenix.module_ring.bean

enum class Menstruation {
    Period,Cycle
}
