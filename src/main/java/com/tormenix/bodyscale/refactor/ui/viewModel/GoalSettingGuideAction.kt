package com.tormenix.bodyscale.refactor.ui.viewModel

/**
 * 目标设定引导页 Action
 */
sealed class GoalSettingGuideAction {

}
