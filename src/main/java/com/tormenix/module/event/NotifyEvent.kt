/*
 * Event with no fields; receivers react only to its arrival.
 */
package com.tormenix.module.event

class NotifyEvent
