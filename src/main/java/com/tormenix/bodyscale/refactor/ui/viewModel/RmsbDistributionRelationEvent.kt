/*
 * Each pair holds a user and the list of integers the distribution manager assigns to that user.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.database.daoEntity.User

sealed class RmsbDistributionRelationEvent {
    data class UpdateList(val list: List<Pair<User, List<Int>>>) : RmsbDistributionRelationEvent()
}
