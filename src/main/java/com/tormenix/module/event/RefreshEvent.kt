/*
 * Event with no payload; its type alone is the signal to receivers.
 */
package com.tormenix.module.event

class RefreshEvent
