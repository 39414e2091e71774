/*
 * Shortens text in a TextView in two ways. setMidEllipsizedText sets the full text, then after
 * layout cuts out its middle so that "..." and the last four characters end the allowed lines.
 * ellipsizeTextToTwoRow gets a one- or two-row SpannableStringBuilder from
 * getEllipsizeTextToTwoRowSSBuilder, which splits the text at a pixel width measured with the
 * view's own paint. It then colours and shrinks the text from the first "·" to the end. The split
 * depends on the view's current text size and typeface, so set these before calling.
 */
package com.tormenix.foodscale.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.foodscale.R

object EllipsizeTextUtils {

    //文本中间缩略
    fun setMidEllipsizedText(v: TextView?, ellipsizedText: String?, ellipsizedMaxLines: Int) {
        if (ellipsizedText == null) return
        v?.let {
            it.text = ellipsizedText
            if (ellipsizedText.isEmpty()) return
            // Layout only exists after the view has measured the new text, so the trim is posted;
            // the text check that follows drops the trim if another call has set different text in
            // the meantime.
            it.post {
                if (v.text.toString() != ellipsizedText) return@post
                val layout = v.layout ?: return@post
                val lineCount = layout.lineCount
                if (lineCount > ellipsizedMaxLines) {
                    // getLineEnd gives the character offset where the last allowed line ends. With
                    // a max of 2, a line end of 30 and a 50-character text, leftEnd is 30-4-3 =
                    // 23, so the result is 23 characters, "..." and the last 4. Text of four
                    // characters or fewer is left as is.
                    val lineEnd = layout.getLineEnd(ellipsizedMaxLines - 1)
                    if (ellipsizedText.length > 4) {
                        val rightStr = ellipsizedText.substring(ellipsizedText.length - 4)
                        val leftEnd = lineEnd - rightStr.length - "...".length
                        if (leftEnd > 0) {
                            val leftStr = ellipsizedText.substring(0, leftEnd)
                            v.text = leftStr + "..." + rightStr
                        } else {
                            v.text = "..." + rightStr
                        }
                    }
                }
            }
        }
    }

    /**
     * Both spans cover the text from the first "·" to the end, so that part is shown in gray_99 at
     * 14sp.
     */
    fun ellipsizeTextToTwoRow(textView: TextView, normalStr: String, spanStr: String, maxWidth: Int) {
        val ellipsizeText = getEllipsizeTextToTwoRowSSBuilder(textView, normalStr, spanStr, maxWidth)
        val lightColorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.gray_99))
        var dotIndex = ellipsizeText.indexOfFirst { it.toString() == "·" }
        ellipsizeText.setSpan(lightColorSpan, dotIndex, ellipsizeText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // sp2px converts 14sp to pixels for this display, because AbsoluteSizeSpan takes pixels
        // when only a size is given.
        val smallTextSpan = AbsoluteSizeSpan(ConvertUtils.sp2px(14f))
        dotIndex = ellipsizeText.indexOfFirst { it.toString() == "·" }
        ellipsizeText.setSpan(smallTextSpan, dotIndex, ellipsizeText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = ellipsizeText
    }

    /**
     * The result depends on the total pixel width. If maxWidth is 0 or less, or the text fits in
     * one width, it is joined unchanged. If it fits in two widths, it is split into two rows.
     * Otherwise the first row comes from normalStr and a shortened second row ends with "..." and
     * the whole of spanStr.
     */
    fun getEllipsizeTextToTwoRowSSBuilder(
        textView: TextView,
        normalStr: String,
        spanStr: String,
        maxWidth: Int
    ): SpannableStringBuilder {
        val sp = SpannableStringBuilder("")
        val list = mutableListOf<String>()
        val totalStr = normalStr + spanStr
        if (maxWidth <= 0) {
            sp.append(normalStr)
            sp.append(spanStr)
        } else if (textView.paint.measureText(totalStr) <= maxWidth * 2) {
            if (textView.paint.measureText(totalStr) <= maxWidth) {
                sp.append(normalStr).append(spanStr)
            } else {
                var auxiliary = 0
                var nextPos = 0
                // breakText, measuring forwards, returns how many characters from nextPos fit in
                // maxWidth. The loop collects these width-sized chunks one after another, and only
                // the first two are shown.
                while (auxiliary < totalStr.length) {
                    val index: Int =
                        textView.paint.breakText(totalStr, nextPos, totalStr.length, true, maxWidth.toFloat(), null)
                    nextPos += index
                    auxiliary += index
                    val subStr: String = totalStr.substring(nextPos - index, nextPos)
                    if (!TextUtils.isEmpty(subStr)) {
                        list.add(subStr)
                    }
                }
                sp.append(list[0]).append("\n")
                if (list.size > 1) {
                    sp.append(list[1])
                }
            }
        } else {
            var auxiliary = 0
            var nextPos = 0
            while (auxiliary < normalStr.length) {
                val index: Int =
                    textView.paint.breakText(normalStr, nextPos, normalStr.length, true, maxWidth.toFloat(), null)
                nextPos += index
                auxiliary += index
                val subStr: String = normalStr.substring(nextPos - index, nextPos)
                if (!TextUtils.isEmpty(subStr)) {
                    list.add(subStr)
                }
            }
            sp.append(list[0]).append("\n")
            // The second row joins chunks two and three when there are at least three chunks;
            // otherwise it uses the last chunk. Any chunks after the third are dropped.
            val secondRowStr = if (list.size >= 3) {
                (list[1] + list[2])
            } else list[list.size - 1]
            val totalSecondRowStr = secondRowStr + spanStr
            // Measuring backwards, breakText counts how many trailing characters fit in one row.
            // Removing spanStr and the three dots leaves the room for normal text: if 20
            // characters fit and spanStr has 6, 11 characters of secondRowStr are kept.
            val breakText = textView.paint.breakText(totalSecondRowStr, false, maxWidth.toFloat(), null)
            val secondNormalTextIndex = breakText - spanStr.length - "...".length
            if (secondNormalTextIndex > 0) {
                // A second row shorter than the room is kept whole, but it is still followed by
                // "...".
                if (secondRowStr.length > secondNormalTextIndex) {
                    val normalBeforeStr = secondRowStr.substring(0, secondNormalTextIndex)
                    sp.append(normalBeforeStr).append("...")
                    sp.append(spanStr)
                } else {
                    sp.append(secondRowStr).append("...")
                    sp.append(spanStr)
                }
            } else {
                // If spanStr and the dots alone fill the row, the split is dropped and the full
                // text is returned on one line.
                sp.clear()
                sp.append(normalStr)
                sp.append(spanStr)
            }
        }
        return sp
    }


}
