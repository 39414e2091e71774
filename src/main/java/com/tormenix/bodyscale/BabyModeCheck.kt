/*
 * True when the selected user's categoryType is 1; throws NullPointerException if none is
 * selected.
 */
package com.tormenix.bodyscale

import com.tormenix.database.AppDataBase

/** 当前选中用户是否为宝宝模式：categoryType == 1。 */
internal object BabyModeCheck: Function0<Boolean> {
    override fun invoke() = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.categoryType == 1
}
