/*
 * Shows the scale's live reading in the weight circle and drives the circle's animation from the
 * triple's flag.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.view.measureView.ScaleMeasureShowView

fun scaleUnsteadyWeightUpdate(weightBodyFatUnitTriple: Triple<String, String, Boolean>, model: AdultUserHomeViewModel) {
    if (weightBodyFatUnitTriple.third) {
        // Cancelling and then starting restarts the five-second countdown, so its onFinish fires
        // only five seconds after the last flagged update.
        model.timer.cancel()
        model.timer.start()
        model._weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.ReportData, weightBodyFatUnitTriple.first, weightBodyFatUnitTriple.second, Pair("", "")))
    } else {
        model._weightCircleContent.postValue(
            CircleContentBean(
                ScaleMeasureShowView.CircleContentState.ReportData, "--", "", Pair("", ""))
        )
    }
    // Uses value, not postValue, so this must be called on the main thread.
    model._scaleAnimStatus.value = weightBodyFatUnitTriple.third
}
