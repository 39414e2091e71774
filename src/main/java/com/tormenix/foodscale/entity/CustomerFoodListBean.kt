/*
 * Describes one microelement entry whose count is an observable string that bound views can
 * update.
 */
package com.tormenix.foodscale.entity

import androidx.databinding.ObservableField

/**
 * The overridden fields are passed straight to the MicroelementBean constructor.
 */
data class CustomerFoodListBean(
    override var microelementName: String = "",
    override var unitName: String = "",
    override var unitTag: Int = 0,
    override var paramsName: String = "",
    var microelementCount: ObservableField<String> = ObservableField("")) :
    MicroelementBean(microelementName,unitName,unitTag,paramsName)
