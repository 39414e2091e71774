package com.example.module_network.bean

/**
 *  set up
 */
data class ResFoodSetting (
     var foodSearchVersion :Int=1

)
