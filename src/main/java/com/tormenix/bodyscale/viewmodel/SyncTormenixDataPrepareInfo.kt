package com.tormenix.bodyscale.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TormenixDataPrepareBean
import com.tormenix.database.daoEntity.User

/**
 * The prepare request for syncing [user]'s scale records: the signed-in user's token window
 * (milliseconds, sent in seconds) and how many of [user]'s records fall inside it. No window, no
 * request.
 */
internal fun User.syncTormenixDataPrepareInfo(user: User): TormenixDataPrepareBean? {
    if (issAt == 0L) return null
    val start = issAt / 1000
    val end = expAt / 1000
    val count = AppDataBase.getInstance().bodyScaleDao().getSelectedCount(user.id, start, end)
    return TormenixDataPrepareBean(count, start, end, user.id)
}
