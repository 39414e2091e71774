/*
 * Bundles a nullable list of fat record beans with a total.
 */
package com.tormenix.database.bean

import com.tormenix.database.daoEntity.FatInfoRecordBean

data class FatInfoRecordUploadData(
    val list: List<FatInfoRecordBean>?,
    val total: Double,
)
