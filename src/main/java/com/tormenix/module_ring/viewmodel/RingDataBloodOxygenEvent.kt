/*
 * Sealed base for blood-oxygen events, with no subtypes declared here.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataBloodOxygenEvent
