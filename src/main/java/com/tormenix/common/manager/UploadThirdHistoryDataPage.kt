/*
 * Syncs one page of third-party records by copying that page's slice with toMutableList and
 * handing the copy to syncToRHServer.
 */
package com.tormenix.common.manager

import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.database.daoEntity.ThirdPartScaleData

suspend fun uploadThirdHistoryPage(
    pageIndex: Int,
    pageSize: Float,
    historys: List<ThirdPartScaleData>
) {
    val beginIndex = pageIndex * pageSize.toInt()
    if (beginIndex <= historys.size) {
        // The last page may be short. With 120 records and pageIndex 2, the slice runs from 100 to
        // 120 instead of to 150.
        if ((pageIndex + 1) * pageSize > historys.size) {
            ThirdPartSyncManager.syncToRHServer(
                historys.subList(
                    beginIndex,
                     historys.size
                ).toMutableList()
            )

        } else {
            ThirdPartSyncManager.syncToRHServer(
                historys.subList(
                    beginIndex,
                    (pageIndex + 1) * pageSize.toInt()
                ).toMutableList()
            )

        }
    }

}
