/*
 * Names the two ring kinds, weight and body fat; isWeightCirque tests for the weight one.
 */
package com.tormenix.module.enums

enum class CirqueType{
    WeightCirque, // 体重圆环
    BodyFatCirque; // 体脂圆环

    companion object{
        fun isWeightCirque(cirqueType: CirqueType):Boolean{
            return cirqueType == WeightCirque
        }
    }
}
