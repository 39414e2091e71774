/*
 * Keeps the shared selectReport list in step with the reasons toggled in the report popup.
 * onSubmit sends that list for the current post and closes the popup, or shows a toast when the
 * list is empty.
 */
package com.tormenix.module_community.activity

import android.os.Build
import com.tormenix.common.xpopup.interfaces.OnSelectAndClickListener
import com.tormenix.module.entity.ReportBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R

class ReportSelectListener(val selectReport: ArrayList<Int>, val activity: PostDetailActivity) :
    OnSelectAndClickListener {
    override fun onSubmit() {
        if (selectReport.isNotEmpty()) {
            activity.postBean?.id?.let { id ->
                activity.stateViewModel?.report(id.toLong(), selectReport)
            }
            // The popup closes even when postBean or its id is null and no report is sent.
            activity.reportPop?.dismiss()
        } else {
            ToastUtil.showCenterMsg(activity.getString(R.string.key_report_toast))
        }
    }

    override fun onSelect(reportBean: ReportBean) {
        // Checking always appends, so a code can appear twice; unchecking removes every copy, so
        // [2, 5, 2] with 2 unchecked gives [5].
        if (reportBean.checked) {
            selectReport.add(reportBean.reportCode)
        } else {
            // removeIf needs API 24 (N); the iterator loop does the same removal on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                selectReport.removeIf { it == reportBean.reportCode }
            } else {
                val iterator = selectReport.iterator()
                while (iterator.hasNext()) {
                    val int = iterator.next()
                    if (int == reportBean.reportCode) {
                        iterator.remove()
                    }
                }
            }
        }
    }

}
