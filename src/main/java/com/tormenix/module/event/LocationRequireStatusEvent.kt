/*
 * Event carrying a nullable integer location status, which defaults to zero.
 */
package com.tormenix.module.event

data class LocationRequireStatusEvent(var status: Int? = 0)
