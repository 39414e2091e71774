/*
 * Event wrapping one NatureScaleStatus; equal events hold equal statuses.
 */
package com.tormenix.module_ble.naturescale.event

import com.tormenix.module_ble.naturescale.NatureScaleStatus

data class NatureScaleStatusChangeEvent (val status: NatureScaleStatus)
