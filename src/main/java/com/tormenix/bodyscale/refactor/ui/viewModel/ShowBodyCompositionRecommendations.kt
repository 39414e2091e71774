/*
 * Publishes the control target list for the body-type card when the measurement qualifies for the
 * figure index; otherwise it posts null, which replaces any earlier list.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.functions.getControlList
import com.tormenix.bodyscale.functions.isShowFigureIndex
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User

/**
 * 显示体型建议
 */
fun showBodyCompositionRecommendations(bodyScale: BodyScale, model: AdultUserHomeViewModel, user: User) {
    if (bodyScale.isShowFigureIndex()) {
        model._controlTargetData.postValue(
            getControlList(user.weightUnit, bodyScale)
        )
    } else {
        model._controlTargetData.postValue(null)
    }
}
