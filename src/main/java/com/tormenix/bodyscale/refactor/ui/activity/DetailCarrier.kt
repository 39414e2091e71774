/*
 * Starts DetailCarrierActivity with an int page code in the extra, defaulting to
 * MeasurementDetail. Caller extras are merged afterwards, so a bundle key of the same name
 * replaces the code.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

object DetailCarrier {
    const val CarrierExtraName = "carrier_extra_name"
    fun gotoPage(
        context: Context,
        carrierType: CarrierType = CarrierType.MeasurementDetail,
        bundle: Bundle? = null
    ) {
        val intent = Intent(context, DetailCarrierActivity::class.java)
            .putExtra(CarrierExtraName, carrierType.type)
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }

    /**
     * Codes here start at 1; the int is what the extra carries.
     */
    enum class CarrierType(val type: Int) {
        MeasurementDetail(1),
        EditRemark(2),
        ExportData(3),
        ThirdPartDetail(4),
    }
}
