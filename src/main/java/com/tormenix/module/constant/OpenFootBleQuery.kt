/*
 * Holds seven operation names: add, delete and query-all for collect items, plus add, delete,
 * modify and query-all for diy items.
 */
package com.tormenix.module.constant

object OpenFootBleQuery {
    const val addCollect = "addCollect"
    const val deleteCollect = "deleteCollect"
    const val queryCollectAll = "queryCollectAll"
    const val addDiy = "addDiy"
    const val deleteDiy = "deleteDiy"
    const val modifyDiy = "modifyDiy"
    const val queryDiyAll = "queryDiyAll"
}
