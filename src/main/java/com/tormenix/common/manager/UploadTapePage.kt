/*
 * Uploads one page of tape records by passing that page's slice of the list, with the master user,
 * to HistoryDataManager.uploadTapeHistoryData.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User

suspend fun uploadTapePage(
    pageIndex: Int,
    pageSize: Float,
    historys: List<TapeUserData>,
    masterUser: User
) {
    val beginIndex = pageIndex * pageSize.toInt()
    if (beginIndex <= historys.size) {
        // The last page may be short. With 120 records and pageIndex 2, the begin index is 100 and
        // 3 * 50 = 150 exceeds 120, so the slice ends at 120.
        if ((pageIndex + 1) * pageSize > historys.size) {
            HistoryDataManager.uploadTapeHistoryData(
                historys.subList(
                    beginIndex,
                    historys.size
                ), masterUser
            )

        } else {
            HistoryDataManager.uploadTapeHistoryData(
                historys.subList(
                    beginIndex,
                    (pageIndex + 1) * pageSize.toInt()
                ), masterUser
            )

        }
    }

}
