package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * One wheel of the day/month/year date pickers (merge_date_picker_*): the platform number picker.
 */
class NumberPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs)
