// Stand-in for the IoT SDK's activator UI kit extension (com.tuya.smart.activator.ui.kit.extension): text colour from a colour resource.
package com.tuya.smart.activator.ui.kit.extension

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorByResource(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
