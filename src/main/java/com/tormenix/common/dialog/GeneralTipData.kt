/*
 * Serializable settings for a tip dialog, passed in a fragment Bundle, with helpers that pick
 * button layout, confirm color and text size.
 */
package com.tormenix.common.dialog

import android.graphics.Color
import java.io.Serializable

data class GeneralTipData(
    val eventType:String,
    val content: String,
    val title: String = "",
    val confirm: String = "",
    val confirmStyle: Boolean = true,
    val cancel: String = "",
    val horizontal: Boolean = true,
) : Serializable {

    /**
     * Returns true when either label is empty; for example, confirm "OK" with the default cancel
     * "" gives true.
     */
    fun singleAction() = confirm.isEmpty() || cancel.isEmpty()

    fun confirmColor() =
        if (confirmStyle) Color.parseColor("#0A79C3") else Color.parseColor("#FF3846")

    fun getContentSize() = if (title.isEmpty()) 18f else 16f
}
