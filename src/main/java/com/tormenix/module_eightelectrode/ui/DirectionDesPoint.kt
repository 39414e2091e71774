/*
 * Holds one fractional anchor point and the body side it belongs to.
 */
package com.tormenix.module_eightelectrode.ui

data class DirectionDesPoint(val pointX:Float,val pointY: Float,val inLeft:Boolean)
