/*
 * Callback that resets the activity's baby measurement data first, then dismisses the dialog it
 * holds.
 */
package com.tormenix.bodyscale

import com.tormenix.common.view.CommonDialog

/** 重置宝宝测量数据后关闭弹窗。 */
internal class BabyModeResetAction(
    private val activity: BodyFatActivity,
    private val dialog: CommonDialog,
): Function0<Unit> {
    override fun invoke() {
        activity.resetBabyMeasureData()
        dialog.dismiss()
    }
}
