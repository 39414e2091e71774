/*
 * Logs the throwable's message at debug level and shows the delete-failed toast.
 */
package com.tormenix.module_community.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R

// 删除评论失败处理
fun onDeleteCommentError(it: Throwable) {
    LogUtils.d(it.message)
    ToastUtil.showCenterMsg(R.string.key_delete_failed)
}
