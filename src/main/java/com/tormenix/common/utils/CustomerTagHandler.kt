package com.tormenix.common.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import org.xml.sax.XMLReader

/**
 * Handles the `<size value='N'>` tag of HtmlUtils: the text inside gets a size of N dp. Html hands
 * unknown tags over without their attributes, so the value is read from the parser's current
 * element.
 */
class CustomerTagHandler : Html.TagHandler {

    private var start = 0
    private var size = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("size", ignoreCase = true)) return
        if (opening) {
            start = output.length
            size = readAttribute(xmlReader, "value")?.toIntOrNull() ?: 0
        } else if (size > 0 && output.length > start) {
            output.setSpan(AbsoluteSizeSpan(size, true), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun readAttribute(xmlReader: XMLReader, name: String): String? = runCatching {
        val element = xmlReader.javaClass.getDeclaredField("theNewElement").apply { isAccessible = true }.get(xmlReader)
        val atts = element.javaClass.getDeclaredField("theAtts").apply { isAccessible = true }.get(element)
        val data = atts.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(atts) as Array<*>
        val length = atts.javaClass.getDeclaredField("length").apply { isAccessible = true }.getInt(atts)
        (0 until length).firstOrNull { data[it * 5 + 1] == name }?.let { data[it * 5 + 4] as String }
    }.getOrNull()
}
