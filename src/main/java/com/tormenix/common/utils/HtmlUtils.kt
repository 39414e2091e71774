/*
 * Builds Spanned text from HTML fragments, mostly a main value followed by a smaller or lighter
 * suffix. The fragments that contain a <size> tag are parsed with CustomerTagHandler, because Html
 * passes any tag it does not know to the TagHandler it is given.
 */
package com.tormenix.common.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

object HtmlUtils {

    fun getHtml(content: String): Spanned {
        return Html.fromHtml(content)
    }


    @RequiresApi(Build.VERSION_CODES.N)
    fun getHtml(content: Int): Spanned {
        // The number becomes its decimal text, so 42 becomes "42", which is then parsed as plain
        // text.
        return Html.fromHtml("$content")
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun getHtml(content: Float): Spanned {
        return Html.fromHtml("$content")
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun getOldHtml(value: String, unit: String): String {
        // Returns markup, not Spanned, for a later parse; ("5", "km") gives
        // "5<small><small>km</small></small></font>".
        return value + "<small><small>" + unit + "</small></small></font>"
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun getSuffixSizeHtml(size: String, content: String, suffix: String): Spanned {
        return Html.fromHtml(
            content + "<size value='" + size + "'>" + suffix + "</font>",
            null,
            CustomerTagHandler()
        )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun getSuffixLighterSizeHtml(size: String, content: String, suffix: String): Spanned {
        return Html.fromHtml(
            content + "<font weight='lighter'><size value='" + size + "'>" + suffix + "</font>",
            null,
            CustomerTagHandler()
        )
    }

    fun getContentBoldAndSuffixSizeHtml(
        size: String,
        content: String,
        suffix: String
    ): Spanned {
        // Arguments are joined without escaping; ("12", "80", "kg") gives "<b>80</b><font><size
        // value='12'>kg</font>".
        return Html.fromHtml(
            "<b>" + content
                    + "</b><font><size value='" + size + "'>" + suffix + "</font>",
            null,
            CustomerTagHandler()
        )
    }

    fun getContentBoldColorSizeHtml(
        size: String,
        color: String,
        content: String,
        suffix: String,
    ): Spanned {
        // Bold, color and size wrap only content; suffix follows them as plain text.
        return Html.fromHtml(
            "<b>" +
                    "<font color='" + color + "'>" +
                    "<size value='" + size + "'>" +
                    content +
                    "</font>" +
                    "</b>" +
                    suffix, null, CustomerTagHandler()
        )
    }
}
