/*
 * ARouter provider contract that turns a weight and an integer unit code into display text, for
 * one weight or a difference.
 */
package com.tormenix.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface UnitTransitionService : IProvider {
    fun getRealWeight(unit: Int, weight: Float): String

    fun getRealDiffWeightDisplay(unit: Int, weight: Float): String

    fun getRealWeightDisplay(unit: Int, nativeWeight: Float): String

    fun getRealDiffWeightDisplay(unit: Int, nowWeight: Float, earlyWeight: Float): String
}
