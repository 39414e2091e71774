/*
 * Empty action type; the introduction screen defines no actions.
 */
package com.tormenix.health.view_model.login

sealed class PositiveReviewIntroductionAction
