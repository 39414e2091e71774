/*
 * Event with no fields; its type alone serves as the signal to receivers.
 */
package com.tormenix.module.event

class GotoHealthConnectSettingPageEvent
