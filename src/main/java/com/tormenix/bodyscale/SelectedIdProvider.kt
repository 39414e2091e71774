/*
 * Returns the selected user's id; throws NullPointerException when no user is selected.
 */
package com.tormenix.bodyscale

import com.tormenix.database.AppDataBase

/** 当前选中用户的 id。 */
internal object SelectedIdProvider: Function0<Long> {
    override fun invoke() = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.id
}
