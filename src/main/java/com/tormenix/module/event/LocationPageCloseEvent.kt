/*
 * Event with no payload; delivering an instance is the whole message.
 */
package com.tormenix.module.event

class LocationPageCloseEvent
