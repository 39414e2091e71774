/*
 * Holds nutrient totals; every value, water included, is a string, so callers must parse it before
 * doing arithmetic.
 */
package com.tormenix.common.third.fitbit.entity

data class Summary(// 卡路里
                   val calories: String, //碳水化合物
                   val carbs: String, //脂肪
                   val fat: String, //膳食纤维
                   val fiber: String, //蛋白质
                   val protein: String, //钠
                   val sodium: String, val water: String)
