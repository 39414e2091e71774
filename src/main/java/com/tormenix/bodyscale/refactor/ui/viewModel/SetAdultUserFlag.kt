package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.database.daoEntity.User

/**
 * Set whether current user is adult/available for measurement
 */
fun BodyFatScaleHomeViewModel.setAdultUserFlag(user: User) {
    // The flag follows isMeasureUser alone; nothing else about the user is checked.
    _stableDataToDatabaseWithAdultUser.value = user.isMeasureUser
}
