/*
 * Optional message and drawable for a no-connection state; both default to null.
 */
package com.tormenix.module_ring.view

import androidx.annotation.DrawableRes

data class RingNoConnectData(

    val infoText: String? = null,

    @DrawableRes
    val iconRes:Int? = null
)
