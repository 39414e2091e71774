/*
 * Holds one action, GetUserFeedback, which carries no data.
 */
package com.tormenix.modulefeedback.viewmodel

sealed class FeedbackDevicesAction {
    object GetUserFeedback : FeedbackDevicesAction()
}
