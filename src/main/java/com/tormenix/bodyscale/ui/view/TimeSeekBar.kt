package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar of the light-effect time steps (breathe and gradient cycle). The progress is the step
 * index the view model stores; the scale gets (progress + 1) * 5 from it.
 */
class TimeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    interface OnTimeChangeListener {
        fun onTimeChanged(second: Int)
    }

    private var listener: OnTimeChangeListener? = null

    init {
        max = 9
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only a drag by the user is reported; setTimeProgress does not call back.
                if (fromUser) listener?.onTimeChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun setListener(listener: OnTimeChangeListener?) {
        this.listener = listener
    }

    /**
     * A null progress leaves the bar where it is.
     */
    fun setTimeProgress(progress: Int?) {
        if (progress != null) this.progress = progress
    }
}
