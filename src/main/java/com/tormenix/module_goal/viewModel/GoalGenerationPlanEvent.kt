/*
 * Root type for events the plan-generation view model emits.
 */
package com.tormenix.module_goal.viewModel

sealed class GoalGenerationPlanEvent
