/*
 * Data class pairing a VariousType with its value text.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.refactor.enums.VariousType

data class BodyCompositionRecommendations (val variousType: VariousType, val value:String)
