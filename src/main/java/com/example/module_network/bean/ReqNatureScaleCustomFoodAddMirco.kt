package com.example.module_network.bean

/**
 * 	trace element
 **/
data class ReqNatureScaleCustomFoodAddMirco(

    /**  	Nutrient code
     */
    var nutritionCode :String? =null,

    /**  	Nutritional measurement numerical status
     */
    var nutritionValue  :Double ? =null

)
