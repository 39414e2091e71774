/*
 * State reducer that replaces a null userCardList with an empty list and leaves every other field
 * unchanged.
 */
package com.tormenix.health.ui.home.viewmodel

internal object CardDeviceViewModelGetUserCard21 : (CardDeviceState) -> CardDeviceState {
    override fun invoke(it: CardDeviceState): CardDeviceState {
        return it.copy(userCardList = it.userCardList ?: emptyList())
    }
}
