/*
 * Empty marker class whose type alone identifies the event it represents.
 */
package com.tormenix.common.event

class DeviceDeleteEvent
