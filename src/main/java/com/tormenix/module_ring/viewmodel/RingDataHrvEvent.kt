/*
 * Sealed base type for HRV screen events, declared here without any subtypes.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataHrvEvent
