/*
 * A tab title for a MagicIndicator common navigator: a single-line, centered, end-ellipsized
 * TextView that switches text color, text size, background resource and fake bold when the
 * navigator calls onSelected or onDeselected. The four getContent* methods report the box of the
 * drawn text, so an indicator can fit the text rather than the whole tab. Colors, sizes and
 * backgrounds are read only inside those two callbacks, so a setter change shows at the next
 * selection change.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenix.module.utils.DpUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ChangeSizePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    protected float mSelectedSize;
    /**
     * Passed to TextView.setTextSize(float), so the value is in sp; it is 16 until
     * setNormalTextSize is called.
     */
    protected float mNormalTextSize = 16;

    /**
     * Drawable resource ids passed to setBackgroundResource; an id left at 0 clears the
     * background.
     */
    protected int mNormalBackGroud;
    protected int mSelectedBackGroud;


    public ChangeSizePagerTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // 15dp of padding on the left and right only, keeping the text clear of neighbouring tabs.
        int padding = UIUtil.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTextSize(mSelectedSize);
        setBackgroundResource(mSelectedBackGroud);
        getPaint().setFakeBoldText(true);
        // Only the first tab adjusts its margin: 0 when selected, shifted left by 16dp when
        // deselected.
        if (index == 0) {
            setLfetOffset(0);
        }

    }

    /**
     * Replaces the view's layout params with new MATCH_PARENT LinearLayout params, dropping any
     * earlier ones, and sets the left margin to minus the offset, so an offset of 16dp in px moves
     * the tab 16dp to the left.
     */
    private void setLfetOffset(int offset) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = -offset;
        setLayoutParams(layoutParams);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextSize(mNormalTextSize);
        setBackgroundResource(mNormalBackGroud);
        getPaint().setFakeBoldText(false);
        if (index == 0) {
            setLfetOffset(DpUtils.dip2px(16));
        }
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String cText;
        // For multi-line text the line with the most characters stands in for the widest line, and
        // on a tie the earlier line wins. Empty text measures 0 wide, so left and right both equal
        // the view center.
        if (getText().toString().contains("\n")) {
            String[] data = getText().toString().split("\\n");
            cText = "";
            for (String datum : data) {
                if (datum.length() > cText.length()) {
                    cText = datum;
                }
            }

        } else {
            cText = getText().toString();
        }

        getPaint().getTextBounds(cText, 0, cText.length(), bound);
        // The text is centered, so its left edge is the view center minus half the text width:
        // with left 100, width 200 and bound width 80 this gives 100 + 100 - 40 = 160.
        return getLeft() + getWidth() / 2 - bound.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // One line's height from the font metrics, centered vertically: a height of 48 and a
        // content height of 20 give 14. The result is relative to the view's own top, while left
        // and right add getLeft().
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();

        String cText;
        if (getText().toString().contains("\n")) {
            String[] data = getText().toString().split("\\n");
            cText = "";
            for (String datum : data) {
                if (datum.length() > cText.length()) {
                    cText = datum;
                }
            }

        } else {
            cText = getText().toString();
        }

        getPaint().getTextBounds(cText, 0, cText.length(), bound);
        // Same measurement as getContentLeft; with the same numbers it gives 100 + 100 + 40 = 240.
        return getLeft() + getWidth() / 2 + bound.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    /**
     * Nothing is blended during a swipe, so the look changes in one step in onSelected and
     * onDeselected.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    /**
     * 选中时的颜色值
     */
    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedSize(float selectedSize) {
        this.mSelectedSize = selectedSize;
    }

    /**
     * Takes an int but stores it as the float later passed to setTextSize.
     */
    public void setNormalTextSize(int mNormalTextSize) {
        this.mNormalTextSize = mNormalTextSize;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
    }

    public void setmSelectedBackGroud( int selectedBackGroud) {
        this.mSelectedBackGroud = selectedBackGroud;
    }

    public void setmNormalBackGroud(int normalBackGroud) {
        this.mNormalBackGroud = normalBackGroud;
    }
}
