/*
 * Callback that only dismisses the dialog it was created with.
 */
package com.tormenix.bodyscale

import com.tormenix.common.view.CommonDialog

/** 简单的"关闭 CommonDialog"回调。 */
internal class DismissAction(private val dialog: CommonDialog): Function0<Unit> {
    override fun invoke() = dialog.dismiss()
}
