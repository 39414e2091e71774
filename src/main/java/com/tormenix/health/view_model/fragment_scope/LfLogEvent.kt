/*
 * Sealed root for LfLog events, declared with an empty body.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class LfLogEvent {
}
