/*
 * Unpacks the segment-analysis inputs from the argument Bundle and returns them to the UI as a
 * single InitResult event.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.os.Bundle
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo

class SegmentAnalysisViewModel (application: Application) : BaseIntentViewModel<SegmentAnalysisAction, SegmentAnalysisEvent>(application) {

	override suspend fun setIntentCase(action: SegmentAnalysisAction) {

		when(action){
			is SegmentAnalysisAction.InitParams ->{
				initParams(action.arguments)
			}
		}

	}

	/**
	 * A null Bundle emits nothing. Keys "params" and "params1" are cast with as?, so a missing key
	 * or a value of another type becomes null in the event instead of throwing.
	 */
	private fun initParams(arguments: Bundle?) {
		if(arguments!=null){
			val modelInfo = arguments.getSerializable("params") as? SegmentAnalysisModelInfo
			val bodyValue = arguments.getSerializable("params1") as? CompositionScaleBodyBean
			emitEvent(SegmentAnalysisEvent.InitResult(modelInfo,bodyValue))
		}
	}
}
