/*
 * Declares the only action the body-fat settings view model handles: loading its list.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class BodyFatSettingAction {

    object GetSettingList : BodyFatSettingAction()

}
