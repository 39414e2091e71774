/*
 * Sealed event type for the stress screen that declares no subtypes.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataStressEvent {

}
