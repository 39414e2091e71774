/*
 * Pairs a privacy string with a boolean state as one value.
 */
package com.tormenix.module_community.event

data class PrivacyEvent(val privacy: String,val state: Boolean) {
}
