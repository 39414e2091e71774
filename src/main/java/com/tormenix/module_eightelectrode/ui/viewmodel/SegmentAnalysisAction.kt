/*
 * Single action carrying the optional argument Bundle for SegmentAnalysisViewModel.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle

sealed class SegmentAnalysisAction {
	data class InitParams(val arguments: Bundle?):SegmentAnalysisAction()

}
