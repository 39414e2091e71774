/*
 * Picks the body composition tip text. It uses the body-type tip when the figure index applies,
 * and otherwise the age tip, unless the user's age at measurement time is between 18 and 100.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.isShowFigureIndex
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module.utils.AgeUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 更新体型建议
 */
fun updateBodyCompositionTipContent(scope: CoroutineScope, bodyScale: BodyScale,model: AdultUserHomeViewModel) {
    if (bodyScale.isShowFigureIndex()) {
        model._bodyCompositionTipContent.postValue(
            scope.getString(R.string.key_cards_tips_body_type)
        )
        return
    }

    val userAge = AgeUtils.calculateUserAge(bodyScale.birthday, bodyScale.timeStamp)
    // Both ends are inclusive. For example, an age of 17 or 101 gets the age tip, while 18 posts
    // an empty string.
    if (userAge in 18..100) {
        model._bodyCompositionTipContent.postValue("")
        return
    }
    model._bodyCompositionTipContent.postValue(
        scope.getString(R.string.key_cards_tips_age)
    )
}
