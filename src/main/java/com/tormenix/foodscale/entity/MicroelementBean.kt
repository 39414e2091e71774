/*
 * Describes a microelement by name, unit label, unit tag and parameter name; being open,
 * subclasses can override every property.
 */
package com.tormenix.foodscale.entity

open class MicroelementBean(
    open var microelementName:String,
    open var unitName:String,
    open var unitTag:Int,
    open var paramsName:String
)
