package com.tormenix.bodyscale.bean

/**
 * 两个数值的比较数据
 */
data class CompareScaleBean(

    var isHaveTwo: Boolean = false,

    /**
     * 之前那次数据的创建时间
     */
    var priorCreateTime: String? = null,

    /**
     * 体重比较，正的，表示多了
     */
    var compareWeight: String = "--",

    /**
     * 体重箭头图标
     */
    var weightSrc: Int = 0,
    var weightSrcIsShow: Int = 0,
    /**
     * 体脂比较，负的，表示少了
     */
    var compareBodyfat: String = "--",

    /**
     * 体脂率相反后，上升用符号表示，负号表示减少，正号表示增加
     */
    var bodyFatChangeSymbol: Int = 0,

    /**
     * 体脂比较后的箭头图标
     */
    var fatSrc: Int = 0,

    /**
     * BMI比较
     */
    var compareBmi: String = "--",

    /**
     * BMI比较后的箭头图标
     */
    var bmiSrc: Int = 0,
    var bmiSrcIsShow: Int = 0,

    var scaleOneId: String? = null,
    var scaleTwoId: String? = null
)
