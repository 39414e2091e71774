package com.tormenix.module_eightelectrode.entity

/**
 * Each case carries its own Int code, one through five.
 */
enum class CompositionScaleIndexType(val type: Int) {

    //自带区间范围、描述
    HasRangeAndDes(1),

    //只有区间范围
    OnlyRange(2),

    //只有描述
    OnlyDes(3),

    //没有区间范围、描述
    NoRangeAndDes(4),

    //身体地图
    BodyMap(5)

}
