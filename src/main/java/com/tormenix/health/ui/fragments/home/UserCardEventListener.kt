/*
 * Forwards an edit request from the user-card page to the home stateViewModel as EditUserCard.
 */
package com.tormenix.health.ui.fragments.home

import com.tormenix.health.ui.adapters.UserCardPageAdapter

class UserCardEventListener(private val homeFragment: HomeFragment) : UserCardPageAdapter.UserCardEvent {

    override fun editUserCard() {
        homeFragment.stateViewModel?.disposeIntent(HomeAction.EditUserCard)
    }
}
