/*
 * Intents that PartListViewModel dispatches in setIntentCase.
 */
package com.tormenix.health.ui.fragments

sealed class PartyListAction {
    data class getData(val time:Long):PartyListAction()
    object readPartData:PartyListAction()
}
