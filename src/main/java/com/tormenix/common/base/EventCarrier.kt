/*
 * Pairs an EventType with an untyped payload that receivers must cast.
 */
package com.tormenix.common.base

data class EventCarrier(val eventType: EventType, val params: Any)
