package com.tormenix.module.base

/**
 * One selected state field, compared by equals (see observeState).
 */
data class StateTuple1<A>(val a: A)
