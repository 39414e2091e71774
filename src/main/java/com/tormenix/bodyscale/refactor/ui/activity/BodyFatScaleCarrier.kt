/*
 * Starts BodyFatScaleCarrierActivity with an int page code in an extra, plus any caller extras.
 * The manual-input entry point checks whether a carrier activity is already alive. If one is, it
 * starts the activity without a page code and posts a sticky switch event that the activity turns
 * into navigation. If not, it launches normally with the input page as the start page.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.common.refactor.bean.ScaleCarrierFragmentSwitchData

import org.greenrobot.eventbus.EventBus

object BodyFatScaleCarrier {
    const val CarrierExtraName = "carrier_extra_name"

    fun startBodyFatScaleCarrier(
        context: Context,
        carrierType: CarrierType = CarrierType.DeviceSetting,
        bundle: Bundle? = null
    ) {
        val intent = Intent(context, BodyFatScaleCarrierActivity::class.java)
            .putExtra(CarrierExtraName, carrierType.type)
        // Caller extras are merged after the page code, so a bundle holding the same key replaces
        // it.
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }

    fun startBodyFatScaleCarrierToInput(
        context: Context,
        isAdult: Boolean,
    ) {
        val list = ActivityUtils.getActivityList()
       // When the activity list is null or empty, nothing is started at all.
       if (!list.isNullOrEmpty()){
           val res = list.firstOrNull { it.javaClass == BodyFatScaleCarrierActivity::class.java }
           if (res != null) {
               val intent = Intent(context, BodyFatScaleCarrierActivity::class.java)
               context.startActivity(intent)
               // The event is posted sticky, so EventBus keeps it as the latest of its type; the
               // activity handler only sets a flag that onResume acts on.
               EventBus.getDefault().postSticky(
                   ScaleCarrierFragmentSwitchData(if (isAdult) CarrierType.AdultUserManualInput.type else CarrierType.BabyUserManualInput.type)
               )
           } else {
               startBodyFatScaleCarrier(
                   context,
                   if (isAdult) CarrierType.AdultUserManualInput else CarrierType.BabyUserManualInput
               )
           }
       }
    }

    /**
     * These ints travel in the extra and in the switch event; for example, BabyUserManualInput
     * sends 6.
     */
    enum class CarrierType(val type: Int) {
        DeviceSetting(0),
        AdultUserManualInput(1),
        SelectDataCompared(2),
        MeasurementReport(3),
        BodyFatSetting(4),
        ScaleDataComparison(5),
        BabyUserManualInput(6),
        WeighingReminder(7)
    }
}
