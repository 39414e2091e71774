/*
 * Holds one integer body type value as a data class.
 */
package com.tormenix.module_eightelectrode.entity

data class BodyTypeAssessment(
     val bodyType: Int
)
