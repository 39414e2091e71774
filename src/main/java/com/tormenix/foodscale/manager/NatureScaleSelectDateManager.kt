/*
 * Keeps the currently selected date in one shared, lazily created instance.
 */
package com.tormenix.foodscale.manager

import com.tormenix.foodscale.entity.SelectDate

/**
 * 切换日期单例管理类
 */
class NatureScaleSelectDateManager {

    /**
     * This stays null until setSelectDate is first called, and getSelectDate returns it unchanged.
     */
    private var selectDate: SelectDate? = null

    companion object {
        private var instance: NatureScaleSelectDateManager? = null

        fun getInstance(): NatureScaleSelectDateManager {
            if (instance == null) {
                synchronized(NatureScaleSelectDateManager::class) {
                    instance = NatureScaleSelectDateManager()
                }
            }
            return instance!!
        }
    }

    fun getSelectDate(): SelectDate? {
        return selectDate
    }

    fun setSelectDate(selectDate: SelectDate) {
        this.selectDate = selectDate
    }
}
