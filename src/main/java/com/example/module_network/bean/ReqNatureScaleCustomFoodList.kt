package com.example.module_network.bean

/**
 * orderType defaults to 1, the latest-first order, when not set.
 */
data class ReqNatureScaleCustomFoodList(


    /**
     *  User code
     */
    var userId: String? = null,

    /**
     *  	Device code
     */
    var devId: String? = null,

    /**
     *  	1: latest, 2: highest frequency, 3: highest calorie
     */
    var orderType: Int = 1,

)
