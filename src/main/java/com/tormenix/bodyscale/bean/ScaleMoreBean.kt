/*
 * Three read-only flags sit beside a guide type and guide state that may change.
 */
package com.tormenix.bodyscale.bean

data class ScaleMoreBean(val withColor: Boolean,val withTft: Boolean, val withBuzzer: Boolean,  var guideType: GuideType, var guideState: Boolean)
