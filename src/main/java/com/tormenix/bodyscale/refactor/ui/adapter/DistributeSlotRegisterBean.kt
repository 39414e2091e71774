/*
 * Holds one slot number and whether that slot is currently selected.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

data class DistributeSlotRegisterBean(val slot: Int, var selected: Boolean)
