/*
 * Carries one immutable Long food scale id as a response value.
 */
package com.tormenix.module.entity

data class GoalsUploadResponse(
    val foodScaleId: Long,
)
