/*
 * Event type for CommonWebViewModel; it declares no subclasses.
 */
package com.tormenix.common.viewmodel

sealed class CommonWebEvent
