package com.tormenix.bodyscale.bean

/**
 * Defaults describe the first weighing: only shade1 is cleared, scaleTimesFlag is 1 (Count1
 * unstable), and every kg weight stays 0 until measured.
 */
data class HoldScaleBean(
    /** 黑影狀態*/
    /** Black Shadow Status*/
    var shade1:Boolean=false,
    /** 黑影狀態*/
    /** Black Shadow Status*/
    var shade2:Boolean=true,
    var shade3:Boolean=true,
    /** 第一次稱重 kg重量 */
    /** First weighing kg weight*/
    var weight1:Float=0f,
    /** 第二次稱重 kg重量 */
    /** Second weighing kg weight*/
    var weight2:Float=0f,
    /** 最後穩定的 kg重量 */
    /** Stable kg weight in the end*/
    var weightFinal:Float=0f,

    /** 穩定狀態 1：Count1未穩定 2：Count1已穩定 3：Count2未穩定  4：Count2已穩定 */
    /** Stable status 1: count1 unstable 2: count1 stable 3: count2 unstable 4: count2 stable*/
    var scaleTimesFlag:Int=1,
)
