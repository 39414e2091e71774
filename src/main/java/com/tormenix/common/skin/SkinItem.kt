/*
 * Holds a view together with a string tag and a value.
 */
package com.tormenix.common.skin

import android.view.View

class SkinItem(val tag: String, val view: View, val value: Any)
