/*
 * Action type that DeleteReminderViewModel takes as its intent parameter.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class DeleteReminderAction
