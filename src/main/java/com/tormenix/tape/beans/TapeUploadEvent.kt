/*
 * Carries one upload status integer, which defaults to 0 and may be null.
 */
package com.tormenix.tape.beans

data class TapeUploadEvent(val uploadStatus: Int? = 0)
