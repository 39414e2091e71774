/*
 * Enum of unit kinds, each carrying its string key in type.
 */
package com.tormenix.module.base

enum class UserUnitType (val type:String){
    Height(type = "heightUnit"),
    Weight(type = "weightUnit"),
    MileageUnit(type = "mileageUnit"),
}
