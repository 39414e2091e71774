/*
 * Empty sealed base for loading events, with no subclasses declared.
 */
package com.tormenix.common.dialog

sealed class LoadingEvent {
}
