/*
 * Extensions that give a TextView, Paint or EditText the system default typeface, the first two in
 * a chosen style.
 */
package com.tormenix.module.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.EditText
import android.widget.TextView

/**
 * The typeface argument is a style constant such as Typeface.ITALIC, not a Typeface.
 */
fun TextView.setFontStyle(context: Context, typeface: Int) {
    val isEnglish = getLanguage() == "en"
    this.typeface = Typeface.defaultFromStyle(typeface)
}

fun Paint.setFontStyle(context: Context, typeface: Int) {
    val isEnglish = getLanguage() == "en"
    this.typeface = Typeface.defaultFromStyle(typeface)
}

fun EditText.setDefaultFontStyle() {
    this.typeface = Typeface.DEFAULT
}
