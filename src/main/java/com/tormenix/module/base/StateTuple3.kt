/*
 * Immutable holder of three values, covariant in each type.
 */
package com.tormenix.module.base

data class StateTuple3<out A, out B, out C>(
    val a: A,
    val b: B,
    val c: C
)
