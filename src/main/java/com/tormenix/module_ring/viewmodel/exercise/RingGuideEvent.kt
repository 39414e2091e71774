/*
 * Event type for the ring guide view model; no events are declared here.
 */
package com.tormenix.module_ring.viewmodel.exercise

sealed class RingGuideEvent
