/*
 * Declares the sealed base type for heart-screen events; with no subclasses listed here, it
 * defines no event values.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataHeartEvent
