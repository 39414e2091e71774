/*
 * Bundles a ScaleMeasureShowView circle state with a weight value, its unit and a pair of time
 * strings.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.view.measureView.ScaleMeasureShowView

data class CircleContentBean(
    val circleContentState: ScaleMeasureShowView.CircleContentState,
    val weightValue: String,
    val weightUnit: String,
    val weightDataTimeValue: Pair<String, String>
)
