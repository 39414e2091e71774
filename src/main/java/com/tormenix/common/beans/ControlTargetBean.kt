/*
 * Bundles an image id, name, value text and value color for one item.
 */
package com.tormenix.common.beans

data class ControlTargetBean(val imgId: Int, val controlName: String, val controlValue: String, val valueColor: Int)
