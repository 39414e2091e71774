/*
 * Event class with no fields; only its type carries meaning.
 */
package com.tormenix.module_ble.naturescale.event

class NatureScaleGoalUpdateEvent
