/*
 * Has no fields, so an instance conveys only its type.
 */
package com.tormenix.module_ring.event

class RingHeartRateUpdateEvent
