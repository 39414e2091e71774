/*
 * Carries one integer field, insertRes, with no default and no checks on its value.
 */
package com.tormenix.database.api.bean

data class UploadAskPraise (
    val insertRes:Int
)
