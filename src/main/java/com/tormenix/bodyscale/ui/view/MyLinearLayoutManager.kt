package com.tormenix.bodyscale.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose list can be kept from scrolling, for lists laid out in full inside a
 * scrolling page.
 */
class MyLinearLayoutManager(context: Context, private val isScrollEnabled: Boolean) :
    LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
