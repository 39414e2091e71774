/*
 * Adapter whose convert does nothing: MeasurementReportPageAdapter gives it only a header or
 * footer view and never data items, so that view is all it shows.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemReportCommonBinding

class ReportCommonAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemReportCommonBinding>>(
    R.layout.item_report_common
) {

    override fun convert(holder: BaseDataBindingHolder<ItemReportCommonBinding>, item: Any) {

    }

}
