/*
 * Holds two selected state values; data-class equality lets distinctUntilChanged skip unchanged
 * pairs.
 */
package com.tormenix.module.base

data class StateTuple2<A, B>(val a: A, val b: B)
