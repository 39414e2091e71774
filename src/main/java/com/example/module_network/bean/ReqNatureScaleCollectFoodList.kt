/*
 * Request with a String userId and an orderType that defaults to 1.
 */
package com.example.module_network.bean

data class ReqNatureScaleCollectFoodList(
    var userId: String? = null,
    var orderType: Int = 1
)
