/*
 * Event type that DeleteReminderViewModel takes as its event parameter.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class DeleteReminderEvent
