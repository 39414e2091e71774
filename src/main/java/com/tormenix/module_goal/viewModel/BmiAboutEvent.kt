package com.tormenix.module_goal.viewModel

/**
 * 功能作用 : Event
 */
sealed class BmiAboutEvent{
}
