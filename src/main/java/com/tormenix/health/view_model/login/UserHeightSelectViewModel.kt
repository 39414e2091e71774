/*
 * Keeps the height picker's state for cm or ft/in: the unit code (0 cm, 1 ft/in), the selected
 * height in selectHeight, a display string and a ScrollConfig. Actions arrive through
 * setIntentCase. A scroll move is divided by 10 into selectHeight and formatted for display. A
 * unit change resets the height to that unit's default and rebuilds the config. Saving emits the
 * height with its unit, first splitting a ft/in reading into feet and inches for inchToCm.
 */
package com.tormenix.health.view_model.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.utils.inchToCm
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.health.ui.adapters.login.UserUnitBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.utils.BigDecimalUtil

class UserHeightSelectViewModel(
    application: Application
) : BaseIntentViewModel<UserHeightSelectAction, UserHeightSelectEvent>(application) {
    val confirmIsEnable = MutableLiveData<Boolean>(true)

    val _userHeightUnit = MutableLiveData(0)
    val userHeightUnit = _userHeightUnit.asLiveData()
    // 配置LiveData
    private val _scaleConfig = MutableLiveData<ScrollConfig>()
    val scaleConfig: LiveData<ScrollConfig> = _scaleConfig.asLiveData()
    /**
     * Holds the raw scroll value divided by 10; in ft/in mode 6.7 stands for 67 inches, which
     * shows as 5'7".
     */
    private var selectHeight = 170f
    private val _userHeight = MutableLiveData<String>(selectHeight.toString())
    val userHeight = _userHeight.asLiveData()
    val list = mutableListOf<UserUnitBean>()

    /**
     * Unit options in adapter order; cm starts selected, which matches the default unit code 0.
     */
    init {
        list.add(UserUnitBean(0,"cm",true))
        list.add(UserUnitBean(1,"ft/in",false))
    }
    override suspend fun setIntentCase(action: UserHeightSelectAction) {
        when(action) {
            is UserHeightSelectAction.ChangeSelectUnit -> changeSelectUnit(action.unit)
            is UserHeightSelectAction.GetUnitList -> getUnitList()
            UserHeightSelectAction.InitConfig -> {
                val unit = _userHeightUnit.value ?: 0
                // Builds the config around the current selectHeight, so the scale opens at the
                // last chosen value rather than at a unit default.
                val newConfig = ScrollConfigFactory.createConfigByHeightUnit(HeightUnit.getHeightUnit(unit), selectHeight)
                _scaleConfig.postValue(newConfig)
            }
            is UserHeightSelectAction.UpdateHeightValue -> updateHeightValue(action.height)
            UserHeightSelectAction.SaveUserHeight -> {
                val realUnit = _userHeightUnit.value ?: 0
                var saveHeight = selectHeight
                // Example: selectHeight 6.7 becomes 67, which splits into 5 feet and 7 inches
                // before conversion; a cm height is saved unchanged.
                if(realUnit == HeightUnit.InCh.unit){
                    val mHeightCm = BigDecimalUtil.getOneScale(selectHeight * 10).toFloat()
                    val feetV = (mHeightCm / 12).toInt()
                    val inchV = (mHeightCm % 12).toInt()
                    saveHeight = inchToCm(feetV, inchV)
                }
                emitEvent(UserHeightSelectEvent.SaveHeight(saveHeight, realUnit))
            }
        }
    }

    /**
     * Stores the raw value divided by 10 but formats the raw value itself: 1700 shows as 170 in
     * cm, and 67 shows as 5'7" in ft/in.
     */
    private fun updateHeightValue(height: Float){
        val currentUnit = _userHeightUnit.value ?: 1
        selectHeight = BigDecimalUtil.getTwoScale(height / 10).toFloat()
        val displayValue = getDisplayValue(currentUnit, height)
        _userHeight.postValue(displayValue)
    }

    private fun getDisplayValue(realUnit: Int, height:Float): String {
        return if(realUnit == 1){
            val feetV = (height / 12).toInt()
            val inchV = (height % 12).toInt()
            "${feetV}'${inchV}\""
        }else{
            BigDecimalUtil.getOneScale(height / 10).toString()
        }
    }

    private fun getUnitList(){
        emitEvent(UserHeightSelectEvent.UnitListResult(list))
    }
    /**
     * Uses the passed unit rather than _userHeightUnit.value because postValue applies later on
     * the main thread, so that read could still return the old unit. The height resets to
     * getOriginValue and is multiplied back by 10, so getDisplayValue gets the same raw form as a
     * scroll value.
     */
    private fun changeSelectUnit(unit: UserUnitBean){
        val currentUnit = unit.unit
        _userHeightUnit.postValue(currentUnit)
        val targetValue = getOriginValue(currentUnit)
        selectHeight = targetValue
        val height = BigDecimalUtil.getOneScale(selectHeight * 10).toFloat()
        val dispalyValue = getDisplayValue(currentUnit, height)
        _userHeight.postValue(dispalyValue)
        val newConfig = ScrollConfigFactory.createConfigByHeightUnit(HeightUnit.getHeightUnit(currentUnit), targetValue)
        _scaleConfig.postValue(newConfig)
    }

    /**
     * Per-unit start values: 6.7 (67 inches) for ft/in and 170 for any other code.
     */
    private fun getOriginValue(unit:Int): Float {
        return if(unit == 1){
            6.7f
        }else{
            170f
        }
    }

}
