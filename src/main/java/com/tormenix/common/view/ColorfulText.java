/*
 * Text view that builds its content piece by piece. Each appendText call wraps a string in spans
 * for color, pixel size and, optionally, bold or normal weight, then appends it after the text
 * already shown. Calls return the view so they can be chained, and appendSpace puts a plain space
 * between pieces. The context kept at construction is what dp2sp uses to turn the size argument
 * into pixels.
 */
package com.tormenix.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorfulText extends AppCompatTextView {

  private Context context;

  public ColorfulText(Context context) {
    this(context,null);
  }

  public ColorfulText(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public ColorfulText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs,defStyleAttr);
  }

  private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    this.context = context;

    // A zero highlight color is fully transparent, so tapping a link span leaves no colored
    // highlight behind.
    setHighlightColor(0);
    // Clickable spans in the text receive taps only with this movement method set.
    setMovementMethod(LinkMovementMethod.getInstance());
  }

  public ColorfulText appendText(String str,int color,int size){
    // Null or empty input appends nothing and returns null instead of this view.
    if (TextUtils.isEmpty(str)){
      return null;
    }
    SpannableString spannableString=new SpannableString(str);
    ForegroundColorSpan colorSpan=new ForegroundColorSpan(color);
    // The size argument is read as dp and the span gets pixels, e.g. 14 at density 2.0 becomes 28
    // px.
    AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(dp2sp(size));
    spannableString.setSpan(colorSpan,0,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(absoluteSizeSpan,0,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    append(spannableString);
    return this;
  }

  public ColorfulText appendText(String str,int color,int size,boolean isBold){
    if (TextUtils.isEmpty(str)){
      return null;
    }
    SpannableString spannableString=new SpannableString(str);
    ForegroundColorSpan colorSpan=new ForegroundColorSpan(color);
    AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(dp2sp(size));
    // With isBold false, a NORMAL style span is still set over the piece.
    StyleSpan styleSpan=new StyleSpan(isBold?Typeface.BOLD:Typeface.NORMAL);
    spannableString.setSpan(colorSpan,0,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(absoluteSizeSpan,0,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(styleSpan,0,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    append(spannableString);
    return this;
  }

  public ColorfulText appendSpace(){
    append(" ");
    return this;
  }

  /**
   * Scales by screen density through the dip unit and truncates the result, e.g. 14 at density
   * 2.625 gives 36.75, returned as 36.
   */
  public int dp2sp(float dpVal) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
      context.getResources().getDisplayMetrics());
  }

}
