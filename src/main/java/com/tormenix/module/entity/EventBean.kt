/*
 * Pairs a string event type with an optional payload of any type.
 */
package com.tormenix.module.entity

data class EventBean(var type: String, var eventData: Any?)
