/*
 * One result event carrying the model info and body values read from arguments; either may be
 * null.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo

sealed class SegmentAnalysisEvent {
	data class InitResult(
		val modelInfo: SegmentAnalysisModelInfo?,
		val bodyValue: CompositionScaleBodyBean?
	):SegmentAnalysisEvent()

}
