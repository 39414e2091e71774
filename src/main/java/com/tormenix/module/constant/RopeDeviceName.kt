/*
 * Holds the model name strings for the R11, R8 and R1 ropes.
 */
package com.tormenix.module.constant

object RopeDeviceName {
    //R11
    const val ROPE_MODEL_R11 = "R-Q011"
    //R8
    const val ROPE_MODEL_R8 = "R-Q008"
    //R1
    const val ROPE_MODEL_R1 = "TORMENIX-ROPE-R1"

}
