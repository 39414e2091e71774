/*
 * Intents that NatureScaleGuideViewModel.setIntentCase routes: init, build pages, finish.
 */
package com.tormenix.foodscale.viewmodel

sealed class NatureScaleGuideAction {
    object Init : NatureScaleGuideAction()

    object GetTabVpData : NatureScaleGuideAction()

    object FinishGuide : NatureScaleGuideAction()
}
