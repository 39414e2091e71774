package com.tormenix.module_ring.view

/**
 * With the defaults, one breathing cycle lasts 4000 + 1000 + 4000 + 1000 = 10000.
 */
data class BreathTrainingViewConfig(

    //吸气时长
    val inhaleDuration :Long = 4000,

    //吸气后保持时长
    val holdAfterInhaleDuration :Long = 1000,

    //呼气时长
    val exhaleDuration :Long = 4000,

    //呼气后保持时长
    val holdAfterExhaleDuration :Long = 1000,

    //吸气 呼气 提示文字过渡时长
    val hintTransformDuration : Long = 100,


    //吸气文字
    val inhaleText: String = "",

    //保持文字
    val holdText: String = "",

    //呼气文字
    val exhaleText: String = "",

)
