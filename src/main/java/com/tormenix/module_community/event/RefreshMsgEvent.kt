/*
 * Wraps one string as a value with data-class equality.
 */
package com.tormenix.module_community.event

data class RefreshMsgEvent(val eventString: String)
