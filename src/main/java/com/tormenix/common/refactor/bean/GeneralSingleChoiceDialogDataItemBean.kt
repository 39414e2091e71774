/*
 * Holds one choice entry whose select flag can be toggled in place.
 */
package com.tormenix.common.refactor.bean

import java.io.Serializable

data class GeneralSingleChoiceDialogDataItemBean(
    val text: String, var select: Boolean, val extraData: Any? = null
) : Serializable
