/*
 * Holds the state behind a trend screen and routes one period's figures for a chosen body measure
 * to the matching manager object. A caller first hands over four TextViews through initTextView,
 * then sets currentPage and calls the week, month or year method with the current and previous
 * period strings, a User and a measure index. Each of those methods returns at once unless
 * currentPage matches its own page (0 week, 1 month, 2 year). It then calls the setter of exactly
 * one of thirteen managers chosen by the index, passing the application, the stored views and the
 * shared icon field. The views are stored as nullable fields, so the call order matters.
 */
package com.tormenix.bodyscale.ui.trend

import android.app.Application
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.LbmManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.database.daoEntity.User

/**
 * As an AndroidViewModel it keeps the application reference that getApplication() supplies to
 * every manager call.
 */
class TrendViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Observable texts start as the placeholder "--" until something sets them.
     */
    val avg = ObservableField<String>().apply {set("--") }
    val change = ObservableField<String>().apply {set("--") }
    val high = ObservableField<String>().apply {set("--") }
    val low = ObservableField<String>().apply {set("--") }
    /**
     * Starts as null; unlike the four text fields, this field is handed to every manager call, so
     * the managers receive it alongside the views.
     */
    val icon = ObservableField<Drawable>().apply {set(null)}

    /**
     * Separate from the selected parameter of the three set*Data methods, which shadows this
     * property inside them; their routing reads only the parameter.
     */
    var selected = 0
    /**
     * Page index checked by the three set*Data methods: 0 lets week data through, 1 month and 2
     * year; any other value makes all three return without doing anything.
     */
    var currentPage = 0
    var selectedWeek = 255
    var selectedMonth = 255
    var selectedYear = 255
    /**
     * Null until initTextView runs; the managers receive these through !!, so a call that reaches
     * a manager before initialization throws NullPointerException.
     */
    var avgTv : TextView ?=null
    var changeTv :TextView ?=null
    var highTv : TextView ?=null
    var lowTv : TextView ?=null

    /**
     * Must run before any set*Data call that reaches a manager; calling it again replaces all four
     * stored views.
     */
    fun initTextView(avgTextView: TextView,
                     changeTextView: TextView,
                     highTextView :TextView,
                     lowTextView :TextView){
        avgTv = avgTextView
        changeTv = changeTextView
        highTv = highTextView
        lowTv = lowTextView
    }

    fun setWeekData(week: String, preWeek: String,user: User, selected: Int){
        // Returns early unless the week page is current, so views are written only for the page
        // being shown.
        if(currentPage != 0)return
        // Indexes 0 to 12 each select one manager; for example, selected 2 reaches only
        // BodyFatManager. Values such as 13 or -1 match no branch, so the call does nothing and no
        // !! check runs.
        if(selected == 0)WeightManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon, changeTv!!)
        if(selected == 1)BmiManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 2)BodyFatManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 3)SubFatManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 4)VisFatManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 5)WaterManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 6)MuscleManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 7)SinewManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 8)BoneManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 9)ProteinManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 10)BmrManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 11)BodyAgeManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 12)LbmManager.setWeekData(getApplication(), week, preWeek, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
    }

    fun setMonthData(month: String, preMonth: String,user: User, selected: Int){
        // Same dispatch as the week method, gated on page 1; for example, currentPage 1 with
        // selected 12 calls only LbmManager.setMonthData with month and preMonth.
        if(currentPage != 1)return
        if(selected == 0)WeightManager.setMonthData(getApplication(),month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 1)BmiManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 2)BodyFatManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 3)SubFatManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 4)VisFatManager.setMonthData(getApplication(),month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 5)WaterManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 6)MuscleManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 7)SinewManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 8) BoneManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 9)ProteinManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 10)BmrManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 11)BodyAgeManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 12)LbmManager.setMonthData(getApplication(), month, preMonth, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
    }

    fun setYearData(year: String, preYear: String,user: User, selected: Int){
        // Gated on page 2; with currentPage 0, a call such as setYearData(year, preYear, user, 0)
        // returns before WeightManager is reached.
        if(currentPage != 2)return
        if(selected == 0)WeightManager.setYearData(getApplication(),year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 1)BmiManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 2)BodyFatManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 3)SubFatManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 4)VisFatManager.setYearData(getApplication(),year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 5)WaterManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 6)MuscleManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 7)SinewManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 8) BoneManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 9)ProteinManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 10)BmrManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 11)BodyAgeManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
        if(selected == 12)LbmManager.setYearData(getApplication(), year, preYear, user, avgTv!!, highTv!!,lowTv!!, icon,changeTv!!)
    }

}
