/*
 * Contract for returning a possibly null View for a given integer position.
 */
package com.tormenix.module.view

import android.view.View

interface AutoHeightAdapter {
    fun getView(position: Int): View?
}
