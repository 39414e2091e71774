/*
 * Intents the channel dialog sends to its view model; one toggles a channel's selection.
 */
package com.tormenix.common.third

sealed class AskThirdPartyChannelAction {
    data class ChangeSelectState(val thirdPartyChannel: ThirdPartyChannel): AskThirdPartyChannelAction()
}
