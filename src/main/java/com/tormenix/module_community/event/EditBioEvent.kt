/*
 * Wraps a single bio string as an immutable value object.
 */
package com.tormenix.module_community.event

data class EditBioEvent(val bio: String)
