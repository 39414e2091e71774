/*
 * Sets up a WheelPicker of arbitrary items as a non-cyclic wheel whose labels come from a Format.
 * Items that implement TextProvider show provideText(), and all others show their toString(). Only
 * final selections reach the OnStringChangedListener; scroll and loop callbacks are never
 * forwarded.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tormenix.common.view.datepicter.WheelPicker
import java.text.FieldPosition
import java.text.Format
import java.text.ParsePosition

/**
 * Wheel of strings, or of items showing their TextProvider text; not cyclic.
 */
class StringPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Any>(context, attrs, defStyleAttr) {

    /**
     * Items that implement this show its text in the wheel instead of toString().
     */
    interface TextProvider {
        fun provideText(): String
    }

    /**
     * Only onWheelSelected is called, with the position of the item that came to rest.
     */
    interface OnStringChangedListener {
        fun onWheelScrolled(view: View?, offset: Int)
        fun onWheelScrollStateChanged(view: View?, state: Int)
        fun onWheelSelected(view: View?, position: Int)
        fun onWheelLoopFinished(view: View?)
    }

    init {
        isCyclic = false
        dataFormat = object : Format() {
            override fun format(obj: Any?, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
                toAppendTo.append((obj as? TextProvider)?.provideText() ?: obj.toString())

            // Parsing always returns null, since the wheel only needs text from items and never
            // items from text.
            override fun parseObject(source: String?, pos: ParsePosition): Any? = null
        }
    }

    fun setData(data: List<*>) {
        // Nulls are removed, so positions reported later index the filtered list, not the list
        // passed in.
        dataList = data.filterNotNull()
    }

    fun setOnStringChangedListener(listener: OnStringChangedListener?) {
        // Each call replaces the previous listener; with a null listener, selections go nowhere.
        onWheelChangeListener = WheelPicker.OnWheelChangeListener<Any> { _, position ->
            listener?.onWheelSelected(this, position)
        }
    }

    fun setDefaultPosition(position: Int) {
        setCurrentPosition(position, false, false)
    }
}
