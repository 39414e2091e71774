/*
 * Defines the one action that fills the BMI about dialog, with data that may be null.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.common.refactor.bean.BmiDialogBean

/**
 * 功能作用 : Action
 */
sealed class BmiAboutAction{
    data class Init(val bean: BmiDialogBean?):BmiAboutAction()
}
