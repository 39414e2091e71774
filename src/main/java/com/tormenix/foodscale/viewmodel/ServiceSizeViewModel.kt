/*
 * Backs a manual serving-size form, with setIntentCase routing each action to a private handler.
 * initParams fills the entry fields from a Bundle, formatted for the current unit. A unit change
 * clears the fields, and confirmAdd parses them back into one number and emits ServiceSizeConfirm.
 * foodUnit is the shared unit state, mirrored to foodUnitLive for observers, and both initParams
 * and confirmAdd branch on it.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.math.BigDecimal

class ServiceSizeViewModel(application: Application) : BaseIntentViewModel<ServiceSizeAction, ServiceSizeEvent>(application) {
    /**
     * Unit code that confirmAdd reads; 3 is also the fallback initParams uses when the Bundle has
     * no "params".
     */
    private var foodUnit = 3

    val foodUnitLive = MutableLiveData(foodUnit)

    /**
     * Flipped on each ChangeManualEntryUnitEnable and after each unit change; starts false.
     */
    val manualEntryUnitEnable = MutableLiveData(false)
    /**
     * Pound text, read only when the unit is UNIT_LB_OZ.
     */
    val manualEntryLb: ObservableField<String> = ObservableField("")
    /**
     * Ounce text in UNIT_LB_OZ mode, and the whole weight text for every other unit.
     */
    val manualEntry: ObservableField<String> = ObservableField("")

    override suspend fun setIntentCase(action: ServiceSizeAction) {
        when(action) {
            is ServiceSizeAction.InitParams -> {
                initParams(action.argument)
            }

            is ServiceSizeAction.ConfirmAdd -> {
                confirmAdd()
            }

            is ServiceSizeAction.ChangeManualEntryUnitEnable -> {
                changeManualEntryUnitEnable()
            }

            is ServiceSizeAction.ChangeManualEntryUnit -> {
                manualInputUnitChange(action.unit)
                // A unit pick also flips the enable flag.
                changeManualEntryUnitEnable()
            }
        }
    }

    private fun initParams(argument: Bundle?) {
        // A null Bundle leaves the unit and the fields unchanged.
        argument?.let {
            foodUnit = it.getInt("params", 3)
            foodUnitLive.postValue(foodUnit)
            val weightG = it.getDouble("params1", 100.0)

            if (foodUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
                // Splits the stored weight into whole sixteens and a remainder: 35.0 gives lb 2
                // and oz 3.0, and toInt drops the fraction of the quotient.
                val weightLb =
                    BigDecimal(weightG.toString()).divide(BigDecimal("16")).toInt()

                val weightOz =
                    BigDecimal(weightG.toString()).remainder(BigDecimal("16"))

                manualEntry.set(BigDecimalUtil.getTwoScale(weightOz).toString())
                manualEntryLb.set(weightLb.toString())
            } else if (foodUnit == TuyaNatureScaleUnit.UNIT_ML.unit || foodUnit == TuyaNatureScaleUnit.UNIT_G.unit) {
                // Shown as a whole number; toInt truncates, so 100.7 shows "100".
                manualEntry.set(weightG.toInt().toString())
            } else if (foodUnit == TuyaNatureScaleUnit.UNIT_FL_OZ.unit) {
                manualEntry.set(BigDecimalUtil.getOneScale(weightG).toString())
            } else {
                manualEntry.set(BigDecimalUtil.getTwoScale(weightG).toString())
            }

        }
    }

    private fun manualInputUnitChange(unit: Int) {
        foodUnit = unit
        foodUnitLive.postValue(unit)
        // Both fields are cleared because text typed for the old unit no longer matches the new
        // one.
        manualEntry.set("")
        manualEntryLb.set("")
    }

    private suspend fun confirmAdd() {
        // Null field text counts as empty.
        val manualEntry = manualEntry.get() ?: ""
        val manualEntryLb = manualEntryLb.get() ?: ""
        var foodWeight = 0.0

        if (foodUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
            if (manualEntryLb.isNotBlank() || manualEntry.isNotBlank()) {
                // With only ounces entered, the ounce text alone is the weight.
                if (manualEntryLb.isBlank()) {
                    if (!manualEntry.isBlank()) {
                        foodWeight = manualEntry.toDoubleOrNull() ?: 0.0
                    }
                } else {
                    if (manualEntry.isBlank()) {
                        // lb
                        foodWeight = (manualEntryLb.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(16.0)).toDouble()
                    } else {
                        // Pounds times 16 plus ounces, with unparseable parts counted as zero: lb
                        // "2" and oz "3" give 35.0.
                        foodWeight = (manualEntryLb.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(16.0))
                            .add(manualEntry.toBigDecimalOrNull() ?: BigDecimal.ZERO).toDouble()
                    }
                }
            }
        } else {
            // Other units take the text as is; non-numeric text yields 0.0.
            if (!manualEntry.isBlank()) {
                foodWeight = manualEntry.toDoubleOrNull() ?: 0.0
            }
        }

        // Emitted even when nothing parsed, in which case the weight is 0.0.
        emitEvent(ServiceSizeEvent.ServiceSizeConfirm(foodUnit, foodWeight))
    }

    private fun changeManualEntryUnitEnable() {
        manualEntryUnitEnable.postValue(!(manualEntryUnitEnable.value ?: false))
    }
}
