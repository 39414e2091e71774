package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.tormenix.bodyscale.R

class BodyFatNoDataView(context: Context) : ConstraintLayout(context) {
  init {
    // Passing true adds the inflated layout as a child of this view right away.
    LayoutInflater.from(context).inflate(R.layout.view_bodyfat_no_data, this, true)
    // Empty listener keeps clicks on this view from reaching what lies beneath
    setOnClickListener {
    }
  }
}
