/*
 * Placeholder text for an editable label, plus whether editing is allowed.
 */
package com.tormenix.tape.ui.view

data class EditTextInfo(val canEdit: Boolean, val text: String)
