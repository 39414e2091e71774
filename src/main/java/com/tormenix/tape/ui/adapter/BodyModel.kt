/*
 * Holds a body image, its position key and selection state.
 */
package com.tormenix.tape.ui.adapter

import androidx.annotation.DrawableRes

class BodyModel(var position: Int,@DrawableRes var res:Int, var isSelect:Boolean)
