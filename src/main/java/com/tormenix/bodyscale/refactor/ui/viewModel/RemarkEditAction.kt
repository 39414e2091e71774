/*
 * Actions the remark-edit screen sends: parsing its argument Bundle and committing a new remark
 * text.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

sealed class RemarkEditAction {
    // 解析传递参数
    data class ParseArguments(val arguments: Bundle?) : RemarkEditAction()

    // 提交改变备注名
    data class CommitRemark(val text: String) : RemarkEditAction()
}
