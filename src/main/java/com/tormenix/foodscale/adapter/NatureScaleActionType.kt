/*
 * Three button kinds, each tied to a fixed integer value.
 */
package com.tormenix.foodscale.adapter

enum class NatureScaleActionType(val value: Int) {
    //普通按钮
    Normal(1),

    //选择框按钮
    CheckNormal(2),

    //标准按钮
    NormalStatus(3)
}
