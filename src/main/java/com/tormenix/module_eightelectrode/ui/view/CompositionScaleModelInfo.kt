/*
 * Links a body model image to the marker point placements drawn on it.
 */
package com.tormenix.module_eightelectrode.ui.view

abstract class CompositionScaleModelInfo{
    //model主图ID
    abstract fun getModelViewResourceId(): Int
    //model主图characteristic point的值
    abstract fun getBodyPartValue(): CompositionBodyPartValue
}
