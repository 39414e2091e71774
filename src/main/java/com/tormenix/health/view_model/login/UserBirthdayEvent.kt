/*
 * Empty event type with no birthday events defined.
 */
package com.tormenix.health.view_model.login

sealed class UserBirthdayEvent
