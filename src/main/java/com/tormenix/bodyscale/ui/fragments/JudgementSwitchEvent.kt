/*
 * Event type that JudgementSwitchViewModel takes as its event parameter.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class JudgementSwitchEvent
