/*
 * Event wrapping a single non-null RealTimeMeasurementData value.
 */
package com.tormenix.module_ble.ring.event

import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData

data class RingRealTimeStepEvent( val data: RealTimeMeasurementData)
