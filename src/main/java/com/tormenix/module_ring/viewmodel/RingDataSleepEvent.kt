/*
 * Sealed base type for sleep screen events, declared here without any subtypes.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataSleepEvent
