/*
 * Opens the quick-log dialog with true once the guide is dismissed; the direct quick-entry path
 * passes false.
 */
package com.tormenix.health

import com.tormenix.common.guide.DismissListener

class HealthMainConfigShowGuideDismissListener(
    /**
     * 页面配置
     */
    private val config: HealthMainActivity.HealthMainConfig) : DismissListener {
    override fun onDismiss() {
        config.showQuickLogDlg(true)
    }
}
