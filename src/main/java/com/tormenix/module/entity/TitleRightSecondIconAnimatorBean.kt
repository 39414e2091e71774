/*
 * Holds two right icon ids and three click listeners, with no title.
 */
package com.tormenix.module.entity

import android.view.View

data class TitleRightSecondIconAnimatorBean(
    val rightOneIv: Int,
    val rightTwoIv: Int,
    val backListener: View.OnClickListener,
    val rightOneListener: View.OnClickListener,
    val rightTwoListener: View.OnClickListener)
