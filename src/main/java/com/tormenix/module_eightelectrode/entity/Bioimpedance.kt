/*
 * Immutable record of ten impedance strings: Body, HL, HR, FL and FR readings under each of the
 * imp20 and imp100 prefixes.
 */
package com.tormenix.module_eightelectrode.entity

data class Bioimpedance(
    val imp20Body:String,
    val imp20HL:String,
    val imp20HR:String,
    val imp20FL:String,
    val imp20FR:String,
    val imp100Body:String,
    val imp100HL:String,
    val imp100HR:String,
    val imp100FL:String,
    val imp100FR:String
)
