/*
 * Empty sealed event type for UserNotifyViewModel; it declares no subclasses.
 */
package com.tormenix.health.view_model.login

sealed class UserNotifyEvent {
}
