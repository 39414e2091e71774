/*
 * Lists the inputs the initial weight-or-fat view model can receive. Two are parameterless
 * singleton commands, one carries the Bundle used to read the goal type, and one carries an
 * updated Float value.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

sealed class WeightOrFatInitAction {
    data object OnClickNext : WeightOrFatInitAction()

    data object CleanScaleConfig : WeightOrFatInitAction()

    data class GetGoalType(val arguments: Bundle) : WeightOrFatInitAction()

    data class UpdateWeightValue(val value: Float) : WeightOrFatInitAction()
}
