/*
 * Root type for actions sent to the plan-generation view model.
 */
package com.tormenix.module_goal.viewModel

sealed class GoalGenerationPlanAction
