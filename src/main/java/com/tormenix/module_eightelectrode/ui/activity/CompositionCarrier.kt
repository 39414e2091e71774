/*
 * Starts CompositionCarrierActivity, passing a page type as an int extra and optionally copying
 * the caller's bundle into the same intent. The activity reads that int to pick which fragment its
 * navigation graph opens on, and every extra goes to that fragment as its arguments.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

object CompositionCarrier {

    const val CompositionGoalInfoType = "Composition_Goal_Info_Type";

    const val CarrierExtraName = "composition_carrier_extra_name"

    /**
     * The page type is put into the intent before the bundle is copied in, so a bundle holding its
     * own CarrierExtraName entry would replace the chosen type.
     */
    fun startCompositionCarrierPage(context: Context, type: CarrierType = CarrierType.AllSetting, bundle: Bundle? = null) {
        val intent = Intent(context, CompositionCarrierActivity::class.java)
        intent.putExtra(CarrierExtraName, type.type)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * Only the int travels in the intent, and the activity matches it value by value. The numbers
     * have a gap (0–6, then 30 and 31), and any int not listed here opens the all-settings page.
     */
    enum class CarrierType(val type: Int) {
        AllSetting(0),                          /** 导航到 [CompositionAllSettingFragment]   */
        SelectComparedData(1),                  /** 导航到 [SelectDataComparedFragment]      */
        MeasurementDetail(2),                   /** 导航到 [MeasurementDetailFragment]       */
        SelectUser(3),                          /** 导航到 [DistributeUserFragment]          */
        ScaleDataComparisonDetail(4),           /** 导航到 [CompositionScaleDataComparisonDetailFragment]     */
        AdultManualInput(5),                    /** 导航到 [ManualInputFragment]             */
        BabyManualInput(6),                     /** 导航到 [ManualInputBabyFragment]         */

        GoalInfo(30),                           /** 导航到 [GoalInfoFragment]                */

        ThirdPartDetail(31),                    /** 导航到 [ThirdPartReportFragment]         */
    }
}
