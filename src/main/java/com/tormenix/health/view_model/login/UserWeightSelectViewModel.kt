/*
 * Keeps the weight picker's state across kg, lb, st and st:lb (codes 1, 2, 4, 3): the unit code,
 * selectWeight, a display string and a ScrollConfig with per-unit bounds. setIntentCase dispatches
 * actions. Scroll values are divided by 10 into selectWeight and then formatted. A unit change
 * resets the weight to initWeight expressed in the new unit and rebuilds the bounded config.
 * Saving runs selectWeight through getConvertWeight with the current unit and emits the result
 * with that unit.
 */
package com.tormenix.health.view_model.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.health.ui.adapters.login.UserUnitBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil

import java.util.Locale

class UserWeightSelectViewModel(
    application: Application
) : BaseIntentViewModel<UserWeightSelectAction, UserWeightSelectEvent>(application) {
    val confirmIsEnable = MutableLiveData<Boolean>(true)
    val _userWeightUnit = MutableLiveData(1)
    val userWeightUnit = _userWeightUnit.asLiveData()
    // 配置LiveData
    private val _scaleConfig = MutableLiveData<ScrollConfig>()
    val scaleConfig: LiveData<ScrollConfig> = _scaleConfig.asLiveData()
    /**
     * Starting weight in the default kg unit; every unit change converts from this value, so
     * switching units discards the scrolled weight.
     */
    val initWeight = 60.0f
    var selectWeight = initWeight
    private val _userWeight = MutableLiveData<String>(selectWeight.toString())
    val userWeight = _userWeight.asLiveData()
    val list = mutableListOf<UserUnitBean>()

    init {
        // Codes are not in list order: st:lb is 3 and st is 4, and getDisplayValue relies on code
        // 3.
        list.add(UserUnitBean(1,"kg",true))
        list.add(UserUnitBean(2,"lb",false))
        list.add(UserUnitBean(4,"st",false))
        list.add(UserUnitBean(3,"st:lb",false))
    }
    override suspend fun setIntentCase(action: UserWeightSelectAction) {
        when(action) {
            is UserWeightSelectAction.InitConfig -> {
                val unit = userWeightUnit.value ?: 1
                val newConfig = ScrollConfigFactory.createConfigByWeightUnit(WeightUnit.getWeightUnit(unit), selectWeight)
                // Bounds are applied after the factory builds the config, so they replace whatever
                // limits the factory set.
                val range = getScaleRangeByUnit(WeightUnit.getWeightUnit(userWeightUnit.value?:1))
                newConfig.updateMinValue(range.first)
                newConfig.updateMaxValue(range.second)
                _scaleConfig.postValue(newConfig)
            }
            is UserWeightSelectAction.ChangeSelectUnit -> changeSelectUnit(action.unit)
            UserWeightSelectAction.GetUnitList -> getUnitList()
            UserWeightSelectAction.SaveUserSelectWeight -> {
                val realUnit = _userWeightUnit.value ?: 1
                // Converts using the unit in effect; that unit code is also emitted so the
                // receiver knows which unit was shown.
                val saveSelectWeight = getToKgData(realUnit, selectWeight)
                emitEvent(UserWeightSelectEvent.SaveUserSelectWeight(saveSelectWeight, realUnit))
            }
            is UserWeightSelectAction.UpdateWeightValue -> updateWeightValue(action.value)
        }
    }

    /**
     * Unlike the height picker, this formats the divided value: raw 605 gives selectWeight 60.5
     * and the text 60.5.
     */
    private fun updateWeightValue(weight: Float){
        val currentUnit = _userWeightUnit.value ?: 1
        selectWeight = BigDecimalUtil.getTwoScale(weight / 10).toFloat()
        val displayValue = getDisplayValue(currentUnit, selectWeight)
        _userWeight.postValue(displayValue)
    }
    private fun getUnitList(){
        emitEvent(UserWeightSelectEvent.UnitListResult(list))
    }
    /**
     * Passes the new unit straight on instead of reading _userWeightUnit.value, which postValue
     * updates only later on the main thread.
     */
    private fun changeSelectUnit(unit: UserUnitBean){
        val currentUnit = unit.unit
        _userWeightUnit.postValue(currentUnit)
        val targetValue = getTargetUnitRealWeightValue(currentUnit, initWeight)
        LogUtils.d(targetValue)
        selectWeight = targetValue.toFloat()
        val weight = selectWeight
        val dispalyValue = getDisplayValue(currentUnit, weight)
        _userWeight.postValue(dispalyValue)
        val newConfig = ScrollConfigFactory.createConfigByWeightUnit(WeightUnit.getWeightUnit(currentUnit), targetValue)
        val range = getScaleRangeByUnit(WeightUnit.getWeightUnit(currentUnit))
        newConfig.updateMinValue(range.first)
        newConfig.updateMaxValue(range.second)
        _scaleConfig.postValue(newConfig)
    }

    /**
     * Bounds are ten times the shown weight, matching the divide-by-10 in updateWeightValue: kg
     * 200 to 2200 gives 20.0 to 220.0. Because this when is an expression, every WeightUnit case
     * needs a branch here.
     */
    private fun getScaleRangeByUnit(weightUnit: WeightUnit): Pair<Int, Int>{
        return when(weightUnit){
            WeightUnit.Kg -> Pair(200,2200)
            WeightUnit.Lb -> Pair(440,4850)
            WeightUnit.StLb -> Pair(30,350)
            WeightUnit.St -> Pair(30,350)
        }
    }

    /**
     * For st:lb the integer part is stones and the fraction times 14 is pounds to one decimal, so
     * 9.5 gives "9:7.0". Locale.ENGLISH keeps the decimal separator a dot. Other units use
     * Float.toString, so 60.0 gives "60.0".
     */
    private fun getDisplayValue(realUnit: Int, weight:Float): String {
        return if(realUnit == 3){
            val st = weight.toInt()
            val lb = String.format(Locale.ENGLISH, "%.1f", (weight-st) * 14 )
            "$st:$lb"
        }else{
            weight.toString()
        }
    }
    private fun getToKgData(unit:Int, value: Float) : Float{
        return getConvertWeight(unit, value.toDouble()).toFloat()
    }
}
