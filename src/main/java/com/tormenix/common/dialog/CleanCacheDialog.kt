/*
 * Confirmation dialog for deleting stored data. initDialog writes the item's position and
 * directory into the shared pathBean and sets the content text. Confirming passes that same
 * pathBean to confirmFun.
 */
package com.tormenix.common.dialog

import android.app.Activity
import com.tormenix.common.dialog.standard.CommonTitleAndContentDialog
import com.tormenix.database.api.bean.LocalStorageBean

/**
 * @Description 清除数据
 */
class CleanCacheDialog(
    var mContext: Activity, title: String,  var pathBean: PathBean,confirmFun: (PathBean) -> Unit) :
    CommonTitleAndContentDialog(mContext, title, "", {confirmFun(pathBean)}) {

    fun initDialog(position: Int, bean: LocalStorageBean) {
        pathBean.position = position
        pathBean.path = bean.dirPath
        // If contentTv is null, only pathBean is updated and the content stays the empty string
        // passed to the base.
        contentTv?.let {
            it.text = mContext.resources.getString(bean.deviceDeleteTip)
        }
    }
}
