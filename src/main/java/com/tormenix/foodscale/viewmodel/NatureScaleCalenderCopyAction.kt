/*
 * Closed set of inputs the calendar-copy view model accepts; because the class is sealed, a when
 * over it needs no else branch.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.SelectDate

sealed class NatureScaleCalenderCopyAction {

    /**
     * The Bundle is nullable, so the handler must cope with missing launch arguments.
     */
    data class InitParams(val info:Bundle?):NatureScaleCalenderCopyAction()

    data class ChangeSelectDate(val selectDate: SelectDate?):NatureScaleCalenderCopyAction()

    data class ChangeMealSelect(val select: AddFoodMealSelect):NatureScaleCalenderCopyAction()

    object SelectToday:NatureScaleCalenderCopyAction()

    object SaveCopyFood:NatureScaleCalenderCopyAction()
}
