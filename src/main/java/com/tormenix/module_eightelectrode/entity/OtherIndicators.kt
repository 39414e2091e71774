/*
 * Groups six indicator values kept as strings, with bodyAge as the only integer; data class
 * equality and copy cover all seven fields.
 */
package com.tormenix.module_eightelectrode.entity

data class OtherIndicators(val vfal: String,
                           val bm: String,
                           val ffm: String,
                           val subcutfat: String,
                           val smi: String,
                           val bodyAge: Int,
                           val whr: String)
