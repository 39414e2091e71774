/*
 * Carries an image id, title and content, typed as a DialogInfoTag.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag

data class RemindInfo(
    val imgId:Int,
    val title:String,
    val content:String
):DialogInfoTag{

}
