/*
 * Builds SpannableStrings for the login screens in which chosen phrases inside a longer sentence
 * are tinted with R.color.color_0a79c3 and made clickable. Each builder finds a phrase with
 * indexOf, then puts a ForegroundColorSpan and a RegPermitClickable over the same range. The
 * phrase click runs the lambda the caller passed in.
 */
package com.tormenix.login.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tormenix.member.R

object LoginUtils {


   /**
    * Marks the first occurrence of termsText and of privacyText; a phrase missing from fullText is
    * left plain. An empty phrase matches at index 0 and gives a zero-length span.
    */
   fun termsAndPrivacySpan(context: Context,
                           fullText: String,
                           termsText: String,
                           privacyText: String,
                           termsClick: () -> Unit,
                           privacyClick: () -> Unit
   ): SpannableString {

       val spannable = SpannableString(fullText)

       val mainColor = ForegroundColorSpan(context.getColor(R.color.color_0a79c3))
       // Example: fullText "Agree to Terms and Privacy" with termsText "Terms" gives startIndex 9,
       // so spans cover 9 until 14. SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at
       // its start but not at its end.
       var startIndex = fullText.indexOf(termsText)
       if (startIndex > -1) {
           spannable.setSpan(mainColor, startIndex, startIndex + termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
           val clickSpan = RegPermitClickable(context.getColor(R.color.color_0a79c3), termsClick)
           spannable.setSpan(clickSpan, startIndex, startIndex + termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
       }

       // The search starts again from the beginning of fullText, so a privacyText that also
       // appears inside termsText gets spans over the terms range.
       startIndex = fullText.indexOf(privacyText)
       if (startIndex > -1) {
           spannable.setSpan(mainColor, startIndex, startIndex + privacyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
           val clickSpan = RegPermitClickable(context.getColor(R.color.color_0a79c3), privacyClick)
           spannable.setSpan(clickSpan, startIndex, startIndex + privacyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
       }
       return spannable
   }

    /**
     * Same colour-and-click marking as termsAndPrivacySpan, but for one phrase only.
     */
    fun signupLoginSpan(context: Context,
                        fullText: String,
                        loginText: String,
                        loginClick: () -> Unit
    ): SpannableString {

        val spannable = SpannableString(fullText)

        val mainColor = ForegroundColorSpan(context.getColor(R.color.color_0a79c3))
        val startIndex = spannable.indexOf(loginText)
        if (startIndex > -1) {
            spannable.setSpan(mainColor, startIndex, startIndex + loginText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val clickSpan = RegPermitClickable(context.getColor(R.color.color_0a79c3), loginClick)
            spannable.setSpan(clickSpan, startIndex, startIndex + loginText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }


   /**
    * The click handler only fires when the hosting TextView uses a movement method such as
    * LinkMovementMethod.
    */
   class RegPermitClickable(private val linkColor: Int, private val click: () -> Unit) : ClickableSpan() {
       override fun onClick(v: View) {
           click.invoke()
       }
       /**
        * Replaces the paint's default link colour with linkColor and forces an underline on the
        * marked text.
        */
       override fun updateDrawState(ds: TextPaint) {
           ds.color = linkColor
           ds.isUnderlineText = true
       }
   }

}
