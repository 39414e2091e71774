package com.tormenix.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The pound part of a st:lb weight: at most one decimal, no trailing zero, so 7.0 gives "7" and
 * 1.4 gives "1.4".
 */
fun getLbDecimalFormat(): DecimalFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH))
