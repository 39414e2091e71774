package com.tormenix.database.dao

/**
 * Ids of the app's built-in accounts, which member lists leave out. None is known to this build,
 * so these match no real user.
 */
object Constants {
    const val STATIC_TORMENIX_USER_ID = 0L
    const val STATIC_TORMENIX_AUTO_USER_ID = -1L
}
