/*
 * Supplies the BodyScaleDao from the AppDataBase singleton on every call.
 */
package com.tormenix.bodyscale

import com.tormenix.database.AppDataBase
import com.tormenix.database.dao.BodyScaleDao

/** 提供 BodyScaleDao 实例 */
internal object BodyScaleDaoProvider: Function0<BodyScaleDao> {
    override fun invoke() = AppDataBase.getInstance().bodyScaleDao()
}
