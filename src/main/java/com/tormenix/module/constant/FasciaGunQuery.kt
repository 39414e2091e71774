/*
 * Names the one database operation string, insertSportData, used for sport data.
 */
package com.tormenix.module.constant

/**
 * 筋膜枪数据库操作函数
 */
object FasciaGunQuery {
    const val INSERT_SPORT_DATA = "insertSportData"
}
