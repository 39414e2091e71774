/*
 * Event type parameter for the channel view model's base class; it declares no members.
 */
package com.tormenix.common.third

sealed class AskThirdPartyChannelEvent
