/*
 * Empty event type; no introduction events are defined.
 */
package com.tormenix.health.view_model.login

sealed class PositiveReviewIntroductionEvent
